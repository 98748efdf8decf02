/*
 * Reads the file's name and content URL from the arguments and picks a child viewer by the name's
 * extension. It places that child in the page's container, so this page only routes and the chosen
 * child does the showing. FileManagerNotDownloadAndCanOpenFragment inherits the same routing
 * unchanged.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.FileUtils;

import java.util.Arrays;
import java.util.Locale;

/** The file viewer's page for a file that can be downloaded and shown in the app: a video plays, anything else opens in the web view. */
public class FileManagerCanDownloadAndCanOpenFragment extends BaseFragment {
    /**
     * The child placed in the container, set anew each time the view is created.
     */
    public Fragment viewer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_open, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty Bundle, so both reads give null instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String name = args.getString(StringFog.decrypt(""));
        String contentUrl = args.getString(StringFog.decrypt(""));
        viewer = isVideo(name) ? FileManagerVideoFragment.newInstance(contentUrl) : FileManagerX5WebViewFragment.newInstance(contentUrl);
        // replace swaps out any child already in the container, so a recreated view does not stack
        // viewers. commitAllowingStateLoss commits even after the state is saved, at the cost that
        // the transaction may be lost when the state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_filemanager_open_container, viewer).commitAllowingStateLoss();
    }

    /**
     * The extension is lower-cased with Locale.ROOT before the lookup, so an extension MP4 counts
     * as video, while mkv goes to the web view.
     */
    static boolean isVideo(String name) {
        return Arrays.asList("mp4", "3gp", "mov").contains(FileUtils.getExtension(name).toLowerCase(Locale.ROOT));
    }
}
