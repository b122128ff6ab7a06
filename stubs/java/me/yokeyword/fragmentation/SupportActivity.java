package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for Fragmentation's SupportActivity (the library is not served): only the members this
 * app calls, done with the support library's fragment transactions.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * Adds every fragment to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            transaction.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                transaction.hide(toFragments[i]);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != showFragment) {
            transaction.hide(hideFragment);
        }
        transaction.commit();
    }

    /**
     * The back key goes to onBackPressedSupport, which leaves the activity unless overridden.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * This stub always finishes; Fragmentation's version first lets fragments handle back and pops
     * its fragment back stack.
     */
    public void onBackPressedSupport() {
        finish();
    }
}
