/*
 * Supplies the entries for the other screen. getList builds a fresh list on every call, holding
 * exactly one Item made from the id 0 and a fixed title. Callers may change the returned list
 * without affecting later calls.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.OtherContact;
import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.model.bean.Item;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OtherPresenter extends RxPresenter<OtherContact.View> implements OtherContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public OtherPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }

    @Override
    public List<Item> getList() {
        List<Item> list=new ArrayList<>();
        list.add(new Item(0,"Văn khấn"));

        return list;
    }

}
