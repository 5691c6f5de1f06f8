package com.syteto.chuangxingpingtai.datasource.gen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteto.chuangxingpingtai.datasource.DaoManager;

/**
 * Plain SQL on the tables of the app's database, for screens that search or change rows by column
 * name. It uses the connection of DaoManager's session, so both see each other's writes at once.
 */
public class Dao {
    private final SQLiteDatabase db;

    public Dao(Context context) {
        db = (SQLiteDatabase) DaoManager.getInstance().getDaoSession().getDatabase().getRawDatabase();
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /** Updates the matching rows; entities the session had cached are dropped, as they may be stale. */
    public int updata(String table, ContentValues values, String whereClause, String[] whereArgs) {
        int rows = db.update(table, values, whereClause, whereArgs);
        DaoManager.getInstance().getDaoSession().clear();
        return rows;
    }

    /** Deletes the matching rows; entities the session had cached are dropped, as they may be stale. */
    public int delete(String table, String whereClause, String[] whereArgs) {
        int rows = db.delete(table, whereClause, whereArgs);
        DaoManager.getInstance().getDaoSession().clear();
        return rows;
    }
}
