package com.taltevo.android.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.dialog.PhoneDialog;

import java.util.regex.Pattern;

public final class StringUtils$1 extends URLSpan {

    /**
     * The Context.
     */
    public final Context context;
    /**
     * The Link type.
     */
    public final int linkType;
    /**
     * The Content.
     */
    public final String content;
    /**
     * The Color resid.
     */
    public final int colorResId;

    public StringUtils$1(String url, Context context, int linkType, String content, int colorResId) {
        super(url);
        this.context = context;
        this.linkType = linkType;
        this.content = content;
        this.colorResId = colorResId;
    }

    @Override
    public void onClick(View widget) {
        Context context = this.context;
        int linkType = this.linkType;
        String content = this.content;
        Pattern pattern = StringUtils.PATTERNS_EMAIL_ADDRESS;
        //type 1 :phone
        //type 2 :weburl
        //type 3:email
        boolean flag = true;
        switch (linkType) {
            case 1: {
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    new PhoneDialog(context, content).show();
                }
            }
            break;
            case 2:
                UrlHandler.redirect(context, content);
                break;
            case 3:
                Intent intent = new Intent(StringFog.decrypt(""));
                intent.setData(Uri.parse(StringFog.decrypt("") + content));
                context.startActivity(intent);
                break;
            default:
                flag = false;
                break;
        }
        if (!flag) {
            super.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(this.context, this.colorResId));
        ds.setUnderlineText(true);
    }
}
