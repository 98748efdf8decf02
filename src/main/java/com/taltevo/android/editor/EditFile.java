/*
 * Keeps a list of attachments for a form field and uploads each file as soon as the user picks it.
 * The add view's click asks the hosting screen, through EditView.startActivityForResult, to open a
 * content picker under REQUEST_CODE_PICK_FILE. The answer returns to onActivityResult, which turns
 * the picked uri into a path and starts an UploadRequest with this object as callback. A finished
 * upload becomes an UploadFileInfo, added both to uploadFileInfoList and, as a TextView with its
 * name, to fileList. That list alone decides isEmpty and the required check, and getView must run
 * before the view-using methods, since only it sets rootView, titleView and fileList.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.FileUtils2;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Files (such as a contract) attached to a form: "add" lets the user pick a file, which is uploaded at once and listed
 * by its name; a required one refuses to be left empty.
 */
public class EditFile extends EditView implements UploadRestCallback {
    /**
     * Tags the picker started from the add view, so onActivityResult can ignore answers meant for
     * other requests.
     */
    public static final int REQUEST_CODE_PICK_FILE = 0x3F01;

    public final boolean required;
    public String metaData;
    public View rootView;
    public TextView titleView;
    /**
     * Gets one TextView per listed file, in the same order as uploadFileInfoList.
     */
    public LinearLayout fileList;
    /**
     * Only ever appended to here; getUploadFileInfoList hands out this same instance rather than a
     * copy.
     */
    public final List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();

    public EditFile(String fieldName, boolean titleMode, boolean required) {
        super(fieldName);
        this.required = required;
    }

    /**
     * Needs getView to have run first, since titleView is set only there.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public String getMetaData() {
        return metaData;
    }

    public List<UploadFileInfo> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    @Override
    public String getString() {
        // The field gives no posted string; its value is the uploadFileInfoList.
        return null;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Inflates and wires the views once; later calls return the same rootView, so the click
        // listener is not set twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.post_editor_file, container, false);
            titleView = rootView.findViewById(R.id.tv_title);
            fileList = rootView.findViewById(R.id.layout_files);
            rootView.findViewById(R.id.tv_add_file).setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // The picker opens only when an OnRequest was set, because the base method does
                // nothing without one.
                startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
            });
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores answers for other request codes, cancelled picks and results without a uri.
        if (requestCode != REQUEST_CODE_PICK_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = FileUtils2.getPath(rootView.getContext(), data.getData());
        // When FileUtils2 finds no path for the uri, no upload is tried and only the failure toast
        // shows.
        if (path == null) {
            ToastManager.showToastShort(rootView.getContext(), R.string.upload_failed);
            return;
        }
        // The result arrives later in onUploadComplete or onUploadFailed.
        new UploadRequest(rootView.getContext(), path, this).call();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A response without a body counts as a failure, so only uploads that returned a server
        // uri are listed.
        if (response == null || response.getResponse() == null) {
            onUploadFailed(request, null);
            return;
        }
        // Names the entry after the picked file's path and keeps the server's uri; the one-element
        // list reuses addUploadFiles.
        addUploadFiles(Collections.singletonList(new UploadFileInfo(FileUtils.getFileName(request.filePath), response.getResponse().getUri())));
    }

    /** Lists files uploaded before (or just now). */
    public void addUploadFiles(List<UploadFileInfo> files) {
        // Adds each entry to the data list and a view for it, keeping both in step; duplicates are
        // not filtered and an empty list changes nothing.
        for (UploadFileInfo info : files) {
            uploadFileInfoList.add(info);
            TextView name = new TextView(rootView.getContext());
            name.setText(info.getFileName());
            fileList.addView(name);
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String reason) {
        // The reason is not shown, so every failure, including an empty response, gets the same
        // toast.
        ToastManager.showToastShort(rootView.getContext(), R.string.upload_failed);
    }

    @Override
    public boolean isEmpty() {
        return uploadFileInfoList.isEmpty();
    }

    @Override
    public boolean checkValid() {
        if (required && isEmpty()) {
            // Shows the prompt string followed by the current title text, for example the prompt
            // and then Contract for a title of Contract.
            ToastManager.showToastShort(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.form_please_upload_format) + titleView.getText());
            return false;
        }
        return true;
    }
}
