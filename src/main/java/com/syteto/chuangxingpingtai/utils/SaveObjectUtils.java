package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Objects kept in a named private preferences file (e.g. "name" for the login and station data),
 * encoded like ObjectSaveUtils. The saved object and everything it holds must be Serializable.
 */
public class SaveObjectUtils {
    private final SharedPreferences sp;

    public SaveObjectUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * An object that cannot be serialized is not saved (logged).
     */
    public void setObject(String key, Object value) {
        String text = ObjectSaveUtils.encode(value);
        if (text != null) {
            sp.edit().putString(key, text).commit();
        }
    }

    /**
     * The object saved under key, or null when there is none or it is not a clazz (a list saved
     * under the key reads back as null when a single object is asked for).
     */
    public <T> T getObject(String key, Class<T> clazz) {
        Object value = ObjectSaveUtils.decode(sp.getString(key, null));
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
