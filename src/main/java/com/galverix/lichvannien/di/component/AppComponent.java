/*
 * Declares the singleton graph built from AppModule and HttpModule; DataManager is the only
 * binding it exposes to dependent components.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.di.module.AppModule;
import com.galverix.lichvannien.di.module.HttpModule;
import com.galverix.lichvannien.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    DataManager getDataManager();
}
