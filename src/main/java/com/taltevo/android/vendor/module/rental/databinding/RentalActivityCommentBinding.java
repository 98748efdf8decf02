/*
 * Binds the comment page's layout: inflate builds the view tree once, and the constructor finds
 * the site name, rating bar, text box and submit button in it, so the page uses these fields
 * instead of searching the tree again.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

public final class RentalActivityCommentBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView btnSubmit;

    private RentalActivityCommentBinding(ScrollView root) {
        scrollView = root;
        tvSiteName = root.findViewById(R.id.tv_site_name);
        ratingBar = root.findViewById(R.id.rating_bar);
        etContent = root.findViewById(R.id.et_content);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollView;
    }

    @NonNull
    public static RentalActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree is not attached here, and the page shows it through getRoot; the
        // cast on the next line needs the layout's root to be a ScrollView.
        View view = inflater.inflate(R.layout.rental_activity_comment, null, false);
        return new RentalActivityCommentBinding((ScrollView) view);
    }
}
