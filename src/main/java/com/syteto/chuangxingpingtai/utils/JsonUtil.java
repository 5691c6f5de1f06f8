package com.syteto.chuangxingpingtai.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON text to plain objects: each JSON member fills the field of the same name (public or not,
 * inherited ones included), arrays fill List fields (element type from the field's generic type)
 * or arrays, nested objects are built the same way. Members without a field are skipped.
 */
public class JsonUtil {
    /**
     * null when json is null/empty or does not fit the class.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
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
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            if (raw.isArray()) {
                Object result = java.lang.reflect.Array.newInstance(raw.getComponentType(), array.length());
                for (int i = 0; i < array.length(); i++) {
                    java.lang.reflect.Array.set(result, i, convert(array.get(i), raw.getComponentType()));
                }
                return result;
            }
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), item));
            }
            return list;
        }
        if (value instanceof JSONObject && raw != Object.class) {
            JSONObject json = (JSONObject) value;
            Constructor<?> ctor = raw.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object result = ctor.newInstance();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(result, convert(json.get(field.getName()), field.getGenericType()));
                }
            }
            return result;
        }
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
        }
        return value;
    }
}
