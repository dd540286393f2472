package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * Login, logout, visitor accounts, individual registration (mobile numbers, OTP, security
 * questions) and credential recovery of the stand-in backend (part of stubs/server, which stands
 * in for the PELLAREL backend).
 */
final class AccountEndpoints {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern DAY = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
    private static final Pattern DAY_DMY = Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4})");
    private static final long MINUTE = 60_000L;
    private static final int OTP_MAX_ATTEMPTS = 3;

    private final StubServer server;
    private final Store store;

    AccountEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", API + "/account/login", this::login);
        server.route("POST", API + "/account/logout", this::logout);
        server.route("POST", API + "/audit/fingerprint", this::trackFingerprint);

        server.route("POST", API + "/visitors/registration", this::visitorRegistration);
        server.route("POST", API + "/visitors/activation", this::visitorActivation);
        server.route("POST", API + "/visitors/password/forgot", this::visitorForgotPassword);
        server.route("POST", API + "/visitors/password/reset", this::visitorResetPassword);

        server.route("POST", API + "/registration/mobile-numbers", this::mobileNumbers);
        server.route("POST", API + "/registration/otp", this::requestOtp);
        server.route("POST", API + "/registration/otp/verify", this::verifyOtp);
        server.route("POST", API + "/registration/register", this::registerUser);
        server.route("GET", API + "/registration/username-availability", this::usernameAvailable);
        server.route("GET", API + "/registration/email-availability", this::emailAvailable);
        server.route("POST", API + "/registration/security-questions", this::securityQuestions);
        server.route("POST", API + "/registration/security-questions/verify", this::verifySecurityQuestions);

        server.route("POST", API + "/account/password/recover", this::recoverPassword);
        server.route("POST", API + "/account/password/complete", this::completeForgotPassword);
        server.route("POST", API + "/account/username/retrieve", this::retrieveUsername);
    }

    // region login / logout

    private Reply login(Req req) {
        JsonObject body = req.json();
        String username = str(body, "username");
        String password = str(body, "password");
        if (isBlank(username) || isBlank(password)) {
            throw new HttpError(400, "MissingField", "Username and password are required");
        }
        if (!"password".equals(str(body, "grant_type"))) {
            throw new HttpError(400, "UnsupportedGrantType", "Only the password grant is supported");
        }
        boolean myId = body.has("myid") && body.get("myid").getAsBoolean();
        String loginType = myId ? "myid" : str(body, "loginType");
        JsonElement allowed = store.config.getAsJsonObject("loginTypes").get(loginType == null ? "" : loginType);
        if (allowed == null) {
            throw new HttpError(400, "InvalidLoginType", "Unknown login type " + loginType);
        }

        JsonObject user = store.userByUsername(username.trim());
        // An unknown user, a user of another type and a wrong password all get the same answer.
        if (user == null || !contains(allowed.getAsJsonArray(), str(user, "type"))
                || !Crypto.verifyPassword(password, str(user, "passwordHash"))) {
            throw new HttpError(400, "InvalidCredentials", "The username or password is incorrect");
        }
        if (!user.get("active").getAsBoolean()) {
            throw new HttpError(400, "AccountNotActivated", "The account has not been activated yet");
        }
        return Reply.ok(tokenReply(user));
    }

    private Reply logout(Req req) {
        server.requireUser(req);
        JsonObject claims = server.crypto.verifyJwt(req.bearer(), System.currentTimeMillis() / 1000);
        store.revokedTokenIds.add(str(claims, "jti"));
        return Reply.empty(200);
    }

    private Reply trackFingerprint(Req req) {
        JsonObject body = req.json();
        JsonObject user = server.currentUser(req);
        JsonObject row = new JsonObject();
        row.addProperty("user", user == null ? null : str(user, "id"));
        row.addProperty("event", required(body, "event"));
        row.addProperty("time", System.currentTimeMillis());
        store.audit.add(row);
        return Reply.empty(200);
    }

    // endregion

    // region visitors

    private Reply visitorRegistration(Req req) {
        JsonObject body = req.json();
        String firstName = required(body, "firstName");
        String lastName = required(body, "lastName");
        String email = required(body, "email");
        String username = required(body, "username");
        String password = required(body, "password");
        checkEmail(email);
        checkNewUsername(username);
        checkPasswordPolicy(password);

        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId("V"));
        user.addProperty("username", username);
        user.addProperty("passwordHash", Crypto.hashPassword(password));
        user.addProperty("type", "visitor");
        user.addProperty("active", false);
        user.addProperty("email", email);
        user.addProperty("dateOfBirth", str(body, "dateOfBirth"));
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", firstName);
        profile.addProperty("lastName", lastName);
        profile.addProperty("firstNameEn", firstName);
        profile.addProperty("username", username);
        profile.addProperty("email", email);
        profile.addProperty("dateOfBirth", str(body, "dateOfBirth"));
        user.add("profile", profile);
        store.users.add(user);

        Store.Token token = store.issue("activation", str(user, "id"), null, 7 * 24 * 60 * MINUTE);
        server.send("mail", email, "Activate your account: " + appLink("/registration/" + token.value));
        return Reply.empty(200);
    }

    private Reply visitorActivation(Req req) {
        Store.Token token = store.live("activation", str(req.json(), "token"));
        if (token == null) {
            throw new HttpError(400, "InvalidToken", "The activation link is invalid or has expired");
        }
        JsonObject user = store.userById(token.subject);
        user.addProperty("active", true);
        token.used = true;
        return Reply.empty(200);
    }

    private Reply visitorForgotPassword(Req req) {
        String email = required(req.json(), "email");
        JsonObject user = store.userByEmail(email);
        // The answer is the same for an unknown email, so it does not reveal who has an account.
        if (user != null && "visitor".equals(str(user, "type"))) {
            Store.Token token = store.issue("reset", str(user, "id"), null, 60 * MINUTE);
            server.send("mail", email, "Reset your password: " + appLink("/reset/" + token.value));
        }
        return Reply.empty(200);
    }

    private Reply visitorResetPassword(Req req) {
        JsonObject body = req.json();
        String password = required(body, "password");
        Store.Token token = store.live("reset", str(body, "token"));
        if (token == null) {
            throw new HttpError(400, "InvalidToken", "The reset link is invalid or has expired");
        }
        checkPasswordPolicy(password);
        store.userById(token.subject).addProperty("passwordHash", Crypto.hashPassword(password));
        token.used = true;
        return Reply.empty(200);
    }

    // endregion

    // region individual registration

    private Reply mobileNumbers(Req req) {
        JsonObject body = req.json();
        JsonObject person = personFor(required(body, "emiratesId"), required(body, "dateOfBirth"));
        JsonArray mobiles = person.has("mobiles") ? person.getAsJsonArray("mobiles") : new JsonArray();
        if (mobiles.size() == 0) {
            throw new HttpError(400, "IndividualUserMobileNotFound", "No mobile number is registered for this person");
        }
        JsonArray masked = new JsonArray();
        for (JsonElement mobile : mobiles) {
            masked.add(mask(mobile.getAsString()));
        }
        JsonObject reply = new JsonObject();
        reply.add("mobileNumbers", masked);
        return Reply.ok(reply);
    }

    private Reply requestOtp(Req req) {
        JsonObject body = req.json();
        requireSystemId(body);
        String mobileNumber = required(body, "mobileNumber");
        String previous = str(body, "otpToken");

        String subject = null;
        String mobile = mobileNumber;
        Store.Token old = previous == null ? null : store.tokens.get(previous);
        if (old != null && old.kind.equals("otp")) {
            // A resend goes to the same person and number as the first code.
            subject = old.subject;
            mobile = str(old.payload, "mobile");
            old.used = true;
        } else {
            for (JsonObject person : store.persons) {
                if (!person.has("mobiles")) {
                    continue;
                }
                for (JsonElement known : person.getAsJsonArray("mobiles")) {
                    if (known.getAsString().equals(mobileNumber) || mask(known.getAsString()).equals(mobileNumber)) {
                        subject = str(person, "emiratesId");
                        mobile = known.getAsString();
                    }
                }
            }
            if (subject == null && mobileNumber.contains("*")) {
                throw new HttpError(400, "MobileNumberNotFound", "The mobile number is not known");
            }
        }
        return Reply.text(200, issueOtp("registration", subject, mobile).value);
    }

    private Reply verifyOtp(Req req) {
        JsonObject body = req.json();
        requireSystemId(body);
        Store.Token otp = checkOtp(str(body, "otpToken"), str(body, "otpCode"), "registration");
        JsonObject payload = new JsonObject();
        payload.addProperty("mobile", str(otp.payload, "mobile"));
        Store.Token verified = store.issue("otpVerified", otp.subject, payload, 30 * MINUTE);
        return Reply.text(200, verified.value);
    }

    private Reply registerUser(Req req) {
        JsonObject body = req.json();
        requireSystemId(body);
        String emiratesId = required(body, "emiratesId");
        String username = required(body, "username");
        String email = required(body, "email");
        String password = required(body, "password");
        JsonObject person = personFor(emiratesId, required(body, "dateOfBirth"));

        Store.Token verified = store.live("otpVerified", str(body, "otpToken"));
        if (verified == null) {
            throw new HttpError(400, "InvalidOtp", "The mobile number has not been verified");
        }
        if (verified.subject == null) {
            // A number the registry does not know must have been allowed by the security
            // questions of this same person.
            Store.Token newMobile = store.live("newMobile", str(body, "registerNewMobileNumberToken"));
            if (newMobile == null || !sameEid(newMobile.subject, emiratesId)) {
                throw new HttpError(400, "InvalidToken", "The new mobile number was not confirmed");
            }
            newMobile.used = true;
        } else if (!sameEid(verified.subject, emiratesId)) {
            throw new HttpError(400, "InvalidOtp", "The verified mobile number belongs to another person");
        }
        for (JsonObject user : store.users) {
            if (sameEid(str(user, "emiratesId"), emiratesId)) {
                throw new HttpError(400, "UserAlreadyRegistered", "This person already has an account");
            }
        }
        checkEmail(email);
        checkNewUsername(username);
        checkPasswordPolicy(password);

        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId("U"));
        user.addProperty("username", username);
        user.addProperty("passwordHash", Crypto.hashPassword(password));
        user.addProperty("type", "individual");
        user.addProperty("active", true);
        user.addProperty("emiratesId", str(person, "emiratesId"));
        user.addProperty("dateOfBirth", str(person, "dateOfBirth"));
        user.addProperty("email", email);
        user.addProperty("mobile", str(verified.payload, "mobile"));
        JsonObject profile = person.has("profile") ? person.getAsJsonObject("profile").deepCopy() : new JsonObject();
        profile.addProperty("username", username);
        profile.addProperty("email", email);
        profile.addProperty("emiratesId", str(person, "emiratesId"));
        profile.addProperty("dateOfBirth", str(person, "dateOfBirth"));
        profile.addProperty("mobile", str(verified.payload, "mobile"));
        user.add("profile", profile);
        store.users.add(user);
        verified.used = true;
        return Reply.ok(tokenReply(user));
    }

    private Reply usernameAvailable(Req req) {
        String username = req.query("username");
        return Reply.ok(new JsonPrimitive(!isBlank(username) && store.userByUsername(username.trim()) == null));
    }

    private Reply emailAvailable(Req req) {
        String email = req.query("email");
        return Reply.ok(new JsonPrimitive(!isBlank(email) && store.userByEmail(email.trim()) == null));
    }

    private Reply securityQuestions(Req req) {
        JsonObject body = req.json();
        requireSystemId(body);
        JsonObject person = personFor(required(body, "emiratesId"), required(body, "dateOfBirth"));
        JsonArray stored = person.has("securityQuestions") ? person.getAsJsonArray("securityQuestions") : new JsonArray();
        if (stored.size() == 0) {
            throw new HttpError(400, "SecurityQuestionsNotFound", "No security questions are registered for this person");
        }
        JsonArray questions = new JsonArray();
        for (JsonElement element : stored) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.remove("answer");
            questions.add(question);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("token", store.issue("questions", str(person, "emiratesId"), null, 15 * MINUTE).value);
        reply.add("questions", questions);
        return Reply.ok(reply);
    }

    private Reply verifySecurityQuestions(Req req) {
        JsonObject body = req.json();
        requireSystemId(body);
        Store.Token token = store.live("questions", str(body, "questionToken"));
        if (token == null) {
            throw new HttpError(400, "InvalidToken", "The security questions have expired; please start again");
        }
        JsonObject person = store.personByEid(token.subject);
        JsonArray answers = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement element : person.getAsJsonArray("securityQuestions")) {
            JsonObject question = element.getAsJsonObject();
            String given = null;
            for (JsonElement answer : answers) {
                if (str(question, "code").equals(str(answer.getAsJsonObject(), "code"))) {
                    given = str(answer.getAsJsonObject(), "answer");
                }
            }
            if (given == null || !given.trim().equalsIgnoreCase(str(question, "answer").trim())) {
                token.attempts++;
                if (token.attempts >= OTP_MAX_ATTEMPTS) {
                    token.used = true;
                }
                throw new HttpError(400, "SecurityAnswersIncorrect", "One or more answers are incorrect");
            }
        }
        token.used = true;
        return Reply.text(200, store.issue("newMobile", token.subject, null, 30 * MINUTE).value);
    }

    // endregion

    // region recovery

    // The app's recovery screens send no systemId, so recovery does not require one.
    private Reply recoverPassword(Req req) {
        JsonObject body = req.json();
        JsonObject user = store.userByUsername(required(body, "username"));
        if (user == null || !sameEid(str(user, "emiratesId"), required(body, "emiratesId")) || isBlank(str(user, "mobile"))) {
            throw new HttpError(400, "UserNotFound", "No account matches this Emirates ID and username");
        }
        // Asking again while a reset code is pending sends that same code again under the same
        // token (the app's resend keeps the token it was first given).
        long now = System.currentTimeMillis();
        for (Store.Token pending : store.tokens.values()) {
            if (pending.kind.equals("otp") && pending.isLive(now) && str(user, "id").equals(pending.subject)
                    && "reset".equals(str(pending.payload, "purpose"))) {
                server.send("sms", str(pending.payload, "mobile"), "Your verification code is " + str(pending.payload, "code"));
                return Reply.text(200, pending.value);
            }
        }
        return Reply.text(200, issueOtp("reset", str(user, "id"), str(user, "mobile")).value);
    }

    private Reply completeForgotPassword(Req req) {
        JsonObject body = req.json();
        String newPassword = required(body, "newPassword");
        // The policy is checked first, so a weak password does not use up the code.
        checkPasswordPolicy(newPassword);
        Store.Token otp = checkOtp(str(body, "otpToken"), str(body, "otpCode"), "reset");
        store.userById(otp.subject).addProperty("passwordHash", Crypto.hashPassword(newPassword));
        return Reply.text(200, "OK");
    }

    /**
     * The app sends either an Emirates ID (the username goes by SMS to the account's mobile) or an
     * e-mail address (it goes by mail). The reply is the mobile number or address it was sent to,
     * which the app shows masked.
     */
    private Reply retrieveUsername(Req req) {
        JsonObject body = req.json();
        String emiratesId = str(body, "emiratesId");
        String email = str(body, "email");
        if (!isBlank(emiratesId)) {
            JsonObject user = null;
            for (JsonObject candidate : store.users) {
                if (sameEid(str(candidate, "emiratesId"), emiratesId)) {
                    user = candidate;
                }
            }
            if (user == null || isBlank(str(user, "mobile"))) {
                throw new HttpError(400, "UserNotFound", "No account matches this Emirates ID");
            }
            server.send("sms", str(user, "mobile"), "Your username is " + str(user, "username"));
            return Reply.text(200, str(user, "mobile"));
        }
        if (isBlank(email)) {
            throw new HttpError(400, "MissingField", "An Emirates ID or an email address is required");
        }
        JsonObject user = store.userByEmail(email.trim());
        if (user == null) {
            throw new HttpError(400, "UserNotFound", "No account matches this email address");
        }
        server.send("mail", str(user, "email"), "Your username is " + str(user, "username"));
        return Reply.text(200, str(user, "email"));
    }

    // endregion

    // region helpers

    /** A link in a mail; it opens the app, whose VIEW filter takes https://localhost/registration/ and /reset/ links. */
    private String appLink(String path) {
        return store.configString("appLinkBase", "https://localhost") + path;
    }

    private JsonObject tokenReply(JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("token", server.issueSessionToken(user));
        return reply;
    }

    private Store.Token issueOtp(String purpose, String subject, String mobile) {
        String code = Crypto.randomDigits(6);
        JsonObject payload = new JsonObject();
        payload.addProperty("purpose", purpose);
        payload.addProperty("mobile", mobile);
        payload.addProperty("code", code);
        Store.Token token = store.issue("otp", subject, payload, 5 * MINUTE);
        server.send("sms", mobile, "Your verification code is " + code);
        return token;
    }

    /** The OTP, checked for purpose, expiry, attempts and code; it is used up on success. */
    private Store.Token checkOtp(String otpToken, String otpCode, String purpose) {
        Store.Token otp = otpToken == null ? null : store.tokens.get(otpToken);
        if (otp == null || !otp.kind.equals("otp") || otp.used || !purpose.equals(str(otp.payload, "purpose"))) {
            throw new HttpError(400, "InvalidOtp", "The verification code is not valid");
        }
        if (System.currentTimeMillis() >= otp.expiresAtMillis) {
            throw new HttpError(400, "OtpExpired", "The verification code has expired");
        }
        if (isBlank(otpCode) || !otpCode.trim().equals(str(otp.payload, "code"))) {
            otp.attempts++;
            if (otp.attempts >= OTP_MAX_ATTEMPTS) {
                otp.used = true;
                throw new HttpError(400, "OtpAttemptsExceeded", "Too many wrong codes; request a new one");
            }
            throw new HttpError(400, "InvalidOtp", "The verification code is not valid");
        }
        otp.used = true;
        return otp;
    }

    private JsonObject personFor(String emiratesId, String dateOfBirth) {
        JsonObject person = store.personByEid(emiratesId);
        if (person == null || !sameDay(str(person, "dateOfBirth"), dateOfBirth)) {
            throw new HttpError(400, "PersonNotFound", "No person matches this Emirates ID and date of birth");
        }
        return person;
    }

    private void requireSystemId(JsonObject body) {
        if (!store.configString("systemId", "").equals(str(body, "systemId"))) {
            throw new HttpError(400, "InvalidSystemId", "The calling system is not known");
        }
    }

    private void checkEmail(String email) {
        if (!EMAIL.matcher(email).matches()) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        if (store.userByEmail(email) != null) {
            throw new HttpError(400, "EmailNotAvailable", "This email address is already registered");
        }
    }

    private void checkNewUsername(String username) {
        if (!username.matches("[A-Za-z0-9._-]{4,30}")) {
            throw new HttpError(400, "InvalidUsername", "The username may hold 4 to 30 letters, digits, dots, dashes or underscores");
        }
        if (store.userByUsername(username) != null) {
            throw new HttpError(400, "UsernameNotAvailable", "This username is already taken");
        }
    }

    static void checkPasswordPolicy(String password) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new HttpError(400, "WeakPassword", "The password needs at least 8 characters with letters and digits");
        }
    }

    static String mask(String mobile) {
        String digits = Store.digits(mobile);
        if (digits.length() < 6) {
            return digits;
        }
        StringBuilder masked = new StringBuilder(digits.substring(0, 3));
        for (int i = 3; i < digits.length() - 3; i++) {
            masked.append('*');
        }
        return masked.append(digits.substring(digits.length() - 3)).toString();
    }

    static boolean sameEid(String a, String b) {
        String left = Store.digits(a);
        return !left.isEmpty() && left.equals(Store.digits(b));
    }

    /** True when both texts name the same calendar day (yyyy-MM-dd... or dd/MM/yyyy). */
    static boolean sameDay(String a, String b) {
        String left = day(a);
        return left != null && left.equals(day(b));
    }

    private static String day(String text) {
        if (text == null) {
            return null;
        }
        Matcher iso = DAY.matcher(text);
        if (iso.find()) {
            return iso.group(1) + "-" + iso.group(2) + "-" + iso.group(3);
        }
        Matcher dmy = DAY_DMY.matcher(text);
        if (dmy.find()) {
            return dmy.group(3) + "-" + dmy.group(2) + "-" + dmy.group(1);
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // endregion
}
