/*
 * Every activeActivity overload reduces its input to a list of URL strings and a start index,
 * which start puts in the intent. onCreate reads them back and loads only the picture at that
 * index into a full-screen NetworkImageView.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows a picture of a list full screen: the one at the given index. */
public class AlbumPreviewActivity extends BaseFragmentActivity {
    private static final String KEY_URLS = "urls";
    private static final String KEY_INDEX = "index";

    public static void activeActivity(Context context, String url) {
        start(context, Collections.singletonList(url), 0);
    }

    public static void activeActivity(Context context, Image image) {
        start(context, Collections.singletonList(image.urlPath), 0);
    }

    public static void activeActivity(Context context, List<Image> images, int index) {
        // Only each image's urlPath is carried; for example, three images with index 1 show the
        // second image's URL.
        List<String> urls = new ArrayList<>();
        for (Image image : images) {
            urls.add(image.urlPath);
        }
        start(context, urls, index);
    }

    /** As above; the flag (show the pictures' position) changes nothing here. */
    public static void activeActivity(Context context, List<Image> images, int index, boolean showIndex) {
        activeActivity(context, images, index);
    }

    private static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, AlbumPreviewActivity.class);
        // The copy is needed because putStringArrayListExtra takes an ArrayList, and the caller's
        // list may be another List type, such as the singleton list.
        intent.putStringArrayListExtra(KEY_URLS, new ArrayList<>(urls));
        intent.putExtra(KEY_INDEX, index);
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, because Android
        // refuses the start otherwise.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkImageView imageView = new NetworkImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        int index = getIntent().getIntExtra(KEY_INDEX, 0);
        // A missing list, or an index outside 0..size-1, leaves the image view empty instead of
        // throwing.
        if (urls != null && index >= 0 && index < urls.size()) {
            RequestManager.applyPortrait(imageView, urls.get(index));
        }
    }
}
