package com.taltevo.android.volley.vendor.impl;

import android.content.Context;
import android.os.Environment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.RequestQueue;
import com.taltevo.android.volley.framwork.toolbox.BasicNetwork;
import com.taltevo.android.volley.framwork.toolbox.DiskBasedCache;
import com.taltevo.android.volley.framwork.toolbox.OkHttpStack;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

import java.io.File;

public class RestRequestManager {
    public static RequestQueue mRequestQueue;

    static {
        StringFog.decrypt("").toCharArray();

        Context context = VolleyTrigger.getContext();
        if (context != null) {
            context.getPackageName();
        }

        mRequestQueue = new RequestQueue(openCache(), new BasicNetwork(new OkHttpStack()));
        mRequestQueue.start();
    }

    public static void addRequest(Request<?> request, Object tag) {
        if (mRequestQueue == null) {
            return;
        }
        if (request == null) {
            return;
        }
        if (tag != null) {
            request.setTag(tag);
        }

        mRequestQueue.add(request);
    }

    public static void cancelAll(Object tag) {
        mRequestQueue.cancelAll(tag);
    }

    public static void cancelRequest(Request<?> request) {
        if (request == null) {
            return;
        }
        if (!request.isCanceled()) {
            request.cancel();
        }
    }

    public static Cache openCache() {
        String defaultPath = StringFog.decrypt("");
        final File rootDirectory = new File(Environment.getExternalStorageDirectory().getPath() + NetworkSdkPreferences.getString(VolleyTrigger.getContext(), StringFog.decrypt(""), defaultPath));
        StringFog.decrypt("");
        rootDirectory.getPath();
        StringFog.decrypt("");
        final int diskCacheSize = 10 * 1024 * 1024;
        return new DiskBasedCache(rootDirectory, diskCacheSize);
    }

}
