/*
 * Presenter for the calendar-conversion contract that only stores the DataManager passed to its
 * injected constructor; every other behavior comes from RxPresenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.CalendarConvertContact;
import com.galverix.lichvannien.model.DataManager;

import javax.inject.Inject;

public class CalendarConvertPresenter extends RxPresenter<CalendarConvertContact.View> implements CalendarConvertContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public CalendarConvertPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }

}
