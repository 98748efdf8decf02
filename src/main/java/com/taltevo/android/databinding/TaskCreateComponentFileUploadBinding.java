package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.google.android.material.button.MaterialButton;

public final class TaskCreateComponentFileUploadBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton btnUpload;

    @NonNull
    public final LinearLayout layoutFileList;

    @NonNull
    public final TextView tvTitle;

    public TaskCreateComponentFileUploadBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnUpload, @NonNull LinearLayout layoutFileList,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.btnUpload = btnUpload;
        this.layoutFileList = layoutFileList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TaskCreateComponentFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskCreateComponentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_create_component_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskCreateComponentFileUploadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_upload;
            MaterialButton btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.layout_file_list;
            LinearLayout layoutFileList = rootView.findViewById(id);
            if (layoutFileList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TaskCreateComponentFileUploadBinding((LinearLayout) rootView, btnUpload,
                    layoutFileList, tvTitle);
        }
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
