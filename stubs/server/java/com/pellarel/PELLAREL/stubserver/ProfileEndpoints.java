package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * The user's profile (email, photo, barcodes), notifications, push device registration, the
 * message to the director general and "report a concern" of the stand-in backend (part of
 * stubs/server, which stands in for the PELLAREL backend).
 */
final class ProfileEndpoints {

    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    private static final long MAX_CONCERN_ATTACHMENT = 5_000_000L;
    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StubServer server;
    private final Store store;

    ProfileEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", API + "/users/profile", this::profile);
        server.route("PUT", API + "/users/profile/email", this::updateEmail);
        server.route("PUT", API + "/users/profile/image", this::updateImage);
        server.route("GET", API + "/users/profile/image", this::image);
        server.route("DELETE", API + "/users/profile/image", this::deleteImage);
        server.route("GET", API + "/users/profile/{kind}", this::barcode);
        server.route("GET", API + "/notifications", this::notifications);
        server.route("POST", API + "/devices", this::registerDevice);
        server.route("POST", API + "/contact/gm", this::contactGm);
        server.route("POST", API + "/concerns", this::reportConcern);
    }

    // region profile

    private Reply profile(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile").deepCopy() : new JsonObject();
        profile.addProperty("username", str(user, "username"));
        profile.addProperty("email", str(user, "email"));
        profile.addProperty("imageId", str(user, "imageId"));
        profile.addProperty("userType", str(user, "type"));
        // An establishment has no gender: an empty one, which the app reads as text.
        if (!profile.has("genderId")) {
            profile.addProperty("genderId", "");
        }
        return Reply.ok(profile);
    }

    private Reply updateEmail(Req req) {
        JsonObject user = server.requireUser(req);
        String email = required(req.json(), "email");
        if (!email.matches(EMAIL)) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        JsonObject holder = store.userByEmail(email);
        if (holder != null && holder != user) {
            throw new HttpError(400, "EmailNotAvailable", "This email address is already registered");
        }
        user.addProperty("email", email);
        if (user.has("profile")) {
            user.getAsJsonObject("profile").addProperty("email", email);
        }
        return Reply.empty(200);
    }

    private Reply updateImage(Req req) {
        JsonObject user = server.requireUser(req);
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(required(req.json(), "profileImage"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "InvalidDocument", "The photo is not valid Base64");
        }
        String mime = WorkflowEndpoints.sniff(data);
        if (!mime.startsWith("image/")) {
            throw new HttpError(400, "InvalidDocument", "The photo must be a JPEG or PNG image");
        }
        String old = str(user, "imageId");
        String id = store.nextId("");
        store.blobs.put(id, new Store.Blob(id, str(user, "id"), "profile", mime, data, null));
        user.addProperty("imageId", id);
        if (old != null) {
            store.blobs.remove(old);
        }
        return Reply.empty(200);
    }

    private Reply image(Req req) {
        JsonObject user = server.requireUser(req);
        Store.Blob blob = str(user, "imageId") == null ? null : store.blobs.get(str(user, "imageId"));
        if (blob == null) {
            throw new HttpError(404, "NotFound", "No profile photo");
        }
        return Reply.bytes(blob.mimeType, blob.data);
    }

    private Reply deleteImage(Req req) {
        JsonObject user = server.requireUser(req);
        String old = str(user, "imageId");
        if (old != null) {
            store.blobs.remove(old);
        }
        user.remove("imageId");
        return Reply.empty(200);
    }

    /** A Code 39 barcode (PNG) of the user's passport ("passport") or Emirates ID ("eida") number. */
    private Reply barcode(Req req) throws IOException {
        JsonObject user = server.requireUser(req);
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        String value;
        if ("passport".equals(req.var("kind"))) {
            value = str(profile, "passportNumber");
        } else if ("eida".equals(req.var("kind"))) {
            value = Store.digits(str(user, "emiratesId"));
        } else {
            throw new HttpError(404, "NotFound", "No barcode " + req.var("kind"));
        }
        if (isBlank(value)) {
            throw new HttpError(404, "NotFound", "No " + req.var("kind") + " number on the profile");
        }
        return Reply.bytes("image/png", Code39.png(value.toUpperCase()));
    }

    // endregion

    // region notifications, devices, contact

    private Reply notifications(Req req) {
        JsonObject user = server.requireUser(req);
        int limit;
        try {
            limit = isBlank(req.query("limit")) ? 15 : Integer.parseInt(req.query("limit"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "InvalidRequest", "limit must be a number");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notification : store.notifications) {
            if (str(user, "id").equals(str(notification, "user"))) {
                mine.add(notification);
            }
        }
        mine.sort((a, b) -> String.valueOf(str(b, "sentDate")).compareTo(String.valueOf(str(a, "sentDate"))));
        JsonArray reply = new JsonArray();
        for (int i = 0; i < mine.size() && i < limit; i++) {
            JsonObject view = mine.get(i).deepCopy();
            view.remove("user");
            reply.add(view);
        }
        return Reply.ok(reply);
    }

    /** Stores the push token of a device, replacing the earlier one of the same device. */
    private Reply registerDevice(Req req) {
        JsonObject body = req.json();
        String identity = required(body, "deviceIdentity");
        required(body, "deviceToken");
        JsonObject user = server.currentUser(req);
        JsonObject device = body.deepCopy();
        device.addProperty("user", user == null ? null : str(user, "id"));
        store.devices.put(identity, device);
        return Reply.empty(200);
    }

    private Reply contactGm(Req req) {
        JsonObject body = req.json();
        JsonObject mail = body.has("MailDetails") && body.get("MailDetails").isJsonObject() ? body.getAsJsonObject("MailDetails") : null;
        if (mail == null) {
            throw new HttpError(400, "MissingField", "The message is missing");
        }
        String from = required(mail, "fromEmail");
        if (!from.matches(EMAIL)) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        String subject = required(mail, "subject");
        String text = required(mail, "bodyText");
        String id = store.nextId("GM-");
        server.send("mail", "director.general", "[" + id + "] " + subject + " from " + from + ": " + text);

        JsonObject result = new JsonObject();
        result.addProperty("ErrorDescription", (String) null);
        result.addProperty("SendStatus", 1);
        JsonObject response = new JsonObject();
        response.add("SendEmailToGDResult", result);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.add("SendEmailToGDResponse", response);
        return Reply.ok(reply);
    }

    // endregion

    // region report a concern (multipart)

    private Reply reportConcern(Req req) {
        Map<String, Part> parts = Part.parse(req);
        String typeId = text(parts, "reportTypeId");
        boolean knownType = false;
        for (com.google.gson.JsonElement type : store.concernTypes) {
            knownType |= typeId != null && typeId.equals(str(type.getAsJsonObject(), "code"));
        }
        if (!knownType) {
            throw new HttpError(400, "InvalidConcernType", "Choose the type of the report");
        }
        String mobile = text(parts, "mobile");
        if (mobile == null || !mobile.matches("05[0-9]{8}")) {
            throw new HttpError(400, "InvalidMobile", "The mobile number must start with 05 and have 10 digits");
        }
        String email = text(parts, "email");
        if (email == null || !email.matches(EMAIL)) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        String comment = text(parts, "comment");
        if (isBlank(comment)) {
            throw new HttpError(400, "CommentRequired", "A comment is required");
        }
        JsonObject concern = new JsonObject();
        concern.addProperty("ref", "RC-" + store.nextId(""));
        concern.addProperty("type", typeId);
        concern.addProperty("name", text(parts, "name"));
        concern.addProperty("mobile", mobile);
        concern.addProperty("email", email);
        concern.addProperty("comment", comment);
        concern.addProperty("coordinates", text(parts, "coordinates"));
        concern.addProperty("address", text(parts, "address"));
        concern.addProperty("time", LocalDateTime.now().format(API_DATE));
        Part attachment = parts.get("attachment");
        if (attachment != null && attachment.data.length > 0) {
            if (attachment.data.length > MAX_CONCERN_ATTACHMENT) {
                throw new HttpError(400, "DocumentTooLarge", "The attachment is larger than 5 MB");
            }
            String id = store.nextId("");
            store.blobs.put(id, new Store.Blob(id, null, attachment.fileName, WorkflowEndpoints.sniff(attachment.data), attachment.data, null));
            concern.addProperty("attachment", id);
        }
        store.concerns.add(concern);
        JsonObject reply = new JsonObject();
        reply.addProperty("refNumber", str(concern, "ref"));
        return Reply.ok(reply);
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        if (part == null) {
            return null;
        }
        String value = new String(part.data, StandardCharsets.UTF_8).trim();
        return value.isEmpty() ? null : value;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }

        static Map<String, Part> parse(Req req) {
            String type = req.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0 || !type.toLowerCase().startsWith("multipart/form-data")) {
                throw new HttpError(400, "InvalidRequest", "A multipart/form-data body is expected");
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] body = req.body;
            Map<String, Part> parts = new LinkedHashMap<>();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headerStart = start + delimiter.length;
                if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                    break;
                }
                headerStart += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, delimiter, headerEnd);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                String name = attribute(headers, "name");
                if (name != null) {
                    parts.put(name, new Part(attribute(headers, "filename"), data));
                }
                start = next;
            }
            return parts;
        }

        private static String attribute(String headers, String name) {
            String key = name + "=\"";
            int at = headers.indexOf("; " + key);
            if (at < 0) {
                return null;
            }
            int from = at + 2 + key.length();
            int to = headers.indexOf('"', from);
            return to < 0 ? null : headers.substring(from, to);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    // endregion

    /** Code 39 barcodes drawn as PNG. */
    static final class Code39 {
        private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%*";
        /** Per character: 9 elements (bar, space, ...), 1 = wide. */
        private static final String[] PATTERNS = {
                "000110100", "100100001", "001100001", "101100000", "000110001", "100110000", "001110000", "000100101",
                "100100100", "001100100", "100001001", "001001001", "101001000", "000011001", "100011000", "001011000",
                "000001101", "100001100", "001001100", "000011100", "100000011", "001000011", "101000010", "000010011",
                "100010010", "001010010", "000000111", "100000110", "001000110", "000010110", "110000001", "011000001",
                "111000000", "010010001", "110010000", "011010000", "010000101", "110000100", "011000100", "010101000",
                "010100010", "010001010", "000101010", "010010100"
        };

        private Code39() {
        }

        static byte[] png(String value) throws IOException {
            String text = "*" + value.replaceAll("[^0-9A-Z\\-. $/+%]", "") + "*";
            int narrow = 2;
            int wide = 5;
            int width = 20;
            for (char c : text.toCharArray()) {
                for (char element : PATTERNS[CHARS.indexOf(c)].toCharArray()) {
                    width += element == '1' ? wide : narrow;
                }
                width += narrow;
            }
            BufferedImage image = new BufferedImage(width, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, width, 80);
            g.setColor(Color.BLACK);
            int x = 10;
            for (char c : text.toCharArray()) {
                String pattern = PATTERNS[CHARS.indexOf(c)];
                for (int i = 0; i < pattern.length(); i++) {
                    int w = pattern.charAt(i) == '1' ? wide : narrow;
                    if (i % 2 == 0) {
                        g.fillRect(x, 10, w, 60);
                    }
                    x += w;
                }
                x += narrow;
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
    }
}
