package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Store.str;

/**
 * Stand-in for the app's server (api/MBodyRestApi.java and the documents download) and for the
 * outside APIs the app calls (YouTube Data API, Vimeo API, Fitbit Web API), on 127.0.0.1 only.
 * Seeded from a JSON data file; keeps what the app posts in one in-memory {@link Store}.
 * Every API is served at its own paths on this one server (the app sends the outside hosts' calls
 * here, path and query kept): the app's API ("user/...", "client/...", "configuration..."),
 * "documents/{id}?type=...", photos under "photos/{type}/{id}", other files under "files/{id}",
 * YouTube "youtube/v3/videos", Vimeo "videos/{id}" and its pictures "video/{picture}", Fitbit
 * "1/user/-/...".
 */
public final class StubServer {

    /** Day-entry kinds by their path suffix: the list key in a TrackDay, and the keys a new entry needs. */
    private static final Map<String, Kind> KINDS = new LinkedHashMap<>();

    static {
        kind("body", "body_entry", false, "parameter_id", "value");
        kind("condition", "condition_entries", false, "condition_id", "value");
        kind("exercise", "exercises_entries", false, "exercise_id", "minutes");
        kind("meditation", "meditation_entry", true, "minutes");
        kind("intermittentFasting", "intermittent_fasting_entry", true, "date_started");
        kind("nutrition", "nutrition_entries", false, "meal_id", "nutrition_id", "servings");
        kind("plannedMeal", "planned_meal_entries", false, "plan_day_meal_id", "servings");
        kind("mealNote", "nutrition_note_entries", false, "meal_id");
        kind("supplement", "supplement_entries", false, "supplement_id", "meal_id", "value");
        kind("bloodGlucose", "blood_glucose_entries", false, "value", "day_moment_id");
        kind("bloodPressure", "blood_pressure_entries", false, "value");
        kind("temperature", "temperature_entries", false, "value");
        kind("sleep", "sleep_entry", true, "hours");
        kind("medication", "medications", false, "time_of_day_id");
        kind("note", "note_entries", false);
        kind("elimination", "elimination_entry", true);
    }

    private static final Kind GOALS = new Kind("goals", "goals", false, "goal_id", "value");
    /**
     * Only these five time series are served; other Fitbit series, such as activities-calories or
     * activities-distance, get 404 here, where Fitbit returns them.
     */
    private static final String[] FITBIT_SERIES = {"activities-steps", "activities-floors", "sleep-minutesAsleep",
            "sleep-efficiency", "sleep-startTime"};
    private static final Object NO_CONTENT = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer server, Path dataFile) throws IOException {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.store = new Store(dataFile, baseUrl);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        addRoutes();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Usage: StubServer PORT [DATA_FILE]; the data file defaults to stubs/server/data.json. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: StubServer PORT [DATA_FILE]");
            System.exit(2);
        }
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer s = start(Integer.parseInt(args[0]), data);
        System.out.println("Stub server listening on " + s.baseUrl() + " with data from " + data);
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer s = new StubServer(http, dataFile);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last password reset code "mailed" to this address, or null. */
    public String resetCodeFor(String email) {
        synchronized (store) {
            return store.lastResetCodeByEmail.get(email.toLowerCase(Locale.ROOT));
        }
    }

    /** The device token the app registered for this client, or null. */
    public String pushToken(String clientId) {
        synchronized (store) {
            return str(store.pushTokens.get(clientId), "device_token");
        }
    }

    /** The practitioner writes to a client, as the web side would; returns the message id. */
    public String addPractitionerMessage(String clientId, String text) {
        synchronized (store) {
            JsonObject client = store.clients.get(clientId);
            JsonObject message = new JsonObject();
            message.addProperty("id", Store.newId("msg"));
            message.addProperty("from", str(client.getAsJsonObject("practitioner"), "id"));
            message.addProperty("to", clientId);
            message.addProperty("text", text);
            message.addProperty("timestamp", store.now());
            message.add("media_item", JsonNull.INSTANCE);
            store.messagesOf(clientId).add(message);
            return str(message, "id");
        }
    }

    /** The practitioner gives a client a new active track of a seeded plan; start as in data.json ("today+N"). */
    public void addTrack(String clientId, String trackId, String planId, String start) {
        synchronized (store) {
            JsonObject track = new JsonObject();
            track.addProperty("id", trackId);
            track.addProperty("plan_id", planId);
            track.addProperty("plan_name", str(store.plans.get(planId), "name"));
            track.addProperty("start_date", start);
            track.addProperty("active", true);
            track.addProperty("belongs_to_group", false);
            store.resolveTrackDates(track);
            store.clients.get(clientId).getAsJsonArray("tracks").add(track);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Routes

    private void addRoutes() {
        // Account
        route("POST", "user/auth/login", (c, p) -> login(c));
        route("POST", "user/auth/password/forgot", (c, p) -> forgotPassword(c));
        route("POST", "user/auth/password/reset", (c, p) -> resetPassword(c));
        route("POST", "user/auth/password/update", (c, p) -> updatePassword(c));
        route("GET", "user/summary", (c, p) -> summary(c));
        route("GET", "user/kandy/credentials", (c, p) -> {
            JsonObject kandy = user(c).getAsJsonObject("kandy");
            if (kandy == null) {
                throw new HttpError(404, "no chat credentials for this user");
            }
            return kandy.deepCopy();
        });
        // Configuration, files, assets, documents
        route("GET", "configuration", (c, p) -> configuration());
        route("GET", "configuration/lists", (c, p) -> configurationLists(c.query.get("types")));
        route("POST", "configuration/resources/assets", (c, p) -> assets(c));
        route("GET", "files/{id}", (c, p) -> file(p.get("id")));
        route("GET", "documents/{id}", (c, p) -> document(c, p.get("id")));
        // Client, tracks and plans
        route("GET", "client/{c}", (c, p) -> clientJson(client(c, p)));
        route("POST", "client/{c}/profile", (c, p) -> updateProfile(c, p));
        route("POST", "client/{c}/profile/photo", (c, p) -> updateAvatar(c, p));
        route("POST", "client/{c}/pushNotifications", (c, p) -> registerPush(c, p));
        route("GET", "client/{c}/track/{t}/plan", (c, p) -> plan(c, p));
        route("GET", "client/{c}/track/{t}/plan/timestamp", (c, p) -> {
            JsonObject plan = planOf(track(client(c, p), p.get("t")));
            JsonObject o = new JsonObject();
            o.add("timestamp", plan.get("timestamp"));
            return o;
        });
        route("POST", "client/{c}/track/{t}/reschedule", (c, p) -> reschedule(c, p));
        route("GET", "client/{c}/track/{t}/days", (c, p) -> days(track(client(c, p), p.get("t"))));
        route("GET", "client/{c}/track/{t}/goals", (c, p) -> {
            JsonObject track = track(client(c, p), p.get("t"));
            JsonArray goals = new JsonArray();
            store.kindList(str(track, "id"), GOALS.name).forEach(g -> goals.add(g.deepCopy()));
            JsonObject o = new JsonObject();
            o.add("goals", goals);
            return o;
        });
        route("POST", "client/{c}/track/{t}/goals", (c, p) -> saveEntry(c, p, GOALS, null));
        route("POST", "client/{c}/track/{t}/day/{n}/{kind}", (c, p) -> saveEntry(c, p, kindOf(p), dayOf(p)));
        route("POST", "client/{c}/track/{t}/day/{n}/medication/{e}/delete", (c, p) -> deleteMedicationEntry(c, p));
        route("POST", "client/{c}/track/{t}/day/{n}/{kind}/{e}/photo", (c, p) -> uploadNotePhoto(c, p));
        route("DELETE", "client/{c}/track/{t}/day/{n}/note/{e}", (c, p) -> deleteNote(c, p));
        // Chat
        route("GET", "client/{c}/messages", (c, p) -> chatMessages(c, p));
        route("POST", "client/{c}/messages", (c, p) -> saveChatMessage(c, p));
        route("POST", "client/{c}/messages/media_items/image", (c, p) -> saveChatImage(c, p));
        // Purchased medications (products)
        route("POST", "client/{c}/plan/{plan}/purchased_medications", (c, p) -> savePurchased(c, p));
        route("POST", "client/{c}/plan/{plan}/purchased_medications/{m}/delete", (c, p) -> deletePurchased(c, p));
        route("POST", "client/{c}/plan/{plan}/purchased_medications/{m}/photos/{type}", (c, p) -> uploadProductPhoto(c, p));
        route("DELETE", "client/{c}/plan/{plan}/purchased_medications/{m}/photos/{type}", (c, p) -> deleteProductPhoto(c, p));
        // Note, meal note and product photos, by the id their upload returned
        route("GET", "photos/{type}/{id}", (c, p) -> {
            user(c);
            if (!Arrays.asList("note", "meal_note", "purchased_medication").contains(p.get("type"))) {
                throw new HttpError(404, "no such photo type");
            }
            return file(p.get("id"));
        });
        // Outside APIs
        route("GET", "youtube/v3/videos", (c, p) -> youtubeVideos(c));
        route("GET", "videos/{id}", (c, p) -> vimeoVideo(c, p.get("id")));
        route("GET", "video/{picture}", (c, p) -> vimeoPicture(p.get("picture")));
        // The user segment matches only "-", the token's own user; Fitbit also takes an encoded
        // user id there, which gets 404 from this route table.
        route("GET", "1/user/-/activities/{res}/date/{from}/{to}.json", (c, p) -> fitbitSeries(c, "activities-", p));
        route("GET", "1/user/-/sleep/{res}/date/{from}/{to}.json", (c, p) -> fitbitSeries(c, "sleep-", p));
        route("GET", "1/user/-/body/log/{res}/date/{from}/{to}.json", (c, p) -> fitbitBodyLog(c, p));
        route("GET", "1/user/-/bp/date/{date}.json", (c, p) -> fitbitBloodPressure(c, p.get("date")));
    }

    // ---------------------------------------------------------------------------------------------
    // Account

    private Object login(Call c) {
        JsonObject body = c.json();
        String email = required(body, "email").toLowerCase(Locale.ROOT);
        String password = required(body, "password");
        JsonObject user = store.users.get(email);
        if (user == null) {
            throw new HttpError(404, "no account for " + email);
        }
        if (!password.equals(str(user, "password"))) {
            throw new HttpError(401, "wrong password");
        }
        String token = UUID.randomUUID().toString();
        store.sessions.put(token, email);
        JsonObject o = new JsonObject();
        o.addProperty("auth_token", token);
        o.addProperty("force_password_change", user.get("force_password_change").getAsBoolean());
        return o;
    }

    private Object forgotPassword(Call c) {
        String email = required(c.json(), "email").toLowerCase(Locale.ROOT);
        if (!store.users.containsKey(email)) {
            throw new HttpError(499, "could not find an account for " + email);
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        store.resetCodes.put(code, new Store.ResetCode(email, System.currentTimeMillis() + 3_600_000L));
        store.lastResetCodeByEmail.put(email, code);
        System.out.println("[stub mail] to " + email + ": your password reset code is " + code);
        return NO_CONTENT;
    }

    private Object resetPassword(Call c) {
        JsonObject body = c.json();
        String code = required(body, "reset_code");
        String password = required(body, "new_password");
        Store.ResetCode reset = store.resetCodes.get(code);
        if (reset == null) {
            throw new HttpError(498, "invalid reset code");
        }
        if (reset.expiresAt < System.currentTimeMillis()) {
            store.resetCodes.remove(code);
            throw new HttpError(497, "reset code expired");
        }
        checkNewPassword(password);
        store.resetCodes.remove(code);
        setPassword(store.users.get(reset.email), password);
        return NO_CONTENT;
    }

    private Object updatePassword(Call c) {
        JsonObject user = user(c);
        JsonObject body = c.json();
        String password = required(body, "new_password");
        String current = str(body, "current_password");
        if (current != null && !current.equals(str(user, "password"))) {
            throw new HttpError(401, "current password does not match");
        }
        checkNewPassword(password);
        setPassword(user, password);
        return NO_CONTENT;
    }

    /** A password needs 8 characters or more, with a letter and a digit. */
    private static void checkNewPassword(String password) {
        if (password.length() < 8 || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            throw new HttpError(499, "password needs 8 characters with a letter and a digit");
        }
    }

    private static void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        user.addProperty("force_password_change", false);
    }

    private Object summary(Call c) {
        JsonObject user = user(c);
        JsonObject o = new JsonObject();
        o.add("profile", user.getAsJsonObject("profile").deepCopy());
        JsonArray clients = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("clients")) {
            clients.add(clientJson(store.clients.get(id.getAsString())));
        }
        o.add("clients", clients);
        return o;
    }

    private Object updateProfile(Call c, Map<String, String> p) {
        client(c, p);
        JsonObject profile = user(c).getAsJsonObject("profile");
        JsonObject body = c.json();
        String units = str(body, "units_system");
        if (units != null && !units.equals("metric") && !units.equals("imperial")) {
            throw new HttpError(400, "units_system must be metric or imperial");
        }
        if (units != null) {
            profile.addProperty("units_system", units);
        }
        // The app sends the blood sugar units under "blood_sugar_unitst".
        String sugar = body.has("blood_sugar_unitst") ? str(body, "blood_sugar_unitst") : str(body, "blood_sugar_units");
        if (sugar != null) {
            profile.addProperty("blood_sugar_units", sugar);
        }
        if (body.has("utc_offset")) {
            profile.add("utc_offset", body.get("utc_offset"));
        }
        return NO_CONTENT;
    }

    private Object updateAvatar(Call c, Map<String, String> p) {
        client(c, p);
        Multipart.Part photo = filePart(c);
        String fileId = store.addFile("photo", photo.contentType, photo.data);
        user(c).getAsJsonObject("profile").addProperty("photo_id", fileId);
        JsonObject o = new JsonObject();
        o.addProperty("user_photo_id", fileId);
        return o;
    }

    private Object registerPush(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        JsonObject body = c.json();
        required(body, "device_token");
        store.pushTokens.put(str(client, "id"), body);
        return NO_CONTENT;
    }

    // ---------------------------------------------------------------------------------------------
    // Configuration, files, assets, documents

    private Object configuration() {
        JsonObject o = store.configuration.deepCopy();
        JsonObject versions = new JsonObject();
        for (Map.Entry<String, JsonElement> list : store.configurationLists.entrySet()) {
            versions.add(list.getKey(), list.getValue().getAsJsonObject().get("timestamp"));
        }
        o.add("configuration_list_version", versions);
        return o;
    }

    private Object configurationLists(String types) {
        JsonObject o = new JsonObject();
        if (types == null || types.isEmpty()) {
            for (Map.Entry<String, JsonElement> list : store.configurationLists.entrySet()) {
                o.add(list.getKey(), list.getValue().deepCopy());
            }
            return o;
        }
        for (String type : types.split(",")) {
            JsonObject list = store.configurationLists.getAsJsonObject(type.trim());
            if (list == null) {
                throw new HttpError(400, "unknown configuration list " + type);
            }
            o.add(type.trim(), list.deepCopy());
        }
        return o;
    }

    /** A zip of the icons asked for by name (any list in the body), or of all icons. */
    private Object assets(Call c) throws IOException {
        JsonObject body = c.json();
        Set<String> wanted = new LinkedHashSet<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement name : e.getValue().getAsJsonArray()) {
                    if (name.isJsonPrimitive()) {
                        wanted.add(name.getAsString().replaceFirst("\\.png$", "").toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Path> asset : store.assets.entrySet()) {
                if (!wanted.isEmpty() && !wanted.contains(asset.getKey().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                String file = asset.getValue().getFileName().toString();
                zip.putNextEntry(new ZipEntry(asset.getKey() + file.substring(file.lastIndexOf('.'))));
                zip.write(java.nio.file.Files.readAllBytes(asset.getValue()));
                zip.closeEntry();
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    private Object file(String id) throws IOException {
        Store.StoredFile f = store.files.get(id);
        if (f == null || id.startsWith("document:")) {
            throw new HttpError(404, "no such file " + id);
        }
        return new Reply(200, f.contentType, f.bytes());
    }

    /** A plan file (type PLAN_FILE) or a client document (CLIENT_DOCUMENT) the user may see. */
    private Object document(Call c, String id) throws IOException {
        JsonObject user = user(c);
        String type = c.query.get("type");
        if (!"PLAN_FILE".equals(type) && !"CLIENT_DOCUMENT".equals(type)) {
            throw new HttpError(400, "type must be PLAN_FILE or CLIENT_DOCUMENT");
        }
        boolean found = false;
        for (JsonElement clientId : user.getAsJsonArray("clients")) {
            JsonObject client = store.clients.get(clientId.getAsString());
            if (type.equals("CLIENT_DOCUMENT")) {
                found |= Store.find(client.getAsJsonArray("documents"), id) != null;
            } else {
                for (JsonElement track : client.getAsJsonArray("tracks")) {
                    JsonObject plan = store.plans.get(str(track.getAsJsonObject(), "plan_id"));
                    found |= plan != null && Store.find(plan.getAsJsonArray("documents_files"), id) != null;
                }
            }
        }
        Store.StoredFile f = store.files.get("document:" + id);
        if (!found || f == null) {
            throw new HttpError(404, "no such document " + id);
        }
        return new Reply(200, f.contentType, f.bytes());
    }

    // ---------------------------------------------------------------------------------------------
    // Client, tracks, plans

    private JsonObject clientJson(JsonObject client) {
        JsonObject o = client.deepCopy();
        for (JsonElement doc : o.getAsJsonArray("documents")) {
            doc.getAsJsonObject().remove("file");
        }
        return o;
    }

    private Object plan(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        JsonObject plan = planOf(track(client, p.get("t")));
        JsonObject o = plan.deepCopy();
        for (JsonElement doc : o.getAsJsonArray("documents_files")) {
            doc.getAsJsonObject().remove("file");
        }
        JsonArray purchased = new JsonArray();
        for (JsonObject m : store.purchasedOf(str(client, "id"), str(plan, "id"))) {
            purchased.add(m.deepCopy());
        }
        o.add("purchased_medications", purchased);
        return o;
    }

    private Object reschedule(Call c, Map<String, String> p) {
        JsonObject track = activeTrack(client(c, p), p.get("t"));
        LocalDate start;
        try {
            start = LocalDate.parse(required(c.json(), "start_date"), Store.TRACK_DATE);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "start_date must be dd-MM-yyyy");
        }
        int duration = planOf(track).get("duration").getAsInt();
        track.addProperty("start_date", start.format(Store.TRACK_DATE));
        track.addProperty("end_date", start.plusDays(duration - 1L).format(Store.TRACK_DATE));
        return NO_CONTENT;
    }

    /** The track's entries grouped by day, in the TrackDayResponse shape. */
    private Object days(JsonObject track) {
        String trackId = str(track, "id");
        TreeMap<Integer, JsonObject> days = new TreeMap<>();
        // Every day of the plan is listed, tracked or not: the app makes its track days only from this list.
        int duration = store.plans.get(str(track, "plan_id")).get("duration").getAsInt();
        for (int n = 1; n <= duration; n++) days.put(n, newDay(trackId, n));
        for (Map.Entry<String, Kind> k : KINDS.entrySet()) {
            for (JsonObject entry : store.kindList(trackId, k.getKey())) {
                int number = entry.get("_day").getAsInt();
                JsonObject day = days.computeIfAbsent(number, n -> newDay(trackId, n));
                JsonObject out = entry.deepCopy();
                out.remove("_day");
                if (k.getValue().single) {
                    day.add(k.getValue().listKey, out);
                } else {
                    day.getAsJsonArray(k.getValue().listKey).add(out);
                }
                if (k.getKey().equals("note")) {
                    day.add("note_entry", out);
                }
            }
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("days", list);
        return o;
    }

    private static JsonObject newDay(String trackId, int number) {
        JsonObject day = new JsonObject();
        day.addProperty("id", trackId + "/day/" + number);
        day.addProperty("number", number);
        for (Kind k : KINDS.values()) {
            if (!k.single) {
                day.add(k.listKey, new JsonArray());
            }
        }
        return day;
    }

    /** Creates an entry (no id in the body) or updates one (id and the timestamp last handed out). */
    private Object saveEntry(Call c, Map<String, String> p, Kind kind, Integer day) {
        JsonObject client = client(c, p);
        JsonObject track = activeTrack(client, p.get("t"));
        JsonObject body = c.json();
        checkReferences(body, planOf(track), str(client, "id"));
        List<JsonObject> list = store.kindList(str(track, "id"), kind.name);
        String id = str(body, "id");
        JsonObject entry;
        if (id != null && !id.isEmpty()) {
            entry = findEntry(list, id, day);
            checkTimestamp(entry, body);
        } else {
            for (String key : kind.required) {
                if (!body.has(key) || body.get(key).isJsonNull()) {
                    throw new HttpError(400, "missing " + key);
                }
            }
            if (kind.single) {
                list.removeIf(e -> e.get("_day").getAsInt() == day);
            }
            entry = new JsonObject();
            entry.addProperty("id", Store.newId(kind.name));
            if (day != null) {
                entry.addProperty("_day", day);
            }
            list.add(entry);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("timestamp")) {
                entry.add(e.getKey(), e.getValue());
            }
        }
        entry.addProperty("timestamp", store.now());
        return updateResponse(entry);
    }

    private Object deleteMedicationEntry(Call c, Map<String, String> p) {
        JsonObject track = activeTrack(client(c, p), p.get("t"));
        List<JsonObject> list = store.kindList(str(track, "id"), "medication");
        JsonObject entry = findEntry(list, p.get("e"), dayOf(p));
        list.remove(entry);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(entry, "id"));
        o.addProperty("timestamp", store.now());
        return o;
    }

    /** The photo of a note or meal note; the entry keeps its timestamp, so the app's next update still matches. */
    private Object uploadNotePhoto(Call c, Map<String, String> p) {
        String kind = p.get("kind");
        if (!kind.equals("note") && !kind.equals("mealNote")) {
            throw new HttpError(404, "no photos for " + kind);
        }
        JsonObject track = activeTrack(client(c, p), p.get("t"));
        JsonObject entry = findEntry(store.kindList(str(track, "id"), kind), p.get("e"), dayOf(p));
        Multipart.Part photo = filePart(c);
        String fileId = store.addFile("photo", photo.contentType, photo.data);
        String old = str(entry, "photo_id");
        if (old != null) {
            store.files.remove(old);
        }
        entry.addProperty("photo_id", fileId);
        JsonObject o = new JsonObject();
        o.addProperty("id", fileId);
        return o;
    }

    private Object deleteNote(Call c, Map<String, String> p) {
        JsonObject track = activeTrack(client(c, p), p.get("t"));
        List<JsonObject> list = store.kindList(str(track, "id"), "note");
        JsonObject entry = findEntry(list, p.get("e"), dayOf(p));
        list.remove(entry);
        String photo = str(entry, "photo_id");
        if (photo != null) {
            store.files.remove(photo);
        }
        return NO_CONTENT;
    }

    // ---------------------------------------------------------------------------------------------
    // Chat

    private Object chatMessages(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        long newerThan;
        try {
            String q = c.query.get("newer_than");
            newerThan = q == null || q.isEmpty() ? 0 : Long.parseLong(q);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "newer_than must be a number");
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : store.messagesOf(str(client, "id"))) {
            if (m.get("timestamp").getAsLong() > newerThan) {
                list.add(m.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("messages", list);
        return o;
    }

    private Object saveChatMessage(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        String clientId = str(client, "id");
        JsonObject body = c.json();
        String text = str(body, "text");
        String mediaId = str(body, "media_item_id") != null ? str(body, "media_item_id") : str(body, "media_id");
        if (mediaId == null && body.has("media_item") && body.get("media_item").isJsonObject()) {
            mediaId = str(body.getAsJsonObject("media_item"), "id");
        }
        if ((text == null || text.isEmpty()) && mediaId == null) {
            throw new HttpError(400, "a message needs text or a media item");
        }
        JsonObject media = null;
        if (mediaId != null) {
            media = store.mediaItems.get(clientId + "/" + mediaId);
            if (media == null) {
                throw new HttpError(400, "unknown media item " + mediaId);
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", Store.newId("msg"));
        message.addProperty("from", clientId);
        String to = str(body, "to");
        message.addProperty("to", to != null ? to : str(client.getAsJsonObject("practitioner"), "id"));
        message.addProperty("text", text);
        message.addProperty("timestamp", store.now());
        message.add("media_item", media == null ? JsonNull.INSTANCE : media.deepCopy());
        store.messagesOf(clientId).add(message);
        return message.deepCopy();
    }

    private Object saveChatImage(Call c, Map<String, String> p) {
        String clientId = str(client(c, p), "id");
        Multipart.Part image = filePart(c);
        String type = image.contentType == null ? "image/jpeg" : image.contentType;
        String fileId = store.addFile("media", type, image.data);
        JsonObject media = new JsonObject();
        media.addProperty("id", fileId);
        media.addProperty("url", baseUrl + "files/" + fileId);
        media.addProperty("media_type", type);
        media.addProperty("size", (long) image.data.length);
        store.mediaItems.put(clientId + "/" + fileId, media);
        return media.deepCopy();
    }

    // ---------------------------------------------------------------------------------------------
    // Purchased medications

    private Object savePurchased(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        JsonObject plan = clientPlan(client, p.get("plan"));
        JsonObject body = c.json();
        checkReferences(body, plan, str(client, "id"));
        List<JsonObject> list = store.purchasedOf(str(client, "id"), str(plan, "id"));
        String id = str(body, "id");
        JsonObject medication;
        if (id != null && !id.isEmpty()) {
            medication = findEntry(list, id, null);
            checkTimestamp(medication, body);
        } else {
            required(body, "name");
            medication = new JsonObject();
            medication.addProperty("id", Store.newId("pmed"));
            medication.addProperty("display_order", list.size() + 1);
            medication.addProperty("active", true);
            list.add(medication);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("timestamp")) {
                medication.add(e.getKey(), e.getValue());
            }
        }
        medication.addProperty("timestamp", store.now());
        plan.addProperty("timestamp", store.now());
        return updateResponse(medication);
    }

    private Object deletePurchased(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        JsonObject plan = clientPlan(client, p.get("plan"));
        List<JsonObject> list = store.purchasedOf(str(client, "id"), str(plan, "id"));
        JsonObject medication = findEntry(list, p.get("m"), null);
        list.remove(medication);
        store.purchasedPhotos.keySet().removeIf(k -> k.startsWith(p.get("m") + "/"));
        plan.addProperty("timestamp", store.now());
        JsonObject o = new JsonObject();
        o.addProperty("id", str(medication, "id"));
        o.addProperty("timestamp", store.now());
        return o;
    }

    private Object uploadProductPhoto(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        JsonObject plan = clientPlan(client, p.get("plan"));
        findEntry(store.purchasedOf(str(client, "id"), str(plan, "id")), p.get("m"), null);
        Multipart.Part photo = filePart(c);
        String fileId = store.addFile("product", photo.contentType, photo.data);
        String old = store.purchasedPhotos.put(p.get("m") + "/" + p.get("type"), fileId);
        if (old != null) {
            store.files.remove(old);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", fileId);
        return o;
    }

    private Object deleteProductPhoto(Call c, Map<String, String> p) {
        JsonObject client = client(c, p);
        clientPlan(client, p.get("plan"));
        String fileId = store.purchasedPhotos.remove(p.get("m") + "/" + p.get("type"));
        if (fileId == null) {
            throw new HttpError(404, "no such photo");
        }
        store.files.remove(fileId);
        JsonObject o = new JsonObject();
        o.addProperty("id", fileId);
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // YouTube Data API v3, Vimeo API, Fitbit Web API

    private Object youtubeVideos(Call c) {
        // Reads only id: the part parameter and the API key, which YouTube requires, are not
        // checked, and every item carries snippet and contentDetails whatever parts were asked
        // for.
        String ids = c.query.get("id");
        if (ids == null || ids.isEmpty()) {
            throw new HttpError(400, "id is required");
        }
        JsonArray items = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject video = Store.find(store.seed.getAsJsonArray("youtube"), id.trim());
            if (video == null) {
                continue;
            }
            JsonObject thumbnails = new JsonObject();
            int[][] sizes = {{120, 90}, {320, 180}, {480, 360}};
            String[] names = {"default", "medium", "high"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                // All three sizes share the video's one seeded thumbnail URL, while YouTube gives
                // each size its own image URL.
                t.addProperty("url", str(video, "thumbnail"));
                t.addProperty("width", sizes[i][0]);
                t.addProperty("height", sizes[i][1]);
                thumbnails.add(names[i], t);
            }
            JsonObject snippet = new JsonObject();
            // The snippet has only title and thumbnails, and contentDetails only duration, far
            // fewer fields than a YouTube video resource has.
            snippet.addProperty("title", str(video, "title"));
            snippet.add("thumbnails", thumbnails);
            JsonObject details = new JsonObject();
            details.addProperty("duration", str(video, "duration"));
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#video");
            item.addProperty("id", str(video, "id"));
            item.add("snippet", snippet);
            item.add("contentDetails", details);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("kind", "youtube#videoListResponse");
        o.add("items", items);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", items.size());
        pageInfo.addProperty("resultsPerPage", items.size());
        o.add("pageInfo", pageInfo);
        return o;
    }

    private Object vimeoVideo(Call c, String id) {
        vimeoAuth(c);
        JsonObject video = Store.find(store.seed.getAsJsonArray("vimeo"), id);
        if (video == null) {
            throw new HttpError(404, "The requested video couldn't be found.");
        }
        return vimeoJson(video);
    }

    /** i.vimeocdn.com/video/{pictureId}_{width}x{height}.jpg: the picture of a seeded video. */
    private Object vimeoPicture(String name) throws IOException {
        // The size part of the name is dropped, so the stored picture comes back unchanged
        // whatever width and height the name asks for, while Vimeo's picture host serves the
        // picture at that size.
        String pictureId = name.replaceFirst("_.*$", "").replaceFirst("\\.[a-z]+$", "");
        for (JsonElement e : store.seed.getAsJsonArray("vimeo")) {
            if (pictureId.equals(str(e.getAsJsonObject(), "picture_id"))) {
                return file(str(e.getAsJsonObject(), "picture_file"));
            }
        }
        throw new HttpError(404, "no such picture");
    }

    /** The app's Vimeo client always sends an Authorization header (BuildConfig.VIMEO_API_KEY, empty in test builds). */
    private static void vimeoAuth(Call c) {
        // Any Authorization value passes, even an empty or unknown token, while the Vimeo API
        // answers 401 to a token it does not accept.
        if (c.header("Authorization") == null) {
            throw new HttpError(401, "You must provide a valid authenticated access token.");
        }
    }

    private JsonObject vimeoJson(JsonObject video) {
        String id = str(video, "id");
        JsonObject o = new JsonObject();
        // Only uri, name, link, duration and pictures are sent, a small part of a Vimeo video
        // object.
        o.addProperty("uri", "/videos/" + id);
        o.addProperty("name", str(video, "name"));
        o.addProperty("link", "https://vimeo.com/" + id);
        o.add("duration", video.get("duration"));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("uri", "/videos/" + id + "/pictures/" + str(video, "picture_id"));
        JsonArray sizes = new JsonArray();
        // One 640x360 entry stands for the picture sizes, while Vimeo lists several sizes of each
        // picture.
        JsonObject size = new JsonObject();
        size.addProperty("width", 640);
        size.addProperty("height", 360);
        size.addProperty("link", baseUrl + "files/" + str(video, "picture_file"));
        sizes.add(size);
        pictures.add("sizes", sizes);
        o.add("pictures", pictures);
        return o;
    }

    private JsonObject fitbit(Call c) {
        JsonObject fitbit = store.seed.getAsJsonObject("fitbit");
        String auth = c.header("Authorization");
        // Only the one seeded token passes, and a failure reaches the app as the {code, message}
        // object that handle builds, not as Fitbit's errors array with an errorType such as
        // invalid_token or expired_token.
        if (auth == null || !auth.equals("Bearer " + str(fitbit, "access_token"))) {
            throw new HttpError(401, "invalid_token");
        }
        return fitbit;
    }

    /** activities-steps, activities-floors, sleep-minutesAsleep, sleep-efficiency, sleep-startTime. */
    private Object fitbitSeries(Call c, String prefix, Map<String, String> p) {
        JsonObject fitbit = fitbit(c);
        String key = prefix + p.get("res");
        if (!Arrays.asList(FITBIT_SERIES).contains(key)) {
            throw new HttpError(404, "unknown resource " + key);
        }
        JsonArray values = fitbit.getAsJsonArray(key);
        LocalDate today = LocalDate.now();
        JsonArray items = new JsonArray();
        for (LocalDate d : fitbitRange(p.get("from"), p.get("to"))) {
            int index = values.size() - 1 - (int) ChronoUnit.DAYS.between(d, today);
            JsonObject item = new JsonObject();
            item.addProperty("dateTime", d.toString());
            item.addProperty("value", index >= 0 && index < values.size() ? values.get(index).getAsString()
                    : key.equals("sleep-startTime") ? "" : "0");
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add(key, items);
        return o;
    }

    /** body/log/weight and body/log/fat between two dates. */
    private Object fitbitBodyLog(Call c, Map<String, String> p) {
        JsonObject fitbit = fitbit(c);
        String res = p.get("res");
        if (!res.equals("weight") && !res.equals("fat")) {
            throw new HttpError(404, "unknown resource " + res);
        }
        List<LocalDate> range = fitbitRange(p.get("from"), p.get("to"));
        JsonArray logs = new JsonArray();
        for (JsonElement e : fitbit.getAsJsonArray(res)) {
            JsonObject log = e.getAsJsonObject();
            LocalDate date = LocalDate.now().minusDays(log.get("days_ago").getAsLong());
            if (!range.contains(date)) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("date", date.toString());
            out.addProperty("time", str(log, "time"));
            // Log ids come from the date, so two logs of one kind on one day share an id: weight
            // on epoch day 19000 is 190001 and fat on that day 190002, while Fitbit gives each log
            // its own id.
            out.addProperty("logId", date.toEpochDay() * 10 + (res.equals("fat") ? 2 : 1));
            out.addProperty("source", "API");
            out.add(res, log.get(res));
            if (res.equals("weight")) {
                out.add("bmi", log.get("bmi"));
            }
            logs.add(out);
        }
        JsonObject o = new JsonObject();
        o.add(res, logs);
        return o;
    }

    private Object fitbitBloodPressure(Call c, String dateText) {
        JsonObject fitbit = fitbit(c);
        LocalDate date = fitbitDate(dateText);
        JsonArray bp = new JsonArray();
        float systolic = 0;
        float diastolic = 0;
        for (JsonElement e : fitbit.getAsJsonArray("bp")) {
            JsonObject log = e.getAsJsonObject();
            if (!LocalDate.now().minusDays(log.get("days_ago").getAsLong()).equals(date)) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("systolic", log.get("systolic"));
            out.add("diastolic", log.get("diastolic"));
            out.addProperty("logId", date.toEpochDay() * 10 + 3 + bp.size() * 100_000_000L);
            bp.add(out);
            systolic += log.get("systolic").getAsFloat();
            diastolic += log.get("diastolic").getAsFloat();
        }
        JsonObject o = new JsonObject();
        o.add("bp", bp);
        if (bp.size() > 0) {
            JsonObject average = new JsonObject();
            average.addProperty("systolic", systolic / bp.size());
            average.addProperty("diastolic", diastolic / bp.size());
            float s = systolic / bp.size();
            average.addProperty("condition", s < 120 ? "Normal" : s < 140 ? "Prehypertension" : "High");
            o.add("average", average);
        }
        return o;
    }

    private static List<LocalDate> fitbitRange(String from, String to) {
        LocalDate start = fitbitDate(from);
        // Both path parts must be dates or "today"; Fitbit also accepts a period such as 7d or 1m
        // in place of the end date, which gives 400 here.
        LocalDate end = fitbitDate(to);
        if (end.isBefore(start) || ChronoUnit.DAYS.between(start, end) > 1095) {
            throw new HttpError(400, "invalid date range");
        }
        List<LocalDate> range = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            range.add(d);
        }
        return range;
    }

    private static LocalDate fitbitDate(String text) {
        if (text.equals("today")) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "dates are yyyy-MM-dd");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Checks shared by the handlers

    /** The user of the session token the app sends. */
    private JsonObject user(Call c) {
        String token = c.header("Authorization");
        if (token == null) {
            token = c.header("X-Auth-Token");
        }
        if (token == null) {
            token = c.header("auth_token");
        }
        if (token != null) {
            token = token.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
        }
        JsonObject user = store.userBySession(token);
        if (user == null) {
            throw new HttpError(401, "not logged in");
        }
        return user;
    }

    private JsonObject client(Call c, Map<String, String> p) {
        JsonObject user = user(c);
        JsonObject client = store.clients.get(p.get("c"));
        if (client == null) {
            throw new HttpError(404, "no such client");
        }
        for (JsonElement id : user.getAsJsonArray("clients")) {
            if (id.getAsString().equals(p.get("c"))) {
                return client;
            }
        }
        throw new HttpError(403, "not this user's client");
    }

    /** 495 when the client has no such track (the plan is gone for the app). */
    private static JsonObject track(JsonObject client, String trackId) {
        JsonObject track = Store.find(client.getAsJsonArray("tracks"), trackId);
        if (track == null) {
            throw new HttpError(495, "no such track");
        }
        return track;
    }

    /** 494 when the track is no longer active. */
    private static JsonObject activeTrack(JsonObject client, String trackId) {
        JsonObject track = track(client, trackId);
        if (!track.get("active").getAsBoolean()) {
            throw new HttpError(494, "track not active");
        }
        return track;
    }

    private JsonObject planOf(JsonObject track) {
        JsonObject plan = store.plans.get(str(track, "plan_id"));
        if (plan == null) {
            throw new HttpError(495, "no such plan");
        }
        return plan;
    }

    private JsonObject clientPlan(JsonObject client, String planId) {
        for (JsonElement t : client.getAsJsonArray("tracks")) {
            if (planId.equals(str(t.getAsJsonObject(), "plan_id"))) {
                return planOf(t.getAsJsonObject());
            }
        }
        throw new HttpError(495, "no such plan for this client");
    }

    /** 496 when the entry is gone or was changed since (the app then reloads the track's days). */
    private static JsonObject findEntry(List<JsonObject> list, String id, Integer day) {
        for (JsonObject e : list) {
            if (id.equals(str(e, "id"))) {
                if (day != null && e.has("_day") && e.get("_day").getAsInt() != day) {
                    break;
                }
                return e;
            }
        }
        throw new HttpError(496, "entry out of sync: " + id);
    }

    private static void checkTimestamp(JsonObject stored, JsonObject body) {
        JsonElement ts = body.get("timestamp");
        if (ts != null && !ts.isJsonNull() && stored.has("timestamp") && ts.getAsLong() != stored.get("timestamp").getAsLong()) {
            throw new HttpError(496, "entry out of sync: " + str(stored, "id"));
        }
    }

    /** Every id the body refers to (meal_id, condition_id, supplement_id, stool types...) must exist. */
    private void checkReferences(JsonObject body, JsonObject plan, String clientId) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            Set<String> known = store.referenceIds(e.getKey(), plan, clientId);
            if (known == null || e.getValue().isJsonNull()) {
                continue;
            }
            List<JsonElement> values = new ArrayList<>();
            if (e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(values::add);
            } else {
                values.add(e.getValue());
            }
            for (JsonElement v : values) {
                String id = v.isJsonPrimitive() ? v.getAsString() : null;
                if (id != null && !id.isEmpty() && !known.contains(id)) {
                    throw new HttpError(400, "unknown " + e.getKey() + " " + id);
                }
            }
        }
    }

    private static Kind kindOf(Map<String, String> p) {
        Kind kind = KINDS.get(p.get("kind"));
        if (kind == null) {
            throw new HttpError(404, "no such entry kind " + p.get("kind"));
        }
        return kind;
    }

    private static Integer dayOf(Map<String, String> p) {
        try {
            return Integer.parseInt(p.get("n"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "day number must be a number");
        }
    }

    private static String required(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isEmpty()) {
            throw new HttpError(400, "missing " + key);
        }
        return value;
    }

    private static Multipart.Part filePart(Call c) {
        List<Multipart.Part> parts = Multipart.parse(c.header("Content-Type"), c.body);
        if (parts == null) {
            throw new HttpError(400, "expected multipart/form-data");
        }
        for (Multipart.Part part : parts) {
            if (part.fileName != null && part.data.length > 0) {
                return part;
            }
        }
        throw new HttpError(400, "no file in the request");
    }

    private static JsonObject updateResponse(JsonObject entry) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(entry, "id"));
        o.add("timestamp", entry.get("timestamp"));
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP plumbing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(call.segments);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(call.method)) {
                    continue;
                }
                Object result;
                synchronized (store) {
                    result = route.handler.handle(call, params);
                }
                send(exchange, result);
                return;
            }
            throw new HttpError(pathKnown ? 405 : 404, "no route for " + call.method + " " + call.path);
        } catch (HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.status);
            error.addProperty("message", e.getMessage());
            send(exchange, new Reply(e.status, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Object result) throws IOException {
        Reply reply;
        if (result == NO_CONTENT) {
            exchange.sendResponseHeaders(200, -1);
            return;
        } else if (result instanceof Reply) {
            reply = (Reply) result;
        } else {
            reply = new Reply(200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private static void kind(String name, String listKey, boolean single, String... required) {
        KINDS.put(name, new Kind(name, listKey, single, required));
    }

    private static final class Kind {
        final String name;
        final String listKey;
        final boolean single;
        final String[] required;

        Kind(String name, String listKey, boolean single, String... required) {
            this.name = name;
            this.listKey = listKey;
            this.single = single;
            this.required = required;
        }
    }

    private interface Handler {
        Object handle(Call call, Map<String, String> params) throws IOException;
    }

    /** A method and a path pattern; "{name}" segments (optionally with a literal suffix) capture. */
    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{")) {
                    String suffix = p.substring(p.indexOf('}') + 1);
                    if (!segments[i].endsWith(suffix) || segments[i].length() == suffix.length()) {
                        return null;
                    }
                    params.put(p.substring(1, p.indexOf('}')), segments[i].substring(0, segments[i].length() - suffix.length()));
                } else if (!p.equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, decoded path segments, query parameters, headers and body. */
    private static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final String[] segments;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = exchange.getRequestURI().getRawPath();
            this.path = raw.replaceAll("^/+|/+$", "");
            String[] parts = path.split("/");
            this.segments = new String[parts.length];
            for (int i = 0; i < parts.length; i++) {
                segments[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The body as a JSON object, its keys in snake_case (the app's Gson may send field names
         * such as wakeUps or photoId as they are); anything else is a bad request.
         */
        JsonObject json() {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new HttpError(400, "body is not JSON");
            }
            if (!parsed.isJsonObject()) {
                throw new HttpError(400, "body must be a JSON object");
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                out.add(e.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), e.getValue());
            }
            return out;
        }
    }
}
