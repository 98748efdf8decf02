package com.taltevo.android.core.app;

import android.app.Application;
import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.tencent.mmkv.MMKV;

/** The application: keeps itself for the code that asks for the context anywhere, and starts the app. */
public class ModuleApplication extends Application {
    private static ModuleApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        TaltevoApp.init(this);
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
