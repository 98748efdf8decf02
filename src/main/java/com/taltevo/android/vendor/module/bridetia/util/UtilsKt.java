package com.taltevo.android.vendor.module.bridetia.util;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

/** Door-access text helpers. */
public final class UtilsKt {
    private UtilsKt() {
    }

    /** The string resource read as HTML (its links become URL spans). */
    public static Spanned getHtmlText(Fragment fragment, int resId) {
        return HtmlCompat.fromHtml(fragment.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
