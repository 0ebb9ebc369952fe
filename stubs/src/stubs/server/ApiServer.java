/*
 * Serves every request from one loopback HttpServer context. Dispatch walks the routes in the
 * order routes() adds them and takes the first whose method matches and whose pattern covers the
 * whole path. It gunzips a gzip body, parses the query and form fields, then runs the handler
 * under the server's lock, the same lock the synchronized test hooks take. A handler's result is
 * sent as 200 JSON unless it is already a Reply; IllegalArgumentException and
 * IllegalStateException become 400, other exceptions 500, and an unmatched path 404. Users,
 * tokens, push settings, subscriptions and shop requests live only in this object's maps.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own server (the Retrofit service net.lorrotra.data.internal.api.Api, paths
 * /api/app/v1/...), which can't be had here. It works on the data file stubs/server/data.json
 * (couriers with their track-number patterns, countries, languages, settings, feedback subjects,
 * shops with their import scripts, the Gmail source and the tracking events of a set of track
 * numbers) and keeps in memory what the app sends: the parcels of each device (device-id header),
 * users and their tokens (Authorization header), push settings, subscription records and shop
 * requests. It also serves the shops' import scripts and orders pages, share pages and logos.
 * The answers have the shapes the app's JSON classes read (jsons/**, @SerializedName names).
 *
 * <p>Command line: {@code main(port [, data file])}; in-process: {@link #start()} on a free
 * localhost port.
 */
public final class ApiServer {

    private static final String V1 = "/api/app/v1";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern path, Handler handler) { }

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) { }

    private static final class User { String login; String passwordHash; String code; }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "api-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Path dataDir;
    private final Data data;
    private final Parcels parcels;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> mailbox = new HashMap<>();
    private final Map<String, Map<String, String>> pushSettings = new HashMap<>();
    private final Map<String, String> translationLanguages = new HashMap<>();
    private final List<Map<String, String>> subscriptions = new ArrayList<>();
    private final Set<String> verifiedPurchases = new HashSet<>();
    private final List<Map<String, String>> shopRequests = new ArrayList<>();
    private final Map<Long, Integer> shopPageVisits = new HashMap<>();
    private final Map<String, Integer> statistics = new HashMap<>();
    private final Random random = new Random();
    private boolean verbose;

    private ApiServer(Path dataFile, int port) throws IOException {
        dataDir = dataFile.toAbsolutePath().getParent();
        data = Data.load(dataFile);
        parcels = new Parcels(data, Instant.now());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        routes();
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(args.length > 1 ? Path.of(args[1]) : defaultDataFile(), port);
        server.verbose = true;
        System.out.println("Stand-in API server at " + server.baseUrl() + " (Ctrl-C stops it)");
    }

    /** Starts the server on a free localhost port with the data file of stubs/server. */
    public static ApiServer start() throws IOException {
        return start(defaultDataFile(), 0);
    }

    public static ApiServer start(Path dataFile, int port) throws IOException {
        return new ApiServer(dataFile, port);
    }

    private static Path defaultDataFile() {
        return Path.of("stubs", "server", "data.json");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    /** The confirmation code last mailed to a login (the stand-in sends no mail). */
    public synchronized String mailbox(String login) {
        return mailbox.get(login);
    }

    /**
     * Lets a test have the courier of a track number's last event report a new one now, as couriers
     * do while the app runs; parcels learn it in their next update round.
     */
    public synchronized void courierReports(String trackNumber, String status, String title) {
        Data.Tracking tracking = data.tracking.get(trackNumber);
        Data.Event event = new Data.Event();
        event.courier = tracking.events.get(tracking.events.size() - 1).courier;
        event.hoursAgo = parcels.hoursAgo(Instant.now());
        event.status = status;
        event.title = title;
        List<Data.Event> events = new ArrayList<>(tracking.events);
        events.add(event);
        tracking.events = events;
    }

    /** The checkpoint language (Pkge-Translation-Language) that a device's last parcel update asked for. */
    public synchronized String translationLanguage(String device) {
        return translationLanguages.get(device);
    }

    /** The push settings a device last sent: the state, and the token while notifications are on. */
    public synchronized Map<String, String> pushSettings(String device) {
        return pushSettings.get(device);
    }

    /** How often the app reported an event such as a push shown ("viewed:" + trigger id) or opened. */
    public synchronized int statistic(String key) {
        return statistics.getOrDefault(key, 0);
    }

    /** Changes one value of the settings that GET /settings answers, as the server's admin does. */
    public synchronized void setting(String key, Object value) {
        data.settings.add(key, new Gson().toJsonTree(value));
    }

    /** How often a shop's orders page was opened with the shop's session, as the shop's site logs its visits. */
    public synchronized int shopPageVisits(long shopId) {
        return shopPageVisits.getOrDefault(shopId, 0);
    }

    /** The requests for new shops that the app sent, each with its device and the shop's address. */
    public synchronized List<Map<String, String>> shopRequests() {
        return List.copyOf(shopRequests);
    }

    /** Lets a test mark a purchase token as paid; without it every subscription is refused. */
    public synchronized void verifyPurchase(String purchaseToken) {
        verifiedPurchases.add(purchaseToken);
    }

    private void routes() {
        route("GET", V1 + "/settings", r -> data.settings);
        route("GET", V1 + "/settings/feedback", this::feedbackSubjects);
        route("GET", V1 + "/countries", this::countries);
        route("GET", V1 + "/languages", r -> Map.of("result", true, "languages", data.languages));
        route("GET", V1 + "/couriers", this::couriers);
        route("GET", V1 + "/parcels/courier", this::parcelCouriers);
        route("POST", V1 + "/parcels", this::trackParcel);
        route("POST", V1 + "/parcels/destination-country", this::changeCountry);
        route("GET", V1 + "/parcels/update/(\\d+)", this::parcelHashOrLastState);
        route("POST", V1 + "/parcels/update-status", this::checkForUpdates);
        route("POST", V1 + "/parcels/sync", this::sync);
        route("POST", V1 + "/parcels/delete", this::deleteParcels);
        route("POST", V1 + "/parcels/archive/(\\d+)", this::archive);
        route("POST", V1 + "/parcels/mark-delivered", this::markDelivered);
        route("POST", V1 + "/parcels/note/(\\d+)", this::note);
        route("POST", V1 + "/users/sign-up", this::signUp);
        route("POST", V1 + "/users/log-in", this::logIn);
        route("POST", V1 + "/users/auth/([\\w-]+)", this::logInViaSocial);
        route("POST", V1 + "/users/restore-password", this::restorePassword);
        route("POST", V1 + "/users/restore-password-confirm", this::confirmCode);
        route("POST", V1 + "/users/change-password", this::changePassword);
        route("POST", V1 + "/users/delete-account", this::deleteAccount);
        route("POST", V1 + "/settings/push/(\\d+)", this::push);
        route("POST", V1 + "/subscription", this::subscription);
        route("POST", V1 + "/statistics/subscription-popup", r -> count("popup:" + required(r.q("scenario"))));
        route("POST", V1 + "/triggers/(opened|viewed)/([^/]+)", r -> count(r.m.group(1) + ":" + r.m.group(2)));
        route("GET", V1 + "/auto-tracking/shops", this::importSources);
        route("POST", V1 + "/auto-tracking/shop-request", this::requestShop);
        route("POST", V1 + "/auto-tracking/import-orders/(\\d+)", this::importOrders);
        route("POST", V1 + "/auto-tracking/parse-messages", this::parseMessages);
        route("GET", "/scripts/(\\d+)\\.js", this::script);
        route("GET", "/shop/(\\d+)/orders", this::shopOrdersPage);
        route("POST", "/shop/(\\d+)/login", this::shopLogIn);
        route("GET", "/share/(\\d+)", this::sharePage);
        route("GET", "/img/(\\w+)/([\\w-]+)\\.png", this::image);
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    // ---- HTTP plumbing

    private static final class Req {
        HttpExchange ex; Matcher m; Map<String, List<String>> query; Map<String, List<String>> form; byte[] body; String base;

        String q(String name) { return first(query, name); }
        String f(String name) { return first(form, name); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String device() { return header("Pkge-Uid"); }
        long id(int group) { return Long.parseLong(m.group(group)); }
        JsonObject json() { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }

        private static String first(Map<String, List<String>> map, String name) {
            List<String> values = map.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (IllegalArgumentException | IllegalStateException e) {
            reply = json(400, Map.of("result", false, "error", String.valueOf(e.getMessage())));
        } catch (Exception e) {
            reply = json(500, Map.of("result", false, "error", String.valueOf(e)));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        reply.headers.forEach(ex.getResponseHeaders()::add);
        ex.getResponseHeaders().add("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            Req r = new Req();
            r.ex = ex;
            r.m = m;
            r.query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))
                ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            r.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parseForm(new String(r.body, StandardCharsets.UTF_8)) : Map.of();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = host != null ? "http://" + host : baseUrl().substring(0, baseUrl().length() - 1);
            Object result;
            synchronized (this) {
                result = route.handler.handle(r);
            }
            return result instanceof Reply reply ? reply : json(200, result);
        }
        return json(404, Map.of("result", false, "error", "No such endpoint: " + path));
    }

    private static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static Reply text(int status, String type, String body) {
        return new Reply(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** The error answer: result false with a message the app shows. */
    private static Map<String, Object> error(String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result", false);
        map.put("error", message);
        return map;
    }

    private static String required(String value) {
        if (value == null || value.isBlank()) throw new IllegalArgumentException("A required parameter is missing");
        return value;
    }

    private static String device(Req r) {
        String device = r.device();
        if (device == null || device.isBlank()) throw new IllegalArgumentException("The device id header is missing");
        return device;
    }

    /** The login of the Authorization token, or null. */
    private String user(Req r) {
        String token = r.header("Authorization");
        return token == null ? null : tokens.get(token.replaceFirst("^Bearer ", ""));
    }

    private static String normalTrackNumber(String trackNumber) {
        return trackNumber == null ? "" : trackNumber.replaceAll("[\\s-]", "").toUpperCase();
    }

    /** The given country, else the one of the device's language, else the data file's default. */
    private String country(Req r, String given) {
        if (given != null && !given.isBlank()) return given.trim().toUpperCase();
        String[] lang = String.valueOf(r.header("Pkge-Lang")).split("[-_]");
        if (lang.length > 1 && !data.countryName(lang[1].toUpperCase()).isEmpty()) return lang[1].toUpperCase();
        return data.countryByLanguage.getOrDefault(lang[0].toLowerCase(), data.defaultCountry);
    }

    private static Map<String, Object> ok() {
        return Map.of("result", true);
    }

    private Object count(String key) {
        statistics.merge(key, 1, Integer::sum);
        return ok();
    }

    // ---- reference data

    private Object feedbackSubjects(Req r) {
        String lang = r.header("Pkge-Translation-Language");
        String code = lang == null || lang.isBlank() ? "en" : lang;
        return data.feedbackSubjects.stream().map(s -> {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("pos", s.pos);
            j.put("title", s.title.getOrDefault(code, s.title.get("en")));
            j.put("answer", s.answer == null ? null : s.answer.getOrDefault(code, s.answer.get("en")));
            return j;
        }).toList();
    }

    private Object countries(Req r) {
        return Map.of("current", country(r, null), "countries", data.countries);
    }

    private Object couriers(Req r) {
        return data.couriers.stream().map(c -> {
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", c.id);
            j.put("name", c.name);
            j.put("keywords", c.keywords);
            j.put("logo", r.base + "/img/courier/" + c.id + ".png");
            j.put("logoBig", r.base + "/img/courier/" + c.id + "-big.png");
            CRC32 crc = new CRC32();
            crc.update((c.id + c.name).getBytes(StandardCharsets.UTF_8));
            j.put("logoCrc", crc.getValue());
            j.put("sort", c.sort);
            j.put("website", c.website);
            j.put("extraFields", c.extraFields == null ? null : Map.of("tip", c.extraFieldsTip, "fields", c.extraFields));
            return j;
        }).toList();
    }

    // ---- parcels

    private Object parcelCouriers(Req r) {
        String trackNumber = normalTrackNumber(r.q("trackNumber"));
        if (trackNumber.isEmpty()) return Map.of("result", false, "error", "Enter a track number", "courier_id", 0);
        List<Long> ids = data.detect(trackNumber, country(r, r.q("destinationCountry"))).stream().map(c -> c.id).toList();
        return Map.of("result", true, "courier_id", ids.isEmpty() ? 0 : ids.get(0), "couriers_ids", ids);
    }

    private Map<String, Object> parcelAnswer(Req r, Parcels.Parcel p) {
        return Map.of("result", true, "parcel", parcels.json(p, r.base + "/share/"));
    }

    private Object trackParcel(Req r) {
        String device = device(r);
        String trackNumber = normalTrackNumber(r.q("trackNumber"));
        if (trackNumber.isEmpty()) return error("Enter a track number");
        String country = country(r, r.q("destinationCountry"));
        long courierId = r.q("courierId") == null ? 0 : Long.parseLong(r.q("courierId"));
        Data.Courier courier;
        if (courierId > 0) {
            courier = data.courier(courierId);
            if (courier == null) return error("Unknown courier");
        } else {
            List<Data.Courier> found = data.detect(trackNumber, country);
            if (found.isEmpty()) return error("The courier of this track number could not be detected: choose it from the list");
            courier = found.get(0);
        }
        Map<String, String> extra = new LinkedHashMap<>();
        r.form.forEach((name, values) -> extra.put(name, values.get(0).trim()));
        Data.Tracking tracking = data.tracking.get(trackNumber);
        for (Data.ExtraField field : courier.extraFields == null ? List.<Data.ExtraField>of() : courier.extraFields) {
            if (field.field_regexp == null || !trackNumber.matches(field.field_regexp)) continue;
            String value = extra.get(field.name);
            if (value == null || value.isEmpty()) return error("Enter the " + field.title.toLowerCase() + " for " + courier.name);
            String expected = tracking == null ? null : tracking.extra.get(field.name);
            if (expected != null && !expected.equalsIgnoreCase(value)) {
                return error(courier.name + " has no parcel " + trackNumber + " with this " + field.title.toLowerCase());
            }
        }
        String user = user(r);
        Parcels.Parcel p = parcels.findByTrackNumber(trackNumber, device, user);
        if (p == null) {
            p = parcels.add(trackNumber, courier.id, country, extra, device, user);
        } else if (p.courierId != courier.id || !p.country.equals(country) || !p.extra.equals(extra)) {
            p.country = country;
            p.extra = extra;
            parcels.setCourier(p, courier.id);
        }
        if (!"1".equals(r.header("Pkge-Async-Tracking"))) parcels.track(p);
        return parcelAnswer(r, p);
    }

    private Object changeCountry(Req r) {
        Parcels.Parcel p = parcels.findByTrackNumber(normalTrackNumber(r.q("trackNumber")), device(r), user(r));
        if (p == null) return error("Parcel not found");
        String country = required(r.f("country")).toUpperCase();
        if (data.countryName(country).isEmpty()) return error("Unknown country: " + country);
        p.country = country;
        parcels.setCourier(p, p.courierId);
        parcels.track(p);
        return parcelAnswer(r, p);
    }

    /** With lastState=1 the parcel as it is; else starts an update round and gives the hash. */
    private Object parcelHashOrLastState(Req r) {
        Parcels.Parcel p = parcels.find(r.id(1), device(r), user(r));
        if (p == null) return error("Parcel not found");
        translationLanguages.put(device(r), String.valueOf(r.header("Pkge-Translation-Language")));
        if ("1".equals(r.q("lastState"))) {
            return Map.of("result", true, "parcels", List.of(parcels.json(p, r.base + "/share/")));
        }
        parcels.startRound(p);
        return Map.of("result", true, "id", p.id, "hash", p.hash);
    }

    /**
     * Asks one more courier for each parcel whose round runs. Parcels still in a round come back
     * in partially; finished ones whose hash differs from the app's in updated.
     */
    private Object checkForUpdates(Req r) {
        String device = device(r);
        String user = user(r);
        List<Object> updated = new ArrayList<>();
        List<Object> partially = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : r.json().getAsJsonObject("ids").entrySet()) {
            Parcels.Parcel p = parcels.find(Long.parseLong(entry.getKey()), device, user);
            if (p == null) continue;
            if (!parcels.step(p)) {
                partially.add(parcels.json(p, r.base + "/share/"));
            } else if (!p.hash.equals(entry.getValue().getAsString())) {
                updated.add(parcels.json(p, r.base + "/share/"));
            }
        }
        return Map.of("result", true, "updated", updated, "partially", partially);
    }

    /** Gives the user the device's parcels named in the body, then answers all the user's parcels. */
    private Object sync(Req r) {
        String device = device(r);
        String user = user(r);
        if (user == null) return json(401, error("Log in to sync parcels"));
        for (JsonElement id : r.json().getAsJsonArray("ids")) {
            Parcels.Parcel p = parcels.find(id.getAsLong(), device, null);
            if (p != null && p.user == null) p.user = user;
        }
        return parcels.ofUser(user).stream().map(p -> parcels.json(p, r.base + "/share/")).toList();
    }

    private List<Parcels.Parcel> parcelsOfForm(Req r) {
        String device = device(r);
        String user = user(r);
        List<Parcels.Parcel> list = new ArrayList<>();
        for (String id : r.form.getOrDefault("ids[]", List.of())) {
            Parcels.Parcel p = parcels.find(Long.parseLong(id), device, user);
            if (p != null) list.add(p);
        }
        return list;
    }

    private Object deleteParcels(Req r) {
        parcelsOfForm(r).forEach(parcels::delete);
        return ok();
    }

    private Object archive(Req r) {
        long state = r.id(1);
        if (state > 1) return error("Unknown archive state " + state);
        parcelsOfForm(r).forEach(p -> p.archived = state == 1);
        return ok();
    }

    private Object markDelivered(Req r) {
        Parcels.Parcel p = parcels.find(Long.parseLong(required(r.q("id"))), device(r), user(r));
        if (p == null) return Map.of("result", false, "name", "Not Found", "code", 0, "status", 404);
        p.deliveredByUser = true;
        parcels.refresh(p);
        return Map.of("result", true, "status", 200);
    }

    private Object note(Req r) {
        Parcels.Parcel p = parcels.find(r.id(1), device(r), user(r));
        if (p == null) return error("Parcel not found");
        p.note = r.f("note") == null ? "" : r.f("note");
        return ok();
    }

    // ---- users

    private Map<String, Object> loggedIn(String login) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return Map.of("result", true, "token", token, "login", login);
    }

    private static String checkPassword(String password) {
        return password == null || password.length() < 6 ? "The password must have at least 6 characters" : null;
    }

    private Object signUp(Req r) {
        String login = String.valueOf(r.f("login")).trim().toLowerCase();
        if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error("Enter a valid email");
        String problem = checkPassword(r.f("password"));
        if (problem != null) return error(problem);
        if (users.containsKey(login)) return error("This email is already registered");
        User user = new User();
        user.login = login;
        user.passwordHash = Parcels.md5(login + ":" + r.f("password"));
        users.put(login, user);
        return loggedIn(login);
    }

    private Object logIn(Req r) {
        String login = String.valueOf(r.f("login")).trim().toLowerCase();
        User user = users.get(login);
        if (user == null || !Parcels.md5(login + ":" + r.f("password")).equals(user.passwordHash)) {
            return error("Wrong email or password");
        }
        return loggedIn(login);
    }

    /** The login is the email claim of the token when it is a JWT, else one derived from the token. */
    private Object logInViaSocial(Req r) {
        String service = r.m.group(1);
        if (!service.equals("google")) return error("Unknown sign-in service: " + service);
        String token = r.f("token");
        if (token == null || token.isBlank()) return error("The sign-in was not completed");
        String login = null;
        String[] parts = token.split("\\.");
        try {
            if (parts.length == 3) {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("email")) login = claims.get("email").getAsString().toLowerCase();
            }
        } catch (RuntimeException notJwt) {
            login = null;
        }
        if (login == null) login = service + "-" + Parcels.md5(token).substring(0, 10);
        users.computeIfAbsent(login, l -> {
            User user = new User();
            user.login = l;
            return user;
        });
        return loggedIn(login);
    }

    private Object restorePassword(Req r) {
        User user = users.get(String.valueOf(r.f("login")).trim().toLowerCase());
        if (user == null) return error("No account with this email");
        user.code = String.format("%06d", random.nextInt(1_000_000));
        mailbox.put(user.login, user.code);
        if (verbose) System.out.println("Mail to " + user.login + ": confirmation code " + user.code);
        return Map.of("result", true, "message", "We sent a confirmation code to " + user.login);
    }

    private User userWithCode(Req r) {
        User user = users.get(String.valueOf(r.f("login")).trim().toLowerCase());
        return user != null && user.code != null && user.code.equals(r.f("code")) ? user : null;
    }

    private Object confirmCode(Req r) {
        if (userWithCode(r) == null) return error("Wrong confirmation code");
        return Map.of("result", true, "message", "The code is confirmed");
    }

    private Object changePassword(Req r) {
        User user = userWithCode(r);
        if (user == null) return error("Wrong confirmation code");
        String password = r.f("password");
        if (password == null || !password.equals(r.f("repeatPassword"))) return error("The passwords do not match");
        String problem = checkPassword(password);
        if (problem != null) return error(problem);
        user.passwordHash = Parcels.md5(user.login + ":" + password);
        user.code = null;
        return loggedIn(user.login);
    }

    private Object deleteAccount(Req r) {
        String login = user(r);
        if (login == null) return error("Log in to delete the account");
        users.remove(login);
        tokens.values().removeIf(login::equals);
        parcels.ofUser(login).forEach(p -> p.user = null);
        return ok();
    }

    // ---- push, subscription, shops

    /** State 0 turns pushes off; 1 (all statuses) and 2 (main statuses) turn them on with the token. */
    private Object push(Req r) {
        long state = r.id(1);
        String token = r.f("token");
        if (state > 2 || (state > 0 && (token == null || token.isBlank()))) {
            return json(400, error("A push token is needed to turn notifications on"));
        }
        pushSettings.put(device(r), state == 0 ? Map.of("state", "off")
            : Map.of("state", state == 1 ? "all" : "main-statuses", "token", token));
        return Map.of("result", true, "message", state == 0 ? "Notifications are off" : "Notifications are on");
    }

    private Object subscription(Req r) {
        String token = required(r.f("data"));
        Map<String, String> record = new LinkedHashMap<>();
        record.put("device", r.device());
        record.put("user", user(r));
        record.put("purchaseToken", token);
        record.put("subscriptionId", required(r.f("subscriptionId")));
        record.put("applicationId", required(r.f("applicationId")));
        subscriptions.add(record);
        return verifiedPurchases.contains(token) ? ok() : error("The purchase could not be verified");
    }

    private Object importSources(Req r) {
        List<Object> shops = new ArrayList<>();
        for (Data.Shop s : data.shops) {
            String page = r.base + "/shop/" + s.id + "/orders";
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", s.id);
            j.put("title", s.title);
            j.put("logo", r.base + "/img/shop/" + s.id + ".png");
            j.put("sort", s.sort);
            j.put("groupId", s.groupId);
            j.put("domain", s.domain);
            j.put("primary", s.primary);
            j.put("parserUrl", r.base + "/scripts/" + s.id + ".js");
            j.put("userAgent", s.userAgent);
            j.put("autoImport", s.autoImport);
            j.put("trackNumbersRegex", s.trackNumbersRegex);
            j.put("ordersPage", Map.of("main", page));
            j.put("ping", s.pingHours == null ? null : Map.of("intervalHours", s.pingHours,
                "urls", List.of(Map.of("background", true, "withOrders", true, "url", page),
                    Map.of("background", false, "withOrders", true, "url", page))));
            shops.add(j);
        }
        Map<String, Object> gmail = Map.of("id", data.gmail.id, "title", data.gmail.title, "logo",
            r.base + "/img/shop/" + data.gmail.id + ".png", "sort", data.gmail.sort, "searchString", data.gmail.searchString);
        return Map.of("result", true, "shops", shops, "gmail", gmail);
    }

    private Object requestShop(Req r) {
        URI uri;
        try {
            uri = URI.create(String.valueOf(r.f("url")).trim());
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null || !String.valueOf(uri.getScheme()).matches("https?")) {
            return error("Enter the address of the shop's website");
        }
        String host = uri.getHost().replaceFirst("^www\\.", "");
        if (data.shops.stream().anyMatch(s -> s.domain.equals(host))) return error("This shop is already supported");
        shopRequests.add(Map.of("device", String.valueOf(r.device()), "url", uri.toString()));
        return ok();
    }

    /** Tracks each order of a shop (or of the Gmail source) whose courier is detected. */
    private Object importOrders(Req r) {
        long sourceId = r.id(1);
        Data.Shop shop = data.shop(sourceId);
        if (shop == null && sourceId != data.gmail.id) return error("Unknown shop");
        String shopName = shop != null ? shop.title : data.gmail.title;
        String device = device(r);
        String user = user(r);
        String country = country(r, r.q("destinationCountry"));
        boolean background = "1".equals(r.q("background"));
        List<Object> answer = new ArrayList<>();
        for (Data.Order order : GSON.fromJson(r.json().get("orders"), Data.Order[].class)) {
            String trackNumber = normalTrackNumber(order.trackNumber);
            if (trackNumber.isEmpty() || (background && "Delivered".equals(order.status))) continue;
            List<Data.Courier> found = data.detect(trackNumber, country);
            if (found.isEmpty()) continue;
            Parcels.Parcel p = parcels.findByTrackNumber(trackNumber, device, user);
            if (p == null) p = parcels.add(trackNumber, found.get(0).id, country, Map.of(), device, user);
            p.shopOrderNumber = order.orderNumber;
            if (order.title != null) {
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("url", order.url == null ? "" : order.url);
                product.put("price", order.price == null ? "" : order.price);
                product.put("imageUrl", order.image);
                product.put("productName", order.title);
                product.put("shopName", shopName);
                p.products = List.of(product);
            }
            if (!"1".equals(r.header("Pkge-Async-Tracking"))) parcels.track(p);
            answer.add(parcels.json(p, r.base + "/share/"));
        }
        return Map.of("result", true, "parcels", answer);
    }

    /**
     * The body is a gzipped JSON object of Gmail message payloads by date. Each track number that a
     * courier pattern finds in a message's subject or text becomes an order, newest message first.
     */
    private Object parseMessages(Req r) {
        Map<String, String> messages;
        try {
            messages = GSON.fromJson(new String(r.body, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
        } catch (RuntimeException e) {
            return error("The messages could not be read");
        }
        List<Object> orders = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        messages.entrySet().stream()
            .sorted((a, b) -> Long.compare(Long.parseLong(b.getKey()), Long.parseLong(a.getKey())))
            .forEach(message -> {
                String[] subject = {""};
                StringBuilder text = new StringBuilder();
                try {
                    collectText(JsonParser.parseString(message.getValue()), subject, text);
                } catch (RuntimeException notJson) {
                    text.append(message.getValue());
                }
                String all = (subject[0] + "\n" + text).replaceAll("<[^>]*>", " ");
                Matcher orderNumber = Pattern.compile("(?i)order\\s*(?:no\\.?|number|#)?\\s*:?\\s*#?([A-Z0-9-]*\\d[A-Z0-9-]*)").matcher(all);
                for (String trackNumber : data.findTrackNumbers(all)) {
                    if (!seen.add(trackNumber)) continue;
                    Map<String, Object> order = new LinkedHashMap<>();
                    order.put("trackNumber", trackNumber);
                    order.put("orderNumber", orderNumber.find(0) ? orderNumber.group(1) : null);
                    order.put("title", subject[0].isBlank() ? "Parcel " + trackNumber : subject[0]);
                    order.put("image", "");
                    order.put("price", "");
                    order.put("url", "");
                    order.put("status", all.matches("(?is).*\\b(has been|was) delivered\\b.*") ? "Delivered" : "OnWay");
                    orders.add(order);
                }
            });
        return Map.of("result", true, "orders", orders);
    }

    /** Subject header, snippet and the base64url body data of a Gmail message part and its parts. */
    private static void collectText(JsonElement element, String[] subject, StringBuilder text) {
        if (!element.isJsonObject()) return;
        JsonObject part = element.getAsJsonObject();
        if (part.has("headers")) {
            for (JsonElement header : part.getAsJsonArray("headers")) {
                JsonObject h = header.getAsJsonObject();
                if (h.has("name") && h.get("name").getAsString().equalsIgnoreCase("Subject")) subject[0] = h.get("value").getAsString();
            }
        }
        if (part.has("snippet")) text.append(part.get("snippet").getAsString()).append('\n');
        if (part.has("body") && part.getAsJsonObject("body").has("data")) {
            String data = part.getAsJsonObject("body").get("data").getAsString();
            text.append(new String(Base64.getUrlDecoder().decode(data.replace("=", "")), StandardCharsets.UTF_8)).append('\n');
        }
        if (part.has("parts")) part.getAsJsonArray("parts").forEach(p -> collectText(p, subject, text));
    }

    // ---- pages: import scripts, shops' orders pages, share pages and logos

    private Data.Shop shop(Req r) {
        Data.Shop shop = data.shop(r.id(1));
        if (shop == null) throw new IllegalArgumentException("Unknown shop");
        return shop;
    }

    private Object script(Req r) throws IOException {
        return text(200, "application/javascript", Files.readString(dataDir.resolve(shop(r).script)));
    }

    /** The orders page of a shop; without the shop's session cookie, its sign-in form. */
    private Object shopOrdersPage(Req r) {
        Data.Shop shop = shop(r);
        String cookie = String.valueOf(r.header("Cookie"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
            .append(escape(shop.title)).append(" orders</title></head><body><h1>").append(escape(shop.title)).append("</h1>");
        if (!cookie.contains("shop" + shop.id + "=in")) {
            html.append("<form class=\"login\" method=\"post\" action=\"/shop/").append(shop.id)
                .append("/login\"><input name=\"email\"><button>Sign in</button></form>");
        } else {
            synchronized (this) {
                shopPageVisits.merge(shop.id, 1, Integer::sum);
            }
            boolean table = "table".equals(shop.page);
            html.append(table ? "<table>" : "<ul>");
            for (Data.Order o : shop.orders) {
                html.append(table ? "<tr class=\"order\"" : "<li class=\"order-card\"")
                    .append(" data-order=\"").append(escape(o.orderNumber)).append("\" data-track=\"").append(escape(o.trackNumber))
                    .append("\" data-status=\"").append(escape(o.status)).append("\">");
                String[] cells = {"<img src=\"" + escape(o.image) + "\">", escape(o.title), escape(o.price),
                    "<a href=\"" + escape(o.url) + "\">details</a>"};
                String[] classes = table ? new String[]{"image", "title", "price", "link"} : new String[]{"pic", "name", "cost", "more"};
                for (int i = 0; i < cells.length; i++) {
                    html.append(table ? "<td class=\"" : "<span class=\"").append(classes[i]).append("\">")
                        .append(cells[i]).append(table ? "</td>" : "</span>");
                }
                html.append(table ? "</tr>" : "</li>");
            }
            html.append(table ? "</table>" : "</ul>");
        }
        return text(200, "text/html", html.append("</body></html>").toString());
    }

    private Object shopLogIn(Req r) {
        Data.Shop shop = shop(r);
        return new Reply(303, "text/plain", new byte[0],
            Map.of("Location", "/shop/" + shop.id + "/orders", "Set-Cookie", "shop" + shop.id + "=in; Path=/"));
    }

    private Object sharePage(Req r) {
        Parcels.Parcel p = parcels.byId(r.id(1));
        if (p == null) return text(404, "text/html", "<p>No such parcel</p>");
        Map<String, Object> j = parcels.json(p, "");
        return text(200, "text/html", "<!DOCTYPE html><html><body><h1>" + escape(p.trackNumber) + "</h1><p>"
            + escape(String.valueOf(j.get("lastStatus"))) + "</p></body></html>");
    }

    /** A plain square of a colour taken from the name: placeholder art for logos and products. */
    private Object image(Req r) throws IOException {
        int size = r.m.group(2).endsWith("big") ? 128 : 48;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((r.m.group(1) + r.m.group(2)).hashCode() % 360 / 360f, 0.45f, 0.75f);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray(), Map.of());
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
