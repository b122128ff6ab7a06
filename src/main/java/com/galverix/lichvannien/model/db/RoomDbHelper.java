/*
 * Contract for reading and adding stored users, each result delivered through an Observable.
 */
package com.galverix.lichvannien.model.db;

import com.galverix.lichvannien.model.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface RoomDbHelper {

    Observable<List<User>> getAllUsers();

    Observable<Boolean> insertUser(User user);
}
