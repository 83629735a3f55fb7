package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one in-memory store of the stand-in server: the seed data file as a JSON tree, plus what the
 * app posts (sessions, reset codes, track entries, goals, messages, files, purchased products...).
 * Callers hold the store's lock (synchronized on it) while they read or change it.
 */
final class Store {

    static final DateTimeFormatter TRACK_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Pattern RELATIVE_DATE = Pattern.compile("today(?:([+-])(\\d+))?");

    /** A stored file: seed files are read from disk, uploaded ones are kept in memory. */
    static final class StoredFile {
        final String contentType;
        final byte[] data;
        final Path path;

        StoredFile(String contentType, byte[] data, Path path) {
            this.contentType = contentType;
            this.data = data;
            this.path = path;
        }

        byte[] bytes() throws IOException {
            return data != null ? data : Files.readAllBytes(path);
        }
    }

    static final class ResetCode {
        final String email;
        final long expiresAt;

        ResetCode(String email, long expiresAt) {
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    final Path baseDir;
    final JsonObject seed;
    final JsonObject configuration;
    final JsonObject configurationLists;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> clients = new LinkedHashMap<>();
    final Map<String, JsonObject> plans = new LinkedHashMap<>();
    /** Ids of every configuration list item, by the request key that refers to them. */
    final Map<String, Set<String>> configIds = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, ResetCode> resetCodes = new HashMap<>();
    final Map<String, String> lastResetCodeByEmail = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, Path> assets = new LinkedHashMap<>();
    /** trackId -> kind -> entries; each entry keeps its day number under "_day". */
    final Map<String, Map<String, List<JsonObject>>> entries = new HashMap<>();
    /** clientId + "/" + planId -> purchased medications. */
    final Map<String, List<JsonObject>> purchased = new HashMap<>();
    /** medicationId + "/" + photoType -> file id of the product photo. */
    final Map<String, String> purchasedPhotos = new HashMap<>();
    /** clientId + "/" + media id -> chat media item, as uploaded. */
    final Map<String, JsonObject> mediaItems = new HashMap<>();
    /** clientId -> chat messages, oldest first. */
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** clientId -> push registration as posted. */
    final Map<String, JsonObject> pushTokens = new HashMap<>();
    private long lastTimestamp;

    Store(Path dataFile, String baseUrl) throws IOException {
        baseDir = dataFile.toAbsolutePath().getParent();
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("{base}", baseUrl);
        seed = JsonParser.parseString(text).getAsJsonObject();
        configuration = seed.getAsJsonObject("configuration");
        configurationLists = seed.getAsJsonObject("configuration_lists");

        for (JsonElement e : seed.getAsJsonArray("plans")) {
            plans.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(str(e.getAsJsonObject(), "email").toLowerCase(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject client = e.getAsJsonObject();
            clients.put(str(client, "id"), client);
            for (JsonElement t : client.getAsJsonArray("tracks")) {
                resolveTrackDates(t.getAsJsonObject());
            }
            for (JsonElement d : client.getAsJsonArray("documents")) {
                JsonObject doc = d.getAsJsonObject();
                files.put("document:" + str(doc, "id"), seedFile(str(doc, "file")));
            }
        }
        for (JsonObject plan : plans.values()) {
            for (JsonElement d : plan.getAsJsonArray("documents_files")) {
                JsonObject doc = d.getAsJsonObject();
                files.put("document:" + str(doc, "id"), seedFile(str(doc, "file")));
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), seedFile(e.getValue().getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("assets").entrySet()) {
            assets.put(e.getKey(), baseDir.resolve(e.getValue().getAsString()));
        }
        JsonObject goals = seed.getAsJsonObject("goals");
        for (Map.Entry<String, JsonElement> e : goals.entrySet()) {
            for (JsonElement g : e.getValue().getAsJsonArray()) {
                kindList(e.getKey(), "goals").add(g.getAsJsonObject());
            }
        }
        JsonObject seedMessages = seed.getAsJsonObject("messages");
        for (Map.Entry<String, JsonElement> e : seedMessages.entrySet()) {
            List<JsonObject> list = messagesOf(e.getKey());
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                list.add(m.getAsJsonObject());
            }
        }
        indexConfigIds();
    }

    /** A timestamp in ms, later than any handed out before. */
    long now() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    static String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    JsonObject userBySession(String token) {
        String email = token == null ? null : sessions.get(token);
        return email == null ? null : users.get(email);
    }

    List<JsonObject> kindList(String trackId, String kind) {
        return entries.computeIfAbsent(trackId, k -> new LinkedHashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<JsonObject> purchasedOf(String clientId, String planId) {
        return purchased.computeIfAbsent(clientId + "/" + planId, k -> new ArrayList<>());
    }

    List<JsonObject> messagesOf(String clientId) {
        return messages.computeIfAbsent(clientId, k -> new ArrayList<>());
    }

    String addFile(String prefix, String contentType, byte[] data) {
        String id = newId(prefix);
        files.put(id, new StoredFile(contentType == null ? "application/octet-stream" : contentType, data, null));
        return id;
    }

    /** Every id a request may refer to, by the key it is sent under; null when the key is no reference. */
    Set<String> referenceIds(String key, JsonObject plan, String clientId) {
        switch (key) {
            case "supplement_id":
                return ids(plan.getAsJsonArray("supplements"));
            case "plan_day_meal_id":
                return ids(plan.getAsJsonArray("meal_plan"));
            case "recommendation_id":
                return ids(plan.getAsJsonArray("recommended_medications"));
            case "medication_id":
                Set<String> meds = new HashSet<>();
                for (JsonObject m : purchasedOf(clientId, str(plan, "id"))) {
                    meds.add(str(m, "id"));
                }
                return meds;
            default:
                return configIds.get(key);
        }
    }

    private void indexConfigIds() {
        String[][] refs = {
                {"parameter_id", "body_parameters"}, {"goal_id", "goal_types"}, {"meal_id", "meals"},
                {"nutrition_id", "nutritions"}, {"day_moment_id", "day_moments"},
                {"time_of_day_id", "medication_times_of_day"}, {"delivery_method_id", "medication_delivery_methods"},
                {"types", "stool_qualities"}};
        for (String[] ref : refs) {
            configIds.put(ref[0], ids(configurationLists.getAsJsonObject(ref[1]).getAsJsonArray("items")));
        }
        Set<String> conditions = new HashSet<>();
        for (JsonElement c : configurationLists.getAsJsonObject("condition_categories").getAsJsonArray("items")) {
            conditions.addAll(ids(c.getAsJsonObject().getAsJsonArray("conditions")));
        }
        configIds.put("condition_id", conditions);
        Set<String> exercises = new HashSet<>();
        for (JsonElement c : configurationLists.getAsJsonObject("exercise_categories").getAsJsonArray("items")) {
            exercises.addAll(ids(c.getAsJsonObject().getAsJsonArray("exercises")));
        }
        configIds.put("exercise_id", exercises);
    }

    /** Turns "today", "today+N" or "today-N" into a date, and fills end_date from the plan's duration. */
    void resolveTrackDates(JsonObject track) {
        LocalDate start = parseDate(str(track, "start_date"));
        track.addProperty("start_date", start.format(TRACK_DATE));
        JsonObject plan = plans.get(str(track, "plan_id"));
        if (!track.has("end_date") && plan != null) {
            track.addProperty("end_date", start.plusDays(plan.get("duration").getAsInt() - 1L).format(TRACK_DATE));
        } else if (track.has("end_date")) {
            track.addProperty("end_date", parseDate(str(track, "end_date")).format(TRACK_DATE));
        }
    }

    static LocalDate parseDate(String text) {
        Matcher m = RELATIVE_DATE.matcher(text.trim());
        if (m.matches()) {
            long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            return LocalDate.now().plusDays("-".equals(m.group(1)) ? -days : days);
        }
        return LocalDate.parse(text.trim(), TRACK_DATE);
    }

    private StoredFile seedFile(String relative) {
        Path p = baseDir.resolve(relative).normalize();
        String name = p.getFileName().toString().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".jpg") ? "image/jpeg"
                : "application/octet-stream";
        return new StoredFile(type, null, p);
    }

    static Set<String> ids(JsonArray array) {
        Set<String> ids = new HashSet<>();
        if (array != null) {
            for (JsonElement e : array) {
                ids.add(str(e.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    /** The string value of a key, or null when it is missing or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(JsonArray array, String id) {
        if (array != null) {
            for (JsonElement e : array) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonPrimitive primitive(String s) {
        return new JsonPrimitive(s);
    }
}
