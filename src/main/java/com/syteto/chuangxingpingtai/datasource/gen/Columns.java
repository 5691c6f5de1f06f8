package com.syteto.chuangxingpingtai.datasource.gen;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Binding and reading shared by the entity DAOs: every table has the "_id" key followed by TEXT
 * columns, bound and read in property order. Null values stay unbound, so they are stored as NULL.
 */
final class Columns {

    private Columns() {
    }

    static void bind(DatabaseStatement stmt, Long id, String... values) {
        stmt.clearBindings();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    static Long key(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
