/*
 * Stand-in: Baidu map SDK's RouteLine (com.baidu.mapapi.search.core, not served): a planned route, its ends,
 * length (metres), time (seconds) and steps.
 */
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T> {

    public RouteNode starting;
    public RouteNode terminal;
    public int distance;
    public int duration;
    public List<T> steps;

    public void setStarting(RouteNode starting) {
        this.starting = starting;
    }

    public void setTerminal(RouteNode terminal) {
        this.terminal = terminal;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSteps(List<T> steps) {
        this.steps = steps;
    }
}
