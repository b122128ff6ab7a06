/*
 * An image view that doubles as a progress indicator: start makes it visible and runs its
 * drawable's animation if idle, and stop halts a running animation and removes the view from
 * layout.
 */
package com.galverix.lichvannien.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class ProgressImageView extends AppCompatImageView {

    public ProgressImageView(final Context context) {
        super(context);
    }

    public ProgressImageView(final Context context, final AttributeSet attr) {
        super(context, attr);
    }

    public ProgressImageView(final Context context, final AttributeSet attr, final int defStyle) {
        super(context, attr, defStyle);
    }

    public void start() {
        setVisibility(View.VISIBLE);
        // The drawable must implement Animatable, or this cast throws; with no drawable set,
        // isRunning throws a NullPointerException.
        Animatable anim = (Animatable) getDrawable();
        if (!anim.isRunning()) {
            anim.start();
        }
    }

    public void stop() {
        Animatable anim = (Animatable) getDrawable();
        if (anim.isRunning()) {
            anim.stop();
        }
        // GONE rather than INVISIBLE, so the stopped view takes no layout space.
        setVisibility(View.GONE);
    }
}
