/*
 * Supplies the App and binds each model interface to its one implementation. The results feed into
 * a single DataManager. Every binding is @Singleton, so the app graph holds one of each.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.app.App;
import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.model.db.AppDbHelper;
import com.galverix.lichvannien.model.db.RoomDbHelper;
import com.galverix.lichvannien.model.http.HttpHelper;
import com.galverix.lichvannien.model.http.RetrofitHelper;
import com.galverix.lichvannien.model.prefs.ImplPreferencesHelper;
import com.galverix.lichvannien.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Passed in by App.onCreate; it serves as the application context for the graph.
     */
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    RoomDbHelper provideRoomDbHelper(AppDbHelper appDbHelper) {
        // Binds RoomDbHelper to AppDbHelper, returning the argument unchanged.
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        // Binds PreferencesHelper to ImplPreferencesHelper, returning the argument unchanged.
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, RoomDbHelper roomDbHelper, PreferencesHelper preferencesHelper) {
        // The one place where a DataManager is constructed; its three helpers are the singletons
        // above.
        return new DataManager(httpHelper, roomDbHelper, preferencesHelper);
    }
}
