/*
 * Checks the helpers in Constants under Robolectric: stored user data and its defaults, a bounded
 * random number, the network and intent-resolution checks, and the privacy-policy dialog. Each
 * test starts from a fresh application, so the defaults asserted at the start of keepsTheUsersData
 * hold.
 */
package com.ralnelor.livetalkvideocall_agora.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTheUsersData() {
        // Defaults before anything is stored: name No Name, gender 1, empty device id, first run
        // true, no data.
        assertEquals("No Name", Constants.getUserName(context));
        assertEquals(1, Constants.getGender(context));
        assertEquals("", Constants.getDeviceId(context));
        assertTrue(Constants.isFirstRunApp(context));
        assertFalse(Constants.isDataAvailable(context));

        Constants.updateNameAndGender(context, 2, "Ann");
        Constants.setDeviceId(context, "dev-1");
        Constants.setIsDataAvailable(context, true);
        Constants.setIsFirstRunApp(context, false);
        assertEquals("Ann", Constants.getUserName(context));
        assertEquals(2, Constants.getGender(context));
        assertEquals("dev-1", Constants.getDeviceId(context));
        assertTrue(Constants.isDataAvailable(context));
        assertFalse(Constants.isFirstRunApp(context));
        // The first-run flag can be set back to true, not only cleared.
        Constants.setIsFirstRunApp(context, true);
        assertTrue(Constants.isFirstRunApp(context));
    }

    @Test
    public void randomNumberLiesInMinToMax() {
        for (int i = 0; i < 200; i++) {
            int n = Constants.getRandomNoBetweenTwoNo(3, 7);
            // Min is inclusive and max exclusive, so for 3 and 7 only 3 to 6 may come back.
            assertTrue(n >= 3 && n < 7);
        }
    }

    @Test
    public void tellsWhetherTheNetworkIsConnected() {
        // Robolectric starts with an active network, and clearing it must make the check false.
        assertTrue(Constants.isNetworkConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertFalse(Constants.isNetworkConnected(context));
    }

    @Test
    public void tellsWhetherAnActivityHandlesAnIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // No activity is registered for the share intent yet, so none resolves.
        assertFalse(Constants.isAvailable(context, intent));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.share";
        info.activityInfo.name = "com.example.share.ShareActivity";
        // Registering one matching activity is enough for isAvailable to answer true.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        assertTrue(Constants.isAvailable(context, intent));
    }

    @Test
    public void showsThePrivacyPolicyUntilAgreed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constants.privacyPolicy(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed by back or outside taps, only by its button.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Privacy Policy", title.getText().toString());
        // The policy page is shown in a WebView set as the dialog's custom view.
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        assertEquals("https://appvendor.example//Random_Video_Call//privacy.php",
                shadowOf((WebView) custom.getChildAt(0)).getLastLoadedUrl());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work so the click's dismissal takes effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
