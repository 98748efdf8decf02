package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.GridImageContainer;

public final class TaskCreateComponentInputMediaBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final GridImageContainer imageShowcase;

    @NonNull
    public final ImageView mediaTypeChooser;

    @NonNull
    public final TextView tvCountLimit;

    @NonNull
    public final TextView tvTitle;

    public TaskCreateComponentInputMediaBinding(@NonNull LinearLayout rootView,
            @NonNull GridImageContainer imageShowcase, @NonNull ImageView mediaTypeChooser,
            @NonNull TextView tvCountLimit, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.imageShowcase = imageShowcase;
        this.mediaTypeChooser = mediaTypeChooser;
        this.tvCountLimit = tvCountLimit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TaskCreateComponentInputMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskCreateComponentInputMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_create_component_input_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskCreateComponentInputMediaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.image_showcase;
            GridImageContainer imageShowcase = rootView.findViewById(id);
            if (imageShowcase == null) {
                break missingId;
            }

            id = R.id.media_type_chooser;
            ImageView mediaTypeChooser = rootView.findViewById(id);
            if (mediaTypeChooser == null) {
                break missingId;
            }

            id = R.id.tv_count_limit;
            TextView tvCountLimit = rootView.findViewById(id);
            if (tvCountLimit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TaskCreateComponentInputMediaBinding((LinearLayout) rootView, imageShowcase,
                    mediaTypeChooser, tvCountLimit, tvTitle);
        }
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
