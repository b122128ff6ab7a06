package com.galverix.lichvannien.Calendar;

/**
 * The month grid: Caldroid's calendar fragment under the name this app uses.
 */
public class CaldroidFragment extends com.roomorama.caldroid.CaldroidFragment {
}
