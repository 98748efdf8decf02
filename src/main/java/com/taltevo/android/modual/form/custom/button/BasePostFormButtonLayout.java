/*
 * Builds a single submit button for a form screen and sets its look from the form's state. getView
 * creates the button on its first call and reuses it after that; updateBtnSubmit calls getView
 * first, so it also works before the view was requested. A click and postGeneralFormValues are
 * both forwarded to the OnPostGeneralFormValuesCallback. After onDestroy drops both callbacks,
 * clicks and posts do nothing.
 */
package com.taltevo.android.modual.form.custom.button;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

/** The submit button under a form: enabled once the required inputs are filled, busy while the form is sent. */
public class BasePostFormButtonLayout {

    /** The form screen: checks and sends the form. */
    public interface OnPostGeneralFormValuesCallback {
        void submit();

        void postGeneralFormValues(PostGeneralFormValuesCommand command);

        void setPostFormValuesSuccess(boolean postFormValuesSuccess);
    }

    /**
     * Only STATE_ENABLED enables the button, and only STATE_SUBMITTING changes its text.
     */
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_SUBMITTING = 2;

    protected final Activity activity;
    protected final FormLayoutController formLayoutController;
    protected OnPostGeneralFormValuesCallback callback;
    protected ActivityCallback activityCallback;
    /**
     * Null until getView first creates it.
     */
    private Button btnSubmit;

    public BasePostFormButtonLayout(Activity activity, FormLayoutController formLayoutController, OnPostGeneralFormValuesCallback callback, ActivityCallback activityCallback) {
        this.activity = activity;
        this.formLayoutController = formLayoutController;
        this.callback = callback;
        this.activityCallback = activityCallback;
    }

    public View getView() {
        if (btnSubmit == null) {
            btnSubmit = new Button(activity);
            // A fixed id, so the button can be looked up by R.id.btn_submit in the view tree.
            btnSubmit.setId(R.id.btn_submit);
            btnSubmit.setText(R.string.form_submit);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.submit();
                    }
                }
            });
        }
        return btnSubmit;
    }

    /** 0: the required inputs are not all filled; 1: ready to submit; 2: submitting. */
    public void updateBtnSubmit(int state) {
        getView();
        // A disabled button gets no clicks, so submitting also blocks a second tap; e.g. state 2
        // gives a disabled button with the submitting text, while state 1 gives an enabled one
        // with the submit text.
        btnSubmit.setEnabled(state == STATE_ENABLED);
        btnSubmit.setText(state == STATE_SUBMITTING ? R.string.form_submitting : R.string.form_submit);
    }

    /**
     * Maps the check result to a state: true gives STATE_ENABLED and false gives STATE_DISABLED;
     * this path never sets STATE_SUBMITTING.
     */
    public void onRequireInputCheck(boolean requireInputValid) {
        updateBtnSubmit(requireInputValid ? STATE_ENABLED : STATE_DISABLED);
    }

    /**
     * Passes the command on to the callback unchanged; with no callback, as after onDestroy, the
     * command is dropped.
     */
    public void postGeneralFormValues(PostGeneralFormValuesCommand command) {
        if (callback != null) {
            callback.postGeneralFormValues(command);
        }
    }

    public void onDestroy() {
        callback = null;
        activityCallback = null;
    }
}
