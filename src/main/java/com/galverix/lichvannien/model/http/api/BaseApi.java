package com.galverix.lichvannien.model.http.api;

import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.model.http.response.BaseHttpResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface BaseApi {

    /**
     * The quote and image server; by default the one on this machine.
     */
    String HOST = "http://localhost:8765/";

    /**
     * Paths are relative to HOST, so the request path is /danhngon, as DayQuoteTest serves.
     */
    @GET("danhngon")
    Flowable<BaseHttpResponse<DanhNgon>> getDanhNgon();

    @GET("image")
    Flowable<BaseHttpResponse<String>> getImage();
}
