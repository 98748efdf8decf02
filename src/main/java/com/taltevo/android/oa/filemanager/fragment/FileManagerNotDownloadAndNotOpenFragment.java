/*
 * Inflates the same layout as the viewable pages but puts no child viewer in it; the only content
 * is the hint, set to the cannot-open message. FileManagerCanDownloadAndNotOpenFragment inherits
 * this page unchanged.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;

/** The file viewer's page for a file that the app cannot show: it says so. */
public class FileManagerNotDownloadAndNotOpenFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filemanager_open, container, false);
        TextView hint = view.findViewById(R.id.tv_filemanager_open_hint);
        hint.setText(R.string.filemanager_cannot_open);
        // The hint is made visible here, so the message appears whatever visibility the layout
        // gives it.
        hint.setVisibility(View.VISIBLE);
        return view;
    }
}
