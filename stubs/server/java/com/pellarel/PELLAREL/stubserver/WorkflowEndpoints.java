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
 * the PELLAREL backend). Each service has a step definition in services.json ("workflows"):
 * e.g. disclaimer, form, document, fee, success. Starting a service makes (or resumes) a draft
 * application and a workflow; each submission checks the workflow token and the current step,
 * stores what it carries and answers with the next step. Uploaded documents, the web form page and
 * the document download live here too.
 */
final class WorkflowEndpoints {

    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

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
    }

    // region start

    /**
     * Starts the service (a new draft), or resumes the application named in the request; edit
     * requires an existing application.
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

        if (application == null) {
            application = new JsonObject();
            application.addProperty("applicationNumber", store.nextId("APP-"));
            application.addProperty("owner", str(user, "id"));
            application.addProperty("serviceId", serviceId);
            application.addProperty("createdDate", LocalDateTime.now().format(API_DATE));
            application.addProperty("applicationStatus", ApplicationEndpoints.DRAFT);
            application.addProperty("status", "P");
            JsonObject profile = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
            application.add("firstName", name(str(profile, "firstNameEn"), str(profile, "firstNameAr")));
            application.add("lastName", name(str(profile, "lastName"), str(profile, "lastName")));
            application.addProperty("visaType", str(definition, "visaType"));
            application.addProperty("visaTypeId", str(definition, "visaTypeId"));
            application.addProperty("visaNumberType", str(definition, "visaType"));
            application.add("fees", definition.has("fees") ? definition.get("fees").deepCopy() : new JsonArray());
            store.applications.add(application);
        }

        JsonObject workflow = workflowOf(application);
        if (workflow == null) {
            workflow = new JsonObject();
            workflow.addProperty("application", str(application, "applicationNumber"));
            workflow.addProperty("serviceId", serviceId);
            workflow.addProperty("owner", str(user, "id"));
            workflow.addProperty("step", 0);
            workflow.add("documents", new JsonObject());
            store.workflows.add(workflow);
        }
        // Every start hands out a new token; older tokens of this workflow stop working.
        workflow.addProperty("token", Crypto.randomToken());
        return Reply.ok(stepResponse(req, workflow));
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
                if (isBlank(str(form, field.getAsString()))) {
                    throw new HttpError(400, "MissingField", "The field " + field.getAsString() + " is required");
                }
            }
        }
        return advance(req, workflow);
    }

    private Reply submitDocuments(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = workflowByToken(str(body, "workflowToken"), server.requireUser(req));
        String step = stepName(workflow);
        if (!"document".equals(step) && !"anyDocument".equals(step)) {
            throw new HttpError(400, "InvalidWorkflowStep", "The workflow is not at its document step");
        }
        JsonObject uploaded = workflow.getAsJsonObject("documents");
        for (JsonElement slot : slots(workflow)) {
            JsonObject document = slot.getAsJsonObject();
            if (document.get("required").getAsBoolean() && !uploaded.has(str(document, "documentTypeId"))) {
                throw new HttpError(400, "MandatoryDocumentMissing", "The document " + str(document, "documentTypeId") + " is required");
            }
        }
        return advance(req, workflow);
    }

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
                workflow.addProperty("selection", wanted);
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

    private Reply prePayment(Req req) {
        JsonObject body = req.json();
        JsonObject workflow = current(req, body, "fee");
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
     * documents (applicationId), checking it against its slot; an earlier document of the same
     * type is replaced.
     */
    private Reply uploadDocument(Req req) {
        JsonObject user = server.requireUser(req);
        JsonObject body = req.json();
        String typeId = required(body, "documentTypeId");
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
        if (!isBlank(str(body, "workflowToken"))) {
            workflow = workflowByToken(str(body, "workflowToken"), user);
            for (JsonElement element : slots(workflow)) {
                if (typeId.equals(str(element.getAsJsonObject(), "documentTypeId"))) {
                    slot = element.getAsJsonObject();
                }
            }
        } else {
            application = applications.owned(req, required(body, "applicationId"));
            if (application.has("requiredDocuments")) {
                for (JsonElement element : application.getAsJsonObject("requiredDocuments").getAsJsonArray("documents")) {
                    if (typeId.equals(str(element.getAsJsonObject(), "documentTypeId"))) {
                        slot = element.getAsJsonObject();
                    }
                }
            }
        }
        long maxSize = slot != null && slot.has("size") ? slot.get("size").getAsLong() : 5_000_000L;
        if (data.length > maxSize) {
            throw new HttpError(400, "DocumentTooLarge", "The document is larger than " + maxSize + " bytes");
        }
        String mime = sniff(data);
        if (slot != null && slot.has("mimeType") && !isBlank(str(slot, "mimeType")) && !str(slot, "mimeType").contains(mime)) {
            throw new HttpError(400, "InvalidDocument", "A " + str(slot, "mimeType") + " document is expected");
        }

        String documentId = store.nextId("");
        String name = isBlank(str(body, "documentName")) ? typeId : str(body, "documentName");
        JsonObject meta = new JsonObject();
        meta.addProperty("documentTypeId", typeId);
        store.blobs.put(documentId, new Store.Blob(documentId, str(user, "id"), name, mime, data, meta));
        String replaced;
        if (workflow != null) {
            JsonObject uploaded = workflow.getAsJsonObject("documents");
            replaced = uploaded.has(typeId) ? uploaded.get(typeId).getAsString() : null;
            uploaded.addProperty(typeId, documentId);
        } else {
            replaced = slot == null ? null : str(slot, "documentId");
            if (slot != null) {
                slot.addProperty("documentId", documentId);
            }
        }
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

    // region engine

    private JsonObject definition(String serviceId) {
        JsonElement definition = serviceId == null ? null : store.workflowDefinitions.get(serviceId);
        if (definition == null) {
            throw new HttpError(400, "ServiceTemporaryNotAvailable", "The service " + serviceId + " is not available");
        }
        return definition.getAsJsonObject();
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

    /** The caller's workflow of that token, which must be at the given step. */
    private JsonObject current(Req req, JsonObject body, String step) {
        JsonObject workflow = workflowByToken(str(body, "workflowToken"), server.requireUser(req));
        if (!step.equals(stepName(workflow))) {
            throw new HttpError(400, "InvalidWorkflowStep", "The workflow is at " + stepName(workflow) + ", not " + step);
        }
        return workflow;
    }

    private String stepName(JsonObject workflow) {
        JsonArray steps = definition(str(workflow, "serviceId")).getAsJsonArray("steps");
        int step = Math.min(workflow.get("step").getAsInt(), steps.size() - 1);
        return steps.get(step).getAsString();
    }

    private JsonArray slots(JsonObject workflow) {
        JsonObject definition = definition(str(workflow, "serviceId"));
        return definition.has("documents") ? definition.getAsJsonArray("documents") : new JsonArray();
    }

    private Reply advance(Req req, JsonObject workflow) {
        workflow.addProperty("step", workflow.get("step").getAsInt() + 1);
        JsonObject application = applications.findApplication(str(workflow, "application"));
        if ("success".equals(stepName(workflow)) && application != null
                && ApplicationEndpoints.DRAFT.equals(str(application, "applicationStatus"))) {
            application.addProperty("applicationStatus", ApplicationEndpoints.SUBMITTED);
        }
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
        switch (view) {
            case "form":
                reply.addProperty("formId", str(definition, "formId"));
                reply.addProperty("formConfiguration", definition.has("formConfiguration") ? definition.get("formConfiguration").toString() : "{}");
                reply.addProperty("data", str(workflow, "formData"));
                JsonObject context = new JsonObject();
                context.addProperty("applicationId", str(workflow, "application"));
                context.addProperty("serviceId", str(workflow, "serviceId"));
                reply.add("formContext", context);
                break;
            case "document":
            case "anyDocument":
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
            case "fee":
                JsonArray fees = application.has("fees") ? application.getAsJsonArray("fees") : new JsonArray();
                reply.add("fees", fees);
                reply.addProperty("paymentUrl", str(applications.createPayment(req, str(application, "applicationNumber"),
                        ApplicationEndpoints.total(fees)), "url"));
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
                reply.add("listData", definition.has("listData") ? definition.get("listData") : new JsonArray());
                break;
            case "success":
                reply.addProperty("notificationMessage", str(definition, "successMessage"));
                break;
            default:
                break;
        }
        return reply;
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

    /** The web form the app's FormActivity drives through its JavaScript bridge. */
    static final class FormPage {
        private FormPage() {
        }

        static final String HTML = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Form</title></head>"
                + "<body><form id=\"form\"></form><script>\n"
                + "var Form = (function () {\n"
                + "  var bridge = window.WebAppInterface, config = null, data = {}, context = {}, token = null, onLoad = null;\n"
                + "  function call(name, value) { if (bridge && name && bridge[name]) bridge[name](value); }\n"
                + "  function render() {\n"
                + "    var form = document.getElementById('form'); form.innerHTML = '';\n"
                + "    if (!config || !config.fields) return;\n"
                + "    config.fields.forEach(function (f) {\n"
                + "      var label = document.createElement('label'); label.textContent = f.label || f.name;\n"
                + "      var input = document.createElement('input'); input.name = f.name; input.value = data[f.name] || '';\n"
                + "      input.oninput = function () { data[f.name] = input.value; };\n"
                + "      label.appendChild(input); form.appendChild(label);\n"
                + "    });\n"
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
                + "      var ok = !config || !config.fields || config.fields.every(function (f) { return !f.required || (data[f.name] || '').trim() !== ''; });\n"
                + "      call(name, ok ? 'true' : 'false');\n"
                + "    },\n"
                + "    getData: function (name) { call(name, JSON.stringify(data)); }\n"
                + "  };\n"
                + "})();\n"
                + "</script></body></html>";
    }
}
