package com.taltevo.android.core.app;

import android.app.Application;
import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.BridetiaApp;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceApi;
import com.tencent.mmkv.MMKV;

/** The application: keeps itself for the code that asks for the context anywhere, and starts the app. */
public class ModuleApplication extends Application implements BridetiaApp {
    private static ModuleApplication application;
    private BridetiaApp.BridetiaApi bridetiaApi;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        TaltevoApp.init(this);
    }

    /** The door-access server calls of the face-photo page. */
    @Override
    public BridetiaApp.BridetiaApi getBridetiaApi() {
        if (bridetiaApi == null) {
            bridetiaApi = new FaceApi(this);
        }
        return bridetiaApi;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
