/*
 * Gives callers one object for HTTP, database and preferences work by passing each interface
 * method on to the matching helper given at construction. User reads and inserts go to the Room
 * helper, and both remote fetches go to the HTTP helper. Each call returns the helper's stream
 * unchanged, so threading and error handling are left to each helper.
 */
package com.galverix.lichvannien.model;

import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.model.bean.User;
import com.galverix.lichvannien.model.db.RoomDbHelper;
import com.galverix.lichvannien.model.http.HttpHelper;
import com.galverix.lichvannien.model.http.response.BaseHttpResponse;
import com.galverix.lichvannien.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public class DataManager implements HttpHelper, PreferencesHelper, RoomDbHelper {

    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;
    RoomDbHelper mRoomDbHelper;

    /**
     * The parameters come in the order HTTP, Room, preferences, which is the order the DataManager
     * factory supplies them.
     */
    public DataManager(HttpHelper httpHelper, RoomDbHelper roomDbHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mPreferencesHelper = preferencesHelper;
        this.mRoomDbHelper = roomDbHelper;
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return mRoomDbHelper.getAllUsers();
    }

    @Override
    public Observable<Boolean> insertUser(User user) {
        return mRoomDbHelper.insertUser(user);
    }


    @Override
    public Flowable<BaseHttpResponse<DanhNgon>> getDanhNgon() {
        return mHttpHelper.getDanhNgon();
    }

    @Override
    public Flowable<BaseHttpResponse<String>> getImage() {
        return mHttpHelper.getImage();
    }
}
