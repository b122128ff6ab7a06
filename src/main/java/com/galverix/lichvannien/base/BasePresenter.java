/*
 * A presenter's lifecycle: attachView when its view is ready, detachView when it goes.
 */
package com.galverix.lichvannien.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
