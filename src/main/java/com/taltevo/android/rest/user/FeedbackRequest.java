package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.FeedbackCommand;

/** Sends a report (feedback) about a target to the server. */
public class FeedbackRequest extends RestRequestBase {

    public FeedbackRequest(Context context, FeedbackCommand command) {
        super(context, command);
        setApi("/user/feedback");
    }
}
