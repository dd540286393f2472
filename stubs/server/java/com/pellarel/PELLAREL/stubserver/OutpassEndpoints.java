package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.ScError;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * The Smart Channel (outpass) guest service of the stand-in backend (part of stubs/server, which
 * stands in for the PELLAREL backend): profile inquiry, outpass applications with their own guest
 * token (scoped to the applications it was issued for), fees with their payment on the payment
 * page, documents and refunds. Errors use the Smart Channel shape
 * {"errorMsg":[{messageEn,messageAr}],"IsSuccess":false}.
 */
final class OutpassEndpoints {

    private static final String PORT_TYPES = "14733CF6B89A530202E458271FBAC6B7";
    private static final String PORTS = "2b70cf4eb127b4a1be090e74dd8c0eff";
    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StubServer server;
    private final Store store;

    OutpassEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", API + "/smartchannel/profile-inquiry", this::profileInquiry);
        server.route("POST", API + "/smartchannel/applications", this::create);
        server.route("POST", API + "/smartchannel/applications/search", this::search);
        server.route("POST", API + "/smartchannel/fees", this::fees);
        server.route("POST", API + "/smartchannel/documents", this::uploadDocuments);
        server.route("POST", API + "/smartchannel/applications/{id}/documents/submit", this::submitDocuments);
        server.route("GET", API + "/smartchannel/applications/{id}/documents", this::documents);
        server.route("GET", API + "/smartchannel/applications/{id}/refund", this::refundDetails);
        server.route("POST", API + "/smartchannel/refunds", this::submitRefund);
        server.route("GET", API + "/smartchannel/payments/{ref}/return", this::paymentReturn);
    }

    // region profile and new application

    /**
     * Finds a foreigner's profile by Emirates ID, or by passport, nationality, first name and date
     * of birth; OverstayDays counts the days past stayUntilDate.
     */
    private Reply profileInquiry(Req req) {
        JsonObject body = req.json();
        JsonObject profile = findProfile(body, "IsSearchByEIDA", "EidaNo", "PassportNo", "NationalityId");
        if (profile == null || (!bool(body, "IsSearchByEIDA")
                && (!matchesText(str(body, "FirstName"), str(profile, "FirstName"))
                || !AccountEndpoints.sameDay(str(body, "DateOfBirth"), str(profile, "DateOfBirth"))))) {
            throw error(404, "ProfileNotFound", "No profile matches these details", "لا يوجد ملف يطابق هذه البيانات");
        }
        JsonObject travel = profile.getAsJsonObject("TravelDetails").deepCopy();
        long overstay = overstayDays(str(travel, "stayUntilDate"));
        LocalDate until = ApplicationEndpoints.day(str(travel, "stayUntilDate"));
        travel.addProperty("remainingStayDays", until == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), until)));
        JsonObject reply = new JsonObject();
        reply.addProperty("OverstayDays", overstay);
        reply.add("Profile", profile.get("Profile"));
        reply.add("TravelDetails", travel);
        JsonArray messages = new JsonArray();
        if (overstay > 0) {
            // An overstayer may only leave with an outpass.
            JsonObject message = new JsonObject();
            message.addProperty("messageEn", "The permitted stay ended " + overstay + " days ago;An outpass is needed to leave the country");
            message.addProperty("messageAr", "انتهت مدة الإقامة المسموح بها منذ " + overstay + " يوم;يلزم تصريح خروج لمغادرة الدولة");
            messages.add(message);
        }
        reply.add("errorMsg", messages);
        reply.addProperty("IsSuccess", true);
        return Reply.ok(reply);
    }

    /**
     * Creates an outpass application for a known profile, checking port, port type and departure
     * date; the reply carries a guest token for this application and the documents it needs.
     */
    private Reply create(Req req) {
        JsonObject body = req.json();
        JsonObject profile = findProfile(body, "IsLoginByEIDA", "EIDANumber", "PassportNo", "NationalityId");
        if (profile == null) {
            throw error(404, "ProfileNotFound", "No profile matches these details", "لا يوجد ملف يطابق هذه البيانات");
        }
        JsonObject portType = lookupRow(PORT_TYPES, "col1", str(body, "DeparturePortTypeId"));
        JsonObject port = lookupRow(PORTS, "col1", str(body, "DeparturePortId"));
        if (portType == null || port == null || !str(portType, "code").equals(str(port, "col2"))) {
            throw error(400, "InvalidPort", "Choose a valid departure port", "يرجى اختيار منفذ مغادرة صحيح");
        }
        LocalDate departure = ApplicationEndpoints.day(str(body, "DepartureDate"));
        if (departure == null || departure.isBefore(LocalDate.now()) || isBlank(str(body, "DepatureTime"))) {
            throw error(400, "InvalidDate", "Enter a valid departure date and time", "يرجى إدخال تاريخ ووقت مغادرة صحيحين");
        }
        String email = str(body, "Email");
        if (isBlank(email) || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw error(400, "InvalidEmail", "Enter a valid email address", "يرجى إدخال بريد إلكتروني صحيح");
        }

        JsonObject names = profile.getAsJsonObject("Profile");
        JsonObject application = new JsonObject();
        application.addProperty("ApplicationNumber", store.nextId("OP-"));
        setStatus(application, "PENDINGPAYMENT", "Pending payment", "بانتظار الدفع");
        JsonObject applicant = new JsonObject();
        applicant.addProperty("en", str(names, "FirstNameEN") + " " + str(names, "LastNameEN"));
        applicant.addProperty("ar", str(names, "FirstNameAR") + " " + str(names, "LastNameAR"));
        application.add("ApplicantName", applicant);
        application.addProperty("ContactEmail", email);
        application.addProperty("ContactPhone", str(body, "Telephone"));
        application.addProperty("CreatedDate", LocalDateTime.now().format(API_DATE));
        application.addProperty("IssueOutpassDepartureDate", departure + "T" + str(body, "DepatureTime"));
        application.addProperty("IssueOutpassDeparturePortTypeEN", str(portType.getAsJsonObject("name"), "en"));
        application.addProperty("IssueOutpassDeparturePortTypeAR", str(portType.getAsJsonObject("name"), "ar"));
        application.addProperty("IssueOutpassDepPortEN", str(port.getAsJsonObject("name"), "en"));
        application.addProperty("IssueOutpassDepPortAR", str(port.getAsJsonObject("name"), "ar"));
        application.addProperty("IssueOutpassDepPort", Integer.parseInt(str(port, "col1")));
        application.addProperty("IssueOutpassFileNo", str(profile, "FileNumber"));
        application.addProperty("emiratesId", str(profile, "EidaNo"));
        application.addProperty("passportNo", str(profile, "PassportNo"));
        application.add("Documents", requiredDocuments());
        application.add("fees", fees(overstayDays(str(profile.getAsJsonObject("TravelDetails"), "stayUntilDate"))));
        store.outpassApplications.add(application);

        JsonObject submit = new JsonObject();
        submit.addProperty("applicationId", str(application, "ApplicationNumber"));
        submit.add("Documents", application.get("Documents"));
        submit.add("fees", application.get("fees"));
        JsonObject reply = new JsonObject();
        reply.add("LoginResponse", guestLogin(str(application, "ApplicationNumber")));
        reply.add("SubmitApplicationResponse", submit);
        return Reply.ok(reply);
    }

    // endregion

    // region the guest's applications

    /** The applications of a contact email with its Emirates ID or passport, with a guest token for them. */
    private Reply search(Req req) {
        JsonObject body = req.json();
        String email = str(body, "email");
        boolean byEid = bool(body, "isLoginByEIDA");
        String key = byEid ? str(body, "emiratesId") : str(body, "passportNo");
        if (isBlank(email) || isBlank(key)) {
            throw error(400, "MissingField", "Enter your email and your Emirates ID or passport number", "يرجى إدخال البريد الإلكتروني ورقم الهوية أو الجواز");
        }
        JsonArray list = new JsonArray();
        for (JsonObject application : store.outpassApplications) {
            String stored = byEid ? str(application, "emiratesId") : str(application, "passportNo");
            if (email.trim().equalsIgnoreCase(str(application, "ContactEmail"))
                    && (byEid ? AccountEndpoints.sameEid(stored, key) : key.trim().equalsIgnoreCase(stored))) {
                JsonObject view = application.deepCopy();
                view.remove("Documents");
                view.remove("fees");
                view.remove("refund");
                list.add(view);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("ApplicationList", list);
        String[] numbers = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            numbers[i] = str(list.get(i).getAsJsonObject(), "ApplicationNumber");
        }
        reply.add("LoginResponse", list.size() == 0 ? null : guestLogin(numbers));
        if (list.size() == 0) {
            JsonObject message = new JsonObject();
            message.addProperty("messageEn", "No applications were found");
            message.addProperty("messageAr", "لم يتم العثور على طلبات");
            reply.add("ErrorMessage", message);
        }
        reply.addProperty("TotalRows", list.size());
        return Reply.ok(reply);
    }

    /**
     * The fees of a guest application; an application waiting for payment gets a pending payment
     * of their total, paid on the payment page /payment/{application number} (a declined or
     * cancelled one is replaced by a new pending one).
     */
    private Reply fees(Req req) {
        JsonObject body = req.json();
        JsonObject application = guestApplication(req, str(body, "applicationId"));
        String number = str(application, "ApplicationNumber");
        if ("PENDINGPAYMENT".equalsIgnoreCase(str(application, "ApplicationStatus"))) {
            JsonObject payment = payment(store, number);
            if (payment == null || !"pending".equals(str(payment, "state"))) {
                store.payments.remove(payment);
                payment = new JsonObject();
                payment.addProperty("ref", number);
                payment.addProperty("invoice", store.nextId("INV"));
                payment.addProperty("application", number);
                payment.addProperty("state", "pending");
                payment.addProperty("url", req.baseUrl() + "/payment/" + number);
                payment.addProperty("returnUrl", req.baseUrl() + API + "/smartchannel/payments/" + number + "/return");
                store.payments.add(payment);
            }
            payment.addProperty("amount", ApplicationEndpoints.total(application.getAsJsonArray("fees")));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("applicationId", str(application, "ApplicationNumber"));
        reply.add("Documents", application.get("Documents"));
        reply.add("fees", application.get("fees"));
        return Reply.ok(reply);
    }

    /** Stores (re-)uploaded documents of a guest application ({applicationId, Documents}). */
    private Reply uploadDocuments(Req req) {
        JsonObject body = req.json();
        JsonObject application = guestApplication(req, str(body, "applicationId"));
        // "Documents" holds one document (SCUploadDocumentRequest) or a list of them.
        JsonArray uploads = new JsonArray();
        if (body.has("Documents") && body.get("Documents").isJsonArray()) {
            uploads = body.getAsJsonArray("Documents");
        } else if (body.has("Documents") && body.get("Documents").isJsonObject()) {
            uploads.add(body.get("Documents"));
        }
        for (JsonElement element : uploads) {
            JsonObject upload = element.getAsJsonObject();
            if (isBlank(str(upload, "document"))) {
                throw error(400, "InvalidDocument", "The document is empty", "المستند فارغ");
            }
            for (JsonElement stored : application.getAsJsonArray("Documents")) {
                JsonObject slot = stored.getAsJsonObject();
                if (str(slot, "documentTypeId").equals(str(upload, "documentTypeId"))) {
                    slot.addProperty("uploaded", true);
                    slot.addProperty("IsToBeReplaced", false);
                    slot.addProperty("document", str(upload, "document"));
                    slot.addProperty("FileName", str(upload, "FileName"));
                    slot.addProperty("MimeType", str(upload, "MimeType"));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("IsSuccess", true);
        return Reply.ok(reply);
    }

    /** Submits the re-uploaded documents: every document marked for replacement must be uploaded. */
    private Reply submitDocuments(Req req) {
        JsonObject application = guestApplication(req, req.var("id"));
        for (JsonElement element : application.getAsJsonArray("Documents")) {
            JsonObject slot = element.getAsJsonObject();
            if (bool(slot, "IsToBeReplaced") || (bool(slot, "IsMandatory") && !bool(slot, "uploaded"))) {
                throw error(400, "MandatoryDocumentMissing", "Upload every requested document first", "يرجى رفع جميع المستندات المطلوبة أولا");
            }
        }
        setStatus(application, "SUBMITTED", "Submitted", "تم التقديم");
        JsonObject submit = new JsonObject();
        submit.addProperty("applicationId", str(application, "ApplicationNumber"));
        JsonObject reply = new JsonObject();
        reply.add("SubmitApplicationResponse", submit);
        return Reply.ok(reply);
    }

    private Reply documents(Req req) {
        JsonObject application = guestApplication(req, req.var("id"));
        JsonObject reply = new JsonObject();
        reply.add("DocumentsList", application.get("Documents"));
        reply.addProperty("IsSuccess", true);
        return Reply.ok(reply);
    }

    /**
     * Refund amounts of a rejected application: the paid fees less a 5% refund fee and its VAT.
     * An application whose fees were never paid has nothing to refund.
     */
    private Reply refundDetails(Req req) {
        JsonObject application = guestApplication(req, req.var("id"));
        if (!"REJECTED".equalsIgnoreCase(str(application, "ApplicationStatus"))) {
            throw error(400, "NotRefundable", "This application is not eligible for a refund", "هذا الطلب غير مؤهل لاسترداد المبلغ");
        }
        double paid = 0;
        if (isPaid(application)) {
            for (JsonElement fee : application.getAsJsonArray("fees")) {
                paid += fee.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        double refundFee = round(paid * 0.05);
        double vat = round(refundFee * 0.05);
        boolean refunded = application.has("refund");
        JsonObject reply = new JsonObject();
        reply.addProperty("ApplicationNumber", str(application, "ApplicationNumber"));
        reply.addProperty("ActualRefundAmount", paid);
        reply.addProperty("ApplicableRefundAmount", round(paid - refundFee - vat));
        reply.addProperty("RefundFee", refundFee);
        reply.addProperty("RefundFeeVAT", vat);
        reply.addProperty("IsRefundable", isPaid(application) && !refunded);
        reply.addProperty("RefundTypeId", "1");
        return Reply.ok(reply);
    }

    private Reply submitRefund(Req req) {
        JsonObject body = req.json();
        JsonObject application = guestApplication(req, str(body, "applicationId"));
        if (!"REJECTED".equalsIgnoreCase(str(application, "ApplicationStatus"))) {
            throw error(400, "NotRefundable", "This application is not eligible for a refund", "هذا الطلب غير مؤهل لاسترداد المبلغ");
        }
        if (!isPaid(application)) {
            throw error(400, "NotRefundable", "The fees of this application were not paid", "لم يتم دفع رسوم هذا الطلب");
        }
        if (application.has("refund")) {
            throw error(400, "AlreadyRefunded", "A refund was already requested", "تم طلب استرداد المبلغ مسبقا");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("type", str(body, "refundType"));
        refund.addProperty("time", LocalDateTime.now().format(API_DATE));
        application.add("refund", refund);
        JsonObject reply = new JsonObject();
        reply.addProperty("IsSuccess", true);
        return Reply.ok(reply);
    }

    /**
     * Pays (or cancels) a Smart Channel payment on the payment page: the card payment goes through
     * only when the billing stand-in approved it, and a paid application is submitted with a
     * confirmation mail to its contact address. The gateway then returns to the application's
     * return address with Response (SUCCESS or FAILURE) and TransactionNo, which the app's payment
     * screen watches for.
     */
    static Reply completePayment(StubServer server, JsonObject payment, boolean pay) {
        String returnUrl = str(payment, "returnUrl") + "?TransactionNo=" + str(payment, "invoice") + "&Response=";
        if (!"pending".equals(str(payment, "state"))) {
            return Reply.redirect(returnUrl + "FAILURE&Reason=PaymentAlreadyProcessed");
        }
        if (!pay) {
            payment.addProperty("state", "cancelled");
            return Reply.redirect(returnUrl + "FAILURE&Reason=PaymentCancelled");
        }
        if (!WorkflowEndpoints.authorized(payment)) {
            payment.addProperty("state", "declined");
            return Reply.redirect(returnUrl + "FAILURE&Reason=PaymentDeclined");
        }
        payment.addProperty("state", "paid");
        for (JsonObject application : server.store.outpassApplications) {
            if (str(payment, "application").equals(str(application, "ApplicationNumber"))) {
                setStatus(application, "SUBMITTED", "Submitted", "تم التقديم");
                application.addProperty("PaymentReference", str(payment, "invoice"));
                server.send("mail", str(application, "ContactEmail"), "Your outpass application "
                        + str(application, "ApplicationNumber") + " was submitted (payment " + str(payment, "invoice") + ").");
            }
        }
        return Reply.redirect(returnUrl + "SUCCESS");
    }

    /** The page the gateway returns to after a Smart Channel payment. */
    private Reply paymentReturn(Req req) {
        JsonObject payment = payment(store, req.var("ref"));
        boolean paid = payment != null && "paid".equals(str(payment, "state"));
        return Reply.html(ApplicationEndpoints.page(paid ? "Payment complete" : "Payment not completed",
                "<p>Application " + req.var("ref") + "</p>"));
    }

    // endregion

    // region helpers

    private static JsonObject payment(Store store, String ref) {
        for (JsonObject payment : store.payments) {
            if (str(payment, "ref").equals(ref)) {
                return payment;
            }
        }
        return null;
    }

    /** Whether the application's fees were paid: a paid payment left its PaymentReference. */
    private static boolean isPaid(JsonObject application) {
        return !isBlank(str(application, "PaymentReference"));
    }

    private static void setStatus(JsonObject application, String code, String en, String ar) {
        application.addProperty("ApplicationStatus", code);
        JsonObject name = new JsonObject();
        name.addProperty("en", en);
        name.addProperty("ar", ar);
        application.add("StatusName", name);
    }

    /** The application, if the call's guest token was issued for it; 401 otherwise. */
    private JsonObject guestApplication(Req req, String applicationNumber) {
        Store.Token token = store.live("guest", req.bearer());
        boolean allowed = false;
        if (token != null && applicationNumber != null) {
            for (JsonElement number : token.payload.getAsJsonArray("applications")) {
                allowed |= applicationNumber.equals(number.getAsString());
            }
        }
        if (!allowed) {
            throw error(401, "Unauthorized", "Your session has expired", "انتهت صلاحية جلستك");
        }
        for (JsonObject application : store.outpassApplications) {
            if (applicationNumber.equals(str(application, "ApplicationNumber"))) {
                return application;
            }
        }
        throw error(404, "ApplicationNotFound", "The application was not found", "الطلب غير موجود");
    }

    private JsonObject guestLogin(String... applicationNumbers) {
        long lifetime = store.configLong("guestTokenLifetimeSeconds", 1800);
        JsonObject payload = new JsonObject();
        JsonArray numbers = new JsonArray();
        for (String number : applicationNumbers) {
            numbers.add(number);
        }
        payload.add("applications", numbers);
        Store.Token token = store.issue("guest", null, payload, lifetime * 1000);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token.value);
        login.addProperty("token_type", "bearer");
        login.addProperty("expires_in", lifetime);
        login.addProperty("IsSuccess", true);
        return login;
    }

    private JsonObject findProfile(JsonObject body, String byEidField, String eidField, String passportField, String nationalityField) {
        boolean byEid = bool(body, byEidField);
        for (JsonObject profile : store.outpassProfiles) {
            if (byEid) {
                if (AccountEndpoints.sameEid(str(profile, "EidaNo"), str(body, eidField))) {
                    return profile;
                }
            } else if (matchesText(str(body, passportField), str(profile, "PassportNo"))
                    && matchesText(str(body, nationalityField), str(profile, "NationalityId"))) {
                return profile;
            }
        }
        return null;
    }

    private JsonObject lookupRow(String lookupId, String column, String value) {
        for (JsonElement element : store.lookup(lookupId)) {
            if (value != null && value.equals(str(element.getAsJsonObject(), column))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray requiredDocuments() {
        JsonArray documents = new JsonArray();
        documents.add(document("PASSPORT_COPY", "Passport copy", "نسخة جواز السفر"));
        documents.add(document("PHOTO", "Personal photo", "صورة شخصية"));
        documents.add(document("TICKET", "Travel ticket", "تذكرة السفر"));
        return documents;
    }

    private static JsonObject document(String typeId, String en, String ar) {
        JsonObject document = new JsonObject();
        document.addProperty("documentTypeId", typeId);
        document.addProperty("documentNameEn", en);
        document.addProperty("documentNameAr", ar);
        document.addProperty("IsMandatory", true);
        document.addProperty("IsToBeReplaced", false);
        document.addProperty("MimeType", "image/jpeg");
        return document;
    }

    /** The outpass fee, plus the overstay fine per day from the configuration. */
    private JsonArray fees(long overstayDays) {
        JsonArray fees = new JsonArray();
        JsonObject outpass = new JsonObject();
        outpass.addProperty("feeTypeId", "OUTPASS");
        outpass.addProperty("amount", 220.0);
        outpass.addProperty("nameEn", "Outpass fee");
        outpass.addProperty("nameAr", "رسوم تصريح المغادرة");
        fees.add(outpass);
        if (overstayDays > 0) {
            JsonObject fine = new JsonObject();
            fine.addProperty("feeTypeId", "OVERSTAY");
            fine.addProperty("amount", 50.0 * overstayDays);
            fine.addProperty("nameEn", "Overstay fine (" + overstayDays + " days)");
            fine.addProperty("nameAr", "غرامة تجاوز مدة الإقامة (" + overstayDays + " يوم)");
            fees.add(fine);
        }
        return fees;
    }

    private static long overstayDays(String stayUntil) {
        LocalDate until = ApplicationEndpoints.day(stayUntil);
        if (until == null) {
            return 0;
        }
        return Math.max(0, ChronoUnit.DAYS.between(until, LocalDate.now()));
    }

    private static boolean matchesText(String given, String stored) {
        return given != null && stored != null && given.trim().equalsIgnoreCase(stored.trim());
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsBoolean();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static ScError error(int status, String code, String en, String ar) {
        return new ScError(status, code, en, ar);
    }

    // endregion
}
