/*
 * Robolectric test of VanKhanActivity's three levels: a group list, then the titles of the tapped
 * group, then the prayer page in a WebView, with the header following each choice. Back climbs one
 * level each time, restoring the group's name as header, and finishes the activity from the top
 * level.
 */
package com.galverix.lichvannien.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galverix.lichvannien.R;
import com.galverix.lichvannien.ui.main.activity.VanKhanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VanKhanActivityTest {

    private static String tapRow(RecyclerView list, int position) {
        // Idles first so the list has laid out its rows before one is read.
        MainActivityTest.idle();
        // Each row view is itself the TextView, and child index equals position only while the
        // list is unscrolled.
        TextView row = (TextView) list.getChildAt(position);
        row.performClick();
        return row.getText().toString();
    }

    @Test
    public void groupsThenTitlesThenPageAndBackWalksUpThenLeaves() throws Exception {
        VanKhanActivity activity = Robolectric.buildActivity(VanKhanActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.rcv_first_list);
        RecyclerView titles = activity.findViewById(R.id.rcv_second_list);
        WebView page = activity.findViewById(R.id.wv_content);
        TextView header = activity.findViewById(R.id.tv_header_day_detail);
        // At first only the groups show; titles start hidden.
        assertEquals(View.GONE, titles.getVisibility());
        MainActivityTest.idle();
        // Exactly three groups are laid out.
        assertEquals(3, groups.getChildCount());

        // Tapping a group hides the group list, shows its titles and sets the header to the
        // group's name.
        String group = tapRow(groups, 1);
        assertEquals("Văn khấn hằng tháng", group);
        assertEquals(group, header.getText().toString());
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(View.VISIBLE, titles.getVisibility());

        String title = tapRow(titles, 1);
        assertEquals("Văn khấn ngày Rằm", title);
        assertEquals(title, header.getText().toString());
        assertEquals(View.VISIBLE, page.getVisibility());
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/vankhan/ngay_ram.html", url);
        // Opening and closing the asset proves the file exists; a missing one throws IOException.
        activity.getAssets().open(url.substring("file:///android_asset/".length())).close();

        // The first back leaves the page and shows the titles again under the group's header.
        activity.findViewById(R.id.btn_back).performClick();
        MainActivityTest.idle();
        assertEquals(View.GONE, groups.getVisibility());
        assertEquals(View.VISIBLE, titles.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(group, header.getText().toString());

        activity.findViewById(R.id.btn_back).performClick();
        MainActivityTest.idle();
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertEquals(View.GONE, titles.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        // Back at the top level finishes the activity.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
