/*
 * Room data access for the users table: insert adds one row and loadAll reads every row, with no
 * ORDER BY.
 */
package com.galverix.lichvannien.model.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.galverix.lichvannien.model.bean.User;

import java.util.List;

@Dao
public interface UserDao {

    @Insert
    void insert(User user);

    @Query("SELECT * FROM users")
    List<User> loadAll();
}
