/*
 * Publishes the milliseconds elapsed since construction, once per QR refresh interval. A runnable
 * reposts itself on the main thread until the view model is cleared.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** A timer for the QR key: the time elapsed, given out once per refresh interval (QR_REFRESH_INTERVAL). */
public class LiveDataTimerViewModel extends ViewModel {
    private final MutableLiveData<Long> elapsedTime = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long startTime = SystemClock.elapsedRealtime();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Measured from construction, not from each tick. With an interval of 30000 ms the
            // values run about 30000, 60000, 90000, drifting slightly with posting delays.
            elapsedTime.setValue(SystemClock.elapsedRealtime() - startTime);
            handler.postDelayed(this, QRCodeDetailViewModel.QR_REFRESH_INTERVAL);
        }
    };

    public LiveDataTimerViewModel() {
        handler.postDelayed(tick, QRCodeDetailViewModel.QR_REFRESH_INTERVAL);
    }

    public LiveData<Long> getElapsedTime() {
        return elapsedTime;
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacks(tick);
    }
}
