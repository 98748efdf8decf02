package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.taltevo.android.utils.Utils;

import java.io.File;

public class FileManagerX5WebViewFragment extends BaseFragment {
    public static final int TYPE_NONE = 0;


    public X5WebView webView;
    public String url;

    public static FileManagerX5WebViewFragment newInstance(String uri) {
        FileManagerX5WebViewFragment fragment = new FileManagerX5WebViewFragment();
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), uri);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filemanager_x5_webview, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        url = getArguments().getString(StringFog.decrypt(""));
        webView = (X5WebView) findViewById(R.id.filemanager_x5wb_webview);
        // Consume long clicks so the web view shows no context menu
        webView.setOnLongClickListener(v -> true);
        webView.setInitialScale(100);
        if (!Utils.isNullString(url)) {
            if (url.startsWith(StringFog.decrypt("")) || url.startsWith(StringFog.decrypt(""))) {
                webView.loadUrl(url);
            } else if (url.startsWith(StringFog.decrypt(""))) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(StringFog.decrypt("") + url);
            }

            File html = new File(url);
            if (html.exists() && html.isFile()) {
                String filePath = html.getName();
                setTitle(filePath);
            }
        }
    }
}
