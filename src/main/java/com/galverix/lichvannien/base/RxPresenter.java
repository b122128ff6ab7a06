package com.galverix.lichvannien.base;

import com.galverix.lichvannien.component.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Keeps the attached view and every subscription made for it; detaching disposes them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * The composite is created on the first subscription, so a presenter that never subscribes
     * never allocates one.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Receives every event of the given type posted on RxBus until the view is detached.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> act) {
        // The bus keeps no past events, so anything posted while no view is attached is lost for
        // this presenter.
        addSubscribe(RxBus.getDefault().toFlowable(eventType).subscribe(act));
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // clear rather than dispose keeps the composite usable, so subscriptions added after a
        // later attachView are still tracked.
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
