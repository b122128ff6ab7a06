/*
 * RxJava transformers for Flowable streams of BaseHttpResponse envelopes, applied with
 * Flowable.compose. rxSchedulerHelper runs the upstream on the io scheduler and delivers on
 * Android's main thread; handleMyResult turns each envelope into its data, or into an error
 * carrying the server's message. Neither inspects the other, so a stream may use either or both.
 */
package com.galverix.lichvannien.utils;

import com.galverix.lichvannien.model.http.response.BaseHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtil {
    /**
     * Only exactly 200 counts as success; any other code, 201 included, becomes an error.
     */
    private static final int STATUS_SUCCESS = 200;

    /**
     * Does the request on the io scheduler and hands the response on on the main thread.
     */
    public static <T> FlowableTransformer<BaseHttpResponse<T>, BaseHttpResponse<T>> rxSchedulerHelper() {
        return new FlowableTransformer<BaseHttpResponse<T>, BaseHttpResponse<T>>() {
            @Override
            public Publisher<BaseHttpResponse<T>> apply(Flowable<BaseHttpResponse<T>> upstream) {
                // subscribeOn picks where the request runs; observeOn only moves emissions, so
                // every operator and subscriber after this runs on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the envelope: its data on success, an error with its message on any other status.
     */
    public static <T> FlowableTransformer<BaseHttpResponse<T>, T> handleMyResult() {
        return new FlowableTransformer<BaseHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseHttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(BaseHttpResponse<T> response) {
                        if (response.getStatus() == STATUS_SUCCESS) {
                            // Flowable.just rejects null with a NullPointerException, which
                            // flatMap turns into an error, so a 200 envelope without data fails
                            // the stream.
                            return Flowable.just(response.getData());
                        }
                        // The message becomes the exception text: status 500 with message "Lỗi"
                        // ends the stream with an Exception whose message is "Lỗi".
                        return Flowable.error(new Exception(response.getMessage()));
                    }
                });
            }
        };
    }
}
