// Stand-in for the app's backend HTTP API (the gateway behind app/api/ApiService.java, rooted at
// .../api/v1_0_0/), which can't be had here: a small working server on loopback (JDK
// com.sun.net.httpserver) with in-memory state seeded from stubs/server/seed.json. Every reply is
// the envelope the app reads, {code, message, data}, with 200 as the one success code; a call that
// needs a login and carries no valid "token" header gets code 403. The endpoints live in one
// routes class per area (LoginRoutes, ...), listed in Areas. The web pages the app opens on
// outside hosts are served too, as plain pages under /web/ (page(..)), and the pictures that its
// answers name under /pictures/ (picture(..)): uploaded ones as they came, the others from the
// plain one-colour placeholder files in stubs/server/pictures/, one per kind (banner, goods, icon).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server core: start on a free loopback port, stop, base URL, the route registry (verb + path
 * under the API root; "{name}" segments match any one segment), the reply envelope, the users and
 * their login tokens. Route handlers run one at a time, so the in-memory state needs no locking.
 */
public class ApiServer {

    /**
     * The API root the app's base URL names.
     */
    public static final String API_ROOT = "/api/v1_0_0/";

    /**
     * The one success code (BaseDataBean.SUCCESS_CODE on the app's side).
     */
    public static final int SUCCESS = 200;

    /**
     * A request the server refuses (wrong input, a rule not met).
     */
    public static final int BAD_REQUEST = 400;

    /**
     * The token is missing or not valid (ResponseObserver.CODE_TOKEN_INVALID on the app's side).
     */
    public static final int TOKEN_INVALID = 403;

    public static final int NOT_FOUND = 404;

    /**
     * Plain web pages (not the API) are served under this root: the page the app would open at
     * https://host/path is at /web/host/path here (see {@link #page(String, String)}).
     */
    public static final String WEB_ROOT = "/web/";

    /**
     * Pictures are served under this root: /pictures/kind/name, e.g. /pictures/goods/g1.jpg.
     */
    public static final String PICTURES_ROOT = "/pictures/";

    public final Gson gson = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final JsonObject seed;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<Area> areas = new ArrayList<>();
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<BiConsumer<User, JsonObject>> userInfoParts = new ArrayList<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, byte[]> uploadedPictures = new HashMap<>();
    private final File seedFile = seedFile();
    private int nextUserNumber = 1;

    /**
     * One area's endpoints. An area registers its routes (and keeps its own state) in register.
     */
    public interface Area {
        void register(ApiServer server);
    }

    /**
     * Answers one request. The returned object becomes the reply's data (null for none); throw an
     * {@link ApiError} to answer with another code.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * Refuses a request with a code and a message, sent in the envelope.
     */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A user account. Areas keep further per-user state of their own, keyed by {@link #id}.
     */
    public static class User {
        public String id;
        public String mobile;
        public String contactsName;
        public String headImg;
        /**
         * The user's own invite code, which other users bind.
         */
        public String invitationCode;
        /**
         * The invite code this user bound (the inviter's invitationCode); null until bound.
         */
        public String inviterCode;
        /**
         * The home area (district code of the area tree); null until chosen.
         */
        public String areaCode;
        /**
         * The WeChat account bound to this user; null until bound.
         */
        public String wxOpenId;
        public String memberType = "normal_memeber";
        public int level;
        public double balance;
        public int integral;
        public String walletPassword;
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed = loadSeed();
        List<User> seededUsers = gson.fromJson(seed.getAsJsonArray("users"), new TypeToken<List<User>>() {
        }.getType());
        if (seededUsers != null) {
            for (User user : seededUsers) {
                usersById.put(user.id, user);
            }
        }
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /**
     * Starts a server on a free loopback port with every area of {@link Areas} registered.
     */
    public static ApiServer start() throws IOException {
        return start(0);
    }

    /**
     * Starts a server on the given loopback port (0: a free one).
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        for (Area area : Areas.all()) {
            server.addArea(area);
        }
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The API root to give the app, e.g. http://127.0.0.1:40123/api/v1_0_0/.
     */
    public String baseUrl() {
        return root() + API_ROOT;
    }

    /**
     * The server's own root, e.g. http://127.0.0.1:40123 ({server} in the seed).
     */
    public String root() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * The full address of a picture by kind and name, e.g. picture("goods/g1.jpg").
     */
    public String picture(String path) {
        return root() + PICTURES_ROOT + path;
    }

    /**
     * Keeps an uploaded picture, served back at {@link #picture(String)} of the path.
     */
    public synchronized void keepPicture(String path, byte[] bytes) {
        uploadedPictures.put(path, bytes);
    }

    /**
     * Registers an area's routes; {@link #area(Class)} finds it again.
     */
    public synchronized void addArea(Area area) {
        areas.add(area);
        area.register(this);
    }

    /**
     * The registered area of the given class (e.g. for a test to read what LoginRoutes keeps).
     */
    public synchronized <T> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        throw new IllegalArgumentException("no area " + type.getName());
    }

    /**
     * Adds an endpoint: verb (GET, POST, PUT, DELETE) and path under the API root as ApiService
     * writes it, e.g. route("GET", "merchandise/detailqjy/{id}", handler).
     */
    public synchronized void route(String verb, String path, Handler handler) {
        routes.put(verb.toUpperCase() + " " + path, handler);
    }

    /**
     * The seed data (stubs/server/seed.json): each area reads its own part.
     */
    public JsonObject seed() {
        return seed;
    }

    // **************************************************************
    // Users and tokens
    // **************************************************************

    public synchronized Collection<User> users() {
        return Collections.unmodifiableCollection(new ArrayList<>(usersById.values()));
    }

    public synchronized User userById(String id) {
        return usersById.get(id);
    }

    public synchronized User userByMobile(String mobile) {
        for (User user : usersById.values()) {
            if (mobile != null && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user logged in with this token, or null.
     */
    public synchronized User userByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /**
     * Creates an account for a phone number, with its own invite code.
     */
    public synchronized User newUser(String mobile) {
        User user = new User();
        int number;
        do {
            number = nextUserNumber++;
        } while (usersById.containsKey("u" + number));
        user.id = "u" + number;
        user.mobile = mobile;
        user.contactsName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.invitationCode = "QJY" + (1000 + number);
        usersById.put(user.id, user);
        return user;
    }

    /**
     * Logs the user in: a new token, which the app sends back in the "token" header.
     */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /**
     * Logs the token out.
     */
    public synchronized void dropToken(String token) {
        sessions.remove(token);
    }

    /**
     * Deletes the account: the user and every login token of theirs are gone.
     */
    public synchronized void removeUser(User user) {
        usersById.remove(user.id);
        sessions.values().removeIf(session -> session == user);
    }

    /**
     * Lets an area add its own fields to the user/userInfo reply (e.g. a coupon count).
     */
    public synchronized void addUserInfoPart(BiConsumer<User, JsonObject> part) {
        userInfoParts.add(part);
    }

    public synchronized List<BiConsumer<User, JsonObject>> userInfoParts() {
        return new ArrayList<>(userInfoParts);
    }

    // **************************************************************
    // JSON and the envelope
    // **************************************************************

    /**
     * The reply envelope.
     */
    public JsonObject envelope(int code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data == null ? JsonNull.INSTANCE : toJson(data));
        return reply;
    }

    public JsonElement toJson(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
    }

    /**
     * A JSON object from name/value pairs: json("token", token, "newFlag", true).
     */
    public JsonObject json(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            object.add(String.valueOf(namesAndValues[i]), value == null ? JsonNull.INSTANCE : toJson(value));
        }
        return object;
    }

    /**
     * One request as a handler sees it.
     */
    public class Request {
        public final String verb;
        /**
         * The path under the API root, e.g. "login/sms".
         */
        public final String path;
        public final Headers headers;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        /**
         * The JSON body (JsonNull when there is none).
         */
        public final JsonElement body;

        Request(String verb, String path, Headers headers, Map<String, String> query, Map<String, String> pathParams, JsonElement body) {
            this.verb = verb;
            this.path = path;
            this.headers = headers;
            this.query = query;
            this.pathParams = pathParams;
            this.body = body;
        }

        /**
         * A parameter by name from the JSON body, the query or the path, as text; null if absent.
         */
        public String param(String name) {
            if (body.isJsonObject()) {
                JsonElement value = body.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) {
                    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return pathParams.get(name);
        }

        /**
         * The JSON body read as the given type.
         */
        public <T> T body(Class<T> type) {
            return gson.fromJson(body, type);
        }

        public String token() {
            return headers.getFirst("token");
        }

        /**
         * The logged-in user, or null.
         */
        public User user() {
            return userByToken(token());
        }

        /**
         * The logged-in user; refuses the request with the invalid-token code when there is none.
         */
        public User requireUser() {
            User user = user();
            if (user == null) {
                throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return user;
        }
    }

    // **************************************************************
    // Serving
    // **************************************************************

    /**
     * Adds a plain web page: path is host and path of the page's outside address, e.g.
     * "h5.example/h5/" for https://h5.example/h5/#/main (the part after # stays in the browser).
     */
    public synchronized void page(String path, String html) {
        pages.put(path, html);
    }

    private void servePage(HttpExchange exchange) throws IOException {
        String html;
        synchronized (this) {
            html = pages.get(decode(exchange.getRequestURI().getRawPath().substring(WEB_ROOT.length())));
        }
        byte[] bytes = (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? NOT_FOUND : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * An uploaded picture as it came; any other is the placeholder file of its kind (the first
     * part of its path).
     */
    private void servePicture(HttpExchange exchange) throws IOException {
        String path = decode(exchange.getRequestURI().getRawPath().substring(PICTURES_ROOT.length()));
        byte[] bytes;
        synchronized (this) {
            bytes = uploadedPictures.get(path);
        }
        File placeholder = new File(seedFile.getParentFile(), "pictures/" + path.split("/")[0] + ".png");
        if (bytes == null && path.contains("/") && placeholder.isFile()) {
            bytes = Files.readAllBytes(placeholder.toPath());
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(NOT_FOUND, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getRawPath().startsWith(WEB_ROOT)) {
            servePage(exchange);
            return;
        }
        if (exchange.getRequestURI().getRawPath().startsWith(PICTURES_ROOT)) {
            servePicture(exchange);
            return;
        }
        int status = 200;
        JsonObject reply;
        try {
            String verb = exchange.getRequestMethod().toUpperCase();
            String fullPath = exchange.getRequestURI().getRawPath();
            if (!fullPath.startsWith(API_ROOT)) {
                status = NOT_FOUND;
                reply = envelope(NOT_FOUND, "no such path: " + fullPath, null);
            } else {
                String path = decode(fullPath.substring(API_ROOT.length()));
                Map<String, String> pathParams = new HashMap<>();
                Handler handler = find(verb, path, pathParams);
                if (handler == null) {
                    status = NOT_FOUND;
                    reply = envelope(NOT_FOUND, "no such endpoint: " + verb + " " + path, null);
                } else {
                    Request request = new Request(verb, path, exchange.getRequestHeaders(),
                            parseQuery(exchange.getRequestURI().getRawQuery()), pathParams, readBody(exchange));
                    reply = answer(handler, request);
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(Handler handler, Request request) throws Exception {
        try {
            return envelope(SUCCESS, "success", handler.handle(request));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private synchronized Handler find(String verb, String path, Map<String, String> pathParams) {
        Handler exact = routes.get(verb + " " + path);
        if (exact != null) {
            return exact;
        }
        String[] segments = path.split("/", -1);
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            String key = entry.getKey();
            int space = key.indexOf(' ');
            if (!key.substring(0, space).equals(verb)) {
                continue;
            }
            String[] pattern = key.substring(space + 1).split("/", -1);
            if (pattern.length != segments.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else {
                    match = pattern[i].equals(segments[i]);
                }
            }
            if (match) {
                pathParams.putAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        String text = bytes.toString(StandardCharsets.UTF_8.name()).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            // a form body: its fields as a JSON object of texts
            JsonObject form = new JsonObject();
            for (Map.Entry<String, String> field : parseQuery(text).entrySet()) {
                form.addProperty(field.getKey(), field.getValue());
            }
            return form;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            return multipart(bytes.toByteArray(), type);
        }
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /**
     * A multipart body (an upload): each part by its name, as {filename, size, base64} for a file
     * or {value} for a field.
     */
    private static JsonObject multipart(byte[] body, String type) {
        JsonObject parts = new JsonObject();
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            JsonObject value = new JsonObject();
            if (file.find()) {
                value.addProperty("filename", file.group(1));
                value.addProperty("size", content.length());
                value.addProperty("base64", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                value.addProperty("value", new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            parts.add(name.group(1), value);
        }
        return parts;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
    }

    /**
     * The seed file: the system property server.seed, else stubs/server/seed.json under the
     * working directory (the project root when Maven runs the tests).
     */
    private static File seedFile() {
        File file = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (!file.isAbsolute() && !file.exists()) {
            file = new File(System.getProperty("user.dir"), file.getPath());
        }
        return file;
    }

    /**
     * The seed, with {server} standing for this server's root.
     */
    private JsonObject loadSeed() throws IOException {
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{server}", root())).getAsJsonObject();
    }

    /**
     * Runs the server on its own: java server.ApiServer [port]; prints the base URL.
     */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
