package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data of the stand-in backend (part of stubs/server, which stands in for the PELLAREL
 * backend): seeded from the JSON files of stubs/server/data (on the classpath under server-data/,
 * or a directory given to main), then changed by the calls. All access runs under the server's
 * lock, one request at a time.
 */
final class Store {

    /** A one-time token: activation, password reset, OTP, security questions, new mobile, guest. */
    static final class Token {
        final String kind;
        final String value;
        final String subject;
        final JsonObject payload;
        final long expiresAtMillis;
        boolean used;
        int attempts;

        Token(String kind, String value, String subject, JsonObject payload, long expiresAtMillis) {
            this.kind = kind;
            this.value = value;
            this.subject = subject;
            this.payload = payload == null ? new JsonObject() : payload;
            this.expiresAtMillis = expiresAtMillis;
        }

        boolean isLive(long now) {
            return !used && now < expiresAtMillis;
        }
    }

    /** A stored file (document, attachment, report, profile photo). */
    static final class Blob {
        final String id;
        final String owner;
        final String name;
        final String mimeType;
        final byte[] data;
        final JsonObject meta;

        Blob(String id, String owner, String name, String mimeType, byte[] data, JsonObject meta) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.mimeType = mimeType;
            this.data = data;
            this.meta = meta == null ? new JsonObject() : meta;
        }
    }

    final JsonObject config;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> persons = new ArrayList<>();
    final Map<String, JsonArray> lookups = new LinkedHashMap<>();
    final Map<String, JsonArray> localeMessages = new LinkedHashMap<>();
    final JsonArray services;
    final JsonArray applicationStatuses;
    final JsonArray reportTypes;
    final JsonArray concernTypes;
    final JsonObject branches;
    final JsonObject userGuide;
    final JsonObject media;
    final List<JsonObject> visas = new ArrayList<>();
    final List<JsonObject> applications = new ArrayList<>();
    final JsonObject workflowDefinitions;
    final List<JsonObject> legalApplications = new ArrayList<>();
    final List<JsonObject> legacyAdvices = new ArrayList<>();
    final List<JsonObject> outpassProfiles = new ArrayList<>();
    final List<JsonObject> outpassApplications = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> workflows = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    final List<JsonObject> refunds = new ArrayList<>();
    final List<JsonObject> concerns = new ArrayList<>();

    final Map<String, Token> tokens = new HashMap<>();
    final Set<String> revokedTokenIds = new HashSet<>();
    final Map<String, Blob> blobs = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> audit = new ArrayList<>();
    final List<JsonObject> outbox = new ArrayList<>();

    private int sequence = 1000;

    /**
     * Loads every seed file; dataDir null means the classpath folder server-data/. A missing file
     * leaves its table empty.
     */
    Store(Path dataDir) throws IOException {
        config = object(load(dataDir, "config.json"));

        for (JsonElement user : array(load(dataDir, "users.json"))) {
            JsonObject row = user.getAsJsonObject();
            // Seeds carry a clear password; only its salted hash is kept.
            String password = Http.str(row, "password");
            row.remove("password");
            row.addProperty("passwordHash", Crypto.hashPassword(password));
            users.add(row);
        }
        addAll(persons, load(dataDir, "persons.json"));

        JsonObject lookupSeed = object(load(dataDir, "lookups.json"));
        for (Map.Entry<String, JsonElement> entry : lookupSeed.entrySet()) {
            lookups.put(entry.getKey(), entry.getValue().getAsJsonArray());
        }
        JsonObject messageSeed = object(load(dataDir, "locale_messages.json"));
        for (Map.Entry<String, JsonElement> entry : messageSeed.entrySet()) {
            localeMessages.put(entry.getKey(), entry.getValue().getAsJsonArray());
        }

        JsonObject catalogue = object(load(dataDir, "services.json"));
        services = arrayMember(catalogue, "services");
        applicationStatuses = arrayMember(catalogue, "applicationStatuses");
        reportTypes = arrayMember(catalogue, "reportTypes");
        concernTypes = arrayMember(catalogue, "concernTypes");
        workflowDefinitions = catalogue.has("workflows") ? catalogue.getAsJsonObject("workflows") : new JsonObject();

        branches = object(load(dataDir, "branches.json"));
        userGuide = object(load(dataDir, "user_guide.json"));
        media = object(load(dataDir, "media.json"));

        JsonObject records = object(load(dataDir, "applications.json"));
        addAll(visas, arrayMember(records, "visas"));
        addAll(applications, arrayMember(records, "applications"));
        addAll(reports, arrayMember(records, "reports"));
        addAll(notifications, arrayMember(records, "notifications"));

        JsonObject legal = object(load(dataDir, "legal.json"));
        addAll(legalApplications, arrayMember(legal, "applications"));
        addAll(legacyAdvices, arrayMember(legal, "legacyAdvices"));

        JsonObject outpass = object(load(dataDir, "outpass.json"));
        addAll(outpassProfiles, arrayMember(outpass, "profiles"));
        addAll(outpassApplications, arrayMember(outpass, "applications"));
    }

    // region lookups of rows

    JsonObject userById(String id) {
        for (JsonObject user : users) {
            if (id != null && id.equals(Http.str(user, "id"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject userByUsername(String username) {
        for (JsonObject user : users) {
            if (username != null && username.equalsIgnoreCase(Http.str(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (email != null && email.equalsIgnoreCase(Http.str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject personByEid(String emiratesId) {
        String wanted = digits(emiratesId);
        for (JsonObject person : persons) {
            if (!wanted.isEmpty() && wanted.equals(digits(Http.str(person, "emiratesId")))) {
                return person;
            }
        }
        return null;
    }

    JsonArray lookup(String lookupId) {
        JsonArray rows = lookups.get(lookupId);
        return rows == null ? new JsonArray() : rows;
    }

    // endregion

    // region tokens and ids

    Token issue(String kind, String subject, JsonObject payload, long lifetimeMillis) {
        Token token = new Token(kind, Crypto.randomToken(), subject, payload, System.currentTimeMillis() + lifetimeMillis);
        tokens.put(token.value, token);
        return token;
    }

    /** A live token of that kind, or null. */
    Token live(String kind, String value) {
        Token token = value == null ? null : tokens.get(value);
        if (token == null || !token.kind.equals(kind) || !token.isLive(System.currentTimeMillis())) {
            return null;
        }
        return token;
    }

    /** The prefix and the next number, skipping any value the store already holds (the seeds' ids too). */
    synchronized String nextId(String prefix) {
        String id;
        do {
            id = prefix + (++sequence);
        } while (holds(id));
        return id;
    }

    private boolean holds(String value) {
        if (blobs.containsKey(value)) {
            return true;
        }
        for (List<JsonObject> table : Arrays.asList(users, persons, visas, applications, legalApplications, legacyAdvices,
                outpassProfiles, outpassApplications, reports, notifications, workflows, payments, refunds, concerns)) {
            for (JsonObject row : table) {
                if (holds(row, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean holds(JsonElement element, String value) {
        if (element.isJsonPrimitive()) {
            return value.equals(element.getAsString());
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (holds(item, value)) {
                    return true;
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                if (holds(member.getValue(), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    long configLong(String name, long fallback) {
        return config.has(name) ? config.get(name).getAsLong() : fallback;
    }

    String configString(String name, String fallback) {
        String value = Http.str(config, name);
        return value == null ? fallback : value;
    }

    // endregion

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    static JsonElement load(Path dataDir, String name) throws IOException {
        if (dataDir != null) {
            Path file = dataDir.resolve(name);
            if (!Files.exists(file)) {
                return null;
            }
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream("server-data/" + name);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static JsonObject object(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonElement element) {
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray arrayMember(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static void addAll(List<JsonObject> rows, JsonElement seed) {
        for (JsonElement element : array(seed)) {
            rows.add(element.getAsJsonObject());
        }
    }
}
