/*
 * A popup with two buttons that ends in a single yes/no answer: the withdraw button sets withdraw
 * to true and then dismisses, and the cancel button only dismisses. The dismiss hook set up in the
 * constructor passes the flag to the caller's listener. Any other way of closing, such as the back
 * key on this focusable popup, reports whatever withdraw holds, which is false unless the withdraw
 * button set it.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.taltevo.android.R;

/** Asks whether to withdraw an approval to resubmit it; its listener learns the answer when it closes. */
public class OAApprovalResubmitPopupWindow extends PopupWindow {

    public interface OnDismissListener {
        void onDismiss(boolean withdraw);
    }

    /**
     * Starts false. Nothing here resets it, so once it is true it stays true for every later
     * dismissal of the same popup.
     */
    public boolean withdraw;

    public OAApprovalResubmitPopupWindow(Context context, OnDismissListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_oa_approval_resubmit, null);
        view.findViewById(R.id.btn_oa_withdraw).setOnClickListener(v -> {
            // The flag is set before dismiss() so that the dismiss hook reads true.
            withdraw = true;
            dismiss();
        });
        view.findViewById(R.id.btn_oa_withdraw_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        // The lambda reads withdraw when the popup closes, not now, so the button's assignment is
        // seen. Calling setOnDismissListener again would replace this hook, and the caller's
        // listener would no longer hear the answer.
        super.setOnDismissListener(() -> listener.onDismiss(withdraw));
    }
}
