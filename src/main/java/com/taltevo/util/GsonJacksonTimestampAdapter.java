/*
 * Gson adapter that turns java.sql.Timestamp into and out of epoch milliseconds; its epochMillis
 * helper is also the parse step of both Date adapters, so a change here reaches all three.
 */
package com.taltevo.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Timestamp;

/**
 * A {@link Timestamp} on the wire is its epoch milliseconds, as Jackson writes it.
 */
public class GsonJacksonTimestampAdapter implements JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {

    @Override
    public JsonElement serialize(Timestamp src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Nanoseconds below the millisecond are lost both ways, since only milliseconds travel.
        return new Timestamp(epochMillis(json));
    }

    static long epochMillis(JsonElement json) {
        try {
            // getAsJsonPrimitive throws IllegalStateException for objects and arrays; getAsLong
            // throws NumberFormatException for non-numeric text.
            return json.getAsJsonPrimitive().getAsLong();
        } catch (RuntimeException e) {
            // Each of those failures becomes one JsonParseException that names the offending
            // element and keeps the cause.
            throw new JsonParseException("not epoch milliseconds: " + json, e);
        }
    }
}
