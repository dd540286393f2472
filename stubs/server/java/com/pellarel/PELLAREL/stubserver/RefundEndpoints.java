package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * Refunds of the stand-in backend (part of stubs/server, which stands in for the PELLAREL
 * backend), over the refund records seeded from refunds.json: each belongs to one user and one
 * application and is in one state. "eligible" and "ineligible" records are the candidates of the
 * eligibility list (view type 1); "requested", "returned" (the bank sent the transfer back) and
 * "refunded" ones are the refund requests (view type 2).
 *
 * A refund is granted once: a submission moves the record to "requested" and any later one gets
 * 202 with the reason (the app's business rejection). Refund type "1" paid by card (CCD, ECA) goes
 * back to the card; every other refund needs a beneficiary, a known bank and a valid IBAN.
 */
final class RefundEndpoints {

    static final String ELIGIBLE = "eligible";
    static final String INELIGIBLE = "ineligible";
    static final String REQUESTED = "requested";
    static final String RETURNED = "returned";
    static final String REFUNDED = "refunded";

    /** The refund status codes of a request (ApplicationStatus codes the app colours). */
    static final String STATUS_IN_PROGRESS = "140";

    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StubServer server;
    private final Store store;

    RefundEndpoints(StubServer server, Path dataDir) throws IOException {
        this.server = server;
        this.store = server.store;
        JsonElement seed = Store.load(dataDir, "refunds.json");
        if (seed != null && seed.isJsonObject() && seed.getAsJsonObject().has("refunds")) {
            for (JsonElement row : seed.getAsJsonObject().getAsJsonArray("refunds")) {
                store.refunds.add(row.getAsJsonObject());
            }
        }
    }

    void register() {
        server.route("GET", API + "/refunds", this::list);
        server.route("GET", API + "/refunds/{refundType}/{number}", this::details);
        server.route("POST", API + "/refunds/{refundType}", this::submit);
    }

    /** The caller's candidates (viewType 1, the default) or refund requests (viewType 2). */
    private Reply list(Req req) {
        JsonObject user = server.requireUser(req);
        boolean requests = "2".equals(req.query("viewType"));
        JsonArray found = new JsonArray();
        for (JsonObject refund : store.refunds) {
            if (str(user, "id").equals(str(refund, "owner")) && isRequest(refund) == requests) {
                found.add(view(refund));
            }
        }
        return Reply.ok(found);
    }

    private Reply details(Req req) {
        JsonObject refund = owned(server.requireUser(req), req.var("number"));
        return Reply.ok(view(refund));
    }

    /**
     * 200 records the refund request; every refusal is a 202 with its reason (the app's business
     * rejection, which the refund screens show): already refunded, not refundable, or bad input for
     * a bank refund.
     */
    private Reply submit(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        JsonObject refund = find(str(body, "applicationId"));
        if (refund == null) {
            return rejection("ApplicationNotFound");
        }
        if (!str(user, "id").equals(str(refund, "owner"))) {
            return rejection("Forbidden");
        }

        String bank = null;
        String iban = null;
        String beneficiary = null;
        if (!toCard(refund)) {
            beneficiary = str(body, "beneficiaryName");
            bank = str(body, "bankName");
            String ibanNumber = str(body, "ibanNumber");
            if (isBlank(beneficiary) || isBlank(bank) || isBlank(ibanNumber)) {
                return rejection("MissingField");
            }
            if (!isKnownBank(bank)) {
                return rejection("InvalidRequest");
            }
            iban = ibanNumber.replace(" ", "").toUpperCase(Locale.ROOT);
            if (!isValidIban(iban)) {
                return rejection("InvalidIban");
            }
        }

        String state = str(refund, "state");
        if (REQUESTED.equals(state) || REFUNDED.equals(state)) {
            return rejection("AlreadyRefunded");
        }
        if (!ELIGIBLE.equals(state) && !RETURNED.equals(state)) {
            String reason = str(refund, "reason");
            return rejection(isBlank(reason) ? "NotRefundable" : reason);
        }

        refund.addProperty("state", REQUESTED);
        refund.addProperty("refundStatus", STATUS_IN_PROGRESS);
        refund.addProperty("number", store.nextId("RF-"));
        refund.addProperty("statusDate", LocalDateTime.now().format(API_DATE));
        refund.addProperty("refundAmount", refundable(refund));
        refund.addProperty("bank", bank);
        refund.addProperty("iban", iban);
        refund.addProperty("beneficiary", beneficiary);
        refund.remove("reason");
        return Reply.ok(new JsonObject());
    }

    // region helpers

    /** The record as the app reads it (RefundApplication). */
    private JsonObject view(JsonObject refund) {
        JsonObject view = new JsonObject();
        boolean request = isRequest(refund);
        String state = str(refund, "state");
        view.addProperty("applicationNumber", str(refund, "applicationNumber"));
        view.addProperty("number", str(refund, "number"));
        view.add("fullName", refund.get("fullName"));
        view.addProperty("serviceId", str(refund, "serviceId"));
        view.addProperty("visaType", str(refund, "visaType"));
        view.addProperty("paymentAmount", amount(refund));
        view.addProperty("possibleRefundAmount", refundable(refund));
        view.addProperty("paymentMode", str(refund, "paymentMode"));
        view.addProperty("refundType", str(refund, "refundType"));
        view.addProperty("applicationStatus", str(refund, request ? "refundStatus" : "applicationStatus"));
        view.addProperty("date", str(refund, "date"));
        view.addProperty("statusDate", str(refund, "statusDate"));
        view.addProperty("errorCode", str(refund, "reason"));
        JsonArray actions = new JsonArray();
        if (ELIGIBLE.equals(state) || RETURNED.equals(state)) {
            actions.add(ApplicationEndpoints.action("Refund", str(refund, "serviceId")));
        }
        view.add("refundActions", actions);
        return view;
    }

    private JsonObject owned(JsonObject user, String number) {
        JsonObject refund = find(number);
        if (refund == null) {
            throw new HttpError(404, "ApplicationNotFound", "No refund for application " + number);
        }
        if (!str(user, "id").equals(str(refund, "owner"))) {
            throw new HttpError(403, "Forbidden", "The application belongs to another user");
        }
        return refund;
    }

    /** The refund record of that application number, or null. */
    private JsonObject find(String number) {
        for (JsonObject refund : store.refunds) {
            if (number != null && number.equals(str(refund, "applicationNumber"))) {
                return refund;
            }
        }
        return null;
    }

    private static boolean isRequest(JsonObject refund) {
        String state = str(refund, "state");
        return REQUESTED.equals(state) || RETURNED.equals(state) || REFUNDED.equals(state);
    }

    /** Refund type "1" paid by card goes back to the card; the rest is paid into a bank account. */
    private static boolean toCard(JsonObject refund) {
        String mode = str(refund, "paymentMode");
        return "1".equals(str(refund, "refundType")) && ("CCD".equals(mode) || "ECA".equals(mode));
    }

    /** The business rejection: 202 with the message key in errorMessage, the kind in errorCode. */
    private static Reply rejection(String messageKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", "NotRefundable");
        reply.addProperty("errorMessage", messageKey);
        return Reply.json(202, reply);
    }

    private boolean isKnownBank(String name) {
        for (JsonElement bank : store.lookup("Branches")) {
            JsonObject bankName = bank.getAsJsonObject().getAsJsonObject("name");
            if (name.equalsIgnoreCase(str(bankName, "en")) || name.equals(str(bankName, "ar"))) {
                return true;
            }
        }
        return false;
    }

    /** A UAE IBAN (AE, 2 check digits, 19 digits) whose ISO 13616 check (mod 97) holds. */
    static boolean isValidIban(String iban) {
        if (!iban.matches("AE[0-9]{21}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private static double amount(JsonObject refund) {
        return refund.has("paymentAmount") && !refund.get("paymentAmount").isJsonNull()
                ? refund.get("paymentAmount").getAsDouble() : 0;
    }

    /**
     * What is paid back: a warranty (type "2") in full, an application fee less the refund fee of
     * the configuration (default 10%).
     */
    private double refundable(JsonObject refund) {
        double paid = amount(refund);
        if (!"1".equals(str(refund, "refundType"))) {
            return paid;
        }
        double fee = store.config.has("refundFeeRate") ? store.config.get("refundFeeRate").getAsDouble() : 0.1;
        return Math.round(paid * (1 - fee) * 100) / 100.0;
    }

    // endregion
}
