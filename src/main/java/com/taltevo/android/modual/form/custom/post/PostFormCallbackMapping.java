package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;

import com.taltevo.android.modual.form.custom.ActivityCallback;

/** Chooses what follows sending a form by its module: every module here takes the plain handler. */
public class PostFormCallbackMapping {
    private static final PostFormCallbackMapping MAPPING = new PostFormCallbackMapping();

    public static PostFormCallbackMapping getMapping() {
        return MAPPING;
    }

    public BasePostFormHandler getPostFormHandler(Activity activity, Long flowCaseId, Long moduleId, String moduleType, ActivityCallback activityCallback) {
        return new BasePostFormHandler(activity, activityCallback);
    }
}
