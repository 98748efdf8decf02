/*
 * Binds the include_logon_logo layout, a FrameLayout root holding one ImageView found by img_logo.
 * Both inflate overloads end in bind, which returns the binding or throws a NullPointerException
 * naming img_logo when that view is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class IncludeLogonLogoBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imgLogo;

    public IncludeLogonLogoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgLogo) {
        this.root = rootView;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeLogonLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is never
        // added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLogonLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the addView below is the only place the view
        // joins parent.
        View root = inflater.inflate(R.layout.include_logon_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLogonLogoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            // Requires a FrameLayout root, or the cast throws ClassCastException.
            return new IncludeLogonLogoBinding((FrameLayout) rootView, imgLogo);
        }
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
