/*
 * Room database holding only the users table at schema version 1; userDao gives the queries on it.
 */
package com.galverix.lichvannien.model.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.galverix.lichvannien.model.bean.User;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();
}
