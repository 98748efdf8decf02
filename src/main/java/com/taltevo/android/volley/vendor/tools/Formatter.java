package com.taltevo.android.volley.vendor.tools;

import com.taltevo.android.app.StringFog;
import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.sql.Timestamp;
import java.util.Date;

public class Formatter {
	public static Gson gson = newGson();

	public static Gson newGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		gsonBuilder.disableHtmlEscaping();
		gsonBuilder.registerTypeAdapter(Date.class, new GsonJacksonDateAdapter());
		gsonBuilder.registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter());
		return gsonBuilder.create();
	}

	public static void printJson(String tag, Object object, String msg) {
		String jsonFormat;
		if (object instanceof String) {
			JsonParser jsonParser = new JsonParser();
			JsonElement jsonElement = jsonParser.parse((String) object);
			jsonFormat = gson.toJson(jsonElement);
		} else {
			jsonFormat = gson.toJson(object);
		}
		printLine(tag, true);
		msg = msg + LINE_SEPARATOR + jsonFormat;
		String[] lines = msg.split(LINE_SEPARATOR);
		for (String line : lines) {
			StringFog.decrypt("");
		}
		printLine(tag, false);
	}

	public static void printLine(String tag, boolean isTop) {
		if (isTop) {
			StringFog.decrypt("");
		} else {
			StringFog.decrypt("");
		}
	}

	public static final String LINE_SEPARATOR = System.getProperty(StringFog.decrypt(""));
}
