/*
 * Converts a picked solar date into Vietnamese calendar values. The DatePicker starts at today,
 * and its month labels are replaced through reflection. Its listener keeps ngay, thang and nam
 * current. Tapping tvResult builds a VietnameseCalendar from those fields and the current time,
 * fills the result texts and reveals llKQ. update hides the panel again.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galverix.lichvannien.Calendar.VietnameseCalendar;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.BaseFragment;
import com.galverix.lichvannien.base.contract.main.CalendarConvertContact;
import com.galverix.lichvannien.presenter.main.CalendarConvertPresenter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

public class CalendarConvertFragment
        extends BaseFragment<CalendarConvertPresenter> implements CalendarConvertContact.View
{
    private TextView     tvDay;
    private TextView     tvDayMonthYear;
    private TextView     tvResult;
    private TextView     tvDayofWeek;
    private TextView     tvMonth;
    private TextView     tvYear;
    private LinearLayout llKQ;
    /**
     * Picked day, zero-based month and year, kept current by the picker's listener and read on the
     * result tap.
     */
    private int      ngay;
    private int      thang;
    private int      nam;
    private Calendar c;
    private DatePicker mDatePicker;

    @Override
    protected void initInject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData()
    {
        mDatePicker = mView.findViewById(R.id.dp_convert);
        tvDay = mView.findViewById(R.id.tv_dayvn);
        tvDayMonthYear = mView.findViewById(R.id.tv_dayofweek_day_month_year);
        tvResult = mView.findViewById(R.id.tv_btn_result);
        tvDayofWeek = mView.findViewById(R.id.tv_dayofweekvn);
        tvMonth = mView.findViewById(R.id.tv_monthvn);
        tvYear = mView.findViewById(R.id.tv_yearvn);
        llKQ = mView.findViewById(R.id.ll_kq_convert);
        llKQ.setVisibility(View.GONE);
        initControl();
    }

    /**
     * initPicker runs before init, so the relabelled month spinner shows the starting date with
     * the custom names.
     */
    private void initControl()
    {
        c = Calendar.getInstance();
        nam = c.get(Calendar.YEAR);
        thang = c.get(Calendar.MONTH);
        ngay = c.get(Calendar.DATE);
        this.initPicker(mContext);
        mDatePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE), new DatePicker.OnDateChangedListener()
                {

                    @Override
                    public void onDateChanged(DatePicker view, int year,
                            int monthOfYear, int dayOfMonth)
                    {
                        // thang stays zero-based, as the picker reports it. c is updated too, but
                        // the result tap reads only the three ints.
                        nam = year;
                        ngay = dayOfMonth;
                        thang = monthOfYear;
                        c.set(year, monthOfYear, dayOfMonth);
                    }
                });

        tvResult.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // update text view
                Calendar currCal = Calendar.getInstance();
                int hour = currCal.get(Calendar.HOUR_OF_DAY);
                int minute = currCal.get(Calendar.MINUTE);
                // Shifts the month to one-based: the picker's third month arrives as 2 and is
                // passed as 3. Hour and minute are taken at the moment of the tap, not from the
                // picker.
                VietnameseCalendar cal = new VietnameseCalendar(ngay, thang + 1, nam, hour, minute, 0, 0);

                tvDay.setText(cal.getDayName() + "");
                tvDayMonthYear.setText(cal.getDayOfWeek() + ", ngày " + cal.getDate() + "-" + cal.getMonth() + "-" + cal.getYear());
                tvDayofWeek.setText(cal.getDayOfWeek());
                tvMonth.setText(cal.getMonthName());
                tvYear.setText(cal.getYearName());
                llKQ.setVisibility(View.VISIBLE);
            }
        });
    }

    public void update()
    {
        llKQ.setVisibility(View.GONE);
    }

    /**
     * Replaces the picker's month labels with months_values by writing private members. Each of
     * the three steps has its own try. If mDelegate is missing, target stays the DatePicker itself
     * and the later steps still run. A step that fails leaves the stock labels for that part.
     */
    public void initPicker(final Context context)
    {
        String[] filterValues = context.getResources().getStringArray(R.array.months_values);

        String monthPickerName = "mMonthPicker";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            monthPickerName = "mMonthSpinner";
        }

        // From API 21 the spinners and month names live in the picker's delegate.
        Object target = mDatePicker;
        try
        {
            Field delegate = DatePicker.class.getDeclaredField("mDelegate");
            delegate.setAccessible(true);
            target = delegate.get(mDatePicker);
        }
        catch (Exception e)
        {
        }

        try
        {
            // getDeclaredFields sees only fields declared on target's own class, not inherited
            // ones.
            Field[] f = target.getClass().getDeclaredFields();
            for (Field field : f)
            {
                if (field.getName().equals("mShortMonths"))
                {
                    field.setAccessible(true);
                    field.set(target, filterValues);
                }
                else if (field.getName().equals(monthPickerName))
                {
                    field.setAccessible(true);
                    Object picker = field.get(target);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    {
                        Method m =
                                picker.getClass().getDeclaredMethod("setDisplayedValues", String[].class);
                        m.setAccessible(true);
                        m.invoke(picker, new Object[]{filterValues});
                    }
                    else
                    {
                        Method m =
                                picker.getClass().getDeclaredMethod("setRange", int.class, int.class, String[].class);
                        m.setAccessible(true);
                        // The older picker API takes the value range 1 to 12 and the labels in one
                        // call.
                        m.invoke(picker, 1, 12, filterValues);
                    }

                }
            }
        }
        catch (Exception e)
        {
        }

        try
        {
            // updateSpinners redraws the spinners so the new labels show without waiting for a
            // date change.
            Method m = target.getClass().getDeclaredMethod("updateSpinners");
            m.setAccessible(true);
            m.invoke(target);
            m.setAccessible(false);
        }
        catch (Exception e)
        {
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_convert;
    }
}
