package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the PELLAREL backend, which is not available here: a small HTTP server (JDK
 * com.sun.net.httpserver + Gson) that answers the app's REST calls from a data store seeded from
 * stubs/server/data and changed by the calls (login checks the password, registration stores the
 * user, OTPs are issued and verified, submissions change stored state). Errors use the app's
 * error bodies; a missing or invalid token gets 401.
 *
 * start(0) listens on any free port of the loopback interface; getUrl() tells where. main() runs it
 * alone: java ... StubServer [port] [dataDir].
 */
public final class StubServer {

    /** The path prefix of every API endpoint (the Retrofit interfaces use the same). */
    static final String API = "/v1/UChannel";

    /** One route: method, path pattern with {variables}, and its handler. */
    interface Handler {
        Http.Reply handle(Http.Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }

        boolean matches(String[] path, Http.Req req) {
            if (path.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    continue;
                }
                if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            if (req != null) {
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].startsWith("{")) {
                        req.vars.put(parts[i].substring(1, parts[i].length() - 1), Http.decode(path[i]));
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;
    final Store store;
    final Crypto crypto = new Crypto();
    private final PrintStream log;

    private StubServer(int port, Path dataDir, PrintStream log) throws IOException {
        this.store = new Store(dataDir);
        this.log = log;
        new AccountEndpoints(this).register();
        new LookupEndpoints(this).register();
        ApplicationEndpoints applications = new ApplicationEndpoints(this);
        applications.register();
        new WorkflowEndpoints(this, applications).register();
        new LegalEndpoints(this).register();
        new OutpassEndpoints(this).register();
        new ProfileEndpoints(this).register();
        new SmsNotificationEndpoints(this).register();
        new VisaEndpoints(this).register();
        new CmsEndpoints(this, dataDir).register();
        new RefundEndpoints(this, dataDir).register();
        new ReportEndpoints(this).register();

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts a server on the port (0 = any free port) with the seed data of the classpath. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, null, null);
    }

    /** As start(port), seeding from dataDir (null = classpath) and logging calls to log. */
    public static StubServer start(int port, Path dataDir, PrintStream log) throws IOException {
        return new StubServer(port, dataDir, log);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL, without a trailing slash, e.g. http://localhost:41234. */
    public String getUrl() {
        return "http://localhost:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Mail and SMS the backend "sent" (newest last), e.g. activation links and OTP codes. */
    public synchronized List<String> getOutbox() {
        List<String> lines = new ArrayList<>();
        for (JsonObject message : store.outbox) {
            lines.add(Http.str(message, "to") + ": " + Http.str(message, "body"));
        }
        return lines;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = args.length > 1 ? Paths.get(args[1]) : null;
        StubServer stub = start(port, dataDir, System.out);
        System.out.println("PELLAREL stub backend listening at " + stub.getUrl());
    }

    // region routing

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Http.Reply reply;
        try {
            Http.Req req = new Http.Req(exchange);
            String[] path = split(req.path);
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                if (route.matches(path, null)) {
                    pathKnown = true;
                    if (route.method.equals(req.method)) {
                        found = route;
                        break;
                    }
                }
            }
            if (found == null) {
                reply = new Http.HttpError(pathKnown ? 405 : 404, pathKnown ? "MethodNotAllowed" : "NotFound",
                        "No endpoint " + req.method + " " + req.path).toReply();
            } else {
                found.matches(path, req);
                synchronized (this) {
                    reply = found.handler.handle(req);
                }
            }
            if (log != null) {
                log.println("[stub-server] " + req.method + " " + exchange.getRequestURI() + " -> " + reply.status);
            }
        } catch (Http.HttpError e) {
            reply = e.toReply();
            if (log != null) {
                log.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + e.status + " " + e.errorCode);
            }
        } catch (Exception e) {
            reply = new Http.HttpError(500, "ServerError", String.valueOf(e)).toReply();
            if (log != null) {
                e.printStackTrace(log);
            }
        }
        send(exchange, reply);
    }

    private static void send(HttpExchange exchange, Http.Reply reply) throws IOException {
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        for (java.util.Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        long length = reply.body.length == 0 ? -1 : reply.body.length;
        exchange.sendResponseHeaders(reply.status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static String[] split(String path) {
        String trimmed = path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    // endregion

    // region session

    /**
     * The signed-in user of the call: a valid, unexpired, unrevoked Bearer JWT of an active user.
     * Anything else is 401, which makes the app end its session.
     */
    JsonObject requireUser(Http.Req req) {
        JsonObject user = currentUser(req);
        if (user == null) {
            throw new Http.HttpError(401, "Unauthorized", "A valid access token is required");
        }
        return user;
    }

    /** The signed-in user, or null when the call carries no valid token. */
    JsonObject currentUser(Http.Req req) {
        JsonObject claims = crypto.verifyJwt(req.bearer(), System.currentTimeMillis() / 1000);
        if (claims == null || store.revokedTokenIds.contains(Http.str(claims, "jti"))) {
            return null;
        }
        JsonObject user = store.userById(Http.str(claims, "sub"));
        if (user == null || !user.get("active").getAsBoolean()) {
            return null;
        }
        return user;
    }

    /** A session token for the user: claims sub, the user-type claim, jti, iat and exp. */
    String issueSessionToken(JsonObject user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", store.configString("issuer", "pellarel-stub"));
        claims.addProperty("sub", Http.str(user, "id"));
        claims.addProperty("name", Http.str(user, "username"));
        JsonObject userTypes = store.config.getAsJsonObject("userTypes");
        claims.addProperty(store.configString("userTypeClaim", "UserType"), Http.str(userTypes, Http.str(user, "type")));
        claims.addProperty("jti", Crypto.randomToken());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + store.configLong("tokenLifetimeSeconds", 3600));
        return crypto.signJwt(claims);
    }

    /** Records a mail or SMS the backend would send. */
    void send(String channel, String to, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        message.addProperty("to", to);
        message.addProperty("body", body);
        message.addProperty("time", System.currentTimeMillis());
        store.outbox.add(message);
        if (log != null) {
            log.println("[stub-server] " + channel + " to " + to + ": " + body);
        }
    }

    // endregion
}
