/*
 * Retrofit GET call fetching the ad-unit JSON, parsed by Gson into Example.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("dotapps/com.mobile.live.video.calls.make.newfriends.sn.random.json")
    Call<Example> getAds();
}
