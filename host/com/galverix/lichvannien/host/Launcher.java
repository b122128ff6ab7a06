/*
 * Runs the app's launcher activity inside Robolectric from a plain main method and reports what
 * each bottom tab shows. main hands this class to JUnit so that RobolectricTestRunner builds the
 * Android sandbox, and the single @Test method then does the work. start opens the activity,
 * clicks each tab in menu order, advances the main looper, and then calls print and screenshot on
 * the same decor view.
 */
package com.galverix.lichvannien.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here (host/start.sh): launches the manifest's
 * launcher activity, runs the main looper past the loading image, then shows each bottom tab in
 * turn, printing the texts on the screen and saving a screenshot under target/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Exits with status 0 only when start passed; on failure it prints every failure's stack trace
     * to stderr first and exits with 1.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // If the manifest declares no launcher activity, getLaunchIntentForPackage returns null
        // and the next line throws a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its views are inflated
        // and laid out before any tab is clicked.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        BottomNavigationView tabs = activity.findViewById(com.galverix.lichvannien.R.id.bottomNavigationView);
        for (int tab = 0; tab < tabs.getMenu().size(); tab++) {
            // performClick acts as a user tap, so the tab change passes through the same listeners
            // that a real tap would reach.
            activity.findViewById(tabs.getMenu().getItem(tab).getItemId()).performClick();
            // Time for the loading image, the quote server and the images to come through.
            for (int i = 0; i < 30; i++) {
                // Each pass advances the paused main looper by 100 ms, so 30 passes run 3 seconds
                // of posted and delayed main-thread work.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The real 20 ms sleep, 0.6 s over the loop, gives background threads time to post
                // their results before the looper is idled again.
                Thread.sleep(20);
            }
            System.out.println("== " + tabs.getMenu().getItem(tab).getTitle());
            print(activity.getWindow().getDecorView());
            // Files are named by tab index, for example target/screen-0.png for the first tab;
            // FileOutputStream throws if target/ does not exist.
            screenshot(activity.getWindow().getDecorView(), "target/screen-" + tab + ".png");
        }
    }

    /**
     * Walks the tree depth first in child order and skips a whole subtree when its root is hidden
     * or has no visible area, so pages off screen print nothing.
     */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped, which leaves only lines that carry text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View view, String path) throws IOException {
        // createBitmap throws IllegalArgumentException when the width or height is 0, so the view
        // must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + path + ")");
    }
}
