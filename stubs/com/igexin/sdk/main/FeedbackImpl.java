/*
 * Stand-in: Getui push SDK's feedback (com.igexin.sdk.main.FeedbackImpl, not served): tells
 * the push server what the user did with a message. No push server can be had here.
 * Push is outside code that can't be had here: a plain stand-in that lets the SDK copies run.
 */
package com.igexin.sdk.main;
import com.igexin.push.extension.mod.PushTaskBean;

public class FeedbackImpl {

    private static final FeedbackImpl INSTANCE = new FeedbackImpl();

    public static FeedbackImpl getInstance() {
        return INSTANCE;
    }

    public boolean feedbackMessageAction(PushTaskBean bean, String actionId) {
        return false;
    }
}
