/*
 * Presenter for the month-calendar contract that only stores the injected DataManager; everything
 * else it does comes from RxPresenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.CalendarMonthContact;
import com.galverix.lichvannien.model.DataManager;

import javax.inject.Inject;

public class CalendarMonthPresenter extends RxPresenter<CalendarMonthContact.View> implements CalendarMonthContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public CalendarMonthPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }
}
