package com.taltevo.android.volley.vendor.tools;

import com.taltevo.android.app.StringFog;
import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonSqlDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonHelper {
	public static Gson gson = newGson();

	public static String joinPath(String basePath, String pathItem, boolean isField) {
		return null == basePath ? pathItem : isField ?
				basePath + StringFog.decrypt("") + pathItem
				:
				basePath + pathItem;

	}
	public static final String apiKey(String signatureKey, Object object) {
		StringBuilder stringBuilder = new StringBuilder(signatureKey);
		if (object != null) {
			stringBuilder.append(StringFog.decrypt(""));
			JsonObject jsonObject = newGson().toJsonTree(object).getAsJsonObject();
			jsonObject.remove(StringFog.decrypt(""));
			jsonObject.remove(StringFog.decrypt(""));
			jsonObject.remove(StringFog.decrypt(""));
			jsonObject.remove(StringFog.decrypt(""));
			jsonObject.remove(StringFog.decrypt(""));
			stringBuilder.append(jsonObject.toString());
		}
		return stringBuilder.toString();
	}

	public static String apiKey(String signatureKey, Object object, String fileKey) {
		StringBuilder stringBuilder = new StringBuilder(signatureKey);
		if (object != null) {
			stringBuilder.append(StringFog.decrypt(""));
			if (fileKey != null) {
				JsonObject jsonObject = newGson().toJsonTree(object).getAsJsonObject();
				jsonObject.remove(fileKey);
				stringBuilder.append(jsonObject.toString());
			} else {
				stringBuilder.append(toJson(object));
			}
		}
		StringFog.decrypt("");
		StringFog.decrypt("");
		stringBuilder.toString();
		return stringBuilder.toString();
	}

	public static HashMap<String, String> convert2Map(JsonObject jsonObject) {
		HashMap<String, String> retMap = new HashMap<String, String>();
		if (jsonObject == null) {
			return retMap;
		}

		Gson gson = new Gson();
		retMap = gson.fromJson(jsonObject.toString(),
				new TypeToken<HashMap<String, String>>() {
				}.getType());

		return retMap;
	}

	public static JsonObject convert2gson(Object object) {
		String data = GsonHelper.toJson(object);
		JsonParser jsonParser = new JsonParser();
		return (JsonObject) jsonParser.parse(data);
	}

	public static <T> T fromJson(String json, Class<T> clz) {
		return gson.fromJson(json, clz);
	}

	public static <T> T fromJson(String json, Type type) {
		return gson.fromJson(json, type);
	}

	public static Gson newGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(java.sql.Date.class,
				new GsonJacksonSqlDateAdapter()).registerTypeAdapter(
				Date.class, new GsonJacksonDateAdapter());
		gsonBuilder.registerTypeAdapter(Timestamp.class,
				new GsonJacksonTimestampAdapter());
		return gsonBuilder.create();
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	public static void toStringMap(String prefix, Object object, Map<String, String> map) {
		if (object == null) {
			return;
		}

		Class<?> clazz = object.getClass();
		if (clazz.isPrimitive()
				|| Number.class.isAssignableFrom(clazz)
				|| String.class == clazz
				|| Boolean.class == clazz
				|| Character.class == clazz
				|| Date.class.isAssignableFrom(clazz)
				|| Timestamp.class == clazz
				|| clazz.isEnum()) {
			if (Date.class.isAssignableFrom(clazz)) {
				map.put(prefix, String.valueOf(((Date) object).getTime()));
			} else if (Timestamp.class == clazz) {
				map.put(prefix, String.valueOf(((Timestamp) object).getTime()));
			} else {
				map.put(prefix, object.toString());
			}
			return;
		} else if (List.class.isAssignableFrom(clazz)) {
			for (int i = 0; i < ((List<?>) object).size(); i++) {
				Object item = ((List<?>) object).get(i);
				toStringMap(joinPath(prefix, String.format(StringFog.decrypt(""), i), false), item, map);
			}
			return;
		} else if (Map.class.isAssignableFrom(clazz)) {
			for (Object key : ((Map<?, ?>) object).keySet()) {
				toStringMap(joinPath(prefix, String.format(StringFog.decrypt(""), key.toString()), false), ((Map<?, ?>) object).get(key), map);
			}
			return;
		} else if (clazz.isArray()) {
			for (int i = 0; i < Array.getLength(object); i++) {
				Object item = Array.get(object, i);
				toStringMap(joinPath(prefix, String.format(StringFog.decrypt(""), i), false), item, map);
			}
			return;
		} else {
			for (Field field : ReflectionHelper.getFlattenFields(object.getClass())) {
				if ((field.getModifiers() & Modifier.STATIC) != 0) {
					continue;
				}
				Object value;
				try {
					field.setAccessible(true);
					value = field.get(object);
				} catch (Exception e) {
					throw new RuntimeException(StringFog.decrypt(""), e);
				}
				if (value != null) {
					toStringMap(joinPath(prefix, field.getName(), true), value, map);
				}
			}
		}
		return;
	}
}
