package com.velvevia.mall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the mall backend (tests and local runs): its in-memory data. Every array of objects
 * in seed.json becomes a table of records keyed by "id"; routes add, change and remove records, so
 * later lists and details answer what earlier calls did. Also keeps the SMS codes issued, the
 * sign-in tokens and the uploaded files.
 */
final class Store {
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The stand-in's own base URL, for answers that name it. */
    String url = "";

    Store(JsonObject seed) {
        this.seed = seed;
        for (String name : seed.keySet()) {
            JsonElement e = seed.get(name);
            if (e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()) {
                for (JsonElement row : e.getAsJsonArray()) {
                    add(name, row.getAsJsonObject().deepCopy());
                }
            }
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject get(String table, String id) {
        return first(table, "id", id);
    }

    /** The record, or a refusal naming what was not found. */
    JsonObject need(String table, String id, String what) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw new Server.Fail(1, what + "不存在");
        }
        return o;
    }

    JsonObject first(String table, String key, String value) {
        for (JsonObject o : t(table)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        return filter(table, o -> s(o, key).equals(value));
    }

    List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        return t(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Adds a record, giving it the next id of its table unless it has one. */
    JsonObject add(String table, JsonObject o) {
        int next = seq.getOrDefault(table, 0) + 1;
        if (o.has("id")) {
            try {
                next = Math.max(next, Integer.parseInt(s(o, "id")));
            } catch (NumberFormatException ignored) {
                // non-numeric ids keep the sequence as it is
            }
        } else {
            o.addProperty("id", String.valueOf(next));
        }
        seq.put(table, next);
        if (!o.has("created")) {
            o.addProperty("created", now());
        }
        t(table).add(o);
        return o;
    }

    boolean remove(String table, String id) {
        return t(table).removeIf(o -> s(o, "id").equals(id));
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : get("users", id);
    }

    /** A seed dictionary (dicts.NAME) as its list of {name, value}. */
    JsonArray dict(String name) {
        JsonObject dicts = seed.getAsJsonObject("dicts");
        return dicts.has(name) ? dicts.getAsJsonArray(name).deepCopy() : new JsonArray();
    }

    /** The name of a dictionary value, "" when unknown. */
    String dictName(String dict, String value) {
        for (JsonElement e : dict(dict)) {
            if (s(e.getAsJsonObject(), "value").equals(value)) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** A region code lies in an area when both name the same city (first four digits), or no area is given. */
    static boolean inArea(String region, String area) {
        if (area == null || area.length() < 4) {
            return true;
        }
        return region.length() >= 4 && region.substring(0, 4).equals(area.substring(0, 4));
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A JSON object from key, value pairs; values are text, numbers, booleans, JSON or lists. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.add(key, new JsonPrimitive((Number) value));
        } else if (value instanceof Boolean) {
            o.add(key, new JsonPrimitive((Boolean) value));
        } else if (value == null) {
            o.add(key, null);
        } else if (value instanceof List) {
            o.add(key, Server.GSON.toJsonTree(value));
        } else {
            o.addProperty(key, value.toString());
        }
    }

    /** Copies fields of a record; "to=from" renames one on the way. */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            int eq = f.indexOf('=');
            String to = eq < 0 ? f : f.substring(0, eq);
            String from = eq < 0 ? f : f.substring(eq + 1);
            if (src != null && src.has(from)) {
                o.add(to, src.get(from).deepCopy());
            }
        }
        return o;
    }

    /** Sets fields of a record on another as text ("" when absent); "to=from" renames one on the way. */
    static void copy(JsonObject to, JsonObject src, String... fields) {
        for (String f : fields) {
            int eq = f.indexOf('=');
            to.addProperty(eq < 0 ? f : f.substring(0, eq), s(src, eq < 0 ? f : f.substring(eq + 1)));
        }
    }

    /** Sets each field that the request sent (and only those) on a record. */
    static void update(JsonObject record, Req q, String... fields) {
        for (String f : fields) {
            if (q.obj().has(f)) {
                record.add(f, q.obj().get(f).deepCopy());
            }
        }
    }

    /** The texts of a JSON array field, or of a comma list. */
    static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        } else {
            for (String v : s(o, key).split(",")) {
                if (!v.trim().isEmpty()) {
                    out.add(v.trim());
                }
            }
        }
        return out;
    }
}
