package com.taltevo.android.vendor.module.bridetia.main.qrcode.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** LiveData helpers of the door-access screens. */
public final class QRCodeUtilKt {
    private QRCodeUtilKt() {
    }

    /** Hands the next value of the live data to the observer, then stops observing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void observeOnce(final LiveData liveData, LifecycleOwner owner, final Observer observer) {
        liveData.observe(owner, new Observer() {
            @Override
            public void onChanged(Object value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
