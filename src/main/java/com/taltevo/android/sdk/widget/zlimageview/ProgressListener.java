package com.taltevo.android.sdk.widget.zlimageview;

/** Told how far a picture's download has come, in percent. */
public interface ProgressListener {
    void onProgress(int progress);
}
