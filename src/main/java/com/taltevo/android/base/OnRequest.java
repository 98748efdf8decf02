package com.taltevo.android.base;

import android.content.Intent;

/**
 * A screen that starts other screens for a part of it (a form field) and hands the answer back to that part.
 */
public interface OnRequest {

    void onRequest(OnRequestListener listener, Intent intent, int requestCode);

    /** The part waiting for the answer of the screen it asked for. */
    interface OnRequestListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
