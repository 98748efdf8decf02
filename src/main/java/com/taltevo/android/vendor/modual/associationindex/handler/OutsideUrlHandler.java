package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Router;
import com.taltevo.android.router.RouterErrorFragment;
import com.taltevo.android.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OutsideUrlHandler  extends BaseAssociationHandler {

    public OutsideUrlHandler(Context context, Uri uri, String extraParams) {
        super(context, uri, extraParams);
    }

    @Override
    public Fragment getFragment() {
        String url = uri.getQueryParameter(StringFog.decrypt(""));
        if(Utils.isNullString(url)) {
            return new RouterErrorFragment();
        }

        String numberParam = uri.getQueryParameter(StringFog.decrypt(""));
        int number = 0;
        if (numberParam != null) {
            try {
                number = Integer.parseInt(numberParam);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        Fragment fragment = null;
        try {
            fragment =Router.resolveFragment(Uri.parse(StringFog.decrypt("") + URLEncoder.encode(url, StringFog.decrypt("")) + StringFog.decrypt("") + number));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            fragment = new RouterErrorFragment();
        }
        return fragment;
    }
}
