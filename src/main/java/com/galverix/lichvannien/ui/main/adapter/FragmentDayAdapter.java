/*
 * Supplies one CalendarDayDetailFragment page for each Calendar in the list, in list order, to a
 * pager.
 */
package com.galverix.lichvannien.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galverix.lichvannien.ui.main.fragment.CalendarDayDetailFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentDayAdapter extends FragmentStatePagerAdapter {

    private List<Calendar> calendarList = new ArrayList<>();

    public FragmentDayAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list and does not notify, so callers must call notifyDataSetChanged
     * afterwards.
     */
    public void setCalendarList(List<Calendar> calendarList) {
        this.calendarList = calendarList;
    }

    @Override
    public Fragment getItem(int position) {
        return CalendarDayDetailFragment.newInstance(calendarList.get(position));
    }

    @Override
    public int getCount() {
        return calendarList.size();
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild its pages on notifyDataSetChanged, so a page
     * never keeps a fragment built for a replaced date.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
