/*
 * Relays date changes to the daily-calendar view. addDateChangeListener subscribes to Calendar
 * events through RxPresenter's addRxBusSubscribe and forwards each event to the view's changeDate.
 * The callback reads mView when each event arrives, so a view must be attached by then.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.CalendarDayContact;
import com.galverix.lichvannien.model.DataManager;

import io.reactivex.functions.Consumer;

import java.util.Calendar;

import javax.inject.Inject;

public class CalendarDayPresenter extends RxPresenter<CalendarDayContact.View> implements CalendarDayContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public CalendarDayPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }

    @Override
    public void addDateChangeListener() {
        addRxBusSubscribe(Calendar.class, new Consumer<Calendar>() {
            @Override
            public void accept(Calendar calendar) throws Exception {
                mView.changeDate(calendar);
            }
        });
    }
}
