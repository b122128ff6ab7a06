/*
 * Forwards each Calendar event posted through addRxBusSubscribe to MainActivity's changeDate.
 * MainActivity calls addDateChangeListener once during setup, and changeDate switches to the daily
 * tab and refreshes it. mView is read only when an event arrives.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.MainContact;
import com.galverix.lichvannien.model.DataManager;

import io.reactivex.functions.Consumer;

import java.util.Calendar;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContact.View> implements MainContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager){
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
