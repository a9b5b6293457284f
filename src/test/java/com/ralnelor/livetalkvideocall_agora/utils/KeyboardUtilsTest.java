/*
 * Checks that KeyboardUtils shows the soft keyboard for a text field and hides it again, reading
 * the state from Robolectric's input method manager.
 */
package com.ralnelor.livetalkvideocall_agora.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void showsAndHidesTheSoftKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        // The field is made the activity's content so it belongs to a window.
        activity.setContentView(editText);
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        KeyboardUtils.showKeyboard(editText);
        // Visibility is read from the shadow, which records the show and hide requests.
        assertTrue(shadowOf(input).isSoftInputVisible());
        KeyboardUtils.hideKeyboard(editText);
        assertFalse(shadowOf(input).isSoftInputVisible());
    }
}
