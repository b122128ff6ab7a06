/*
 * Shows a swipeable run of days centred on one date in a ViewPager. On start it builds the run
 * around today and has the presenter register for date changes; changeDate, reached through the
 * view contract, rebuilds the run around the new date. The arrCal list is reused and refilled from
 * scratch on every refresh.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.BaseFragment;
import com.galverix.lichvannien.base.contract.main.CalendarDayContact;
import com.galverix.lichvannien.presenter.main.CalendarDayPresenter;
import com.galverix.lichvannien.ui.main.adapter.FragmentDayAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarDayFragment extends BaseFragment<CalendarDayPresenter>
        implements CalendarDayContact.View {
    @BindView(R.id.vp_day_detail)
    ViewPager mViewPager;
    ArrayList<Calendar> arrCal = new ArrayList<>();


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        refresh(Calendar.getInstance());
        mPresenter.addDateChangeListener();
    }

    public void refresh(Calendar calendar) {
        arrCal.clear();
        arrCal.add(calendar);
        // Builds 99 days: the given day, plus 49 later ones appended and 49 earlier ones inserted
        // at index 0, so the order stays ascending. Cloning leaves the caller's calendar
        // untouched.
        for (int i = 1; i < 50; i++) {
            Calendar calNext = (Calendar) calendar.clone();
            calNext.add(Calendar.DAY_OF_MONTH, i);
            arrCal.add(calNext);

            Calendar calPrev = (Calendar) calendar.clone();
            calPrev.add(Calendar.DAY_OF_MONTH, -i);
            arrCal.add(0, calPrev);
        }
        // A new adapter is built on every refresh, so the pager never keeps pages from the
        // previous run.
        FragmentDayAdapter mDayAdapter = new FragmentDayAdapter(getChildFragmentManager());
        mDayAdapter.setCalendarList(arrCal);
        mViewPager.setAdapter(mDayAdapter);
        mDayAdapter.notifyDataSetChanged();
        // Index 49 is the given day, which leaves 49 pages to swipe in each direction.
        mViewPager.setCurrentItem(49);
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void changeDate(Calendar calendar) {
        refresh(calendar);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day;
    }


}
