/*
 * Serves the workflow routes of a stub server from the in-memory Store: starting or resuming a
 * draft application creates or reuses a workflow record that holds its step index, token, form
 * data, uploaded document ids, selected visa and payment reference. Most submissions find the
 * workflow by its token and owner, check or step back to the expected step through current, store
 * what they carry, then advance, which moves one step on and lets settle skip disclaimer,
 * selection and fee steps already done, submitting the draft once the last step is reached.
 * Uploaded documents are decoded from Base64 into store.blobs with their type taken from their
 * first bytes. Payments are made on the fee step and approved through a separate billing route,
 * and a fixed HTML page stands in for the web form.
 */
package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Iterator;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * The service workflow engine of the stand-in backend (part of stubs/server, which stands in for
 * the PELLAREL backend): one step machine per service, defined in services.json ("workflows"), e.g.
 * disclaimer, form, document, fee, success. Starting a service makes (or resumes) a draft
 * application and its workflow, which keeps the form data, the documents, the selected visa and the
 * payment of that application. Each submission checks the workflow token and the current step,
 * stores what it carries and answers with the next step; steps already settled (an accepted
 * disclaimer, a chosen dependant, a paid fee) are passed over. Uploaded documents, the web form page
 * and the billing stand-in that decides the stub's card payments live here too.
 */
final class WorkflowEndpoints {

    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** At most this many documents on an anyDocument step, unless the service says otherwise. */
    private static final int MAX_ANY_DOCUMENTS = 4;

    private final StubServer server;
    private final Store store;
    private final ApplicationEndpoints applications;

    WorkflowEndpoints(StubServer server, ApplicationEndpoints applications) {
        this.server = server;
        this.store = server.store;
        this.applications = applications;
    }

    void register() {
        server.route("POST", API + "/workflow/{serviceId}/start", req -> start(req, false));
        server.route("POST", API + "/workflow/{serviceId}/edit", req -> start(req, true));
        server.route("POST", API + "/workflow/form", this::submitForm);
        // The residence cancellation screen's own calls: the same start and form steps.
        server.route("POST", API + "/workflow/{serviceId}/service-info", req -> start(req, false));
        server.route("POST", API + "/workflow/application", this::submitForm);
        server.route("POST", API + "/workflow/documents", this::submitDocuments);
        server.route("POST", API + "/workflow/dependant", req -> submitSelection(req, "dependents"));
        server.route("POST", API + "/workflow/establishment", req -> submitSelection(req, "establishments"));
        server.route("POST", API + "/workflow/disclaimer", this::submitDisclaimer);
        server.route("POST", API + "/workflow/list", this::submitList);
        server.route("POST", API + "/workflow/prepayment", this::prePayment);
        server.route("POST", API + "/applications/documents/reupload", this::reuploadDocuments);

        server.route("POST", API + "/documents", this::uploadDocument);
        server.route("POST", API + "/documents/delete", this::deleteDocument);
        server.route("GET", API + "/documents/{documentId}", this::document);

        server.route("GET", "/form/index.html", req -> Reply.html(FormPage.HTML));
        // The card holder's own approval at the card issuer; without it the payment page declines.
        server.route("POST", "/billing/payments/{ref}/authorize", this::authorizePayment);
    }

    // region start

    /**
     * Starts the service (a new draft), or resumes the application named in the request (edit
     * and the draft reloads require one). A visa named in the request (residence or permit number)
     * must be the caller's or one they sponsor, and the service's action must be allowed on it now.
     * A resumed workflow goes back to its first step that is not settled yet, with a new token.
     */
    private Reply start(Req req, boolean edit) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        String applicationId = str(body, "applicationId");
        String serviceId = req.var("serviceId");

        JsonObject application = null;
        if (!isBlank(applicationId)) {
            application = applications.owned(req, applicationId.trim());
            String status = str(application, "applicationStatus");
            if (!ApplicationEndpoints.DRAFT.equals(status) && !ApplicationEndpoints.UNPOSTED.equals(status)) {
                throw new HttpError(400, "InvalidWorkflowStep", "Only draft applications can be continued");
            }
            if (isBlank(serviceId)) {
                serviceId = str(application, "serviceId");
            }
        } else if (edit) {
            throw new HttpError(400, "MissingField", "The field applicationId is required");
        }
        JsonObject definition = definition(serviceId);
        JsonObject searched = ServiceSearch.find(store, body);

        JsonObject visa = null;
        String visaNumber = firstNonBlank(str(body, "residenceNumber"), str(body, "permitNumber"));
        if (visaNumber != null) {
            visa = visaOf(user, visaNumber);
            refuse(definition, visa);
        }

        if (application == null) {
            application = new JsonObject();
            application.addProperty("applicationNumber", store.nextId("APP-"));
            application.addProperty("owner", str(user, "id"));
            application.addProperty("serviceId", serviceId);
            application.addProperty("createdDate", LocalDateTime.now().format(API_DATE));
            application.addProperty("applicationStatus", ApplicationEndpoints.DRAFT);
            application.addProperty("status", "P");
            JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
            // The application is for the visa's holder when a visa is named, else for the caller.
            application.add("firstName", visa != null && visa.has("firstName") ? visa.get("firstName").deepCopy()
                    : name(str(profile, "firstNameEn"), str(profile, "firstNameAr")));
            application.add("lastName", visa != null && visa.has("lastName") ? visa.get("lastName").deepCopy()
                    : name(lastName(user), lastName(user)));
            application.addProperty("visaType", str(definition, "visaType"));
            application.addProperty("visaTypeId", str(definition, "visaTypeId"));
            application.addProperty("visaNumberType", str(definition, "visaType"));
            application.add("fees", definition.has("fees") ? definition.get("fees").deepCopy() : new JsonArray());
            if (definition.has("source")) {
                // A GCC service's applications are the ones the GCC search lists.
                application.addProperty("source", str(definition, "source"));
            }
            store.applications.add(application);
        }

        ServiceSearch.record(searched, application);
        JsonObject workflow = workflowOf(application);
        if (workflow == null) {
            workflow = new JsonObject();
            workflow.addProperty("application", str(application, "applicationNumber"));
            workflow.addProperty("serviceId", serviceId);
            workflow.addProperty("owner", str(user, "id"));
            workflow.addProperty("ownerType", str(user, "type"));
            workflow.add("documents", new JsonObject());
            workflow.add("anyDocuments", new JsonArray());
            if ("sponsor".equals(str(definition, "prefill"))) {
                workflow.addProperty("formData", sponsorData(user).toString());
            }
            store.workflows.add(workflow);
        }
        if (visa != null) {
            workflow.addProperty("selection", str(visa, "visaNumber"));
            application.addProperty("visaNumber", str(visa, "visaNumber"));
        }
        workflow.addProperty("step", 0);
        settle(workflow);
        // Every start hands out a new token; older tokens of this workflow stop working.
        workflow.addProperty("token", Crypto.randomToken());
        return Reply.ok(stepResponse(req, workflow));
    }

    /** The sponsor block a sponsor-prefilled form starts with: the caller's own contact data. */
    private static JsonObject sponsorData(JsonObject user) {
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        JsonObject sponsor = new JsonObject();
        sponsor.addProperty("SponsorEmail", str(user, "email"));
        sponsor.addProperty("MobileNo", str(user, "mobile"));
        sponsor.addProperty("SponsorNameEn", (str(profile, "firstNameEn") + " " + lastName(user)).trim());
        sponsor.addProperty("SponsorNameAr", str(profile, "firstNameAr"));
        JsonObject data = new JsonObject();
        data.add("SponsorDetails", sponsor);
        return data;
    }

    /**
     * The caller's last name, which follows firstNameEn in a full name. An establishment's
     * firstNameEn (and firstNameAr) is already its whole trade name, so it has none.
     */
    static String lastName(JsonObject user) {
        JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        return "establishment".equals(str(user, "type")) ? "" : str(profile, "lastName");
    }

    // endregion

    // region submissions

    private Reply submitForm(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = current(req, body, "form");
        String data = required(body, "applicationData");
        JsonObject form;
        try {
            form = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "InvalidRequest", "The form data is not a JSON object");
        }
        workflow.addProperty("formData", data);
        if ("save".equalsIgnoreCase(str(body, "action"))) {
            // Saving keeps the form open with what was entered.
            return Reply.ok(stepResponse(req, workflow));
        }
        JsonObject definition = definition(str(workflow, "serviceId"));
        if (definition.has("requiredFields")) {
            for (JsonElement field : definition.getAsJsonArray("requiredFields")) {
                if (isBlank(path(form, field.getAsString()))) {
                    throw new HttpError(400, "MissingField", "The field " + field.getAsString() + " is required");
                }
            }
        }
        if (definition.has("nameField")) {
            // The application is for the person the form names (e.g. the visitor of a permit).
            String person = path(form, str(definition, "nameField"));
            JsonObject application = applications.findApplication(str(workflow, "application"));
            application.add("firstName", name(person, person));
            application.add("lastName", name("", ""));
        }
        return advance(req, workflow);
    }

    /** A value inside the form data by its dotted path, e.g. Application.SponsorDetails.MobileNo. */
    private static String path(JsonObject form, String path) {
        JsonObject object = form;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = object.get(parts[i]);
            if (next == null || !next.isJsonObject()) {
                return null;
            }
            object = next.getAsJsonObject();
        }
        return str(object, parts[parts.length - 1]);
    }

    /**
     * The documents of a document step (every mandatory slot uploaded and sent) or of an
     * anyDocument step (at most the step's maximum; "DRAFT" keeps them without moving on). Only
     * documents uploaded to this workflow may be named.
     */
    private Reply submitDocuments(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = workflowByToken(str(body, "workflowToken"), server.requireUser(req));
        String step = stepName(workflow);
        JsonArray sent = body.has("documentIds") && body.get("documentIds").isJsonArray() ? body.getAsJsonArray("documentIds") : new JsonArray();
        if ("document".equals(step)) {
            JsonObject uploaded = workflow.getAsJsonObject("documents");
            for (JsonElement id : sent) {
                if (!containsValue(uploaded, id.getAsString())) {
                    throw new HttpError(400, "InvalidDocument", "The document " + id.getAsString() + " was not uploaded to this application");
                }
            }
            for (JsonElement slot : slots(workflow)) {
                JsonObject document = slot.getAsJsonObject();
                String typeId = str(document, "documentTypeId");
                boolean present = uploaded.has(typeId) && sent.contains(uploaded.get(typeId));
                if (document.get("required").getAsBoolean() && !present) {
                    throw new HttpError(400, "MandatoryDocumentMissing", "The document " + typeId + " is required");
                }
            }
            return advance(req, workflow);
        }
        if ("anyDocument".equals(step)) {
            JsonArray uploaded = workflow.getAsJsonArray("anyDocuments");
            for (JsonElement id : sent) {
                if (!uploaded.contains(id)) {
                    throw new HttpError(400, "InvalidDocument", "The document " + id.getAsString() + " was not uploaded to this application");
                }
            }
            if (sent.size() > maxAnyDocuments(workflow)) {
                throw new HttpError(400, "TooManyDocuments", "At most " + maxAnyDocuments(workflow) + " documents can be attached");
            }
            workflow.add("submittedDocuments", sent.deepCopy());
            if ("DRAFT".equalsIgnoreCase(str(body, "action"))) {
                return Reply.ok(stepResponse(req, workflow));
            }
            return advance(req, workflow);
        }
        throw new HttpError(400, "InvalidWorkflowStep", "The workflow is not at a document step");
    }

    /** The visa chosen on a dependents or establishments step; it must be one the caller sponsors. */
    private Reply submitSelection(Req req, String step) {
        JsonObject body = req.json();
        JsonObject user = server.requireUser(req);
        JsonObject workflow = current(req, body, step);
        String wanted = firstNonBlank(str(body, "userGroupId"), str(body, "permitNumber"), str(body, "residenceNumber"));
        if (wanted == null) {
            throw new HttpError(400, "MissingField", "A dependant must be selected");
        }
        for (JsonObject visa : store.visas) {
            if (str(user, "id").equals(str(visa, "sponsor")) && wanted.equals(str(visa, "visaNumber"))) {
                // A permit number must name an entry permit, a residence number a residence.
                String visaClass = VisaEndpoints.visaTypeClass(store, str(visa, "visaType"));
                if (!isBlank(str(body, "permitNumber")) && !"P".equals(visaClass)
                        || !isBlank(str(body, "residenceNumber")) && !"R".equals(visaClass)) {
                    throw new HttpError(400, "InvalidVisaType", "The visa " + wanted + " is not of the type it was sent as");
                }
                refuse(definition(str(workflow, "serviceId")), visa);
                workflow.addProperty("selection", wanted);
                JsonObject application = applications.findApplication(str(workflow, "application"));
                application.addProperty("visaNumber", wanted);
                application.add("firstName", visa.get("firstName").deepCopy());
                application.add("lastName", visa.get("lastName").deepCopy());
                return advance(req, workflow);
            }
        }
        throw new HttpError(404, "VisaNotFound", "No dependant " + wanted + " of this user");
    }

    private Reply submitDisclaimer(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = current(req, body, "disclaimer");
        if (!body.has("disclaimerApproved") || !body.get("disclaimerApproved").getAsBoolean()) {
            throw new HttpError(400, "DisclaimerNotAccepted", "The terms must be accepted");
        }
        workflow.addProperty("disclaimer", true);
        return advance(req, workflow);
    }

    private Reply submitList(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = current(req, body, "list");
        if ("submitList".equals(str(body, "action"))) {
            return advance(req, workflow);
        }
        return Reply.ok(stepResponse(req, workflow));
    }

    /**
     * Before the payment page opens: the workflow must be at its fee step; its payment is kept
     * (or made again after a declined or cancelled one) and the application waits for it.
     */
    private Reply prePayment(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = current(req, body, "fee");
        payment(req, workflow);
        JsonObject application = applications.findApplication(str(workflow, "application"));
        application.addProperty("applicationStatus", ApplicationEndpoints.PAYMENT_PENDING);
        return Reply.empty(200);
    }

    /**
     * Documents re-uploaded for an application waiting for documents: every requested slot must
     * have one now; the application goes back to review.
     */
    private Reply reuploadDocuments(Req req) {
        JsonObject body = req.json();
        JsonObject application = applications.owned(req, required(body, "applicationId"));
        if (!ApplicationEndpoints.DOCS_REQUIRED.equals(str(application, "applicationStatus"))) {
            throw new HttpError(400, "InvalidWorkflowStep", "No documents are requested for this application");
        }
        JsonObject required = application.getAsJsonObject("requiredDocuments");
        for (JsonElement element : required.getAsJsonArray("documents")) {
            JsonObject slot = element.getAsJsonObject();
            if (isBlank(str(slot, "documentId")) && slot.has("required") && slot.get("required").getAsBoolean()) {
                throw new HttpError(400, "MandatoryDocumentMissing", "The document " + str(slot, "documentTypeId") + " is required");
            }
        }
        application.addProperty("applicationStatus", ApplicationEndpoints.SUBMITTED);
        JsonObject reply = new JsonObject();
        reply.addProperty("view", "success");
        reply.addProperty("applicationId", str(application, "applicationNumber"));
        return Reply.ok(reply);
    }

    // endregion

    // region documents

    /**
     * Stores a Base64 document for a workflow (workflowToken) or for an application waiting for
     * documents (applicationId, or the caller's application that asks for that document type),
     * checking it against its slot; an earlier document of the same slot is replaced.
     */
    private Reply uploadDocument(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        if (isBlank(str(body, "workflowToken")) && LegalEndpoints.isLegalApplication(store, str(body, "applicationId"))) {
            // A document for a reply to the officer of a legal or passport application.
            return new LegalEndpoints(server).uploadReplyDocument(req);
        }
        String typeId = str(body, "documentTypeId");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(required(body, "document"));
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "InvalidDocument", "The document is not valid Base64");
        }
        if (data.length == 0) {
            throw new HttpError(400, "InvalidDocument", "The document is empty");
        }

        JsonObject slot = null;
        JsonObject workflow = null;
        JsonObject application = null;
        boolean anyDocument = false;
        if (!isBlank(str(body, "workflowToken"))) {
            workflow = workflowByToken(str(body, "workflowToken"), user);
            anyDocument = "anyDocument".equals(stepName(workflow));
            if (!anyDocument) {
                for (JsonElement element : slots(workflow)) {
                    if (typeId != null && typeId.equals(str(element.getAsJsonObject(), "documentTypeId"))) {
                        slot = element.getAsJsonObject();
                    }
                }
                if (slot == null) {
                    throw new HttpError(400, "InvalidDocument", "This application takes no document of type " + typeId);
                }
            }
        } else {
            application = isBlank(str(body, "applicationId")) ? awaitingDocument(user, typeId) : applications.owned(req, str(body, "applicationId"));
            if (application.has("requiredDocuments")) {
                for (JsonElement element : application.getAsJsonObject("requiredDocuments").getAsJsonArray("documents")) {
                    if (typeId != null && typeId.equals(str(element.getAsJsonObject(), "documentTypeId"))) {
                        slot = element.getAsJsonObject();
                    }
                }
            }
            if (slot == null) {
                throw new HttpError(400, "InvalidDocument", "No document of type " + typeId + " is requested");
            }
        }
        // The slot's size is in KB, as the app reads it.
        long maxSize = slot != null && slot.has("size") ? slot.get("size").getAsLong() * 1024L : 5L * 1024 * 1024;
        if (data.length > maxSize) {
            throw new HttpError(400, "DocumentTooLarge", "The document is larger than " + maxSize + " bytes");
        }
        String mime = sniff(data);
        if (slot != null && slot.has("mimeType") && !isBlank(str(slot, "mimeType")) && !str(slot, "mimeType").contains(mime)) {
            throw new HttpError(400, "InvalidDocument", "A " + str(slot, "mimeType") + " document is expected");
        }

        String documentId = store.nextId("");
        String name = isBlank(str(body, "documentName")) ? typeId : str(body, "documentName");
        String replaced;
        if (anyDocument) {
            JsonArray uploaded = workflow.getAsJsonArray("anyDocuments");
            replaced = str(body, "documentId");
            int index = -1;
            for (int i = 0; i < uploaded.size(); i++) {
                if (uploaded.get(i).getAsString().equals(replaced)) {
                    index = i;
                }
            }
            if (index >= 0) {
                uploaded.set(index, new com.google.gson.JsonPrimitive(documentId));
            } else {
                if (uploaded.size() >= maxAnyDocuments(workflow)) {
                    throw new HttpError(400, "TooManyDocuments", "At most " + maxAnyDocuments(workflow) + " documents can be attached");
                }
                replaced = null;
                uploaded.add(documentId);
            }
        } else if (workflow != null) {
            JsonObject uploaded = workflow.getAsJsonObject("documents");
            replaced = uploaded.has(typeId) ? uploaded.get(typeId).getAsString() : null;
            uploaded.addProperty(typeId, documentId);
        } else {
            replaced = str(slot, "documentId");
            slot.addProperty("documentId", documentId);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("documentTypeId", typeId);
        store.blobs.put(documentId, new Store.Blob(documentId, str(user, "id"), name, mime, data, meta));
        if (replaced != null) {
            store.blobs.remove(replaced);
        }

        JsonObject reply = new JsonObject();
        reply.addProperty("documentId", documentId);
        reply.addProperty("documentTypeId", typeId);
        reply.addProperty("documentName", name);
        reply.addProperty("mimeType", mime);
        return Reply.ok(reply);
    }

    /** The caller's application that waits for a document of that type and has none yet. */
    private JsonObject awaitingDocument(JsonObject user, String typeId) {
        for (JsonObject application : store.applications) {
            if (!str(user, "id").equals(str(application, "owner"))
                    || !ApplicationEndpoints.DOCS_REQUIRED.equals(str(application, "applicationStatus"))
                    || !application.has("requiredDocuments")) {
                continue;
            }
            for (JsonElement element : application.getAsJsonObject("requiredDocuments").getAsJsonArray("documents")) {
                JsonObject slot = element.getAsJsonObject();
                if (typeId != null && typeId.equals(str(slot, "documentTypeId")) && isBlank(str(slot, "documentId"))) {
                    return application;
                }
            }
        }
        throw new HttpError(400, "InvalidDocument", "No application waits for a document of type " + typeId);
    }

    private Reply deleteDocument(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        String documentId = str(body, "attachmentId");
        Store.Blob blob = documentId == null ? null : store.blobs.get(documentId);
        if (blob == null) {
            throw new HttpError(404, "NotFound", "No document " + documentId);
        }
        if (!str(user, "id").equals(blob.owner)) {
            throw new HttpError(403, "Forbidden", "The document belongs to another user");
        }
        store.blobs.remove(documentId);
        for (JsonObject workflow : store.workflows) {
            JsonObject uploaded = workflow.getAsJsonObject("documents");
            for (Iterator<java.util.Map.Entry<String, JsonElement>> it = uploaded.entrySet().iterator(); it.hasNext(); ) {
                if (documentId.equals(it.next().getValue().getAsString())) {
                    it.remove();
                }
            }
            workflow.getAsJsonArray("anyDocuments").remove(new com.google.gson.JsonPrimitive(documentId));
        }
        return Reply.empty(200);
    }

    private Reply document(Req req) {
        JsonObject user = server.requireUser(req);
        Store.Blob blob = store.blobs.get(req.var("documentId"));
        if (blob == null) {
            throw new HttpError(404, "NotFound", "No document " + req.var("documentId"));
        }
        if (blob.owner != null && !blob.owner.equals(str(user, "id"))) {
            throw new HttpError(403, "Forbidden", "The document belongs to another user");
        }
        return Reply.bytes(blob.mimeType, blob.data);
    }

    static String sniff(byte[] data) {
        if (data.length > 3 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (data.length > 4 && data[0] == (byte) 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "image/png";
        }
        if (data.length > 4 && data[0] == '%' && data[1] == 'P' && data[2] == 'D' && data[3] == 'F') {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    // endregion

    // region payment

    /**
     * The workflow's payment for its fees: made on the first fee step and kept while it waits; a
     * declined or cancelled one is replaced by a new one.
     */
    private JsonObject payment(Req req, JsonObject workflow) {
        JsonObject payment = paymentOf(workflow);
        if (payment == null || (!"pending".equals(str(payment, "state")) && !"paid".equals(str(payment, "state")))) {
            JsonObject application = applications.findApplication(str(workflow, "application"));
            JsonArray fees = application.has("fees") ? application.getAsJsonArray("fees") : new JsonArray();
            payment = applications.createPayment(req, str(application, "applicationNumber"), ApplicationEndpoints.total(fees));
            workflow.addProperty("paymentRef", str(payment, "ref"));
        }
        return payment;
    }

    private JsonObject paymentOf(JsonObject workflow) {
        String ref = str(workflow, "paymentRef");
        for (JsonObject payment : store.payments) {
            if (ref != null && ref.equals(str(payment, "ref"))) {
                return payment;
            }
        }
        return null;
    }

    /**
     * The billing stand-in: the card holder approves one payment at the card issuer. The payment
     * page settles only approved payments; any other is declined.
     */
    private Reply authorizePayment(Req req) {
        for (JsonObject payment : store.payments) {
            if (req.var("ref").equals(str(payment, "ref"))) {
                if (!"pending".equals(str(payment, "state"))) {
                    throw new HttpError(400, "PaymentAlreadyProcessed", "The payment is " + str(payment, "state"));
                }
                payment.addProperty("authorized", true);
                return Reply.empty(200);
            }
        }
        throw new HttpError(404, "NotFound", "No payment " + req.var("ref"));
    }

    /** Whether the billing stand-in approved the payment (see authorizePayment). */
    static boolean authorized(JsonObject payment) {
        return payment.has("authorized") && payment.get("authorized").getAsBoolean();
    }

    // endregion

    // region engine

    private JsonObject definition(String serviceId) {
        JsonElement definition = serviceId == null ? null : store.workflowDefinitions.get(serviceId);
        if (definition == null) {
            throw new HttpError(400, "ServiceTemporaryNotAvailable", "The service " + serviceId + " is not available");
        }
        return definition.getAsJsonObject();
    }

    /** A visa of the caller or of someone they sponsor. */
    private JsonObject visaOf(JsonObject user, String visaNumber) {
        for (JsonObject visa : store.visas) {
            if (visaNumber.equals(str(visa, "visaNumber"))
                    && (str(user, "id").equals(str(visa, "owner")) || str(user, "id").equals(str(visa, "sponsor")))) {
                return visa;
            }
        }
        throw new HttpError(404, "VisaNotFound", "No visa " + visaNumber + " of this user");
    }

    /** Refuses a visa the service's action (renew, cancel, transfer, new residence) may not run on now. */
    private void refuse(JsonObject definition, JsonObject visa) {
        String action = str(definition, "action");
        String refusal = action == null ? null : VisaEndpoints.refusal(store, visa, action);
        if (refusal != null) {
            throw new HttpError(400, refusal, "The service is not allowed on visa " + str(visa, "visaNumber"));
        }
    }

    private JsonObject workflowOf(JsonObject application) {
        for (JsonObject workflow : store.workflows) {
            if (str(application, "applicationNumber").equals(str(workflow, "application"))) {
                return workflow;
            }
        }
        return null;
    }

    private JsonObject workflowByToken(String token, JsonObject user) {
        for (JsonObject workflow : store.workflows) {
            if (token != null && token.equals(str(workflow, "token"))) {
                if (!str(user, "id").equals(str(workflow, "owner"))) {
                    throw new HttpError(403, "Forbidden", "The workflow belongs to another user");
                }
                return workflow;
            }
        }
        throw new HttpError(400, "InvalidWorkflowStep", "The workflow has expired; please start again");
    }

    /**
     * The caller's workflow of that token, which must be at the given step or, while the
     * application is a draft, have passed it: a user who went back (the app keeps the earlier
     * step's screen, with the token of the reloaded draft) submits that step again, and the
     * workflow goes back to it.
     */
    private JsonObject current(Req req, JsonObject body, String step) {
        JsonObject workflow = workflowByToken(str(body, "workflowToken"), server.requireUser(req));
        if (!step.equals(stepName(workflow))) {
            JsonArray steps = steps(workflow);
            int earlier = Math.min(workflow.get("step").getAsInt(), steps.size() - 1);
            while (earlier >= 0 && !step.equals(steps.get(earlier).getAsString())) {
                earlier--;
            }
            JsonObject application = applications.findApplication(str(workflow, "application"));
            boolean draft = application != null && (ApplicationEndpoints.DRAFT.equals(str(application, "applicationStatus"))
                    || ApplicationEndpoints.UNPOSTED.equals(str(application, "applicationStatus")));
            if (earlier < 0 || !draft) {
                throw new HttpError(400, "InvalidWorkflowStep", "The workflow is at " + stepName(workflow) + ", not " + step);
            }
            workflow.addProperty("step", earlier);
        }
        return workflow;
    }

    private String stepName(JsonObject workflow) {
        JsonArray steps = steps(workflow);
        int step = Math.min(workflow.get("step").getAsInt(), steps.size() - 1);
        return steps.get(step).getAsString();
    }

    /**
     * The workflow's steps: those the service defines for its owner's user type ("userTypeSteps",
     * e.g. an establishment picks whose residence on an establishments step), else its own.
     */
    private JsonArray steps(JsonObject workflow) {
        JsonObject definition = definition(str(workflow, "serviceId"));
        String type = str(workflow, "ownerType");
        if (type != null && definition.has("userTypeSteps") && definition.getAsJsonObject("userTypeSteps").has(type)) {
            return definition.getAsJsonObject("userTypeSteps").getAsJsonArray(type);
        }
        return definition.getAsJsonArray("steps");
    }

    private JsonArray slots(JsonObject workflow) {
        JsonObject definition = definition(str(workflow, "serviceId"));
        return definition.has("documents") ? definition.getAsJsonArray("documents") : new JsonArray();
    }

    private int maxAnyDocuments(JsonObject workflow) {
        JsonObject definition = definition(str(workflow, "serviceId"));
        return definition.has("maxDocuments") ? definition.get("maxDocuments").getAsInt() : MAX_ANY_DOCUMENTS;
    }

    /** Whether a step needs nothing more: an accepted disclaimer, a chosen visa, a paid fee. */
    private boolean settled(JsonObject workflow, String step) {
        switch (step) {
            case "disclaimer":
                return workflow.has("disclaimer") && workflow.get("disclaimer").getAsBoolean();
            case "dependents":
            case "establishments":
                return !isBlank(str(workflow, "selection"));
            case "fee":
                JsonObject payment = paymentOf(workflow);
                return payment != null && "paid".equals(str(payment, "state"));
            default:
                return false;
        }
    }

    /**
     * Moves past settled steps; reaching the last step (success) submits the draft.
     */
    private void settle(JsonObject workflow) {
        int last = steps(workflow).size() - 1;
        while (workflow.get("step").getAsInt() < last && settled(workflow, stepName(workflow))) {
            workflow.addProperty("step", workflow.get("step").getAsInt() + 1);
        }
        JsonObject application = applications.findApplication(str(workflow, "application"));
        if (workflow.get("step").getAsInt() >= last && application != null
                && (ApplicationEndpoints.DRAFT.equals(str(application, "applicationStatus"))
                || ApplicationEndpoints.UNPOSTED.equals(str(application, "applicationStatus")))) {
            application.addProperty("applicationStatus", ApplicationEndpoints.SUBMITTED);
        }
    }

    private Reply advance(Req req, JsonObject workflow) {
        workflow.addProperty("step", workflow.get("step").getAsInt() + 1);
        settle(workflow);
        return Reply.ok(stepResponse(req, workflow));
    }

    /** The ServiceStepResponse of the workflow's current step. */
    private JsonObject stepResponse(Req req, JsonObject workflow) {
        JsonObject definition = definition(str(workflow, "serviceId"));
        JsonObject application = applications.findApplication(str(workflow, "application"));
        String view = stepName(workflow);
        JsonObject reply = new JsonObject();
        reply.addProperty("view", view);
        reply.addProperty("applicationId", str(workflow, "application"));
        reply.addProperty("workflowToken", "success".equals(view) ? null : str(workflow, "token"));
        JsonArray fees = application.has("fees") ? application.getAsJsonArray("fees") : new JsonArray();
        switch (view) {
            case "form":
                reply.addProperty("formId", str(definition, "formId"));
                reply.addProperty("formConfiguration", definition.has("formConfiguration") ? definition.get("formConfiguration").toString() : "{}");
                reply.addProperty("data", str(workflow, "formData"));
                // What the form will cost, for screens that show it before the fee step.
                reply.add("fees", fees);
                JsonObject context = new JsonObject();
                context.addProperty("applicationId", str(workflow, "application"));
                context.addProperty("serviceId", str(workflow, "serviceId"));
                context.addProperty("visaNumber", str(workflow, "selection"));
                reply.add("formContext", context);
                break;
            case "document":
                JsonArray documents = new JsonArray();
                JsonObject uploaded = workflow.getAsJsonObject("documents");
                for (JsonElement element : slots(workflow)) {
                    JsonObject slot = element.getAsJsonObject().deepCopy();
                    String typeId = str(slot, "documentTypeId");
                    if (uploaded.has(typeId)) {
                        slot.addProperty("documentId", uploaded.get(typeId).getAsString());
                    }
                    documents.add(slot);
                }
                reply.add("documents", documents);
                break;
            case "anyDocument":
                JsonArray attached = new JsonArray();
                for (JsonElement id : workflow.getAsJsonArray("anyDocuments")) {
                    Store.Blob blob = store.blobs.get(id.getAsString());
                    JsonObject document = new JsonObject();
                    document.addProperty("documentId", id.getAsString());
                    document.addProperty("documentName", blob == null ? null : blob.name);
                    document.addProperty("mimeType", blob == null ? null : blob.mimeType);
                    attached.add(document);
                }
                reply.add("documents", attached);
                break;
            case "fee":
                reply.add("fees", fees);
                reply.addProperty("paymentUrl", str(payment(req, workflow), "url"));
                reply.addProperty("notificationMessage", str(definition, "feeMessage"));
                break;
            case "dependents":
            case "establishments":
                JsonArray dependents = new JsonArray();
                for (JsonObject visa : store.visas) {
                    if (str(workflow, "owner").equals(str(visa, "sponsor"))) {
                        dependents.add(ApplicationEndpoints.publicView(visa));
                    }
                }
                reply.add("dependents", dependents);
                break;
            case "list":
                reply.add("listData", draftsOf(workflow));
                break;
            case "success":
                reply.addProperty("notificationMessage", str(definition, "successMessage"));
                break;
            default:
                break;
        }
        return reply;
    }

    /**
     * The caller's drafts of the workflow's service, this one first, as list rows: each can be
     * opened for editing (requestEditApplication) or deleted.
     */
    private JsonArray draftsOf(JsonObject workflow) {
        JsonArray rows = new JsonArray();
        for (JsonObject application : store.applications) {
            if (!str(workflow, "owner").equals(str(application, "owner"))
                    || !str(workflow, "serviceId").equals(str(application, "serviceId"))
                    || !ApplicationEndpoints.DRAFT.equals(str(application, "applicationStatus"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(application, "applicationNumber"));
            row.addProperty("isEdit", true);
            row.add("name", application.has("firstName") ? application.get("firstName").deepCopy() : name(null, null));
            row.addProperty("unifiedNo", str(application, "visaNumber"));
            row.addProperty("emiratesId", isBlank(str(application, "emiratesId")) ? "" : str(application, "emiratesId"));
            if (str(workflow, "application").equals(str(application, "applicationNumber"))) {
                JsonArray first = new JsonArray();
                first.add(row);
                first.addAll(rows);
                rows = first;
            } else {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean containsValue(JsonObject object, String value) {
        for (java.util.Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject name(String en, String ar) {
        JsonObject name = new JsonObject();
        name.addProperty("en", en);
        name.addProperty("ar", ar);
        return name;
    }

    private static String firstNonBlank(String... values) {
        for (String value : values) {
            if (!isBlank(value)) {
                return value.trim();
            }
        }
        return null;
    }

    // endregion

    /**
     * The web form the app's FormActivity drives through its JavaScript bridge: the app calls the
     * Form.* functions, and the page answers through the global functions the app injects (named
     * after the WebAppInterface methods), or WebAppInterface itself.
     */
    static final class FormPage {
        private FormPage() {
        }

        static final String HTML = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Form</title></head>"
                + "<body><form id=\"form\"></form><script>\n"
                + "var Form = (function () {\n"
                + "  var config = null, data = {}, context = {}, token = null, onLoad = null;\n"
                + "  function call(name, value) {\n"
                + "    if (!name) return;\n"
                + "    if (typeof window[name] === 'function') window[name](value);\n"
                + "    else if (window.WebAppInterface && window.WebAppInterface[name]) window.WebAppInterface[name](value);\n"
                + "  }\n"
                + "  function render() {\n"
                + "    var form = document.getElementById('form'); form.innerHTML = '';\n"
                + "    if (!config || !config.fields) return;\n"
                + "    config.fields.forEach(function (f) {\n"
                + "      var label = document.createElement('label'); label.textContent = (f.required ? '* ' : '') + (f.label || f.name);\n"
                + "      var input = document.createElement('input'); input.name = f.name; input.value = data[f.name] || '';\n"
                + "      input.oninput = function () { data[f.name] = input.value; };\n"
                + "      label.appendChild(input); form.appendChild(label);\n"
                + "    });\n"
                + "    if (config.scan) { var scan = document.createElement('a'); scan.href = 'inapp://scan'; scan.textContent = 'Scan passport'; form.appendChild(scan); }\n"
                + "    call(onLoad, JSON.stringify(context));\n"
                + "  }\n"
                + "  return {\n"
                + "    registerOnApiReady: function (name) { call(name, 'ready'); },\n"
                + "    registerOnFormLoad: function (name) { onLoad = name; },\n"
                + "    setData: function (d) { data = d || {}; render(); },\n"
                + "    setMappedData: function (d) { for (var k in d) data[k] = d[k]; render(); },\n"
                + "    setAuthToken: function (t) { token = t; },\n"
                + "    setContext: function (c) { context = c || {}; },\n"
                + "    setTranslations: function () {},\n"
                + "    setConfig: function (c) { config = c; render(); },\n"
                + "    resetData: function () { data = {}; render(); },\n"
                + "    validate: function (name) {\n"
                + "      var ok = !config || !config.fields || config.fields.every(function (f) { return !f.required || String(data[f.name] || '').trim() !== ''; });\n"
                + "      call(name, ok ? 'true' : 'false');\n"
                + "    },\n"
                + "    getData: function (name) { call(name, JSON.stringify(data)); }\n"
                + "  };\n"
                + "})();\n"
                + "</script></body></html>";
    }
}
