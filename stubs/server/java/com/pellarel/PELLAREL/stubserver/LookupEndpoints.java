/*
 * Registers GET routes on the shared StubServer that answer from the Store's JSON data: most send
 * a stored table as is, locale messages give an empty code list for an unknown id, services are
 * filtered by the signed-in user's type or "guest", tweets are picked by handle with any "@"
 * removed, and directions are computed from two "lat,lng" points rather than read from the store.
 */
package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.isBlank;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * Lookup tables, locale messages, service catalogues, branches, the user guide, media feeds and
 * directions of the stand-in backend (part of stubs/server, which stands in for the PELLAREL
 * backend). Every lookup table is read from the store by its id.
 */
final class LookupEndpoints {

    /** Average speed of the computed routes, metres per second (50 km/h). */
    private static final double SPEED = 50_000.0 / 3600.0;
    private static final double EARTH_RADIUS_M = 6_371_000.0;

    private final StubServer server;
    private final Store store;

    LookupEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", API + "/lookups/{lookupId}", this::lookup);
        server.route("GET", API + "/localization/{lookupId}", this::localeMessages);
        server.route("GET", API + "/services/all", req -> Reply.ok(store.services));
        server.route("GET", API + "/services", this::userServices);
        server.route("GET", API + "/applications/statuses", this::applicationStatuses);
        server.route("GET", API + "/reports/types", req -> Reply.ok(store.reportTypes));
        server.route("GET", API + "/concerns/types", req -> Reply.ok(store.concernTypes));
        server.route("GET", API + "/smartchannel/lookups/{lookupId}", this::lookup);
        server.route("GET", API + "/branches", req -> Reply.ok(store.branches));
        server.route("GET", API + "/user-guide", req -> Reply.ok(store.userGuide));
        server.route("GET", API + "/media/youtube", req -> Reply.ok(member(store.media, "youtube")));
        server.route("GET", API + "/media/twitter", this::tweets);
        server.route("GET", API + "/media/instagram", req -> Reply.ok(member(store.media, "instagram")));
        server.route("GET", API + "/directions", this::directions);
    }

    /** A lookup table by id; an unknown id is an empty list. */
    private Reply lookup(Req req) {
        return Reply.ok(store.lookup(req.var("lookupId")));
    }

    private Reply localeMessages(Req req) {
        JsonArray codes = store.localeMessages.get(req.var("lookupId"));
        JsonObject reply = new JsonObject();
        reply.add("codes", codes == null ? new JsonArray() : codes);
        return Reply.ok(reply);
    }

    /** The services the caller may use: by the signed-in user's type, or the guest ones. */
    private Reply userServices(Req req) {
        JsonObject user = server.currentUser(req);
        String type = user == null ? "guest" : str(user, "type");
        JsonArray services = new JsonArray();
        for (JsonElement element : store.services) {
            JsonObject service = element.getAsJsonObject();
            JsonArray types = service.has("userTypes") ? service.getAsJsonArray("userTypes") : new JsonArray();
            for (JsonElement allowed : types) {
                if (allowed.getAsString().equals(type)) {
                    services.add(service);
                    break;
                }
            }
        }
        return Reply.ok(services);
    }

    private Reply applicationStatuses(Req req) {
        JsonObject reply = new JsonObject();
        reply.add("applicationStatus", store.applicationStatuses);
        return Reply.ok(reply);
    }

    private Reply tweets(Req req) {
        String handle = req.query("handle");
        JsonObject twitter = member(store.media, "twitter");
        JsonElement tweets = handle == null ? null : twitter.get(handle.replace("@", ""));
        return Reply.ok(tweets == null ? new JsonArray() : tweets);
    }

    /**
     * One route from origin to destination ("lat,lng" each): the great-circle distance, and the
     * time it takes at a fixed average speed.
     */
    private Reply directions(Req req) {
        double[] origin = point(req.query("origin"));
        double[] destination = point(req.query("destination"));
        long metres = Math.round(haversine(origin, destination));
        long seconds = Math.round(metres / SPEED);

        JsonObject distance = new JsonObject();
        distance.addProperty("value", String.valueOf(metres));
        distance.addProperty("text", String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0));
        JsonObject duration = new JsonObject();
        duration.addProperty("value", String.valueOf(seconds));
        duration.addProperty("text", Math.max(1, seconds / 60) + " mins");
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject reply = new JsonObject();
        reply.add("routes", routes);
        reply.addProperty("status", "OK");
        return Reply.ok(reply);
    }

    private static double[] point(String text) {
        if (isBlank(text) || !text.contains(",")) {
            throw new HttpError(400, "InvalidLocation", "A location is given as lat,lng");
        }
        String[] parts = text.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            throw new HttpError(400, "InvalidLocation", "A location is given as lat,lng");
        }
    }

    private static double haversine(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JsonObject member(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonObject() ? object.getAsJsonObject(name) : new JsonObject();
    }
}
