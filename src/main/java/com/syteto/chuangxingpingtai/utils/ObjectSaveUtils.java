package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps whole objects (lists of Serializable beans, e.g. the offline scan queue
 * "fahuo_scan_save") in the private preferences file "object_save", Java-serialized and Base64
 * encoded. SaveObjectUtils uses the same encoding.
 */
public class ObjectSaveUtils {
    private static final String NAME = "object_save";

    /**
     * Saves value under key (null reads back as null). An object that cannot be serialized is not
     * saved (the error is logged).
     */
    public static void saveObject(Context context, String key, Object value) {
        String text = encode(value);
        if (text != null) {
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, text).commit();
        }
    }

    /**
     * The object saved under key, or null when there is none or it cannot be read back.
     */
    public static Object getObject(Context context, String key) {
        return decode(context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null));
    }

    static String encode(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static Object decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
