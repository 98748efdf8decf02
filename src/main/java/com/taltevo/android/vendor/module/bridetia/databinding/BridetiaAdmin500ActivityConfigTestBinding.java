/*
 * Binds the bridetia_admin_500_activity_config_test layout: a LinearLayout root holding a
 * ViewPager2 and a Button. inflate creates the view tree and passes it to bind, which finds pager
 * and then btn_next, failing with a NullPointerException on the first that is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityConfigTestBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Button btnNext;

    public BridetiaAdmin500ActivityConfigTestBinding(@NonNull LinearLayout root, @NonNull ViewPager2 pager, @NonNull Button btnNext) {
        this.root = root;
        this.pager = pager;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false regardless of the argument; the addView below is how attachToParent
        // takes effect, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaAdmin500ActivityConfigTestBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups share one exit: a break skips the return and reaches the error lines with
        // id set to the missing view's id.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new BridetiaAdmin500ActivityConfigTestBinding((LinearLayout) rootView, pager, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
