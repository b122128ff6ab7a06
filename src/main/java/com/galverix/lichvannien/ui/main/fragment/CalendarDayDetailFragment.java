/*
 * Shows one day's page: the date from its Calendar argument, values from VietnameseCalendar, and a
 * saying and background image set through the contract callbacks. newInstance stores the Calendar
 * in the arguments and initEventAndData reads it back, so a rebuilt page shows the same day. The
 * today button posts the current time on RxBus. Tapping the day area opens DayCalDetailActivity
 * for this Calendar.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galverix.lichvannien.Calendar.VietnameseCalendar;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.app.GlideApp;
import com.galverix.lichvannien.base.BaseFragment;
import com.galverix.lichvannien.base.contract.main.CalendarDayDetailContact;
import com.galverix.lichvannien.component.RxBus;
import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.presenter.main.CalendarDayDetailPresenter;
import com.galverix.lichvannien.ui.main.activity.DayCalDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CalendarDayDetailFragment
        extends BaseFragment<CalendarDayDetailPresenter> implements CalendarDayDetailContact.View
{
    private TextView  tvDayOfWeek2;
    private TextView  tvYear;
    private TextView  tvMonth;
    private TextView  tvDay1;
    private TextView  tvDay2;
    private TextView  tvHoliday;
    private TextView  tvCaDao;
    private TextView  tvMonthVn;
    private TextView  tvYearVn;
    private TextView  tvDayName;
    private TextView  tvDayVn;
    private TextView  tvMonthYearVn;
    private TextView  tvGioHoangDao;
    private TextView  tvTimeVn;
    private ImageView btnToday;
    private RelativeLayout rlDay;
    private ImageView      imvBackground;
    private boolean isClickDouble = false;
    private TimerTask mTimeTask;
    private Timer  mTimer;
    private int    ran;
    private Calendar cal;
    private VietnameseCalendar mvietCal;
    private LinearLayout       container;

    /**
     * The Calendar is stored as a Serializable under the key cal. It must not be null, because
     * initEventAndData calls get on it.
     */
    public static CalendarDayDetailFragment newInstance(Calendar cal)
    {
        Bundle args = new Bundle();
        CalendarDayDetailFragment fragment = new CalendarDayDetailFragment();
        args.putSerializable("cal", cal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData()
    {
        // Reads the root view from getView, so this must run after the view exists.
        mView = getView();
        tvDayOfWeek2 = mView.findViewById(R.id.tv_day_of_week2);
        tvYear = mView.findViewById(R.id.tv_year);
        tvMonth = mView.findViewById(R.id.tv_month);
        tvDay1 = mView.findViewById(R.id.tv_day1);
        tvDay2 = mView.findViewById(R.id.tv_day2);
        tvHoliday = mView.findViewById(R.id.tv_holiday);
        tvCaDao = mView.findViewById(R.id.tv_cadao);
        tvMonthVn = mView.findViewById(R.id.tv_monthvn);
        tvYearVn = mView.findViewById(R.id.tv_yearvn);
        tvDayName = mView.findViewById(R.id.tv_dayvn);
        tvDayVn = mView.findViewById(R.id.tv_day_vn);
        tvMonthYearVn = mView.findViewById(R.id.tv_month_year_vn);
        tvGioHoangDao = mView.findViewById(R.id.tv_hour_zodizac);
        tvTimeVn = mView.findViewById(R.id.tv_timevn);
        btnToday = mView.findViewById(R.id.imv_btn_today);
        rlDay = mView.findViewById(R.id.rl_day);
        imvBackground = mView.findViewById(R.id.imv_backgound);

        // The saying and background are requested before the date fields are filled. setDanhNgon
        // and setImage are the callbacks that display them.
        mPresenter.getData();

        cal = (Calendar) getArguments().getSerializable("cal");
        // VietnameseCalendar takes a one-based month, hence the +1 on Calendar.MONTH.
        mvietCal = new VietnameseCalendar(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR),
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0, 0);
        tvDay1.setText(cal.get(Calendar.DATE) + "");
        tvDay2.setText(cal.get(Calendar.DATE) + "");
        tvYear.setText(cal.get(Calendar.YEAR) + "");
        tvDayOfWeek2.setText(mvietCal.getDayOfWeek());
        // A single L formats the month as an unpadded number, so the third month reads Tháng 3,
        // and upper-casing leaves the digits unchanged.
        tvMonth.setText("Tháng " + new SimpleDateFormat("L", Locale.getDefault()).
                format(cal.getTime()).toUpperCase(Locale.getDefault()));
        tvMonthVn.setText("Tháng " + mvietCal.getMonthName());
        tvYearVn.setText("Năm " + mvietCal.getYearName());
        tvDayVn.setText(mvietCal.getDate() + "");
        tvDayName.setText(mvietCal.getDayName());
        tvTimeVn.setText("" + mvietCal.getGioAm());
        // Pads the month to two digits: month 7 of year Y shows as 07/Y and month 11 as 11/Y.
        if (mvietCal.getMonth() >= 10)
            tvMonthYearVn.setText(mvietCal.getMonth() + "/" + mvietCal.getYear());
        else
            tvMonthYearVn.setText("0" + mvietCal.getMonth() + "/" + mvietCal.getYear());
        if (!mvietCal.getHolidays().equals(""))
        {
            tvHoliday.setVisibility(View.VISIBLE);
            tvHoliday.setText(mvietCal.getHolidays().toUpperCase(Locale.getDefault()));
        }
        else
        {
            tvHoliday.setVisibility(View.GONE);
        }
        tvGioHoangDao.setText(mvietCal.getPropitiousHourNothour());

        // Compares only the day, month and year of now with this page's date. The button is
        // disabled on today's page and enabled on every other page.
        if (isToday(Calendar.getInstance()))
        {
            btnToday.setEnabled(false);
        }
        else
        {
            btnToday.setEnabled(true);
        }
        btnToday.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                RxBus.getDefault().post(Calendar.getInstance());
            }
        });
        rlDay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the same Calendar as a Serializable extra under cal.
                startActivity(new Intent(mContext, DayCalDetailActivity.class).putExtra("cal", cal));
            }
        });
    }

    private boolean isToday(Calendar calToday)
    {
        return calToday.get(Calendar.DATE) == cal.get(Calendar.DATE)
                && cal.get(Calendar.MONTH) == calToday.get(Calendar.MONTH)
                && calToday.get(Calendar.YEAR) == cal.get(Calendar.YEAR);
    }

    @Override
    public void setDanhNgon(DanhNgon content)
    {
        // Shows the content followed by the author in parentheses.
        tvCaDao.setText(String.format(Locale.US, "%s (%s)", content.getContent(), content.getAuthor()));
    }

    @Override
    public void setImage(String url)
    {
        // img_001 is both the placeholder and the error image, so a failed load looks the same as
        // one still loading. DiskCacheStrategy.ALL caches both the source image and the
        // transformed one.
        GlideApp.with(mContext).load(url)
                .error(R.drawable.img_001)
                .placeholder(R.drawable.img_001)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imvBackground);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_day_detail;
    }
}
