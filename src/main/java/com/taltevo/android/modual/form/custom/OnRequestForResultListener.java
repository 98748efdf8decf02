package com.taltevo.android.modual.form.custom;

import android.content.Intent;

/** Given the result of a screen started for it; returns true when it took the result. */
public interface OnRequestForResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
