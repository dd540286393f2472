package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * The user's issued visas as the dashboard and its lists read them (part of stubs/server, which
 * stands in for the PELLAREL backend): which actions a visa offers and whether each is allowed now
 * (with the error code the app shows when not), and the visa and e-residency documents, generated
 * as PDFs from the stored visa.
 */
final class VisaEndpoints {

    /** Visa status codes of the visastatus lookup. */
    static final String ACTIVE = "A";
    static final String EXPIRING_SOON = "S";
    static final String EXPIRED = "E";
    static final String CANCELLED = "C";

    /** The service type of the eDNRD application validation (the other inquiries send a visa_type_lookup code). */
    static final String EDNRD_APPLICATION = "eDNRD Application";

    /** Document kinds the app asks for (FileManager.getFile): the e-visa and the e-residency. */
    static final String FILE_VISA = "1";
    static final String FILE_RESIDENCY = "5";

    private final StubServer server;
    private final Store store;

    VisaEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", API + "/files/{fileType}", this::file);
        server.route("POST", API + "/visa-inquiry", this::inquiry);
    }

    // region inquiry

    /**
     * The public validation of a visa: serviceType is a visa_type_lookup code, and only stored visas
     * of that code's class (P entry permits, R residences) are searched, by number, the holder's
     * first name (English or Arabic), nationality and date of birth. For the eDNRD application
     * validation the number is an application's, and the visa issued on it is answered (an
     * application not approved yet has none: VisaNotIssued). No match gives VisaNotFound.
     */
    private Reply inquiry(Req req) {
        JsonObject body = req.json();
        String serviceType = required(body, "serviceType");
        String number = required(body, "visaNumber");
        String firstName = required(body, "firstName");
        String nationality = required(body, "nationalityId");
        String dateOfBirth = required(body, "dateOfBirth");
        JsonObject visa = null;
        if (EDNRD_APPLICATION.equals(serviceType)) {
            for (JsonObject application : store.applications) {
                if (number.equalsIgnoreCase(str(application, "applicationNumber"))) {
                    if (!ApplicationEndpoints.APPROVED.equals(str(application, "applicationStatus"))
                            || isBlank(str(application, "visaNumber"))) {
                        throw new HttpError(400, "VisaNotIssued", "No visa has been issued for application " + number);
                    }
                    visa = held(str(application, "visaNumber"), null, firstName, nationality, dateOfBirth);
                }
            }
        } else {
            String visaClass = visaTypeClass(store, serviceType);
            if (visaClass == null) {
                throw new HttpError(400, "InvalidRequest", "Unknown service type " + serviceType);
            }
            visa = held(number, visaClass, firstName, nationality, dateOfBirth);
        }
        if (visa == null) {
            throw new HttpError(404, "VisaNotFound", "No visa matches these details");
        }
        JsonObject reply = new JsonObject();
        // visaType is the kind (visatype_lookup) the result shows; the status is one of the
        // visa_inquiry_status_entry_permit or _residence codes.
        reply.addProperty("visaType", str(visa, "visaTypeId"));
        reply.addProperty("visaStatus", str(visa, "inquiryStatus"));
        reply.addProperty("entryDate", str(visa, "entryDate"));
        reply.addProperty("expiryDate", str(visa, "expityDate"));
        // Only an entry permit has a validity before entry (enter by) and after entry (stay until).
        if ("P".equals(visaTypeClass(store, str(visa, "visaType")))) {
            reply.addProperty("validityDateBeforeEntry", str(visa, "validityDate"));
            reply.addProperty("validityDateAfterEntry", str(visa, "expityDate"));
        }
        JsonObject name = visa.getAsJsonObject("firstName");
        JsonObject last = visa.getAsJsonObject("lastName");
        JsonObject fullName = new JsonObject();
        fullName.addProperty("en", str(name, "en") + " " + str(last, "en"));
        fullName.addProperty("ar", str(name, "ar") + " " + str(last, "ar"));
        reply.add("fullName", fullName);
        return Reply.ok(reply);
    }

    /** The stored visa (of that class, unless null) with that number and holder, or null. */
    private JsonObject held(String number, String visaClass, String firstName, String nationality, String dateOfBirth) {
        for (JsonObject visa : store.visas) {
            JsonObject name = visa.getAsJsonObject("firstName");
            if (sameNumber(number, str(visa, "visaNumber"))
                    && (visaClass == null || visaClass.equals(visaTypeClass(store, str(visa, "visaType"))))
                    && name != null && (firstName.trim().equalsIgnoreCase(str(name, "en")) || firstName.trim().equals(str(name, "ar")))
                    && nationality.equalsIgnoreCase(str(visa, "nationality"))
                    && AccountEndpoints.sameDay(str(visa, "dateOfBirth"), dateOfBirth)) {
                return visa;
            }
        }
        return null;
    }

    /**
     * Place and year (7 digits) and the serial, compared without separators or the serial's
     * leading zeros: the app sends an entry permit as "2012018123" for "201/2018/0000123".
     */
    static boolean sameNumber(String a, String b) {
        return key(a) != null && key(a).equals(key(b));
    }

    private static String key(String number) {
        String digits = Store.digits(number);
        if (digits.length() < 8) {
            return null;
        }
        return digits.substring(0, 7) + digits.substring(7).replaceFirst("^0+(?=\\d)", "");
    }

    // endregion

    // region actions

    /**
     * The visa as the app reads it: stored fields, with each offered action's status and error
     * code worked out from the visa's state now.
     */
    static JsonObject view(Store store, JsonObject visa) {
        JsonObject view = ApplicationEndpoints.publicView(visa);
        JsonArray actions = new JsonArray();
        if (visa.has("actionsList") && visa.get("actionsList").isJsonArray()) {
            for (JsonElement element : visa.getAsJsonArray("actionsList")) {
                JsonObject action = element.getAsJsonObject().deepCopy();
                String refusal = refusal(store, visa, str(action, "action"));
                action.addProperty("status", refusal == null);
                action.addProperty("errorCode", refusal);
                actions.add(action);
            }
        }
        view.add("actionsList", actions);
        return view;
    }

    /**
     * Null when the action may run on the visa now, otherwise the error code of the reason:
     * a renewal only once the visa expires soon or has expired, nothing but printing or viewing on
     * a cancelled visa, no cancel, transfer or new residence on an expired one, and no second
     * request while an application on the same visa is being processed.
     */
    static String refusal(Store store, JsonObject visa, String action) {
        String status = str(visa, "status");
        if (action == null) {
            return "InvalidRequest";
        }
        switch (action) {
            case "PrintVisa":
            case "View":
                return CANCELLED.equals(status) ? "VisaCancelled" : null;
            case "Renew":
                if (CANCELLED.equals(status)) {
                    return "VisaCancelled";
                }
                if (ACTIVE.equals(status)) {
                    return "RenewalNotDue";
                }
                break;
            case "Cancel":
            case "Transfer":
            case "New":
                if (CANCELLED.equals(status)) {
                    return "VisaCancelled";
                }
                if (EXPIRED.equals(status)) {
                    return "VisaExpired";
                }
                if ("Transfer".equals(action) && !"R".equals(visaTypeClass(store, str(visa, "visaType")))) {
                    return "ResidenceOnly";
                }
                if ("New".equals(action) && !"P".equals(visaTypeClass(store, str(visa, "visaType")))) {
                    return "EntryPermitOnly";
                }
                break;
            default:
                return null;
        }
        return openApplicationOn(store, str(visa, "visaNumber")) ? "ApplicationInProgress" : null;
    }

    /** Whether an application on this visa number is submitted and not decided yet. */
    static boolean openApplicationOn(Store store, String visaNumber) {
        if (isBlank(visaNumber)) {
            return false;
        }
        for (JsonObject application : store.applications) {
            String status = str(application, "applicationStatus");
            if (visaNumber.equals(str(application, "visaNumber"))
                    && (ApplicationEndpoints.SUBMITTED.equals(status) || ApplicationEndpoints.PAYMENT_PENDING.equals(status)
                    || ApplicationEndpoints.DOCS_REQUIRED.equals(status))) {
                return true;
            }
        }
        return false;
    }

    static String visaTypeClass(Store store, String visaType) {
        JsonObject type = lookupRow(store, "visa_type_lookup", visaType);
        return type == null ? null : str(type, "col1");
    }

    private static JsonObject lookupRow(Store store, String lookupId, String code) {
        for (JsonElement element : store.lookup(lookupId)) {
            JsonObject row = element.getAsJsonObject();
            if (code != null && code.equals(str(row, "code"))) {
                return row;
            }
        }
        return null;
    }

    // endregion

    // region documents

    /**
     * {"base64String": PDF} of the document ?id= of that kind. The e-visa (1) is found by the visa's serial number or by the number
     * of an approved application; the e-residency (5) by the residence (file) number. Only visas
     * the user holds or sponsors are given out, and only as application/pdf.
     */
    private Reply file(Req req) {
        JsonObject user = server.requireUser(req);
        String mimeType = req.query("mimeType");
        if (!isBlank(mimeType) && !"application/pdf".equalsIgnoreCase(mimeType)) {
            throw new HttpError(415, "UnsupportedFileType", "Only application/pdf is available");
        }
        String id = req.query("id");
        if (isBlank(id)) {
            throw new HttpError(400, "MissingField", "The document number is required");
        }
        String fileType = req.var("fileType");
        byte[] pdf;
        if (FILE_VISA.equals(fileType)) {
            pdf = visaDocument(user, id);
        } else if (FILE_RESIDENCY.equals(fileType)) {
            JsonObject visa = findVisa(user, "visaNumber", id);
            if (visa == null || !"R".equals(visaTypeClass(store, str(visa, "visaType")))) {
                throw new HttpError(404, "VisaNotFound", "No residence " + id + " of this user");
            }
            pdf = document("E-Residency", visa);
        } else {
            throw new HttpError(400, "InvalidRequest", "Unknown file type " + fileType);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("base64String", Base64.getEncoder().encodeToString(pdf));
        return Reply.ok(reply);
    }

    private byte[] visaDocument(JsonObject user, String id) {
        JsonObject visa = findVisa(user, "serialNumber", id);
        if (visa == null) {
            JsonObject application = null;
            for (JsonObject candidate : store.applications) {
                if (id != null && id.equals(str(candidate, "applicationNumber")) && str(user, "id").equals(str(candidate, "owner"))) {
                    application = candidate;
                }
            }
            if (application == null) {
                throw new HttpError(404, "VisaNotFound", "No visa " + id + " of this user");
            }
            if (!ApplicationEndpoints.APPROVED.equals(str(application, "applicationStatus"))) {
                throw new HttpError(400, "VisaNotIssued", "No visa has been issued for application " + id);
            }
            visa = findVisa(user, "visaNumber", str(application, "visaNumber"));
            if (visa == null) {
                visa = application;
            }
        }
        if (CANCELLED.equals(str(visa, "status"))) {
            throw new HttpError(400, "VisaCancelled", "The visa is cancelled");
        }
        return document("E-Visa", visa);
    }

    /** A visa the user holds or sponsors whose field has that value, or null. */
    private JsonObject findVisa(JsonObject user, String field, String value) {
        String userId = str(user, "id");
        for (JsonObject visa : store.visas) {
            if (value != null && value.equals(str(visa, field))
                    && (userId.equals(str(visa, "owner")) || userId.equals(str(visa, "sponsor")))) {
                return visa;
            }
        }
        return null;
    }

    private byte[] document(String title, JsonObject visa) {
        JsonObject type = lookupRow(store, "visa_type_lookup", str(visa, "visaType"));
        JsonObject kind = lookupRow(store, "visatype_lookup", str(visa, "visaTypeId"));
        JsonObject nationality = lookupRow(store, "country_lookup", str(visa, "nationality"));
        return ApplicationEndpoints.Pdf.of(title,
                "Name: " + name(visa, "firstName") + " " + name(visa, "lastName"),
                "Number: " + orDash(isBlank(str(visa, "visaNumber")) ? str(visa, "applicationNumber") : str(visa, "visaNumber")),
                "Type: " + (type == null ? orDash(str(visa, "visaType")) : name(type, "name"))
                        + (kind == null ? "" : " - " + name(kind, "name")),
                "Nationality: " + (nationality == null ? orDash(str(visa, "nationality")) : name(nationality, "name")),
                "Passport number: " + orDash(str(visa, "passportNumber")),
                "Serial number: " + orDash(str(visa, "serialNumber")),
                "Issued: " + orDash(day(str(visa, "validityDate"))),
                "Expires: " + orDash(day(str(visa, "expityDate"))));
    }

    private static String name(JsonObject row, String field) {
        JsonElement name = row.get(field);
        if (name != null && name.isJsonObject()) {
            return orDash(str(name.getAsJsonObject(), "en"));
        }
        return orDash(str(row, field));
    }

    private static String day(String dateTime) {
        return dateTime == null ? null : dateTime.split("T")[0];
    }

    private static String orDash(String text) {
        return isBlank(text) ? "-" : text;
    }

    // endregion
}
