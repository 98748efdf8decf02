package com.taltevo.android.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

public class GifLoadTarget implements Target<GifDrawable> {
    public final PhotoViewCompat photoView;

    public GifLoadTarget(ImageViewerActivity activity, PhotoViewCompat photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        photoView.setLoading(true);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        photoView.setLoading(false);
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        photoView.setLoading(false);
        photoView.setImageDrawable(resource);
        resource.start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(@Nullable Request request) {
    }

    @Nullable
    @Override
    public Request getRequest() {
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
