/*
 * Binds the bridetia_activity_bridetia_active_next layout: a LinearLayout root holding a tip
 * image, a tip text and an Active button. inflate builds the view unattached, adds it to the
 * parent when asked, and passes it to bind. bind finds the three child views by id and throws,
 * naming the first one it cannot find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityBridetiaActiveNextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final Button btnActive;

    public BridetiaActivityBridetiaActiveNextBinding(@NonNull LinearLayout root, @NonNull ImageView ivTips, @NonNull TextView tvTips, @NonNull Button btnActive) {
        this.root = root;
        this.ivTips = ivTips;
        this.tvTips = tvTips;
        this.btnActive = btnActive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view below means bind always receives the layout's
        // own root, never the parent.
        View root = inflater.inflate(R.layout.bridetia_activity_bridetia_active_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityBridetiaActiveNextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, text, then button; the first null breaks out with id set to that
        // view's id.
        missingId: {
            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.btn_active;
            Button btnActive = rootView.findViewById(id);
            if (btnActive == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new BridetiaActivityBridetiaActiveNextBinding((LinearLayout) rootView, ivTips, tvTips, btnActive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first missing view, so a built binding never holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
