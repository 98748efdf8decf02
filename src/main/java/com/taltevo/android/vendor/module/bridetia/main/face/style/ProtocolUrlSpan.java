/*
 * Provides a clickable span for agreement text. A tap passes the stored context and url to
 * UrlHandler.redirect, and drawing paints the span in the theme color without an underline.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.style;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.R;

/** A link in the agreement text that opens the protocol page. */
public final class ProtocolUrlSpan extends ClickableSpan {
    private final Context context;
    private final String url;

    public ProtocolUrlSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        UrlHandler.redirect(context, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The override does not call super, so ClickableSpan's default link color and underline
        // are dropped; these two lines set the look in their place.
        ds.setColor(ContextCompat.getColor(context, R.color.sdk_color_theme));
        ds.setUnderlineText(false);
    }
}
