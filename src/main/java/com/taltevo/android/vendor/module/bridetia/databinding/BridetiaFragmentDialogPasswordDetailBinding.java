/*
 * Wraps the bridetia_fragment_dialog_password_detail layout: a LinearLayout root with the password
 * and refresh containers, two text views and a SubmitButton. The private constructor does all five
 * lookups and stores whatever findViewById returns, with no per-id check, so bind never raises a
 * missing-view error of its own. Callers get instances through either inflate overload, or through
 * bind on an existing root.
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

public final class BridetiaFragmentDialogPasswordDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout passwordContainer;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvShowOriginalPwd;

    @NonNull
    public final SubmitButton btnRefresh;

    @NonNull
    public final LinearLayout refreshContainer;

    /**
     * Private, so every instance comes from bind, which supplies the cast root. Each findViewById
     * searches the root's own subtree.
     */
    private BridetiaFragmentDialogPasswordDetailBinding(@NonNull LinearLayout root) {
        this.root = root;
        passwordContainer = root.findViewById(R.id.password_container);
        tvTips = root.findViewById(R.id.tv_tips);
        tvShowOriginalPwd = root.findViewById(R.id.tv_show_original_pwd);
        btnRefresh = root.findViewById(R.id.btn_refresh);
        refreshContainer = root.findViewById(R.id.refresh_container);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentDialogPasswordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root is inflated without parent layout params and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentDialogPasswordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_fragment_dialog_password_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentDialogPasswordDetailBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new BridetiaFragmentDialogPasswordDetailBinding((LinearLayout) rootView);
    }
}
