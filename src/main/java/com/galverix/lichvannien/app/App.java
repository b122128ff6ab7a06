/*
 * Creates the application's AppComponent when the process starts and gives static access to it.
 */
package com.galverix.lichvannien.app;

import android.app.Application;

import com.galverix.lichvannien.di.component.AppComponent;
import com.galverix.lichvannien.di.component.DaggerAppComponent;
import com.galverix.lichvannien.di.module.AppModule;
import com.galverix.lichvannien.di.module.HttpModule;

/**
 * Builds the application-wide Dagger graph once, when the process starts.
 */
public class App extends Application {
    /**
     * Set in onCreate; calling getAppComponent before Application.onCreate runs throws a
     * NullPointerException on instance.
     */
    private static App instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The component is built once per process, so every later getAppComponent call returns
        // this same graph.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public static AppComponent getAppComponent() {
        return instance.appComponent;
    }
}
