/*
 * Lazily builds one Retrofit client that turns ApiInterface calls into JSON requests against
 * Constants.BASE_URL, and shares it through getInstance.
 */
package com.ralnelor.livetalkvideocall_agora.retrofit;

import com.ralnelor.livetalkvideocall_agora.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;
    private ApiInterface myApi;

    private RetrofitClient() {
        // BASE_URL is read only here, so changing it after the first getInstance has no effect.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        myApi = retrofit.create(ApiInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiInterface getMyApi() {
        return myApi;
    }
}
