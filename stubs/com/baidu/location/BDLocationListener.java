/*
 * Stand-in: Baidu location SDK's BDLocationListener (com.baidu.location, not served): told each located position.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
