/*
 * Stand-in: Baidu location SDK's BDNotifyListener (com.baidu.location, not served): a fence around a point
 * (its coordinates as given and as converted, its radius in metres) whose owner is told when the device is
 * inside it; the SDK's notifier (com.baidu.location.d.a) counts the notices in Notified. Only the members the
 * SDK's copy uses.
 */
package com.baidu.location;

public class BDNotifyListener {

    public double mLatitude;
    public double mLongitude;
    public double mLatitudeC;
    public double mLongitudeC;
    public float mRadius;
    public String mCoorType;
    public int Notified;
    public boolean isAdded;
    public Object mNotifyCache;

    /** The device is inside the fence, at the given distance (metres) from its centre. */
    public void onNotify(BDLocation location, float distance) {
    }
}
