package com.taltevo.android.oa.filemanager.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;

public class FileManagerVideoFragment extends BaseFragment {
    public View rootView;
    public VideoView videoView;
    public String videoPath;

    public int playbackPosition;
    public boolean autoPlay = true;

    public static FileManagerVideoFragment newInstance(String uri) {
        FileManagerVideoFragment fragment = new FileManagerVideoFragment();
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filemanager_video, container, false);

        videoPath = getArguments().getString(StringFog.decrypt(""));
        Uri uri = Uri.parse(videoPath);
        videoView = rootView.findViewById(R.id.vv_filemanager_video);
        videoView.setZOrderOnTop(true);
        videoView.setVideoURI(uri);
        // Resume from the saved position once the video is ready
        videoView.setOnPreparedListener(mediaPlayer -> {
            if (autoPlay) {
                videoView.seekTo(playbackPosition);
                videoView.start();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoView.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            videoView.pause();
            playbackPosition = videoView.getCurrentPosition();
        }
    }
}
