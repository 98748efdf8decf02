/*
 * Backs a list view with the names of uploaded files. The adapter keeps its own list,
 * updateUploadFiles replaces that list and redraws the view, and getView shows each file's name in
 * a plain TextView.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

/** The names of the files uploaded for a form, one row each. */
public class FileListAdapter extends BaseAdapter {
    public final Context context;
    public final List<UploadFileInfo> files = new ArrayList<>();

    public FileListAdapter(Context context, List<UploadFileInfo> files, boolean editable) {
        this.context = context;
        // The files are copied in, so later changes to the caller's list show only after
        // updateUploadFiles is called.
        this.files.addAll(files);
    }

    public void updateUploadFiles(List<UploadFileInfo> uploadFiles) {
        // Clearing first makes this a replacement: passing 2 files after 3 leaves 2 rows.
        files.clear();
        files.addAll(uploadFiles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public UploadFileInfo getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(getItem(position).getFileName());
        return row;
    }
}
