package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public abstract class BaseAssociationHandler {

    public Context context;
    public Uri uri;
    public String extraParams = "";

    public BaseAssociationHandler(Context context, Uri uri, String extraParams) {
        this.context = context;
        this.uri = uri;
        this.extraParams = extraParams;
    }
    public abstract Fragment getFragment();
}
