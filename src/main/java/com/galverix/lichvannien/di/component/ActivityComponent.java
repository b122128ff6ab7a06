/*
 * Declares the activity-scoped graph, which takes its bindings from AppComponent and can inject
 * MainActivity.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.di.scope.ActivityScope;
import com.galverix.lichvannien.ui.main.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(MainActivity mainActivity);
}
