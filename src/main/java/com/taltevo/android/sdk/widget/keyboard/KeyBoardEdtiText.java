package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/** One cell of a plate number: holds one character, typed through the app's own keyboard (no soft keyboard). */
public class KeyBoardEdtiText extends AppCompatEditText {

    public KeyBoardEdtiText(Context context) {
        this(context, null);
    }

    public KeyBoardEdtiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setInputType(InputType.TYPE_NULL);
        setShowSoftInputOnFocus(false);
        setFocusableInTouchMode(false);
    }
}
