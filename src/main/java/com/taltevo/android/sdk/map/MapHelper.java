/*
 * Wraps one Baidu LocationClient that the constructor creates and registers this object with.
 * locate() stores the listener, applies the options and starts the client. The fix delivered to
 * onReceiveLocation stops the client and is turned into a LocationMsg for the stored listener.
 * onStop() clears the listener, stops the client and unregisters this object.
 */
package com.taltevo.android.sdk.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的封装：locate() 定位一次，结果交给 LocateResultListener
 */
public class MapHelper implements BDLocationListener {

    private final LocationClient locationClient;
    private String coorType;
    private LocateResultListener listener;

    public MapHelper(Context context) {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(this);
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void locate(LocateResultListener listener) {
        // A later locate() replaces the listener, so only the latest caller hears the next fix.
        this.listener = listener;
        LocationClientOption option = new LocationClientOption();
        // A null or empty coorType leaves the option's default coordinate type.
        if (coorType != null && coorType.length() > 0) {
            option.setCoorType(coorType);
        }
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /** Puts the map at the location and hands it to the listener; without one, locates the user first. */
    public void locateOnMap(LocationMsg location, LocateResultListener listener) {
        if (location == null) {
            locate(listener);
        } else {
            listener.locateResult(location);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The client is stopped before any check, so it halts even when the fix is ignored.
        locationClient.stop();
        // The field is read once into a local so the null check and the call use the same
        // listener.
        LocateResultListener resultListener = listener;
        if (resultListener == null || location == null) {
            return;
        }
        LocationMsg msg = new LocationMsg();
        msg.setLatitude(location.getLatitude());
        msg.setLongitude(location.getLongitude());
        msg.setLocateType(location.getLocType());
        resultListener.locateResult(msg);
    }

    public void onStop() {
        listener = null;
        locationClient.stop();
        locationClient.unRegisterLocationListener(this);
    }
}
