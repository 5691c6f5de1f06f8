package com.syteto.chuangxingpingtai.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to plain objects: each JSON member fills the public field of the same name, arrays
 * fill List fields (element type from the field's generic type), nested objects are built the
 * same way, other values are kept as text. Members without a field are skipped.
 */
public class JsonUtil {
    /**
     * null when json is null/empty or does not fit the class.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return clazz.cast(convert(new JSONTokener(json).nextValue(), clazz));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object convert(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), item));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            Class<?> raw = (Class<?>) type;
            Object result = raw.getDeclaredConstructor().newInstance();
            for (Field field : raw.getFields()) {
                if (json.has(field.getName())) {
                    field.set(result, convert(json.get(field.getName()), field.getGenericType()));
                }
            }
            return result;
        }
        return String.valueOf(value);
    }
}
