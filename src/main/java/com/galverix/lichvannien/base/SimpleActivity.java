/*
 * Sets up an activity's content in a fixed order in onCreate. The layout is set, views are bound,
 * the onViewCreated hook runs, then initEventAndData.
 */
package com.galverix.lichvannien.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity without a presenter: sets the layout, binds its views, then sets up its data.
 */
public abstract class SimpleActivity extends SupportActivity {
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        // Hook that runs after binding and before initEventAndData; BaseActivity uses it to inject
        // and attach its presenter.
        onViewCreated();
        initEventAndData();
    }

    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only after super.onDestroy has returned.
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
