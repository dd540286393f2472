package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonObject;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * SMS notification subscription of the stand-in backend (part of stubs/server, which stands in for
 * the PELLAREL backend): stores the user's choice on the profile in the codes the profile returns
 * (smsEnabled "1"/"0", smsLanguage "1" Arabic / "2" English, smsMobile) and confirms a new
 * subscription by SMS.
 */
final class SmsNotificationEndpoints {

    /** A UAE mobile number: 05 and 8 digits, or +971 / 00971 instead of the leading 0. */
    private static final String MOBILE = "^(05|\\+9715|009715)[0-9]{8}$";

    private final StubServer server;

    SmsNotificationEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("PUT", API + "/users/profile/sms", this::update);
    }

    private Reply update(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        String enabled = required(body, "smsEnabled");
        if (!"1".equals(enabled) && !"0".equals(enabled)) {
            throw new HttpError(400, "InvalidRequest", "smsEnabled must be 1 or 0");
        }
        String language = required(body, "smsLanguage");
        if (!"1".equals(language) && !"2".equals(language)) {
            throw new HttpError(400, "InvalidRequest", "smsLanguage must be 1 (Arabic) or 2 (English)");
        }
        String mobile = str(body, "smsMobile");
        mobile = mobile == null ? null : mobile.replaceAll("[\\s-]", "");
        if ("1".equals(enabled) && (isBlank(mobile) || !mobile.matches(MOBILE))) {
            throw new HttpError(400, "InvalidMobile", "The mobile number must start with 05 and have 10 digits");
        }

        if (!user.has("profile")) {
            user.add("profile", new JsonObject());
        }
        JsonObject profile = user.getAsJsonObject("profile");
        boolean wasEnabled = "1".equals(str(profile, "smsEnabled"));
        profile.addProperty("smsEnabled", enabled);
        profile.addProperty("smsLanguage", language);
        if (!isBlank(mobile)) {
            profile.addProperty("smsMobile", mobile);
        }
        if ("1".equals(enabled) && !wasEnabled) {
            // The confirmation is not delivered as an SMS, unlike the real backend: server.send
            // only adds it to the outbox.
            server.send("sms", mobile, "1".equals(language)
                    ? "\u062a\u0645 \u062a\u0641\u0639\u064a\u0644 \u0631\u0633\u0627\u0626\u0644 PELLAREL \u0627\u0644\u0646\u0635\u064a\u0629"
                    : "PELLAREL SMS notifications are now on");
        }
        return Reply.empty(200);
    }
}
