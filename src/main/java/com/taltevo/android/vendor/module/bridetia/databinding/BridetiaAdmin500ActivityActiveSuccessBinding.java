/*
 * Binds the bridetia_admin_500_activity_active_success layout to three typed child views plus its
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up tvName, tvSn
 * and btnDone in that order and throws a NullPointerException naming the first one not found.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityActiveSuccessBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final Button btnDone;

    public BridetiaAdmin500ActivityActiveSuccessBinding(@NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvSn, @NonNull Button btnDone) {
        this.root = root;
        this.tvName = tvName;
        this.tvSn = tvSn;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attachment happens only through addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_active_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityActiveSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id still
        // holding the id that was not found; for example, if tv_sn is absent, tv_name has already
        // passed and the message names tv_sn.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws.
            return new BridetiaAdmin500ActivityActiveSuccessBinding((LinearLayout) rootView, tvName, tvSn, btnDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
