/*
 * Binds a LinearLayout-rooted search screen with a text field, a close button, a RecyclerView and
 * a ListView. bind verifies the four children one after another, in that order, and reports the
 * first missing one instead of building a partial object. The public constructor only stores the
 * views, and the inflate overloads route through bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivitySearchSpaceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a plain ListView, separate from the RecyclerView, and looked up last in bind.
     */
    @NonNull
    public final ListView levelList;

    public BridetiaActivitySearchSpaceBinding(@NonNull LinearLayout root, @NonNull EditText etSearch, @NonNull Button btnClose, @NonNull RecyclerView recyclerView, @NonNull ListView levelList) {
        this.root = root;
        this.etSearch = etSearch;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.levelList = levelList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivitySearchSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivitySearchSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches at most once below; a true attachToParent with a null
        // parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_search_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivitySearchSpaceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it holds the id that was not found.
        int id;
        // Every failed check breaks out here, skipping the return. The order of the checks decides
        // which id is named when several are absent: if both btn_close and level_list are missing,
        // only btn_close is reported.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.btn_close;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.level_list;
            ListView levelList = rootView.findViewById(id);
            if (levelList == null) {
                break missingId;
            }

            return new BridetiaActivitySearchSpaceBinding((LinearLayout) rootView, etSearch, btnClose, recyclerView, levelList);
        }
        // Converts the stored id to its resource name, and the NullPointerException carries that
        // name in its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
