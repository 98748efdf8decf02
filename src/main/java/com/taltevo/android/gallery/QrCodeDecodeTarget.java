package com.taltevo.android.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.sdk.capture.Decoder;

import f.b.a.t.l.i_2;
import f.b.a.t.l.j_2;
import f.b.a.t.m.d_2;

public class QrCodeDecodeTarget implements j_2<Bitmap> {
    public final ImageViewerActivity activity;
    public final int position;

    public QrCodeDecodeTarget(ImageViewerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable d_2<? super Bitmap> transition) {
        activity.handleScanResult(position, Decoder.handleQRCodeFormPhoto(resource));
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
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
