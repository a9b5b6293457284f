/*
 * Holds app-wide static values and helpers: ad unit ids that start empty and are not final, server
 * URLs, and preference keys, plus helpers for random numbers, network checks, intent resolution, a
 * privacy-policy dialog, and reading and writing user data in the PREF_VIDEO_CALL preferences
 * file. Each preference helper opens that file by name on every call, so a getter and its setter
 * agree only because they share the same key constant.
 */
package com.ralnelor.livetalkvideocall_agora.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;
import java.util.Random;

import static android.content.Context.MODE_PRIVATE;

public class Constants {

    public static UnifiedNativeAd adAdmobNative;

    public static String ADS_ADMOB_BANNER_ID = "";
    public static String APPOPEN = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "";
    public static String ADS_ADMOB_NATIVE_ID = "";
    public static boolean ADS_STATUS = true;

    private static final String PolicyUrl = "https://appvendor.example//Random_Video_Call//privacy.php";


    public static String local_video_url = "";

    public static String BASE_URL = "https://appvendor.example/Random_Video_Call/api/";

    public static String PREF_NAME = "PREF_VIDEO_CALL";

    public static String DEVELOPER_ACCOUNT_LINK = "";

    public static String IS_FIRST_PREF_KEY = "is_first";
    public static String IS_DATA_PREF_KEY = "is_data";
    public static String DEVICE_ID_PREF_KEY = "gender";
    public static String GENDER_PREF_KEY = "gender_id";
    public static String NAME_PREF_KEY = "name";

    /**
     * Returns a value in [_min, _max): for example, (3, 7) gives nextInt(4), which is 0 to 3, plus
     * 3, so 3 to 6. _max itself is never returned, and _max <= _min makes nextInt throw
     * IllegalArgumentException.
     */
    public static int getRandomNoBetweenTwoNo(int _min, int _max) {

        return new Random().nextInt(_max - _min) + _min;

    }

    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as disconnected; a network that is still connecting counts as connected.
        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    public static boolean isAvailable(Context ctx, Intent intent) {
        final PackageManager mgr = ctx.getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY, so callers
        // can check before starting it.
        return list.size() > 0;
    }


    /**
     * Shows a dialog that cannot be cancelled and holds a WebView of the policy page; only the
     * Agree button closes it.
     */
    public static void privacyPolicy(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Privacy Policy");
        builder.setCancelable(false);

        WebView webView = new WebView(context);
        webView.loadUrl(PolicyUrl);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overrides load the link in this same WebView and return false, so followed
                // links open inside the dialog rather than leaving it.
                view.loadUrl(url);
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

        });

        builder.setView(webView);

        builder.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();



    }

    public static void updateNameAndGender(Context context, int genderId, String name) {
        // Gender and name go through one editor and are applied together; apply saves
        // asynchronously.
        context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putInt(GENDER_PREF_KEY, genderId).putString(NAME_PREF_KEY, name).apply();
    }

    public static String getUserName(Context context) {
        return context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(NAME_PREF_KEY, "No Name");
    }

    public static int getGender(Context context) {
        return context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getInt(GENDER_PREF_KEY, 1);
    }

    public static void setDeviceId(Context context, String id) {
        context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putString(DEVICE_ID_PREF_KEY, id).apply();
    }

    public static String getDeviceId(Context context) {
        // Empty string when no device id has been stored.
        return context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(DEVICE_ID_PREF_KEY, "");
    }

    public static boolean isFirstRunApp(Context context) {
        // Defaults to true, so a fresh install reports a first run until setIsFirstRunApp(false)
        // is stored.
        return context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getBoolean(IS_FIRST_PREF_KEY, true);
    }

    public static void setIsFirstRunApp(Context context, boolean isFirstRun) {
        context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putBoolean(IS_FIRST_PREF_KEY, isFirstRun).apply();
    }

    public static boolean isDataAvailable(Context context) {
        // Defaults to false until setIsDataAvailable stores true.
        return context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).getBoolean(IS_DATA_PREF_KEY, false);
    }

    public static void setIsDataAvailable(Context context, boolean isDataAvailable) {
        context.getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit().putBoolean(IS_DATA_PREF_KEY, isDataAvailable).apply();
    }
}
