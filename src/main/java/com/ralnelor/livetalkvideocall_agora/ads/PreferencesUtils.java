/*
 * Singleton wrapper over one SharedPreferences file named by the app_name string resource. Every
 * getInstance call replaces the stored Context and file name, and the get and set methods read and
 * write strings through that stored Context.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralnelor.livetalkvideocall_agora.R;

public class PreferencesUtils {
    public static final String ONLINE_ADS_JSON = "online_ads_json";
    public static String PREF_NAME;
    private static PreferencesUtils preferencesUtils;
    private static Context mContext;

    public static PreferencesUtils getInstance(Context context) {
        mContext = context;
        PREF_NAME = mContext.getString(R.string.app_name);
        if (preferencesUtils == null)
            preferencesUtils = new PreferencesUtils();
        return preferencesUtils;
    }

    public String getPrefString(String prefKey) {
        // Returns an empty string when no Context has been stored yet or the key is absent.
        if (mContext != null)
            return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(prefKey, "");

        return "";



    }

    public void setPrefString(String prefKey, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(prefKey, value);
        // commit writes synchronously, so the value is saved when the method returns.
        editor.commit();
    }



}
