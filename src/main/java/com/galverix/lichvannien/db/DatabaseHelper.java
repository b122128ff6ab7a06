/*
 * Creates and fills the local SQLite database of prayers on first open. Its getSQLiteDatabase
 * returns a readable handle.
 */
package com.galverix.lichvannien.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The Văn khấn database: tbl_van_khan holds one row per prayer, with its group, its title and the
 * name of its page under assets/vankhan.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * onCreate runs only when the database file does not exist yet, so changes to VAN_KHAN reach
     * an installed database only when DB_VERSION is raised and onUpgrade applies them.
     */
    private static final String DB_NAME = "vankhan.db";
    private static final int DB_VERSION = 1;

    /**
     * Each row is {group, title, page file}; they are inserted in this order, so in a fresh table
     * Z_PK runs from 1 to 6.
     */
    private static final String[][] VAN_KHAN = {
            {"Văn khấn ngày Tết", "Văn khấn Giao thừa", "giao_thua.html"},
            {"Văn khấn ngày Tết", "Văn khấn ông Công ông Táo", "ong_tao.html"},
            {"Văn khấn hằng tháng", "Văn khấn mùng Một", "mung_mot.html"},
            {"Văn khấn hằng tháng", "Văn khấn ngày Rằm", "ngay_ram.html"},
            {"Văn khấn gia tiên", "Văn khấn ngày giỗ", "ngay_gio.html"},
            {"Văn khấn gia tiên", "Văn khấn tạ mộ", "ta_mo.html"}
    };

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public SQLiteDatabase getSQLiteDatabase() {
        // The first call creates the file, which triggers onCreate; later calls reopen the
        // existing database.
        return getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order matches the row layout: ZTITLEGROUP takes row[0], ZTITLE row[1] and
        // ZCONTENT row[2].
        db.execSQL("create table tbl_van_khan (Z_PK integer primary key, ZTITLEGROUP text, ZTITLE text, ZCONTENT text)");
        for (String[] row : VAN_KHAN) {
            ContentValues values = new ContentValues();
            values.put("ZTITLEGROUP", row[0]);
            values.put("ZTITLE", row[1]);
            values.put("ZCONTENT", row[2]);
            db.insert("tbl_van_khan", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
