/*
 * Checks that PreferencesUtils returns an empty string for a key never set and reads back a string
 * it stored.
 */
package com.ralnelor.livetalkvideocall_agora.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    @Test
    public void keepsAStringSetting() {
        PreferencesUtils prefs = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getPrefString("never_set"));
        // Stores a JSON-like value under the key SplashActivity uses for its ad config.
        prefs.setPrefString(PreferencesUtils.ONLINE_ADS_JSON, "{\"banner\":\"b\"}");
        assertEquals("{\"banner\":\"b\"}", prefs.getPrefString(PreferencesUtils.ONLINE_ADS_JSON));
    }
}
