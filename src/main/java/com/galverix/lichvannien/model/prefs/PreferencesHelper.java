/*
 * Preference storage interface; it declares no methods at all.
 */
package com.galverix.lichvannien.model.prefs;

public interface PreferencesHelper {
}
