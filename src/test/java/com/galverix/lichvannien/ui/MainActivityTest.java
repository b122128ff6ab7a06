/*
 * Robolectric tests of the main screen and the screens it opens. Every test gets a freshly set-up
 * MainActivity from the field initializers and destroys it afterwards; helpers find tabs by
 * fragment tag, click bottom navigation items, drain the main looper and pick the day page marked
 * visible to the user. The tests cover tab switching and the two-press exit, the day page for 2
 * September 2025 and its detail screen, a tap in the month grid, the date converter including a
 * leap month, and the other tab's link to VanKhanActivity. DayQuoteTest and VanKhanActivityTest
 * reuse dayPage and idle.
 */
package com.galverix.lichvannien.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galverix.lichvannien.Calendar.CaldroidFragment;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.ui.main.activity.DayCalDetailActivity;
import com.galverix.lichvannien.ui.main.activity.MainActivity;
import com.galverix.lichvannien.ui.main.activity.VanKhanActivity;
import com.galverix.lichvannien.ui.main.fragment.CalendarConvertFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarMonthFragment;
import com.galverix.lichvannien.ui.main.fragment.OtherFragment;

import hirondelle.date4j.DateTime;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test object for each test method, so these initializers give every test
     * its own set-up activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final MainActivity activity = controller.setup().get();
    private final BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock; delayed work
        // needs idleFor instead, as the loading check below shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tab(Class<?> type) {
        // Works only if the activity tags each tab with its class's full name; an untagged tab
        // gives null.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private void showTab(int itemId) {
        // Clicks the item's view, then idles so the resulting fragment show and hide have run.
        navigation.findViewById(itemId).performClick();
        idle();
    }

    /** The day tab's page on screen. */
    static View dayPage(MainActivity activity) {
        // The day tab's pages sit in its child fragment manager; the one whose getUserVisibleHint
        // is true is the page on screen.
        for (Fragment page : activity.getSupportFragmentManager().findFragmentByTag(CalendarDayFragment.class.getName())
                .getChildFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no day page on screen");
    }

    private static String text(View root, int id) {
        // Casts to TextView, so an id naming another kind of view fails with a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Calendar date(int year, int month, int day) {
        // Keeps the current time of day and sets only the date; months are zero-based, so
        // Calendar.SEPTEMBER is 8.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    @Test
    public void mainScreenShowsDayTabSwitchesTabsAndNeedsTwoBackPresses() {
        // On start the day tab is selected and shown while the month tab exists but is hidden, so
        // tabs are toggled rather than replaced.
        assertEquals(R.id.daily_calendar, navigation.getSelectedItemId());
        assertFalse(tab(CalendarDayFragment.class).isHidden());
        assertTrue(tab(CalendarMonthFragment.class).isHidden());

        showTab(R.id.monthly_calendar);
        assertTrue(tab(CalendarDayFragment.class).isHidden());
        assertFalse(tab(CalendarMonthFragment.class).isHidden());

        // Opening the month tab shows a loading image that is gone once 2.3 s of looper time have
        // passed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imv_loading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertEquals(View.GONE, activity.findViewById(R.id.imv_loading).getVisibility());

        // The first back press only shows the toast; a second one right after finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("Ấn nút back 2 lần để thoát", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dayPageShowsItsLunarDateAndTodayButtonGoesBackToToday() {
        ((CalendarDayFragment) tab(CalendarDayFragment.class)).refresh(date(2025, Calendar.SEPTEMBER, 2));
        // Idles so the refresh has reached the page before it is read.
        idle();
        View page = dayPage(activity);
        // 2 September 2025 is lunar 11/7 of Ất Tỵ, a Giáp Tuất day and Quốc Khánh; the lunar month
        // is zero-padded to 07.
        assertEquals("2", text(page, R.id.tv_day1));
        assertEquals("Thứ Ba", text(page, R.id.tv_day_of_week2));
        assertEquals("11", text(page, R.id.tv_day_vn));
        assertEquals("07/2025", text(page, R.id.tv_month_year_vn));
        assertEquals("Giáp Tuất", text(page, R.id.tv_dayvn));
        assertEquals("Tháng Giáp Thân", text(page, R.id.tv_monthvn));
        assertEquals("Năm Ất Tỵ", text(page, R.id.tv_yearvn));
        assertEquals("QUỐC KHÁNH ", text(page, R.id.tv_holiday));
        // The six propitious hours of a Tuất day, the same list VietnameseCalendarTest gets for 29
        // January 2025.
        assertEquals("Dần, Thìn, Tỵ, Thân, Dậu, Hợi", text(page, R.id.tv_hour_zodizac));

        View today = page.findViewById(R.id.imv_btn_today);
        // The today button is enabled while another day is shown and disabled once today is back
        // on screen.
        assertTrue(today.isEnabled());
        today.performClick();
        idle();
        page = dayPage(activity);
        // The expected day comes from the clock at test time, not from a fixed date.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DATE)), text(page, R.id.tv_day1));
        assertFalse(page.findViewById(R.id.imv_btn_today).isEnabled());
    }

    @Test
    public void dayAreaOpensTheDayDetails() throws Exception {
        ((CalendarDayFragment) tab(CalendarDayFragment.class)).refresh(date(2025, Calendar.SEPTEMBER, 2));
        idle();
        // Tapping the day area starts DayCalDetailActivity; Robolectric only records the intent,
        // so the test starts it itself below.
        dayPage(activity).findViewById(R.id.rl_day).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayCalDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the recorded intent, so the detail screen gets whatever the day page put in
        // it.
        ActivityController<DayCalDetailActivity> details = Robolectric.buildActivity(DayCalDetailActivity.class, intent).setup();
        View screen = details.get().getWindow().getDecorView();
        // The header uses d-m-yyyy without padding, while the hour spans are zero-padded.
        assertEquals("Ngày 2-9-2025", text(screen, R.id.tv_header_day_detail));
        assertEquals("Dần", text(screen, R.id.tv_hoangdao1_1));
        assertEquals(" (03-05h)", text(screen, R.id.tv_hoangdao1_2));
        assertEquals("Hợi", text(screen, R.id.tv_hoangdao6_1));
        assertEquals(" (21-23h)", text(screen, R.id.tv_hoangdao6_2));
        assertEquals("Tài Thần: Đông Nam", text(screen, R.id.tv_xuathanh1));
        assertEquals("Hỷ Thần: Đông Bắc", text(screen, R.id.tv_xuathanh2));
        assertEquals("Giữa Xử thử - Bạch Lộ", text(screen, R.id.tv_tietkhi));
        assertEquals("Nhâm Thìn, Canh Thìn, Canh Tuất", text(screen, R.id.tv_tuoixung));
        assertEquals("TRỰC MÃN", text(screen, R.id.tv_saotot1));
        // The star text is a bundled HTML asset; getLastLoadedUrl gives the file URL the WebView
        // was asked to load.
        String page = shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("file:///android_asset/28sao/13.html", page);
        // Strips the asset prefix to open the same file through AssetManager and check that it
        // names the star.
        try (InputStream star = details.get().getAssets().open(page.substring("file:///android_asset/".length()))) {
            assertTrue(new String(star.readAllBytes(), StandardCharsets.UTF_8).contains("Sao Thất (Thất Hỏa Trư)"));
        }

        // The back button finishes the detail screen.
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(details.get().isFinishing());
    }

    @Test
    public void monthDateTapShowsThatDateInTheDayTab() {
        showTab(R.id.monthly_calendar);
        // The month view is a CaldroidFragment inside the month tab's fm_month container.
        CaldroidFragment month = (CaldroidFragment) tab(CalendarMonthFragment.class)
                .getChildFragmentManager().findFragmentById(R.id.fm_month);
        // The pager's current item modulo 4 picks which of the month fragment's four grid
        // fragments is on screen.
        GridView grid = month.getFragments().get(month.getDateViewPager().getCurrentItem() % 4).getGridView();
        int position = 0;
        // Looks for the 15th of the current month; the grid also holds days of neighbouring
        // months, hence the month check, and date4j months run from 1 while Calendar's run from 0,
        // hence the + 1.
        while (((DateTime) grid.getAdapter().getItem(position)).getDay() != 15
                || ((DateTime) grid.getAdapter().getItem(position)).getMonth() != Calendar.getInstance().get(Calendar.MONTH) + 1) {
            position++;
        }
        // A null view is passed, so this only works if the click listener reads the position
        // alone.
        grid.performItemClick(null, position, position);
        idle();

        // Tapping a date switches back to the day tab and shows that day.
        assertEquals(R.id.daily_calendar, navigation.getSelectedItemId());
        assertFalse(tab(CalendarDayFragment.class).isHidden());
        assertTrue(tab(CalendarMonthFragment.class).isHidden());
        assertEquals("15", text(dayPage(activity), R.id.tv_day1));
    }

    @Test
    public void convertTabShowsLunarValuesOfThePickedDate() {
        showTab(R.id.change_date);
        View convert = tab(CalendarConvertFragment.class).getView();
        DatePicker picker = convert.findViewById(R.id.dp_convert);
        // Digs the month NumberPicker out of the DatePicker's first two nested ViewGroups, which
        // depends on the platform's spinner layout.
        NumberPicker months = (NumberPicker) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // The first month shows as Tháng 1 rather than the locale's month name.
        assertEquals("Tháng 1", Arrays.asList(months.getDisplayedValues()).get(0));
        // The result area stays hidden until the result button is tapped.
        assertEquals(View.GONE, convert.findViewById(R.id.ll_kq_convert).getVisibility());

        picker.updateDate(2025, Calendar.SEPTEMBER, 2);
        convert.findViewById(R.id.tv_btn_result).performClick();
        assertEquals(View.VISIBLE, convert.findViewById(R.id.ll_kq_convert).getVisibility());
        assertEquals("Giáp Tuất", text(convert, R.id.tv_dayvn));
        // Weekday, then the lunar date as d-m-yyyy without padding.
        assertEquals("Thứ Ba, ngày 11-7-2025", text(convert, R.id.tv_dayofweek_day_month_year));
        assertEquals("Thứ Ba", text(convert, R.id.tv_dayofweekvn));
        assertEquals("Giáp Thân", text(convert, R.id.tv_monthvn));
        assertEquals("Ất Tỵ", text(convert, R.id.tv_yearvn));

        // 22 March 2023 is the first day of leap month 2, so the month name carries "(nhuận)".
        picker.updateDate(2023, Calendar.MARCH, 22);
        convert.findViewById(R.id.tv_btn_result).performClick();
        assertEquals("Kỷ Mão", text(convert, R.id.tv_dayvn));
        assertEquals("Thứ Tư, ngày 1-2-2023", text(convert, R.id.tv_dayofweek_day_month_year));
        assertEquals("Ất Mão (nhuận)", text(convert, R.id.tv_monthvn));
        assertEquals("Quý Mão", text(convert, R.id.tv_yearvn));
    }

    @Test
    public void otherTabRowOpensVanKhan() {
        showTab(R.id.other);
        RecyclerView list = tab(OtherFragment.class).getView().findViewById(R.id.recycle_view);
        // The list fills on a later looper pass, so idle before reading row 0.
        idle();
        View row = list.getChildAt(0);
        assertEquals("Văn khấn", text(row, R.id.txt_title));
        // The tap goes to the row's layout_partner child, whose click starts VanKhanActivity.
        row.findViewById(R.id.layout_partner).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VanKhanActivity.class.getName(), intent.getComponent().getClassName());
    }
}
