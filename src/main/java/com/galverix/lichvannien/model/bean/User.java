/*
 * Room entity for the users table; Room generates each id on insert.
 */
package com.galverix.lichvannien.model.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "users")
public class User {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
}
