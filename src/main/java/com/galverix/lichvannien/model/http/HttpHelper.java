/*
 * Network calls for a quote and for an image string, each wrapped in the server's status envelope.
 */
package com.galverix.lichvannien.model.http;

import com.galverix.lichvannien.model.bean.DanhNgon;
import com.galverix.lichvannien.model.http.response.BaseHttpResponse;

import io.reactivex.Flowable;

public interface HttpHelper {

    Flowable<BaseHttpResponse<DanhNgon>> getDanhNgon();

    Flowable<BaseHttpResponse<String>> getImage();
}
