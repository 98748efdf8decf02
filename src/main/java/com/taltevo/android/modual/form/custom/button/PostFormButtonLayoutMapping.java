/*
 * Hands out one shared mapping that builds the submit button layout for a form. The flow case id,
 * module id, module type and business data are accepted but do not change the result: each call
 * returns a new BasePostFormButtonLayout built from the given screen, controller and callbacks.
 */
package com.taltevo.android.modual.form.custom.button;

import android.app.Activity;

import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;

/** Chooses the button layout of a form by its module: every module here takes the plain submit button. */
public class PostFormButtonLayoutMapping {
    private static final PostFormButtonLayoutMapping MAPPING = new PostFormButtonLayoutMapping();

    public static PostFormButtonLayoutMapping getMapping() {
        return MAPPING;
    }

    public BasePostFormButtonLayout getPostFormButtonLayout(Activity activity, FormLayoutController formLayoutController, Long flowCaseId, Long moduleId, String moduleType, String businessData,
                                                            BasePostFormButtonLayout.OnPostGeneralFormValuesCallback callback, ActivityCallback activityCallback) {
        return new BasePostFormButtonLayout(activity, formLayoutController, callback, activityCallback);
    }
}
