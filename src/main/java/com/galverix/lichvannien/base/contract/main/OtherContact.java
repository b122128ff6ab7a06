/*
 * Pairs a view with no methods of its own with a presenter that returns a list of Item.
 */
package com.galverix.lichvannien.base.contract.main;

import com.galverix.lichvannien.base.BasePresenter;
import com.galverix.lichvannien.base.BaseView;
import com.galverix.lichvannien.model.bean.Item;

import java.util.List;

public interface OtherContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

        List<Item> getList();
    }
}
