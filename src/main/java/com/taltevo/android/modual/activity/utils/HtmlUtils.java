/*
 * Turns HTML into its trimmed plain text using legacy parsing; null HTML gives an empty string.
 */
package com.taltevo.android.modual.activity.utils;

import android.text.Html;

/** Plain text of HTML content. */
public class HtmlUtils {

    public static String getContentByHtml(String html) {
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
