/*
 * Holds the Service passed in at construction and offers it to the graph under the service scope.
 */
package com.galverix.lichvannien.di.module;

import android.app.Service;

import com.galverix.lichvannien.di.scope.ServiceScope;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
    Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    @ServiceScope
    @Provides
    Service provideService() {
        return mService;
    }
}
