package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class InsideUrlHandler extends BaseAssociationHandler {

    public InsideUrlHandler(Context context, Uri uri, String extraParams) {
        super(context, uri, extraParams);
    }

    @Override
    public Fragment getFragment() {
        String url = uri.getQueryParameter(StringFog.decrypt(""));
        if(Utils.isNullString(url)) {
            url = uri.getQueryParameter(StringFog.decrypt(""));
        }

        if(Utils.isNullString(url)) {
            return null;
        }
        String firstValue = uri.getQueryParameter(StringFog.decrypt(""));
        if(!Utils.isNullString(firstValue)) {
            extraParams = extraParams + (extraParams.isEmpty() ? "" : StringFog.decrypt(""))
                    + "" + firstValue;
        }

        String secondValue = uri.getQueryParameter(StringFog.decrypt(""));
        if(!Utils.isNullString(secondValue)){
            extraParams = extraParams + (extraParams.isEmpty() ? "" : StringFog.decrypt(""))
                    + "" + secondValue;
        }

        String thirdValue = uri.getQueryParameter(StringFog.decrypt(""));
        if(!Utils.isNullString(thirdValue)){
            extraParams = extraParams + (extraParams.isEmpty() ? "" : StringFog.decrypt(""))
                    + "" + thirdValue;
        }

        if(!Utils.isNullString(extraParams)) {
            url = UrlUtils.appendParameters(url, extraParams);
        }

        String replaceValue = uri.getQueryParameter(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(replaceValue)) {
            url = UrlUtils.changeParamForKey(url, StringFog.decrypt(""), replaceValue);
        }

        Fragment fragment = null;
        try {
            fragment = Router.resolveFragment(Uri.parse(StringFog.decrypt("") + URLEncoder.encode(url, StringFog.decrypt(""))));
        } catch (UnsupportedEncodingException e) {
            fragment = Router.resolveFragment(Uri.parse(StringFog.decrypt("") + url));
        }
        return fragment;
    }
}
