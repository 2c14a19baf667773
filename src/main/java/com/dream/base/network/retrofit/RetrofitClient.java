/*
 * Builds a new Retrofit on each call, over its own OkHttpClient with ApiCommonConfig's connect,
 * read and write timeouts taken in seconds, Gson for bodies and RxJava2 call adapters. Callers
 * that want one shared client must keep the returned instance.
 */
package com.dream.base.network.retrofit;

import com.dream.base.network.ApiCommonConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description ：Retrofit 创建：Gson 解析、RxJava2 回调，超时见 ApiCommonConfig
 */
public class RetrofitClient {

    public static Retrofit RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiCommonConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(ApiCommonConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(ApiCommonConfig.writeTimeout, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiCommonConfig.BaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
