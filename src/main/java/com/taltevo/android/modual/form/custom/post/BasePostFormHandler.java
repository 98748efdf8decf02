/*
 * Reacts to the outcome of sending a form or saving its draft, using the activity for toasts and
 * the ActivityCallback to close the screen. Success of either kind shows a toast and then
 * finishes. Errors show the server's message and leave the screen open.
 */
package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/** What follows sending a form or its draft: a sent form or a kept draft closes the screen; an error is shown. */
public class BasePostFormHandler {
    protected Activity activity;
    protected ActivityCallback activityCallback;

    public BasePostFormHandler(Activity activity, ActivityCallback activityCallback) {
        this.activity = activity;
        this.activityCallback = activityCallback;
    }

    public void onPostFormSuccess(GeneralFormValueDTO formValue) {
        ToastManager.show(activity, R.string.form_submit_success);
        // Set before finishing so the screen that started this one receives RESULT_OK; a saved
        // draft leaves the result unset.
        activity.setResult(Activity.RESULT_OK);
        activityCallback.finish();
    }

    public void onPostFormError(int errorCode, String errorMessage) {
        showError(errorMessage);
    }

    public void onPostFormDraftSuccess(GeneralFormValueDTO formValue) {
        ToastManager.show(activity, R.string.form_draft_saved);
        activityCallback.finish();
    }

    public void onPostFormDraftError(int errorCode, String errorMessage) {
        showError(errorMessage);
    }

    /**
     * A null or empty message shows no toast.
     */
    private void showError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastManager.show(activity, errorMessage);
        }
    }

    /**
     * Success reports use both fields, so no result should be reported after this call.
     */
    public void onDestroy() {
        activity = null;
        activityCallback = null;
    }
}
