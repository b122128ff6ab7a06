/*
 * Hosts four tab fragments in one container and switches between them with a bottom navigation
 * bar. Tabs are tracked by the codes 100 to 103: getTargetFragment turns a code into its fragment,
 * and getCurrentItem turns it into its menu id. showFragment holds the code to display, and
 * hideFragment remembers the code now on screen so the next switch hides it. changeDate, reached
 * from the presenter's date listener, jumps to the daily tab and refreshes it. A loading image is
 * hidden after 2300 ms, and exiting takes two back presses within 2000 ms.
 */
package com.galverix.lichvannien.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.BaseActivity;
import com.galverix.lichvannien.base.contract.main.MainContact;
import com.galverix.lichvannien.presenter.main.MainPresenter;
import com.galverix.lichvannien.ui.main.fragment.CalendarConvertFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarMonthFragment;
import com.galverix.lichvannien.ui.main.fragment.OtherFragment;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContact.View{

    @BindView(R.id.bottomNavigationView)
    BottomNavigationViewEx bottomNavigationViewEx;

    private CalendarDayFragment mCalendarDayFragment;
    private CalendarMonthFragment mCalendarMonthFragment;
    private CalendarConvertFragment mCalendarConvertFragment;
    private OtherFragment mOtherFragment;
    /**
     * Both codes start at 100, the day tab, so the first screen and the checked menu item are the
     * daily ones.
     */
    private int hideFragment=100;
    private int showFragment=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment fields used here are the ones assigned in initEventAndData, so they must
        // already exist when this line runs after super.onCreate.
        showHideFragment(getTargetFragment(showFragment),getTargetFragment(hideFragment));
        bottomNavigationViewEx.getMenu().findItem(getCurrentItem(showFragment)).setChecked(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Turning off shifting mode and horizontal translation keeps all four items at a fixed
        // layout.
        bottomNavigationViewEx.setItemHorizontalTranslationEnabled(false);
        bottomNavigationViewEx.enableShiftingMode(false);
        mCalendarDayFragment=new CalendarDayFragment();
        mCalendarMonthFragment=new CalendarMonthFragment();
        mCalendarConvertFragment=new CalendarConvertFragment();
        mOtherFragment=new OtherFragment();
        // All four fragments are loaded into main_content up front, so later switches only show
        // and hide them instead of creating new ones.
        loadMultipleRootFragment(R.id.main_content,0,mCalendarDayFragment,mCalendarMonthFragment,
                                                                    mCalendarConvertFragment,mOtherFragment);
        bottomNavigationViewEx.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // A menu id not listed here leaves showFragment as it was, so the current tab is
                // shown again.
                switch (item.getItemId()) {
                    case R.id.daily_calendar:
                        showFragment=100;
                        break;
                    case R.id.monthly_calendar:
                        showFragment=101;
                        break;
                    case R.id.change_date:
                        showFragment=102;
                        break;
                    case R.id.other:
                        showFragment=103;
                        break;
                }
                showHideFragment(getTargetFragment(showFragment),getTargetFragment(hideFragment));
                // Recording the shown code here is what makes the next selection hide this tab.
                hideFragment=showFragment;
                // Returning true tells the bar to mark the tapped item as selected.
                return true;
            }
        });
        // Registered once during setup; each Calendar posted on the bus ends up in changeDate
        // below.
        mPresenter.addDateChangeListener();
        // Hides the loading image after a fixed 2300 ms, whether or not anything has finished
        // loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.imv_loading).setVisibility(View.GONE);
            }
        },2300);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Codes outside 100 to 103 fall back to the day fragment, matching getCurrentItem's fallback
     * to the daily item.
     */
    private SupportFragment getTargetFragment(int target) {
        switch (target) {
            case 100:
                return mCalendarDayFragment;
            case 101:
                return mCalendarMonthFragment;
            case 102:
                return mCalendarConvertFragment;
            case 103:
                return mOtherFragment;
            default:
                return mCalendarDayFragment;
        }
    }

    /**
     * Set by the first back press and cleared by a delayed runnable after 2000 ms; a second press
     * while it is still true exits through the parent handler.
     */
    boolean doubleBackToExitPressedOnce=false;
    @Override
    public void onBackPressedSupport() {
        if (doubleBackToExitPressedOnce)
            super.onBackPressedSupport();
        else {
            doubleBackToExitPressedOnce=true;
            Toast.makeText(this, "Ấn nút back 2 lần để thoát", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce=false;
                }
            },2000);
        }
    }

    @Override
    public void changeDate(Calendar calendar) {
        // Same switch sequence as a menu tap but forced to code 100. The menu item is checked by
        // hand because no tap took place, and the day fragment is then refreshed with the received
        // date.
        showFragment=100;
        showHideFragment(getTargetFragment(showFragment),getTargetFragment(hideFragment));
        bottomNavigationViewEx.getMenu().findItem(getCurrentItem(showFragment)).setChecked(true);
        hideFragment=showFragment;
        mCalendarDayFragment.refresh(calendar);
    }

    /**
     * Maps a tab code back to its menu id; for example 102 gives change_date, and any unknown code
     * gives daily_calendar.
     */
    private int getCurrentItem(int flag) {
        switch (flag) {
            case 100:
                return R.id.daily_calendar;
            case 101:
                return R.id.monthly_calendar;
            case 102:
                return R.id.change_date;
            case 103:
                return R.id.other;
            default:
                return R.id.daily_calendar;
        }
    }
}
