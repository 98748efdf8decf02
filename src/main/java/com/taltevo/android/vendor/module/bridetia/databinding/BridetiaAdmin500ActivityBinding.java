/*
 * Gives typed access to the two required children of the bridetia_admin_500_activity layout, a
 * TextView and a Button, under a LinearLayout root. inflate creates the tree and delegates to
 * bind, which resolves tv_active_notice before btn_start and fails on the first one missing.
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

public final class BridetiaAdmin500ActivityBinding implements ViewBinding {

    /**
     * Same instance that was passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvActiveNotice;

    @NonNull
    public final Button btnStart;

    public BridetiaAdmin500ActivityBinding(@NonNull LinearLayout root, @NonNull TextView tvActiveNotice, @NonNull Button btnStart) {
        this.root = root;
        this.tvActiveNotice = tvActiveNotice;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets layout params come from it; adding is done
        // separately below and requires parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, control breaks to the lines after the block, which build the error
        // from whatever id was last assigned.
        missingId: {
            id = R.id.tv_active_notice;
            TextView tvActiveNotice = rootView.findViewById(id);
            if (tvActiveNotice == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            return new BridetiaAdmin500ActivityBinding((LinearLayout) rootView, tvActiveNotice, btnStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
