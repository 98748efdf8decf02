/*
 * Binds a LinearLayout-rooted password update screen with an OtpView from this module's password
 * widget package, a submit button and a tips text. The private constructor looks up all three by
 * id, bind only casts the root and calls it, and the inflate overloads build the tree and pass it
 * to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.widget.OtpView;

public final class BridetiaActivityUpdatePasswordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final SubmitButton btnSubmit;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so bind is the only way in; the three lookups run in declaration order from the
     * root down.
     */
    private BridetiaActivityUpdatePasswordBinding(@NonNull LinearLayout root) {
        this.root = root;
        otpView = root.findViewById(R.id.otp_view);
        btnSubmit = root.findViewById(R.id.btn_submit);
        tvTips = root.findViewById(R.id.tv_tips);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches at most once below; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bridetia_activity_update_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityUpdatePasswordBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new BridetiaActivityUpdatePasswordBinding((LinearLayout) rootView);
    }
}
