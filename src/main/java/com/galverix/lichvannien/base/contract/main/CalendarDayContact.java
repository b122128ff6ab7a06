/*
 * Pairs a view that can be given a new date with a presenter that starts listening for date
 * changes.
 */
package com.galverix.lichvannien.base.contract.main;

import com.galverix.lichvannien.base.BasePresenter;
import com.galverix.lichvannien.base.BaseView;

import java.util.Calendar;

public interface CalendarDayContact {

    interface View extends BaseView {

        void changeDate(Calendar calendar);
    }

    interface Presenter extends BasePresenter<View> {

        void addDateChangeListener();
    }
}
