package com.taltevo.android.volley.vendor.tools;

import com.taltevo.android.app.StringFog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Formater2 {

	@SuppressWarnings("unused")
	public static void outJsonObject(String tag, String prefix, String jsonName, String json) {
		JsonParser parser = new JsonParser();
		try {
			JsonElement jelement = parser.parse(json);
			if (jelement instanceof JsonObject) {
				JsonObject jobj = (JsonObject) jelement;
				outJsonObject(tag, prefix, jsonName, jobj);
			} else if (jelement instanceof JsonArray) {
				JsonArray jArray = (JsonArray) jelement;
				outJsonObject(tag, prefix, jsonName, jArray);
			} else {
				println(tag, StringFog.decrypt("") + prefix + jsonName + json);
			}
		} catch (Exception e) {
			println(tag, StringFog.decrypt("") + prefix + jsonName + json);
		}
	}

	public static void println(String tag, String msg) {
		if (msg.length() > 4000) {
			String[] lines = msg.split("\n");
			for (String line : lines) {
			}
		}
	}

	public static void println(String tag, StringBuilder stringBuilder, String msg) {
		if (stringBuilder != null) {
			stringBuilder.append(msg).append("\n");
		}
	}

	public static void outJsonObject(String tag, String prefix, String jsonName, JsonObject jsonObject) {
		StringBuilder stringBuilder = new StringBuilder();
		outJsonObject(tag, prefix, jsonName, jsonObject, stringBuilder);
		println(tag, stringBuilder.toString());
	}

	/**
	 * Appends the JSON object as indented lines to the given builder.
	 */
	public static void outJsonObject(String tag, String prefix, String jsonName, JsonObject jsonObject, StringBuilder stringBuilder) {
		if (null == jsonObject) return;
		if (null == prefix) prefix = "";
		if (null == jsonName) jsonName = "";

		if (jsonObject.isJsonNull()) {
			println(tag, stringBuilder, prefix + jsonName + StringFog.decrypt(""));
			return;
		}
		Set<Map.Entry<String, JsonElement>> set = jsonObject.entrySet();
		Iterator<Map.Entry<String, JsonElement>> iterator = set.iterator();

		String unit = "  ";
		String startStr, endStr;
		String newPrefix = "";
		if (jsonName.length() > 0) {
			char[] chars = new char[jsonName.length()];
			Arrays.fill(chars, ' ');
			chars[jsonName.length() - 1] = '|';
			newPrefix = new String(chars);
			startStr = prefix + jsonName + StringFog.decrypt("");
			endStr = prefix + newPrefix + ' ' + StringFog.decrypt("");
		} else {
			startStr = prefix + StringFog.decrypt("");
			endStr = prefix + StringFog.decrypt("");
		}

		String firstprefix = prefix + newPrefix + unit;

		println(tag, stringBuilder, startStr);
		while (iterator.hasNext()) {
			Map.Entry<String, JsonElement> entry = iterator.next();
			String key = entry.getKey();
			JsonElement elem = jsonObject.get(key);
			if (elem instanceof JsonObject) {
				outJsonObject(tag, firstprefix, key, (JsonObject) elem, stringBuilder);
			} else if (elem instanceof JsonArray) {
				outJsonObject(tag, firstprefix, key, (JsonArray) elem, stringBuilder);
			} else if ((Object) elem instanceof String) {
				String value = (String) (Object) elem;
				println(tag, stringBuilder, firstprefix + key + StringFog.decrypt("")+ value.replaceAll("\n", "\n" + firstprefix + new String(new byte[key.length() + 1])));
			} else {
				println(tag, stringBuilder, firstprefix + key + StringFog.decrypt("") + elem);
			}
		}
		println(tag, stringBuilder, endStr);
	}

	public static void outJsonObject(String tag, String prefix, String jsonArrayName, JsonArray jsonArray) {
		StringBuilder stringBuilder = new StringBuilder();
		outJsonObject(tag, prefix, jsonArrayName, jsonArray, stringBuilder);
		println(tag, stringBuilder.toString());
	}

	public static void outJsonObject(String tag, String prefix, String jsonArrayName, JsonArray jsonArray, StringBuilder stringBuilder) {
		if (null == jsonArray) return;
		if (null == prefix) prefix = "";
		if (null == jsonArrayName) jsonArrayName = "";
		if (jsonArray.size() == 0) {
			println(tag, stringBuilder, prefix + jsonArrayName + StringFog.decrypt(""));
			return;
		}
		String unit = "  ";
		String startStr, endStr;
		String newPrefix = "";
		if (jsonArrayName.length() > 0) {
			char[] chars = new char[jsonArrayName.length()];
			Arrays.fill(chars, ' ');
			chars[jsonArrayName.length() - 1] = '|';
			newPrefix = new String(chars);
			startStr = prefix + jsonArrayName + StringFog.decrypt("") + jsonArray.size() + StringFog.decrypt("");
			endStr = prefix + newPrefix + ' ' + StringFog.decrypt("");
		} else {
			startStr = prefix + StringFog.decrypt("") + jsonArray.size() + StringFog.decrypt("");
			endStr = prefix + StringFog.decrypt("");
		}

		String firstprefix = prefix + newPrefix + unit;
		println(tag, stringBuilder, startStr);
		try {
			int size = jsonArray.size();
			for (int i = 0; i < size; i++) {
				JsonElement elem = jsonArray.get(i);
				if (elem instanceof JsonObject) {
					outJsonObject(tag, firstprefix, "", (JsonObject) elem, stringBuilder);
				} else if (elem instanceof JsonArray) {
					outJsonObject(tag, firstprefix, "", (JsonArray) elem, stringBuilder);
				} else {
					println(tag, stringBuilder, firstprefix + elem.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		println(tag, stringBuilder, endStr);
	}
}
