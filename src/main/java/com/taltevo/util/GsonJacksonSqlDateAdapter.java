/*
 * Gson adapter for java.sql.Date that uses the same epoch-millisecond number as the util Date
 * adapter and the same shared parse step.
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
import java.sql.Date;

/**
 * A {@link java.sql.Date} on the wire is its epoch milliseconds, as Jackson writes it.
 */
public class GsonJacksonSqlDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // The millisecond value goes over whole, so any time-of-day part the value carries is
        // written too.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The string "86400000" also parses, because getAsLong converts numeric strings; text such
        // as "x" fails.
        return new Date(GsonJacksonTimestampAdapter.epochMillis(json));
    }
}
