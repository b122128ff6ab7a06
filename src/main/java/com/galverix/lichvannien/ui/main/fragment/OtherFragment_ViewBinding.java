/*
 * Butter Knife binding for OtherFragment: the constructor looks up recycle_view in the given root
 * view, checks it is a RecyclerView and stores it in the fragment's field; unbind clears that
 * field and drops the fragment, and can run only once per binding.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galverix.lichvannien.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
