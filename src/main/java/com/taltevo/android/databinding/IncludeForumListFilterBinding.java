/*
 * Binds an included filter bar: a LinearLayout root holding three TextViews found by tv_all,
 * tv_order and tv_recommend. It has no inflate of its own and works on a view some other layout
 * already inflated. FragmentCommunityForumBinding.bind passes it the view it found by
 * include_list_filter.
 */
package com.taltevo.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class IncludeForumListFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvRecommend;

    public IncludeForumListFilterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAll,
            @NonNull TextView tvOrder,
            @NonNull TextView tvRecommend) {
        this.root = rootView;
        this.tvAll = tvAll;
        this.tvOrder = tvOrder;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks tv_all, tv_order and tv_recommend in that order and throws for the first one absent;
     * the passed view itself must be a LinearLayout.
     */
    @NonNull
    public static IncludeForumListFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            return new IncludeForumListFilterBinding((LinearLayout) rootView, tvAll, tvOrder, tvRecommend);
        }
        // For an absent tv_order, id is R.id.tv_order at this point and the message ends with its
        // resource name.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
