/*
 * Binds a LinearLayout-rooted device screen with name, address and description texts. bind checks
 * the three children in that order inside a labelled block and throws a NullPointerException
 * naming the first missing one. If all three exist it calls the public constructor, which only
 * stores the views, and the inflate overloads build the tree and pass it to bind.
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

public final class BridetiaActivityWeigenDeviceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDescription;

    /**
     * Only stores the root and the three texts; a direct caller supplies them without bind's
     * presence checks.
     */
    public BridetiaActivityWeigenDeviceBinding(@NonNull LinearLayout root, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull TextView tvDescription) {
        this.root = root;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivityWeigenDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityWeigenDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches at most once below; a true attachToParent with a null
        // parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_weigen_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityWeigenDeviceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only when all three lookups returned a view; the root cast can still throw
            // ClassCastException.
            return new BridetiaActivityWeigenDeviceBinding((LinearLayout) rootView, tvName, tvAddress, tvDescription);
        }
        // Example: if tv_address is absent, id was just set to R.id.tv_address, so that resource
        // name goes into the message and tv_description is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
