/*
 * Binds layout_launchpad_smart_card_view: a FrameLayout root with a Banner, a RectangleIndicator
 * and a TextView found by number_indicator. The Banner and RectangleIndicator types come from the
 * com.youth.banner library. inflate creates the tree, and bind pulls the three children out by id
 * and hands them straight to the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class LayoutLaunchpadSmartCardViewBinding implements ViewBinding {

    /**
     * Named rootView here, unlike root in the other bindings; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final TextView numberIndicator;

    public LayoutLaunchpadSmartCardViewBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull RectangleIndicator indicator, @NonNull TextView numberIndicator) {
        this.rootView = rootView;
        this.banner = banner;
        this.indicator = indicator;
        this.numberIndicator = numberIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLaunchpadSmartCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, inflate neither applies parent layout params nor attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLaunchpadSmartCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_launchpad_smart_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLaunchpadSmartCardViewBinding bind(@NonNull View rootView) {
        // Looks up and casts each child inline and passes the results straight to the constructor.
        // A view of another type, or a root that is not a FrameLayout, makes the cast throw
        // ClassCastException.
        return new LayoutLaunchpadSmartCardViewBinding((FrameLayout) rootView,
                (Banner) rootView.findViewById(R.id.banner),
                (RectangleIndicator) rootView.findViewById(R.id.indicator),
                (TextView) rootView.findViewById(R.id.number_indicator));
    }
}
