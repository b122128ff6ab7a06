/*
 * Loads two independent pieces of data for the day-detail screen and pushes them to the view.
 * getData starts one stream for a DanhNgon value and one for an image string, both taken from
 * DataManager. Each stream goes through RxUtil's rxSchedulerHelper and then handleMyResult before
 * its consumer calls the view. Both subscriptions are handed to addSubscribe from RxPresenter.
 */
package com.galverix.lichvannien.presenter.main;

import com.galverix.lichvannien.base.RxPresenter;
import com.galverix.lichvannien.base.contract.main.CalendarDayDetailContact;
import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.utils.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CalendarDayDetailPresenter extends RxPresenter<CalendarDayDetailContact.View> implements CalendarDayDetailContact.Presenter {
    private DataManager mDataManager;

    @Inject
    public CalendarDayDetailPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }

    @Override
    public void getData() {
        addSubscribe(
                mDataManager.getDanhNgon().compose(RxUtil.<DanhNgon>rxSchedulerHelper()).compose(RxUtil.<DanhNgon>handleMyResult())
                .subscribe(new Consumer<DanhNgon>() {
                    @Override
                    public void accept(DanhNgon danhNgon) throws Exception {
                        mView.setDanhNgon(danhNgon);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only printed and the view gets no callback, so setDanhNgon
                        // is simply never called for that request.
                        throwable.printStackTrace();
                    }
                })
        );

        addSubscribe(
                mDataManager.getImage().compose(RxUtil.<String>rxSchedulerHelper()).compose(RxUtil.<String>handleMyResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                mView.setImage(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Same handling as the DanhNgon stream: a failure here leaves
                                // setImage uncalled and does not touch the other subscription.
                                throwable.printStackTrace();
                            }
                        })
        );
    }
}
