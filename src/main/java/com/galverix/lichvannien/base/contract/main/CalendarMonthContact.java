/*
 * Pairs a view type with the presenter bound to it; neither declares methods of its own.
 */
package com.galverix.lichvannien.base.contract.main;

import com.galverix.lichvannien.base.BasePresenter;
import com.galverix.lichvannien.base.BaseView;

public interface CalendarMonthContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
