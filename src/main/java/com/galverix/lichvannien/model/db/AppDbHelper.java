package com.galverix.lichvannien.model.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.galverix.lichvannien.model.bean.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Stores users in the app's Room database. Each Observable does its work on the thread that
 * subscribes, which Room requires to be off the main thread.
 */
public class AppDbHelper implements RoomDbHelper {
    private static final String DB_NAME = "lichvannien.db";
    private final AppDatabase mAppDatabase;

    @Inject
    public AppDbHelper(Context context) {
        // Each helper builds its own database. build() does not open it, so this constructor may
        // run on the main thread.
        mAppDatabase = Room.databaseBuilder(context, AppDatabase.class, DB_NAME).build();
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        // fromCallable defers the query until subscription and runs it on the subscriber's thread.
        return Observable.fromCallable(new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                return mAppDatabase.userDao().loadAll();
            }
        });
    }

    @Override
    public Observable<Boolean> insertUser(final User user) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // An insert failure reaches the subscriber as an error, so true is the only value
                // emitted.
                mAppDatabase.userDao().insert(user);
                return true;
            }
        });
    }
}
