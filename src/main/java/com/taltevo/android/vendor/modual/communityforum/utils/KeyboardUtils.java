/*
 * Asks the system input service, through the module's application context, to toggle the soft
 * keyboard.
 */
package com.taltevo.android.vendor.modual.communityforum.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.taltevo.android.core.app.ModuleApplication;

public class KeyboardUtils {

    /** Shows the soft keyboard for the focused view. */
    public static void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) ModuleApplication.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input service is unavailable.
        if (imm != null) {
            // A toggle: if the keyboard is already up, this call hides it instead of showing it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
