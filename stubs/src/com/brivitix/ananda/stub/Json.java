/*
 * JSON helpers of the stand-in for the insurer's server (see StubServer). Requests and replies
 * are handled as Gson trees whose member names are the app's model property names; a reply
 * never carries JSON null (the app's Kotlin models hold non-null strings).
 */
package com.brivitix.ananda.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Set;

final class Json {
    private Json() { }

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final List<DateTimeFormatter> DATE_FORMATS = List.of(DMY,
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ISO_LOCAL_DATE);

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A member as text ("" when absent or not a primitive). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    /** A member as an int: numbers and numeric text are read, anything else is 0. */
    static int num(JsonObject o, String key) {
        return toInt(str(o, key));
    }

    static int toInt(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first non-empty text among the keys, looked up in each object in turn. */
    static String first(List<JsonObject> sources, String... keys) {
        for (JsonObject o : sources) {
            for (String k : keys) {
                String v = str(o, k);
                if (!v.isEmpty()) return v;
            }
        }
        return "";
    }

    /** The first non-zero number among the keys, looked up in each object in turn. */
    static int firstNum(List<JsonObject> sources, String... keys) {
        for (JsonObject o : sources) {
            for (String k : keys) {
                int v = num(o, k);
                if (v != 0) return v;
            }
        }
        return 0;
    }

    /** Copies every member of from into to except the listed ones and JSON nulls. */
    static JsonObject copyExcept(JsonObject from, JsonObject to, Set<String> skip) {
        if (from == null) return to;
        for (var e : from.entrySet()) {
            if (!skip.contains(e.getKey()) && !e.getValue().isJsonNull()) to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    /** Rewrites the listed members of o as numbers (text such as "25" becomes 25, blank 0). */
    static void asInts(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k)) o.addProperty(k, num(o, k));
    }

    static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) a.add(new JsonPrimitive(s));
        return a;
    }

    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(s.trim(), f);
            } catch (DateTimeParseException ignored) { }
        }
        return null;
    }

    static String today() {
        return LocalDate.now().format(DMY);
    }
}
