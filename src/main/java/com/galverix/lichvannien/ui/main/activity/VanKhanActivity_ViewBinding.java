/*
 * Connects VanKhanActivity to its layout. The constructor assigns the header TextView and routes
 * btn_back clicks to onClickViews, and unbind undoes both steps.
 */
package com.galverix.lichvannien.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galverix.lichvannien.R;

public class VanKhanActivity_ViewBinding implements Unbinder {
  private VanKhanActivity target;

  private View view2131296298;

  @UiThread
  public VanKhanActivity_ViewBinding(VanKhanActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanKhanActivity_ViewBinding(final VanKhanActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_day_detail, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickViews'");
    view2131296298 = view;
    // DebouncingOnClickListener ignores further clicks until its pending reset has run, so a rapid
    // double tap on back calls onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VanKhanActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    view2131296298.setOnClickListener(null);
    view2131296298 = null;
  }
}
