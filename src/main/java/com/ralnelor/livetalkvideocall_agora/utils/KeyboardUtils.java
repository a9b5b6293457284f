/*
 * Shows or hides the soft keyboard for an EditText. It takes the InputMethodManager from the
 * application instance rather than from the widget's own Context.
 */
package com.ralnelor.livetalkvideocall_agora.utils;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralnelor.livetalkvideocall_agora.MyApplication;

import static android.content.Context.INPUT_METHOD_SERVICE;

public class KeyboardUtils {

    public static void showKeyboard(EditText edittextWidget) {
        InputMethodManager input = (InputMethodManager)  MyApplication.getInstance().getSystemService(INPUT_METHOD_SERVICE);
        if (input != null) {
            input.showSoftInput(edittextWidget, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(EditText edittextWidget) {
        InputMethodManager input = (InputMethodManager)  MyApplication.getInstance().getSystemService(INPUT_METHOD_SERVICE);
        if (input != null) {
            // Hiding needs the widget's window token, and flag 0 hides the keyboard however it was
            // shown.
            input.hideSoftInputFromWindow(edittextWidget.getWindowToken(), 0);
        }
    }
}
