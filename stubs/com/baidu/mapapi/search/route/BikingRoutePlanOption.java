/*
 * Stand-in: Baidu map SDK's options of a cycling route search (com.baidu.mapapi.search.route, not served): the
 * ends and the riding type (1: electric bike).
 */
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {

    public PlanNode mFrom;
    public PlanNode mTo;
    public int mRidingType;
}
