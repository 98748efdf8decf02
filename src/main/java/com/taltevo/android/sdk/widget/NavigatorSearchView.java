/*
 * A text field for a search bar whose getInputText and setInputText read and replace its text
 * straight through getText and setText, adding no state or behaviour of their own.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The search field of a search screen's navigation bar. */
public class NavigatorSearchView extends AppCompatEditText {

    public NavigatorSearchView(Context context) {
        super(context);
    }

    public NavigatorSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getInputText() {
        return getText();
    }

    public void setInputText(CharSequence text) {
        setText(text);
    }
}
