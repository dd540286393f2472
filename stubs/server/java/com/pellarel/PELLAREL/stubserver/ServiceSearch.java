package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.str;

/**
 * What a workflow start may name besides a visa (part of stubs/server, which stands in for the
 * PELLAREL backend): the person a local passport search found (searchInfo: Emirates ID and unified
 * number), or the legacy legal advice the legal service continues (legalAdviceNumber).
 */
final class ServiceSearch {

    private ServiceSearch() {
    }

    /**
     * Checks what the start request names and returns what the new application records of it;
     * empty when it names neither.
     */
    static JsonObject find(Store store, JsonObject body) {
        JsonObject found = new JsonObject();
        if (body.has("searchInfo") && body.get("searchInfo").isJsonObject()) {
            JsonObject search = body.getAsJsonObject("searchInfo");
            String emiratesId = str(search, "emiratesId");
            String unifiedNumber = str(search, "unifiedNumber");
            if (isBlank(emiratesId)) {
                throw new HttpError(400, "MissingField", "The field emiratesId is required");
            }
            if (isBlank(unifiedNumber) || !unifiedNumber.trim().matches("\\d{1,15}")) {
                throw new HttpError(400, "InvalidRequest", "The unified number must be digits");
            }
            JsonObject person = store.personByEid(emiratesId);
            if (person == null) {
                throw new HttpError(404, "NotFound", "No person has this Emirates ID");
            }
            found.addProperty("emiratesId", str(person, "emiratesId"));
            found.addProperty("unifiedNumber", unifiedNumber.trim());
        }
        String adviceNumber = str(body, "legalAdviceNumber");
        if (!isBlank(adviceNumber)) {
            JsonObject request = null;
            for (JsonObject advice : store.legacyAdvices) {
                JsonObject candidate = advice.getAsJsonObject("legalRequest");
                if (adviceNumber.trim().equals(str(candidate, "adviceNumber"))) {
                    request = candidate;
                }
            }
            if (request == null) {
                throw new HttpError(404, "NotFound", "No legal advice " + adviceNumber);
            }
            // Only a new advice (status 1) is taken on by the legal service.
            JsonElement status = request.get("adviceStatus");
            if (status == null || !status.isJsonObject() || !"1".equals(str(status.getAsJsonObject(), "statusId"))) {
                throw new HttpError(400, "InvalidWorkflowStep", "The legal advice " + adviceNumber + " is already in progress");
            }
            found.addProperty("legalAdviceNumber", adviceNumber.trim());
        }
        return found;
    }

    /** Records what find returned on the application. */
    static void record(JsonObject found, JsonObject application) {
        for (Map.Entry<String, JsonElement> entry : found.entrySet()) {
            application.add(entry.getKey(), entry.getValue().deepCopy());
        }
    }
}
