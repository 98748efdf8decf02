package com.taltevo.android.vendor.module.bridetia.main.old.controller;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.router.Router;

/** Opens the QR keys' explanation page (its "url") in the in-app browser. */
public class GalleryUtil {

    public static void openLeasePrintPreview(Context context, Bundle bundle) {
        Router.open(context, bundle.getString("url"));
    }
}
