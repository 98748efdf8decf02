package com.taltevo.android.editor.post;

import android.app.Activity;

import com.taltevo.android.editor.EditView;

import java.util.ArrayList;
import java.util.List;

/** The inputs of an editor screen, in the order they are shown. */
public class PostEditorOfDefault {
    public final Activity activity;
    public final List<EditView> editViews = new ArrayList<>();

    public PostEditorOfDefault(Activity activity) {
        this.activity = activity;
    }

    public void addEditView(EditView editView) {
        editViews.add(editView);
    }
}
