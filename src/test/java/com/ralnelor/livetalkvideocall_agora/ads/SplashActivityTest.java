/*
 * Drives SplashActivity through three launches against a mock ad server: a good answer, a server
 * error, and no network. Each launch must end with the same four ad ids, which proves the first
 * answer is cached and later launches fall back on it.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralnelor.livetalkvideocall_agora.MyApplication;
import com.ralnelor.livetalkvideocall_agora.SplashActivity;
import com.ralnelor.livetalkvideocall_agora.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loadsAdIdsOnlineThenFromTheCache() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued answers are served in order: the first launch gets the config and the second gets
        // a 500.
        server.enqueue(new MockResponse()
                .setBody("{\"banner\":\"b1\",\"interstitial\":\"i1\",\"native\":\"n1\",\"appopen\":\"o1\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        RetrofitClientAds.BASE_URL_ADS = server.url("/onlineads/").toString();
        Context app = RuntimeEnvironment.getApplication();
        // Checks that the application's onCreate stored itself for getInstance.
        assertSame(app, MyApplication.getInstance());

        launchAndAssertIds();
        assertTrue(server.takeRequest().getPath()
                .endsWith("/dotapps/com.mobile.live.video.calls.make.newfriends.sn.random.json"));
        assertTrue(PreferencesUtils.getInstance(app).getPrefString(PreferencesUtils.ONLINE_ADS_JSON)
                .contains("\"appopen\":\"o1\""));

        // The 500 leaves the cache untouched, so the ids still come from the first answer.
        launchAndAssertIds(); // server error
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        launchAndAssertIds(); // offline
        // Only the two online launches reach the server; the offline one reads the cache without a
        // request.
        assertEquals(2, server.getRequestCount());
        server.shutdown();
    }

    private static void launchAndAssertIds() throws InterruptedException {
        // Blanks the ids first so each assertion proves this launch set them.
        Constants.ADS_ADMOB_BANNER_ID = Constants.ADS_ADMOB_FULLSCREEN_ID = "";
        Constants.ADS_ADMOB_NATIVE_ID = Constants.APPOPEN = "";
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Retrofit's callbacks run on OkHttp's thread here, and APPOPEN is set last.
        for (int i = 0; i < 100 && Constants.APPOPEN.isEmpty(); i++) {
            // Waits at most 100 times 50 ms, about 5 seconds, before asserting.
            Thread.sleep(50);
        }
        assertEquals("o1", Constants.APPOPEN);
        assertEquals("b1", Constants.ADS_ADMOB_BANNER_ID);
        assertEquals("i1", Constants.ADS_ADMOB_FULLSCREEN_ID);
        assertEquals("n1", Constants.ADS_ADMOB_NATIVE_ID);
    }
}
