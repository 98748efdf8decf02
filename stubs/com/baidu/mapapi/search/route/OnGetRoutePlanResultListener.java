/*
 * Stand-in: Baidu map SDK's route plan listener (com.baidu.mapapi.search.route, not served). Only the calls the
 * SDK's copy makes.
 */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {

    void onGetBikingRouteResult(BikingRouteResult result);

    void onGetMassTransitRouteResult(MassTransitRouteResult result);
}
