/*
 * Places a month grid in the fm_month container and passes taps on dates to the rest of the app.
 * initEventAndData configures the grid with swiping, a fixed six-week layout, Monday as the first
 * day and the current month and year. It adds the grid as a child fragment and then attaches a
 * listener. Picking a date posts a Calendar on the shared RxBus, and the other callbacks do
 * nothing.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galverix.lichvannien.Calendar.CaldroidFragment;
import com.galverix.lichvannien.Calendar.CaldroidListener;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.BaseFragment;
import com.galverix.lichvannien.base.contract.main.CalendarMonthContact;
import com.galverix.lichvannien.component.RxBus;
import com.galverix.lichvannien.presenter.main.CalendarMonthPresenter;

import java.util.Calendar;
import java.util.Date;

public class CalendarMonthFragment extends BaseFragment<CalendarMonthPresenter>
        implements CalendarMonthContact.View {

    private CaldroidFragment caldroidFragment;
    /**
     * Used only during setup, to read the current month and year.
     */
    private Calendar cal;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle args = new Bundle();
        caldroidFragment = new CaldroidFragment();
        cal = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the value passed is the 1-based month: March, stored as
        // 2, is sent as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        args.putBoolean("sixWeeksInCalendar", true);

        args.putInt("startDayOfWeek", CaldroidFragment.MONDAY);

        caldroidFragment.setArguments(args);

        // The grid is hosted in the child fragment manager, and replace swaps out whatever already
        // sits in fm_month.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.fm_month, caldroidFragment);
        t.commit();
        final CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // A fresh Calendar is created for each tap, so every post carries its own object
                // for that date.
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                RxBus.getDefault().post(cal);
            }

            @Override
            public void onChangeMonth(int month, int year) {

            }

            @Override
            public void onLongClickDate(Date date, View view) {

            }

            @Override
            public void onCaldroidViewCreated() {

            }
        };
        caldroidFragment.setCaldroidListener(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month;
    }
}
