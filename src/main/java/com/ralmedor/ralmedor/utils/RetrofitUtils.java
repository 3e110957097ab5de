package com.ralmedor.ralmedor.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the service interfaces against the backend. The backend's address is the setting
 * "ralmedor.baseUrl" (a system property), by default the server on this machine.
 */
public class RetrofitUtils {
    public static String baseUrl = System.getProperty("ralmedor.baseUrl", "http://127.0.0.1:8080/");

    public static <T> T createApi(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
