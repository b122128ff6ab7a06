/*
 * Builds the HTTP stack in steps: an OkHttp builder, then a client, then Retrofit, then the
 * BaseApi service. Each step is a singleton fed by the one before it.
 */
package com.galverix.lichvannien.di.module;

import com.galverix.lichvannien.model.http.api.BaseApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Singleton
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The client is built from the shared builder, so any settings on the builder must be made
        // before this first runs.
        return builder.build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit requires BaseApi.HOST to end in "/", otherwise build throws an
        // IllegalArgumentException. The RxJava2 adapter lets API methods return Rx types, and Gson
        // converts the JSON bodies.
        return new Retrofit.Builder()
                .baseUrl(BaseApi.HOST)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    BaseApi provideBaseApiService(Retrofit retrofit) {
        // Creates a dynamic proxy that implements BaseApi's annotated methods.
        return retrofit.create(BaseApi.class);
    }
}
