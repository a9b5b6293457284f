/*
 * Gson model for the ad JSON: each of its four string fields is filled from the JSON key named in
 * its @SerializedName, and plain getters and setters expose them.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("interstitial")
    @Expose
    private String interstitial;
    @SerializedName("native")
    @Expose
    private String _native;

    @SerializedName("appopen")
    @Expose
    private String appOpen;
    @SerializedName("banner")
    @Expose
    private String banner;

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getNative() {
        return _native;
    }

    public void setNative(String _native) {
        this._native = _native;
    }

    public String getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

}
