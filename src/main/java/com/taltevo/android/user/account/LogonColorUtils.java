package com.taltevo.android.user.account;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/** The logon screens' themed drawables. */
public class LogonColorUtils {

    /** The check mark of the agreement and remember-password boxes, sized for setCompoundDrawables. */
    public static Drawable getProtocolCheckDrawable(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.logon_protocol_check).mutate();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
