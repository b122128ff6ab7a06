/*
 * Implements HttpHelper by handing each call straight to the Retrofit BaseApi, adding no thread
 * switching or envelope checks, so callers must add both before using the results.
 */
package com.galverix.lichvannien.model.http;

import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.model.http.api.BaseApi;
import com.galverix.lichvannien.model.http.response.BaseHttpResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RetrofitHelper implements HttpHelper {
    private BaseApi mBaseApi;

    /**
     * The BaseApi instance comes from injection.
     */
    @Inject
    public RetrofitHelper(BaseApi baseApi) {
        this.mBaseApi = baseApi;
    }

    @Override
    public Flowable<BaseHttpResponse<DanhNgon>> getDanhNgon() {
        return mBaseApi.getDanhNgon();
    }

    @Override
    public Flowable<BaseHttpResponse<String>> getImage() {
        return mBaseApi.getImage();
    }
}
