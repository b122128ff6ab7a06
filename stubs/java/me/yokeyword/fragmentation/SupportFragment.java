package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * Stand-in for Fragmentation's SupportFragment (the library is not served): a support fragment
 * that SupportActivity can load, show and hide.
 */
public class SupportFragment extends Fragment {
}
