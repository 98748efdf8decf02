/*
 * Binds the search bar layout, a LinearLayout root with one EditText for the search text; bind is
 * the only static factory here.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutSearchBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText txtSearch;

    public BridetiaLayoutSearchBarBinding(@NonNull LinearLayout root, @NonNull EditText txtSearch) {
        this.root = root;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaLayoutSearchBarBinding bind(@NonNull View rootView) {
        // A missing txt_search fails at once with a NullPointerException naming the id's resource,
        // before the root is cast.
        EditText txtSearch = rootView.findViewById(R.id.txt_search);
        if (txtSearch == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_search);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BridetiaLayoutSearchBarBinding((LinearLayout) rootView, txtSearch);
    }
}
