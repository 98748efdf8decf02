/*
 * Receives the LocationMsg that MapHelper builds from one location fix.
 */
package com.taltevo.android.sdk.map;

/**
 * 定位结果回调
 */
public interface LocateResultListener {

    void locateResult(LocationMsg msg);
}
