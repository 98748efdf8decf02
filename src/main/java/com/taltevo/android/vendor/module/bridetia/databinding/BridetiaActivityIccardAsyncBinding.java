/*
 * Binds the layout bridetia_activity_iccard_async, a tab layout, a ViewPager2 and a sync button
 * under a LinearLayout root. Inflation always passes through bind, which looks up the three
 * children in order and throws a NullPointerException on the first one missing. A returned binding
 * therefore has every field set, ready for a caller to pair the tabs with the pager.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityIccardAsyncBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Button btnSync;

    public BridetiaActivityIccardAsyncBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull Button btnSync) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.btnSync = btnSync;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent and no attaching, so no parent layout parameters apply to the root.
     */
    @NonNull
    public static BridetiaActivityIccardAsyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so a given parent only supplies layout parameters; the root
     * is added to parent only when attachToParent is true, which then requires parent to be
     * non-null.
     */
    @NonNull
    public static BridetiaActivityIccardAsyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_iccard_async, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityIccardAsyncBinding bind(@NonNull View rootView) {
        int id;
        // Order is tab_layout, view_pager, btn_sync, stopping at the first miss; with view_pager
        // and btn_sync both absent, the message names view_pager.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.btn_sync;
            Button btnSync = rootView.findViewById(id);
            if (btnSync == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new BridetiaActivityIccardAsyncBinding((LinearLayout) rootView, tabLayout, viewPager, btnSync);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
