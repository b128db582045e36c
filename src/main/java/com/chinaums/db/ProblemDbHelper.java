/*
 * Keeps problem records (version, type, code, info) in one table of a SQLite database named
 * problem at schema version 1. It supports insert, latest-version lookup, count and delete-all.
 * Each method opens the database, does one operation and closes it again, so no connection is held
 * between calls.
 */
package com.chinaums.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProblemDbHelper extends SQLiteOpenHelper {
    public ProblemDbHelper(Context context) {
        super(context, "problem", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table problem(version text,type text,code text,info text)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //添加
    public void insertProblem(String version, String type, String code, String info) {
        ContentValues cv = new ContentValues();
        cv.put("version", version);
        cv.put("type", type);
        cv.put("code", code);
        cv.put("info", info);
        SQLiteDatabase db = getWritableDatabase();
        db.insert("problem", null, cv);
        db.close();
    }

    public String getLatestVersion() {
        SQLiteDatabase db = getWritableDatabase();
        // Ordered by rowid descending, the first row is the most recently inserted one.
        Cursor cursor = db.query("problem", null, null, null, null, null, "rowid DESC");
        // 取第一条记录的版本号，无记录时为 "0.00"
        String car = cursor.moveToNext() ? cursor.getString(cursor.getColumnIndex("version")) : "0.00";
        cursor.close();
        db.close();
        return car;
    }

    public void clearProblems() {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause deletes every row in the table.
        db.delete("problem", null, null);
        db.close();
    }

    public int getProblemCount() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query("problem", null, null, null, null, null, null);
        // The count comes from loading every row into the cursor, not from a COUNT query.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
}
