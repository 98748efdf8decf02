/*
 * Holds typed references to the ten required children of the
 * bridetia_admin_500_activity_config_next layout under a LinearLayout root, including a ViewPager2
 * and a CircleIndicator3 from the circleindicator library. inflate builds the tree, and bind
 * resolves each child by id in a fixed order, from container through btn_next. All references are
 * final and fixed at construction. The binding holds no other state and sets up neither the pager
 * nor the indicator, so any adapter or indicator wiring is up to the caller.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.taltevo.android.vendor.module.bridetia.R;
import me.relex.circleindicator.CircleIndicator3;

public final class BridetiaAdmin500ActivityConfigNextBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this instance.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * container and content are found by findViewById on rootView, which searches the whole
     * subtree, so either may be nested at any depth.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvDomain;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final Button btnNext;

    public BridetiaAdmin500ActivityConfigNextBinding(@NonNull LinearLayout root, @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull TextView tvDoorName, @NonNull TextView tvOwnerName, @NonNull TextView tvSn, @NonNull TextView tvDomain, @NonNull ViewPager2 pager, @NonNull CircleIndicator3 indicator, @NonNull Button btnTest, @NonNull Button btnNext) {
        this.root = root;
        this.container = container;
        this.content = content;
        this.tvDoorName = tvDoorName;
        this.tvOwnerName = tvOwnerName;
        this.tvSn = tvSn;
        this.tvDomain = tvDomain;
        this.pager = pager;
        this.indicator = indicator;
        this.btnTest = btnTest;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigNextBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params while attach stays false; attachment
        // happens only through the addView call that follows, which requires parent to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigNextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. With, say, tv_domain missing, the
        // five lookups before it succeed, control leaves the block with id equal to
        // R.id.tv_domain, and the exception message names that id.
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_door_name;
            TextView tvDoorName = rootView.findViewById(id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = rootView.findViewById(id);
            if (tvOwnerName == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_domain;
            TextView tvDomain = rootView.findViewById(id);
            if (tvDomain == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.btn_test;
            Button btnTest = rootView.findViewById(id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new BridetiaAdmin500ActivityConfigNextBinding((LinearLayout) rootView, container, content, tvDoorName, tvOwnerName, tvSn, tvDomain, pager, indicator, btnTest, btnNext);
        }
        // Resolves the id of the missing view to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
