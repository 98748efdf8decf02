package com.taltevo.android.gallery;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;

import f.b.a.p.u.g.c;
import f.b.a.t.l.i_2;
import f.b.a.t.l.j_2;
import f.b.a.t.m.d_2;

public class GifLoadTarget implements j_2<c> {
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
    public void onResourceReady(@NonNull c resource, @Nullable d_2<? super c> transition) {
        photoView.setLoading(false);
        photoView.setImageDrawable(resource);
        resource.start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void getSize(@NonNull i_2 cb) {
    }

    @Override
    public void removeCallback(@NonNull i_2 cb) {
    }

    @Override
    public void setRequest(@Nullable f.b.a.t.d_2 request) {
    }

    @Nullable
    @Override
    public f.b.a.t.d_2 getRequest() {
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
