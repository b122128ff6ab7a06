/*
 * PreferencesHelper with no members, built by injection through its empty constructor.
 */
package com.galverix.lichvannien.model.prefs;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    @Inject
    public ImplPreferencesHelper() {
    }
}
