/*
 * Lazily builds one Retrofit client on the ad base URL with a Gson converter and hands out its Api
 * implementation. getInstance is synchronized, so concurrent first calls create a single instance.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientAds {
    private static RetrofitClientAds instance;
    static String BASE_URL_ADS = "http://appvendor.example/onlineads/";
    private Api myApi;

    private RetrofitClientAds() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_ADS)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        myApi = retrofit.create(Api.class);
    }

    public static synchronized RetrofitClientAds getInstance() {
        if (instance == null) {
            instance = new RetrofitClientAds();
        }
        return instance;
    }

    public Api getMyApi() {
        return myApi;
    }
}
