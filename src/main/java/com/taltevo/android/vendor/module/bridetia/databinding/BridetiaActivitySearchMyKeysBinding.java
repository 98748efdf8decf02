/*
 * Binds a LinearLayout-rooted search screen made of a text field and a result list. The private
 * constructor finds both children by id, bind casts the root and calls it, and the inflate
 * overloads build the tree and hand it to bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivitySearchMyKeysBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Lookups run in declaration order and store whatever findViewById returns for each id.
     */
    private BridetiaActivitySearchMyKeysBinding(@NonNull LinearLayout root) {
        this.root = root;
        etSearch = root.findViewById(R.id.et_search);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivitySearchMyKeysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivitySearchMyKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the view is added to it
        // directly.
        View root = inflater.inflate(R.layout.bridetia_activity_search_my_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivitySearchMyKeysBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException unless the root is a LinearLayout.
        return new BridetiaActivitySearchMyKeysBinding((LinearLayout) rootView);
    }
}
