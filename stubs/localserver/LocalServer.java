// Stand-in for the app's own REST server (not available): an HTTP server on 127.0.0.1, on a free port, that keeps in
// memory what the app sends and answers each api a job calls with results computed from it, in the JSON shape the
// app parses: {"errorCode":200,"response":{...}}, or {"errorCode":code,"errorDescription":"..."}. It checks no
// signature. Each area of the app keeps its data and registers its apis in one class of this package, created in
// the constructor below (one field each); tests and the start command start it and point the app at getBase().
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalServer {

    /** Answers one api: returns the object sent as "response" (may be null), or throws {@link ApiError}. */
    public interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    /** An error reply: its code and description reach the app's RestCallback.onRestError. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    /** One request as the server received it: the api path and its form (or query) parameters. */
    public static final class Call {
        public final String api;
        public final Map<String, String> params;

        Call(String api, Map<String, String> params) {
            this.api = api;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public long longParam(String name, long defaultValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defaultValue : Long.parseLong(value);
        }

        /**
         * The items of a list the call sends, each field of an item named prefix + index + field (the index format is
         * the app's own): each item's keyField value, to its valueField value.
         */
        public Map<String, String> listed(String prefix, String keyField, String valueField) {
            Map<String, String> listed = new LinkedHashMap<>();
            for (Map.Entry<String, String> param : params.entrySet()) {
                String key = param.getKey();
                if (key.startsWith(prefix) && key.endsWith(keyField)) {
                    String item = key.substring(0, key.length() - keyField.length());
                    listed.put(param.getValue(), params.get(item + valueField));
                }
            }
            return listed;
        }

        /** A required parameter: a missing one is answered with error 400. */
        public String required(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "missing " + name);
            }
            return value;
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().create();
    /** Every call received, in order. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());

    // The areas, each with its data and apis (one line each).
    public final AccountEndpoints account;
    public final FaceEndpoints faces;
    public final RentalEndpoints rental;
    public final PunchEndpoints punch;
    public final PunchStatisticsEndpoints punchStatistics;
    public final BrowserEndpoints browser;
    public final ClubEndpoints clubs;
    public final ActivityEndpoints activities;
    public final AddActivityEndpoints activityPosts;
    public final ApplyEndpoints applications;
    public final LaunchpadEndpoints launchpad;
    public final SystemEndpoints system;
    public final AddressEndpoints address;
    public final MainTabsEndpoints mainTabs;
    public final ReportEndpoints reports;
    public final DoorEndpoints doors;
    public final KeyEndpoints keys;
    public final DoorAdminEndpoints doorAdmin;
    public final ForumEndpoints forum;
    public final EnterpriseEndpoints enterprises;
    public final ParkingEndpoints parking;
    public final DeviceEndpoints devices;
    public final MonitorEndpoints monitors;
    public final FaceEntryEndpoints faceEntries;
    public final MeetingEndpoints meetings;
    public final WorkflowEndpoints workflow;
    public final MessageEndpoints messages;
    public final ParkServicesEndpoints parkServices;
    public final PasswordEndpoints passwords;
    public final PaymentEndpoints payments;
    public final ContactEndpoints contacts;
    public final TaskEndpoints tasks;
    public final ServiceAllianceEndpoints serviceAlliance;
    public final FormEndpoints forms;

    private volatile long userUid;

    private LocalServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        account = new AccountEndpoints(this);
        faces = new FaceEndpoints(this);
        rental = new RentalEndpoints(this);
        punch = new PunchEndpoints(this);
        punchStatistics = new PunchStatisticsEndpoints(this, punch);
        browser = new BrowserEndpoints(this);
        clubs = new ClubEndpoints(this);
        activities = new ActivityEndpoints(this);
        activityPosts = new AddActivityEndpoints(this);
        applications = new ApplyEndpoints(this);
        launchpad = new LaunchpadEndpoints(this);
        system = new SystemEndpoints(this);
        address = new AddressEndpoints(this);
        mainTabs = new MainTabsEndpoints(this);
        reports = new ReportEndpoints(this);
        doors = new DoorEndpoints(this);
        keys = new KeyEndpoints(this);
        doorAdmin = new DoorAdminEndpoints(this);
        forum = new ForumEndpoints(this);
        enterprises = new EnterpriseEndpoints(this);
        parking = new ParkingEndpoints(this);
        devices = new DeviceEndpoints(this);
        monitors = new MonitorEndpoints(this);
        faceEntries = new FaceEntryEndpoints(this);
        meetings = new MeetingEndpoints(this);
        workflow = new WorkflowEndpoints(this);
        messages = new MessageEndpoints(this);
        parkServices = new ParkServicesEndpoints(this);
        passwords = new PasswordEndpoints(this);
        payments = new PaymentEndpoints(this);
        contacts = new ContactEndpoints(this);
        tasks = new TaskEndpoints(this);
        serviceAlliance = new ServiceAllianceEndpoints(this);
        forms = new FormEndpoints(this);
    }

    public static LocalServer start() {
        try {
            LocalServer server = new LocalServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The uid of the signed-in user, for the apis that answer the user's own (posts, messages, reservations): kept at
     * each logon and forgotten when that account is cancelled (AccountEndpoints); tests that sign the app in without
     * a logon (UserInfoCache.logon) tell the server who signed in.
     */
    public void setUserUid(long uid) {
        userUid = uid;
    }

    long userUid() {
        return userUid;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server base the app is pointed at, e.g. http://127.0.0.1:40123/ */
    public String getBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Serves raw content (files) under a path prefix, beside the JSON apis. */
    public void serve(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    /** Registers an api path (without the leading slash, as the app's request classes name it). */
    public void on(String api, Endpoint endpoint) {
        endpoints.put(strip(api), endpoint);
    }

    /** The calls of one api received so far. */
    public List<Call> callsOf(String api) {
        List<Call> result = new ArrayList<>();
        synchronized (calls) {
            for (Call call : calls) {
                if (call.api.equals(strip(api))) {
                    result.add(call);
                }
            }
        }
        return result;
    }

    private static String strip(String api) {
        return api.startsWith("/") ? api.substring(1) : api;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] sent = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // a multipart body (an upload) carries a file, not a form
        if (type == null || !type.startsWith("multipart/")) {
            parseForm(new String(sent, StandardCharsets.UTF_8), params);
        }
        Call call = new Call(strip(exchange.getRequestURI().getPath()), params);
        calls.add(call);
        Map<String, Object> reply = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(call.api);
        if (endpoint == null) {
            reply.put("errorCode", 404);
            reply.put("errorDescription", "no such api: " + call.api);
        } else {
            try {
                Object response;
                synchronized (this) {
                    response = endpoint.answer(call);
                }
                reply.put("errorCode", 200);
                reply.put("response", response);
            } catch (ApiError e) {
                reply.put("errorCode", e.code);
                reply.put("errorDescription", e.getMessage());
            } catch (RuntimeException e) {
                reply.put("errorCode", 500);
                reply.put("errorDescription", String.valueOf(e));
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Ids for what the areas create. */
    private long nextId = 1000;

    public synchronized long newId() {
        return nextId++;
    }

    /** A fresh map for a JSON object answer, when no DTO class is at hand. */
    public static Map<String, Object> object() {
        return new HashMap<>();
    }

    /** A page of a list from an anchor (an index): the items under a name, and the next page's anchor, or none
     *  after the last. */
    public static Map<String, Object> page(List<?> all, long anchor, int size, String name) {
        int from = (int) Math.min(anchor, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> page = object();
        page.put(name, new ArrayList<>(all.subList(from, to)));
        page.put("nextPageAnchor", to < all.size() ? Long.valueOf(to) : null);
        return page;
    }
}
