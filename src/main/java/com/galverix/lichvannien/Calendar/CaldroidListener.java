package com.galverix.lichvannien.Calendar;

/**
 * Caldroid's listener of the month grid under the name this app uses.
 */
public abstract class CaldroidListener extends com.roomorama.caldroid.CaldroidListener {
}
