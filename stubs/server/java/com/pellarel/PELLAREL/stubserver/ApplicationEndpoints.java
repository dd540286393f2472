package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.Locale;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * The user's visas and applications (lists, search, delete, repay, required documents), the
 * payment page and e-residency mail of the stand-in backend (part
 * of stubs/server, which stands in for the PELLAREL backend).
 */
final class ApplicationEndpoints {

    static final String DRAFT = "DRAFT";
    static final String UNPOSTED = "UNPOSTED";
    static final String SUBMITTED = "SUBMITTED";
    static final String PAYMENT_PENDING = "PAYMENT_PENDING";
    /** "110": the status the app singles out (blinking) as waiting for the user. */
    static final String DOCS_REQUIRED = "110";
    static final String REJECTED = "REJECTED";
    static final String APPROVED = "APPROVED";

    private static final DateTimeFormatter LENIENT_DATE = DateTimeFormatter.ofPattern("y-M-d");

    private final StubServer server;
    private final Store store;

    ApplicationEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", API + "/users/dependents", this::dependents);
        server.route("POST", API + "/applications/search", this::search);
        server.route("POST", API + "/applications/gcc/search", this::searchGcc);
        server.route("GET", API + "/applications/drafts", req -> Reply.ok(byStatus(req, DRAFT)));
        server.route("GET", API + "/applications/unposted", req -> Reply.ok(byStatus(req, UNPOSTED)));
        server.route("GET", API + "/applications/{number}/required-documents", this::requiredDocuments);
        server.route("DELETE", API + "/applications/{number}", this::delete);
        server.route("POST", API + "/applications/{number}/repay", this::repay);

        server.route("GET", "/payment/{ref}", this::paymentPage);
        server.route("GET", "/payment/{ref}/pay", req -> completePayment(req, true));
        server.route("GET", "/payment/{ref}/cancel", req -> completePayment(req, false));
        server.route("GET", "/payment/success/{ref}/{invoice}", req -> Reply.html(page("Payment complete", "<p>Reference " + req.var("ref") + "</p>")));
        server.route("GET", "/payment/failure/{code}/{invoice}", req -> Reply.html(page("Payment not completed", "<p>" + req.var("code") + "</p>")));

        server.route("POST", API + "/eresidency/email", this::eResidencyEmail);
    }

    // region lists

    private Reply dependents(Req req) {
        JsonObject user = server.requireUser(req);
        return Reply.ok(dependentsOf(user, null));
    }

    /**
     * The user's own and sponsored visas and the applications past the draft stages, optionally
     * filtered.
     */
    private JsonObject dependentsOf(JsonObject user, JsonObject filter) {
        String id = str(user, "id");
        String serviceType = filter == null ? null : blankToNull(str(filter, "serviceType"));
        JsonArray visas = new JsonArray();
        if (!"A".equals(serviceType)) {
            for (JsonObject visa : store.visas) {
                if ((id.equals(str(visa, "owner")) || id.equals(str(visa, "sponsor"))) && matches(visa, filter, "visaType")) {
                    visas.add(VisaEndpoints.view(store, visa));
                }
            }
        }
        JsonArray applications = new JsonArray();
        if (serviceType == null || "A".equals(serviceType)) {
            for (JsonObject application : store.applications) {
                String status = str(application, "applicationStatus");
                if (id.equals(str(application, "owner")) && !"gcc".equals(str(application, "source"))
                        && !DRAFT.equals(status) && !UNPOSTED.equals(status) && matches(application, filter, "visaNumberType")) {
                    applications.add(applicationView(application));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dependentsApplicationInformation", applications);
        reply.add("dependentsVisaInformation", visas);
        return reply;
    }

    private Reply search(Req req) {
        JsonObject user = server.requireUser(req);
        return Reply.ok(dependentsOf(user, req.json()));
    }

    private Reply searchGcc(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject filter = req.json();
        JsonArray found = new JsonArray();
        for (JsonObject application : store.applications) {
            if (str(user, "id").equals(str(application, "owner")) && "gcc".equals(str(application, "source"))
                    && matches(application, filter, null)) {
                found.add(applicationView(application));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("applicationInformation", found);
        return Reply.ok(reply);
    }

    private JsonArray byStatus(Req req, String status) {
        JsonObject user = server.requireUser(req);
        JsonArray found = new JsonArray();
        for (JsonObject application : store.applications) {
            if (str(user, "id").equals(str(application, "owner")) && status.equals(str(application, "applicationStatus"))) {
                found.add(applicationView(application));
            }
        }
        return found;
    }

    /**
     * Criteria (number or name), serviceId, the service type code (col1 of the visa type lookup:
     * "P" permit, "R" residence) and the createdDate range, each only when given.
     */
    private boolean matches(JsonObject row, JsonObject filter, String typeField) {
        if (filter == null) {
            return true;
        }
        String criteria = blankToNull(str(filter, "criteria"));
        if (criteria != null) {
            String wanted = criteria.toLowerCase(Locale.ROOT);
            boolean hit = contains(str(row, "applicationNumber"), wanted) || contains(str(row, "visaNumber"), wanted)
                    || nameContains(row, "firstName", wanted) || nameContains(row, "lastName", wanted);
            if (!hit) {
                return false;
            }
        }
        String serviceId = blankToNull(str(filter, "serviceId"));
        if (serviceId != null && !serviceId.equals(str(row, "serviceId"))) {
            return false;
        }
        String serviceType = blankToNull(str(filter, "serviceType"));
        if (serviceType != null && !"A".equals(serviceType) && typeField != null) {
            String typeCode = visaTypeClass(str(row, typeField));
            if (!serviceType.equalsIgnoreCase(typeCode)) {
                return false;
            }
        }
        LocalDate from = day(str(filter, "startDate"));
        LocalDate to = day(str(filter, "endDate"));
        LocalDate created = day(str(row, "createdDate"));
        if (from != null && (created == null || created.isBefore(from))) {
            return false;
        }
        return to == null || (created != null && !created.isAfter(to));
    }

    private String visaTypeClass(String visaType) {
        for (JsonElement element : store.lookup("visa_type_lookup")) {
            JsonObject type = element.getAsJsonObject();
            if (str(type, "code").equals(visaType)) {
                return str(type, "col1");
            }
        }
        return null;
    }

    // endregion

    // region one application

    private Reply requiredDocuments(Req req) {
        JsonObject application = owned(req, req.var("number"));
        JsonObject reply = new JsonObject();
        JsonObject required = application.has("requiredDocuments") ? application.getAsJsonObject("requiredDocuments") : new JsonObject();
        reply.addProperty("statusId", str(application, "applicationStatus"));
        reply.addProperty("comments", str(required, "comments"));
        JsonArray missing = new JsonArray();
        if (DOCS_REQUIRED.equals(str(application, "applicationStatus")) && required.has("documents")) {
            for (JsonElement document : required.getAsJsonArray("documents")) {
                if (isBlank(str(document.getAsJsonObject(), "documentId"))) {
                    missing.add(document);
                }
            }
        }
        reply.add("documents", missing);
        return Reply.ok(reply);
    }

    private Reply delete(Req req) {
        JsonObject application = owned(req, req.var("number"));
        String status = str(application, "applicationStatus");
        if (!DRAFT.equals(status) && !UNPOSTED.equals(status)) {
            throw new HttpError(400, "NotDeletable", "Only draft or unsubmitted applications can be deleted");
        }
        store.applications.remove(application);
        return Reply.empty(200);
    }

    private Reply repay(Req req) {
        JsonObject application = owned(req, req.var("number"));
        if (!PAYMENT_PENDING.equals(str(application, "applicationStatus"))) {
            throw new HttpError(400, "NotPayable", "This application has no pending payment");
        }
        JsonArray fees = application.has("fees") ? application.getAsJsonArray("fees") : new JsonArray();
        JsonObject payment = createPayment(req, str(application, "applicationNumber"), total(fees));
        JsonObject reply = new JsonObject();
        reply.addProperty("amount", payment.get("amount").getAsDouble());
        reply.add("fees", fees);
        reply.addProperty("paymentUrl", str(payment, "url"));
        reply.addProperty("serviceId", str(application, "serviceId"));
        reply.addProperty("status", str(application, "applicationStatus"));
        return Reply.ok(reply);
    }

    /** The signed-in user's application with that number: 404 when unknown, 403 when not theirs. */
    JsonObject owned(Req req, String number) {
        JsonObject user = server.requireUser(req);
        JsonObject application = findApplication(number);
        if (application == null) {
            throw new HttpError(404, "ApplicationNotFound", "No application " + number);
        }
        if (!str(user, "id").equals(str(application, "owner"))) {
            throw new HttpError(403, "Forbidden", "The application belongs to another user");
        }
        return application;
    }

    JsonObject findApplication(String number) {
        for (JsonObject application : store.applications) {
            if (number != null && number.equals(str(application, "applicationNumber"))) {
                return application;
            }
        }
        return null;
    }

    /** The application as the app reads it: stored fields plus the actions its status offers. */
    static JsonObject applicationView(JsonObject application) {
        JsonObject view = publicView(application);
        JsonArray actions = new JsonArray();
        String serviceId = str(application, "serviceId");
        switch (String.valueOf(str(application, "applicationStatus"))) {
            case DRAFT:
            case UNPOSTED:
                actions.add(action("Continue", serviceId));
                actions.add(action("Delete", serviceId));
                // No visa or permit number yet: an empty one, which the app reads as text.
                if (isBlank(str(application, "visaNumber"))) {
                    view.addProperty("visaNumber", "");
                }
                break;
            case PAYMENT_PENDING:
                actions.add(action("ResubmitPayment", serviceId));
                break;
            case DOCS_REQUIRED:
                actions.add(action("ResubmitDocuments", serviceId));
                break;
            case APPROVED:
                actions.add(action("View", serviceId));
                actions.add(action("PrintVisa", serviceId));
                break;
            default:
                actions.add(action("View", serviceId));
                break;
        }
        view.add("actionsList", actions);
        return view;
    }

    /** A copy without the store's own bookkeeping fields. */
    static JsonObject publicView(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.remove("owner");
        view.remove("sponsor");
        view.remove("source");
        view.remove("requiredDocuments");
        view.remove("refund");
        view.remove("inquiryStatus");
        return view;
    }

    static JsonObject action(String name, String serviceId) {
        JsonObject action = new JsonObject();
        action.addProperty("action", name);
        action.addProperty("serviceId", serviceId);
        action.addProperty("status", true);
        return action;
    }

    // endregion

    // region payment

    /**
     * A pending payment of the application, paid on the stub's payment page (paymentUrl).
     */
    JsonObject createPayment(Req req, String applicationNumber, double amount) {
        JsonObject payment = new JsonObject();
        String ref = Crypto.randomToken();
        payment.addProperty("ref", ref);
        payment.addProperty("invoice", store.nextId("INV"));
        payment.addProperty("application", applicationNumber);
        payment.addProperty("amount", amount);
        payment.addProperty("state", "pending");
        payment.addProperty("url", req.baseUrl() + "/payment/" + ref);
        store.payments.add(payment);
        return payment;
    }

    private JsonObject payment(String ref) {
        for (JsonObject payment : store.payments) {
            if (str(payment, "ref").equals(ref)) {
                return payment;
            }
        }
        throw new HttpError(404, "NotFound", "No payment " + ref);
    }

    private Reply paymentPage(Req req) {
        JsonObject payment = payment(req.var("ref"));
        String ref = str(payment, "ref");
        return Reply.html(page("Payment",
                "<p>Application " + str(payment, "application") + "</p>"
                        + "<p>Amount AED " + String.format(Locale.ROOT, "%.2f", payment.get("amount").getAsDouble()) + "</p>"
                        + "<p><a id=\"pay\" href=\"/payment/" + ref + "/pay\">Pay</a> "
                        + "<a id=\"cancel\" href=\"/payment/" + ref + "/cancel\">Cancel</a></p>"));
    }

    /**
     * Paying marks the payment paid and moves the application on (submitted, or its workflow to
     * the success step); both outcomes redirect to the success or failure address the app
     * watches for.
     */
    private Reply completePayment(Req req, boolean pay) {
        JsonObject payment = payment(req.var("ref"));
        if (payment.has("returnUrl")) {
            // A Smart Channel (outpass) payment returns to its own address.
            return OutpassEndpoints.completePayment(server, payment, pay);
        }
        String invoice = str(payment, "invoice");
        if (!"pending".equals(str(payment, "state"))) {
            return Reply.redirect(req.baseUrl() + "/payment/failure/PaymentAlreadyProcessed/" + invoice);
        }
        if (!pay) {
            payment.addProperty("state", "cancelled");
            return Reply.redirect(req.baseUrl() + "/payment/failure/PaymentCancelled/" + invoice);
        }
        if (!WorkflowEndpoints.authorized(payment)) {
            // The billing stand-in declines a card payment its holder has not approved.
            payment.addProperty("state", "declined");
            return Reply.redirect(req.baseUrl() + "/payment/failure/PaymentDeclined/" + invoice);
        }
        payment.addProperty("state", "paid");
        JsonObject application = findApplication(str(payment, "application"));
        if (application != null) {
            application.addProperty("applicationStatus", SUBMITTED);
            application.addProperty("paymentReference", str(payment, "ref"));
            application.addProperty("paymentAmount", String.valueOf(payment.get("amount").getAsDouble()));
        }
        return Reply.redirect(req.baseUrl() + "/payment/success/" + str(payment, "ref") + "/" + invoice);
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    static double total(JsonArray fees) {
        double sum = 0;
        for (JsonElement fee : fees) {
            sum += fee.getAsJsonObject().get("amount").getAsDouble();
        }
        return sum;
    }

    // endregion

    // region e-residency

    private Reply eResidencyEmail(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        String email = required(body, "email");
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        JsonArray ids = body.has("ids") && body.get("ids").isJsonArray() ? body.getAsJsonArray("ids") : new JsonArray();
        if (!isBlank(str(body, "resFileNo"))) {
            ids.add(str(body, "resFileNo"));
        }
        if (ids.size() == 0) {
            throw new HttpError(400, "MissingField", "The residence file number is required");
        }
        for (Iterator<JsonElement> it = ids.iterator(); it.hasNext(); ) {
            String number = it.next().getAsString();
            boolean known = false;
            for (JsonObject visa : store.visas) {
                if (number.equals(str(visa, "visaNumber"))
                        && (str(user, "id").equals(str(visa, "owner")) || str(user, "id").equals(str(visa, "sponsor")))) {
                    known = true;
                }
            }
            if (!known) {
                throw new HttpError(404, "VisaNotFound", "No visa " + number + " of this user");
            }
        }
        server.send("mail", email, "E-residency " + ids + " (" + str(body, "reportType") + ")");
        return Reply.empty(200);
    }

    // endregion

    // region helpers

    private static String blankToNull(String text) {
        return isBlank(text) ? null : text.trim();
    }

    private static boolean contains(String value, String wanted) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(wanted);
    }

    private static boolean nameContains(JsonObject row, String field, String wanted) {
        JsonElement name = row.get(field);
        if (name == null || !name.isJsonObject()) {
            return false;
        }
        return contains(str(name.getAsJsonObject(), "en"), wanted) || contains(str(name.getAsJsonObject(), "ar"), wanted);
    }

    /** The calendar day of "y-M-d..." text (not zero-padded is fine), or null. */
    static LocalDate day(String text) {
        if (isBlank(text)) {
            return null;
        }
        String datePart = text.trim();
        int t = datePart.indexOf('T');
        if (t > 0) {
            datePart = datePart.substring(0, t);
        }
        try {
            return LocalDate.parse(datePart, LENIENT_DATE);
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text.trim()).toLocalDate();
            } catch (DateTimeParseException again) {
                return null;
            }
        }
    }

    // endregion

    /** A one-page PDF with lines of text, as a report file. */
    static final class Pdf {
        private Pdf() {
        }

        static byte[] of(String... lines) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 56 780 Td 18 TL");
            for (String line : lines) {
                text.append(" (").append(escape(line)).append(") Tj T*");
            }
            text.append(" ET");
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
            };
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            int[] offsets = new int[objects.length];
            for (int i = 0; i < objects.length; i++) {
                offsets[i] = pdf.length();
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) {
                pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
            }
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }

        private static String escape(String line) {
            String ascii = line == null ? "" : line.replaceAll("[^\\x20-\\x7e]", "?");
            return ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        }
    }
}
