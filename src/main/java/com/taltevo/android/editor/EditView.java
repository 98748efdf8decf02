package com.taltevo.android.editor;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;

/**
 * One input of an editor form (text, selection, images, attachments...). Each kind gives its
 * current value as the string that is posted for it.
 */
public abstract class EditView implements OnRequest.OnRequestListener {

    /** The key the value is posted (and its draft kept) under. */
    public String tagKey;
    /** The field's id in its form. */
    public int id;
    /** Whether the field is shown. */
    public boolean visibility = true;
    /** The screen that starts other screens for this input and hands their answers back. */
    public OnRequest onEditViewRequest;

    public EditView() {
    }

    public EditView(String tagKey) {
        this.tagKey = tagKey;
    }

    /** The input's value in its posted form (plain text, or JSON for structured values). */
    public abstract String getString();

    public abstract View getView(LayoutInflater inflater, ViewGroup container);

    public abstract boolean isEmpty();

    public abstract boolean checkValid();

    public String getTagName() {
        return tagKey;
    }

    public int getTitleSize() {
        return 0;
    }

    /** Keeps the titles of a form to one width (in ems). */
    public void setTitleSize(int size) {
    }

    public void setVisibility(boolean visible) {
        visibility = visible;
    }

    public void saveDraft(String projectId, SparseArray<String> drafts) {
    }

    public void useDraft(String projectId, SparseArray<String> drafts) {
    }

    public void setOnEditViewRequest(OnRequest onEditViewRequest) {
        this.onEditViewRequest = onEditViewRequest;
    }

    /** Asks the hosting screen to start another screen; its answer comes back to {@link #onActivityResult}. */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (onEditViewRequest != null) {
            onEditViewRequest.onRequest(this, intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The form is left (stops what plays or records). */
    public void onInterrupt() {
    }

    public void destroy() {
    }
}
