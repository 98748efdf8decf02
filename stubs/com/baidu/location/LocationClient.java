/*
 * Stand-in: Baidu location SDK's LocationClient (com.baidu.location, not served). There is no location
 * hardware or Baidu service here: start() answers each registered listener once, on the main thread, with the
 * position set in {@link #position} (a setting: tests and the start command set it), or, while none is set,
 * with a failed result (type 62, as the SDK reports when it cannot locate). Only the members the app calls.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    /** The device's position as the SDK would locate it; null: locating fails. */
    public static volatile BDLocation position;

    /** Sets {@link #position} to a GPS fix at the given coordinates (null coordinates: locating fails). */
    public static void setPosition(Double latitude, Double longitude) {
        if (latitude == null || longitude == null) {
            position = null;
            return;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setLocType(BDLocation.TypeGpsLocation);
        position = location;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> notifyListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        f_2.serviceContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** A listener of the SDK's fence notifier (com.baidu.location.d.a), told of each position asked for it. */
    public void registerNotifyLocationListener(BDLocationListener listener) {
        if (listener != null && !notifyListeners.contains(listener)) {
            notifyListeners.add(listener);
        }
    }

    /** Locates once for the fence notifier: its listeners get the position, on the main thread. */
    public void requestNotifyLocation() {
        handler.post(() -> {
            BDLocation location = located();
            for (BDLocationListener listener : new ArrayList<>(notifyListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void start() {
        started = true;
        handler.post(this::deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation located() {
        BDLocation source = position;
        BDLocation location = new BDLocation();
        if (source != null) {
            location.setLatitude(source.getLatitude());
            location.setLongitude(source.getLongitude());
            location.setLocType(source.getLocType());
            location.setPoiList(source.getPoiList());
            location.setRadius(source.getRadius());
        }
        location.setCoorType(option.getCoorType());
        return location;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = located();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
