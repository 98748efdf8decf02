/*
 * Binds the layout bridetia_activity_ecard_key_detail: a container, a name text, a nested key-tool
 * binding, a divider and two more text views under a LinearLayout root. Unlike the other bindings
 * in this package, bind makes no presence checks; the private constructor stores whatever each
 * findViewById call returns, so bind never throws the missing-view exception.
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
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityEcardKeyDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final BridetiaLayoutKeyToolBinding toolLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvOpenMethod;

    @NonNull
    public final TextView tvShowDoors;

    /**
     * Private, so instances come only from bind or inflate; the tool layout is bound from the view
     * with ID tool_root and the field keeps the resulting nested binding, not the view.
     */
    private BridetiaActivityEcardKeyDetailBinding(@NonNull LinearLayout root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tvName = root.findViewById(R.id.tv_name);
        toolLayout = BridetiaLayoutKeyToolBinding.bind(root.findViewById(R.id.tool_root));
        divider = root.findViewById(R.id.divider);
        tvOpenMethod = root.findViewById(R.id.tv_open_method);
        tvShowDoors = root.findViewById(R.id.tv_show_doors);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityEcardKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so a parent supplies only layout parameters, then adds the root
     * only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static BridetiaActivityEcardKeyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_key_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardKeyDetailBinding bind(@NonNull View rootView) {
        // The cast to LinearLayout is the only check made here and throws ClassCastException for
        // any other root type.
        return new BridetiaActivityEcardKeyDetailBinding((LinearLayout) rootView);
    }
}
