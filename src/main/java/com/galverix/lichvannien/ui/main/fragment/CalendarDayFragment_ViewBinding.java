/*
 * Connects the day fragment's ViewPager field to the inflated view and clears it again. The
 * constructor assigns the field by id; unbind nulls the stored target first, so a second unbind
 * throws.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galverix.lichvannien.R;

public class CalendarDayFragment_ViewBinding implements Unbinder {
  private CalendarDayFragment target;

  @UiThread
  public CalendarDayFragment_ViewBinding(CalendarDayFragment target, View source) {
    this.target = target;

    // The lookup is required: a missing view or a view of another type fails here instead of
    // leaving the field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_day_detail, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
