/*
 * Refreshes the cached ad configuration at launch, then sets the ad-unit ids in Constants from
 * that cache. Online, it fetches the config asynchronously and stores it as JSON in preferences
 * before loading. Offline, or when the fetch fails, it loads from whatever an earlier launch
 * cached.
 */
package com.ralnelor.livetalkvideocall_agora;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralnelor.livetalkvideocall_agora.ads.Example;
import com.ralnelor.livetalkvideocall_agora.ads.PreferencesUtils;
import com.ralnelor.livetalkvideocall_agora.ads.RetrofitClientAds;
import com.ralnelor.livetalkvideocall_agora.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Offline, no request is made and only the cache is read.
        if (!Constants.isNetworkConnected(this)) {
            loadAdIds();
            return;
        }
        RetrofitClientAds.getInstance().getMyApi().getAds().enqueue(new Callback<Example>() {
            @Override
            public void onResponse(Call<Example> call, Response<Example> response) {
                // A non-2xx answer has no body, so the earlier cache is kept and still used.
                if (response.body() != null) {
                    PreferencesUtils.getInstance(SplashActivity.this)
                            .setPrefString(PreferencesUtils.ONLINE_ADS_JSON, new Gson().toJson(response.body()));
                }
                loadAdIds();
            }

            @Override
            public void onFailure(Call<Example> call, Throwable t) {
                loadAdIds();
            }
        });
    }

    /**
     * Sets the ad-unit ids from the cached ad config; with nothing cached they stay as they are.
     */
    private void loadAdIds() {
        // Reads back into Example the JSON written in onResponse, so both sides must agree on its
        // shape.
        Example example = new Gson().fromJson(PreferencesUtils.getInstance(this)
                .getPrefString(PreferencesUtils.ONLINE_ADS_JSON), Example.class);
        if (example != null) {
            Constants.ADS_ADMOB_BANNER_ID = example.getBanner();
            Constants.ADS_ADMOB_FULLSCREEN_ID = example.getInterstitial();
            Constants.ADS_ADMOB_NATIVE_ID = example.getNative();
            Constants.APPOPEN = example.getAppOpen();
        }
    }
}
