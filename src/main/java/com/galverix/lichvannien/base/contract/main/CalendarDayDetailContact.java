/*
 * Pairs a view that shows a DanhNgon and an image URL with a presenter whose getData supplies
 * them.
 */
package com.galverix.lichvannien.base.contract.main;

import com.galverix.lichvannien.base.BasePresenter;
import com.galverix.lichvannien.base.BaseView;
import com.galverix.lichvannien.model.bean.DanhNgon;

public interface CalendarDayDetailContact {

    interface View extends BaseView {

        void setDanhNgon(DanhNgon content);

        void setImage(String url);
    }

    interface Presenter extends BasePresenter<View> {

        void getData();
    }
}
