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

/**
 * The content pages (terms and conditions, about us, legal FAQ, GCC notes, login benefits) of the
 * stand-in backend, answered in the shape of a Contentful content delivery space, which is what
 * the app's CMSHelper reads through the Contentful SDK: the space, its locales, its content types
 * and its entries, filtered by content_type, fields.* and locale. The pages come from
 * stubs/server/data/cms.json. The delivery token must be present (any value: this stand-in holds
 * one public space).
 */
final class CmsEndpoints {

    /**
     * Nothing here checks the {space} or {environment} part of a path, so any space id or
     * environment name gets the same content; Contentful answers only for a space and environment
     * that the token can read.
     */
    private static final String SPACE = "/spaces/{space}";
    private static final String ENVIRONMENT = SPACE + "/environments/{environment}";

    private final StubServer server;
    private final JsonObject cms;

    CmsEndpoints(StubServer server, Path dataDir) throws IOException {
        this.server = server;
        this.cms = load(dataDir);
    }

    void register() {
        server.route("GET", SPACE, this::space);
        server.route("GET", ENVIRONMENT + "/locales", this::locales);
        server.route("GET", ENVIRONMENT + "/content_types", this::contentTypes);
        server.route("GET", ENVIRONMENT + "/entries", this::entries);
    }

    private Http.Reply space(Http.Req req) {
        requireToken(req);
        JsonObject space = new JsonObject();
        space.add("sys", sys(req.var("space"), "Space"));
        space.addProperty("name", str(cms, "name"));
        space.add("locales", localeArray());
        return Http.Reply.ok(space);
    }

    private Http.Reply locales(Http.Req req) {
        requireToken(req);
        return Http.Reply.ok(page(localeArray()));
    }

    private Http.Reply contentTypes(Http.Req req) {
        requireToken(req);
        JsonArray items = new JsonArray();
        for (JsonElement element : cms.getAsJsonArray("contentTypes")) {
            JsonObject type = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("sys", sys(str(type, "id"), "ContentType"));
            item.addProperty("name", str(type, "name"));
            item.addProperty("displayField", "type");
            JsonArray fields = new JsonArray();
            // Every content type gets these same two fields, whatever cms.json says, while
            // Contentful returns the fields defined for each type.
            fields.add(field("type", "Type", "Symbol", false));
            fields.add(field("description", "Description", "Text", true));
            item.add("fields", fields);
            items.add(item);
        }
        return Http.Reply.ok(page(items));
    }

    /**
     * Entries of one content type whose fields match every fields.* filter; with a locale each
     * localized field holds that locale's text (the default locale's when it has none), with
     * locale=* every locale's text.
     */
    private Http.Reply entries(Http.Req req) {
        requireToken(req);
        String contentType = req.query("content_type");
        boolean fieldFilters = false;
        for (String name : req.query.keySet()) {
            fieldFilters |= name.startsWith("fields.");
        }
        if (fieldFilters && contentType == null) {
            throw error(400, "InvalidQuery", "Filtering on fields requires a content_type.");
        }
        if (contentType != null && !knownContentType(contentType)) {
            throw error(400, "InvalidQuery", "Unknown content type: " + contentType);
        }
        String locale = req.query("locale");
        if (locale == null) {
            locale = defaultLocale();
        } else if (!"*".equals(locale) && !knownLocale(locale)) {
            throw error(400, "BadRequest", "Unknown locale: " + locale);
        }

        JsonArray items = new JsonArray();
        for (JsonElement element : cms.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (contentType != null && !contentType.equals(str(entry, "contentType"))) {
                continue;
            }
            if (!matchesFieldFilters(entry, req)) {
                continue;
            }
            items.add(render(entry, locale));
        }
        // The skip and limit query parameters are ignored, so every match comes back in one page
        // marked skip 0 and limit 1000; Contentful honours both and has a default limit of 100.
        JsonObject page = page(items);
        page.add("includes", new JsonObject());
        return Http.Reply.ok(page);
    }

    private boolean matchesFieldFilters(JsonObject entry, Http.Req req) {
        for (java.util.Map.Entry<String, String> filter : req.query.entrySet()) {
            if (!filter.getKey().startsWith("fields.")) {
                continue;
            }
            // Search operators such as fields.type[in] or fields.type[ne] are not parsed here: the
            // bracketed key is read as a field name, so the filter matches no entry, while
            // Contentful applies the operator.
            String field = filter.getKey().substring("fields.".length());
            JsonElement value = entry.get(field);
            if (value == null || !value.isJsonPrimitive() || !value.getAsString().equals(filter.getValue())) {
                return false;
            }
        }
        return true;
    }

    private JsonObject render(JsonObject entry, String locale) {
        // The entry's sys has only id, type, contentType and locale, with no space, environment,
        // revision, createdAt or updatedAt as Contentful gives.
        JsonObject sys = sys(str(entry, "id"), "Entry");
        JsonObject link = sys(str(entry, "contentType"), "Link");
        link.getAsJsonObject("sys").addProperty("linkType", "ContentType");
        sys.add("contentType", link);
        JsonObject fields = new JsonObject();
        fields.addProperty("type", str(entry, "type"));
        JsonObject texts = entry.getAsJsonObject("description");
        if ("*".equals(locale)) {
            fields.add("description", texts.deepCopy());
        } else {
            sys.addProperty("locale", locale);
            String text = str(texts, locale);
            // When the requested locale has no text, this goes straight to the default locale and
            // ignores fallbackCode, while Contentful follows the locale's fallback chain.
            fields.addProperty("description", text != null ? text : str(texts, defaultLocale()));
        }
        JsonObject item = new JsonObject();
        item.add("sys", sys);
        item.add("fields", fields);
        return item;
    }

    private JsonArray localeArray() {
        JsonArray items = new JsonArray();
        for (JsonElement element : cms.getAsJsonArray("locales")) {
            JsonObject locale = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("sys", sys(str(locale, "code"), "Locale"));
            item.addProperty("code", str(locale, "code"));
            item.addProperty("name", str(locale, "name"));
            item.addProperty("default", locale.has("default") && locale.get("default").getAsBoolean());
            item.add("fallbackCode", locale.get("fallbackCode"));
            items.add(item);
        }
        return items;
    }

    private String defaultLocale() {
        for (JsonElement element : cms.getAsJsonArray("locales")) {
            JsonObject locale = element.getAsJsonObject();
            if (locale.has("default") && locale.get("default").getAsBoolean()) {
                return str(locale, "code");
            }
        }
        return "en-US";
    }

    private boolean knownLocale(String code) {
        for (JsonElement element : cms.getAsJsonArray("locales")) {
            if (code.equals(str(element.getAsJsonObject(), "code"))) {
                return true;
            }
        }
        return false;
    }

    private boolean knownContentType(String id) {
        for (JsonElement element : cms.getAsJsonArray("contentTypes")) {
            if (id.equals(str(element.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /** Contentful answers a missing or empty delivery token with 401 AccessTokenInvalid. */
    private static void requireToken(Http.Req req) {
        if (req.bearer() == null) {
            throw error(401, "AccessTokenInvalid", "The access token you sent could not be found or is invalid.");
        }
    }

    private static Http.HttpError error(int status, String id, String message) {
        return new ContentfulError(status, id, message);
    }

    /** An error in Contentful's shape: {sys:{type:"Error", id}, message}. */
    private static final class ContentfulError extends Http.HttpError {
        private final String id;
        private final String text;

        ContentfulError(int status, String id, String message) {
            super(status, id, message);
            this.id = id;
            this.text = message;
        }

        @Override
        Http.Reply toReply() {
            JsonObject body = new JsonObject();
            JsonObject sys = new JsonObject();
            sys.addProperty("type", "Error");
            sys.addProperty("id", id);
            body.add("sys", sys);
            body.addProperty("message", text);
            return Http.Reply.json(status, body);
        }
    }

    private static JsonObject page(JsonArray items) {
        JsonObject page = new JsonObject();
        JsonObject sys = new JsonObject();
        sys.addProperty("type", "Array");
        page.add("sys", sys);
        page.addProperty("total", items.size());
        page.addProperty("skip", 0);
        page.addProperty("limit", 1000);
        page.add("items", items);
        return page;
    }

    private static JsonObject sys(String id, String type) {
        JsonObject sys = new JsonObject();
        sys.addProperty("id", id);
        sys.addProperty("type", type);
        JsonObject holder = new JsonObject();
        if ("Link".equals(type)) {
            holder.add("sys", sys);
            return holder;
        }
        return sys;
    }

    private static JsonObject field(String id, String name, String type, boolean localized) {
        JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("name", name);
        field.addProperty("type", type);
        field.addProperty("localized", localized);
        return field;
    }

    private static String str(JsonObject object, String name) {
        return Http.str(object, name);
    }

    private static JsonObject load(Path dataDir) throws IOException {
        JsonElement element;
        if (dataDir != null) {
            Path file = dataDir.resolve("cms.json");
            if (!Files.exists(file)) {
                return empty();
            }
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                element = JsonParser.parseReader(reader);
            }
        } else {
            InputStream in = CmsEndpoints.class.getClassLoader().getResourceAsStream("server-data/cms.json");
            if (in == null) {
                return empty();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                element = JsonParser.parseReader(reader);
            }
        }
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : empty();
    }

    private static JsonObject empty() {
        JsonObject cms = new JsonObject();
        cms.add("locales", new JsonArray());
        cms.add("contentTypes", new JsonArray());
        cms.add("entries", new JsonArray());
        return cms;
    }
}
