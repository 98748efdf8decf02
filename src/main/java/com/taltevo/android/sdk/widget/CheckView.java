package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A check mark for picking pictures; when countable it shows the picture's number in the order picked. A number of
 * Integer.MIN_VALUE (or 0) is unchecked.
 */
public class CheckView extends AppCompatTextView {
    private boolean countable;
    private int checkedNum = Integer.MIN_VALUE;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        boolean checked = checkedNum != Integer.MIN_VALUE && checkedNum > 0;
        setSelected(checked);
        setText(checked ? (countable ? String.valueOf(checkedNum) : "\u2713") : "");
    }
}
