package com.taltevo.android.support.common;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

/** The app maker's details shown on the logon screen. */
public class Vendor {

    public static String copyright() {
        return ModuleApplication.getContext().getString(R.string.vendor_copyright);
    }
}
