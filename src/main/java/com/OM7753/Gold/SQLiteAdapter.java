/*
 * Keeps a message text per row in one table of a local SQLite file. Call open before
 * updateMessage, because the database field stays null until then, and close when done.
 */
package com.OM7753.Gold;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteAdapter {
    public static final String DATABASE = "messages.db";
    public static final String TABLE = "messages";

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    public SQLiteAdapter(Context context) {
        // Version 1; onCreate runs only when the file does not exist yet, and upgrades do nothing.
        helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteAdapter open() {
        database = helper.getWritableDatabase();
        return this;
    }

    public void updateMessage(String text, int id) {
        ContentValues values = new ContentValues();
        values.put("message", text);
        // Only the row whose _id equals id changes; if no row matches, nothing is written.
        database.update(TABLE, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void close() {
        // Closes the open database, so another update needs open again.
        helper.close();
    }
}
