/*
 * Binds the bridetia_fragment_ic_card layout, a FrameLayout root holding one TextView with id
 * tv_card_no. The inflate overloads inflate the layout and delegate to bind. bind returns a
 * binding only when that TextView is present under the root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentIcCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCardNo;

    public BridetiaFragmentIcCardBinding(@NonNull FrameLayout root, @NonNull TextView tvCardNo) {
        this.root = root;
        this.tvCardNo = tvCardNo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentIcCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params for the root are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentIcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, shapes the layout params only; the root is added by hand when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_ic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentIcCardBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, reaching the end of this block means tv_card_no was found; a
        // break means it was absent.
        missingId: {
            id = R.id.tv_card_no;
            TextView tvCardNo = rootView.findViewById(id);
            if (tvCardNo == null) {
                break missingId;
            }

            // A root of any other type than FrameLayout makes this cast throw ClassCastException.
            return new BridetiaFragmentIcCardBinding((FrameLayout) rootView, tvCardNo);
        }
        // id still holds R.id.tv_card_no here, so the message ends with a name such as
        // package:id/tv_card_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
