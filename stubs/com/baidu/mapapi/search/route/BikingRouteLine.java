/*
 * Stand-in: Baidu map SDK's BikingRouteLine (com.baidu.mapapi.search.route, not served): a cycling route.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

/**
 * Declares a cycling route's leg type with public fields and setters; here BikingStep extends no
 * step class and has no getters, unlike the SDK's, which extends RouteStep.
 */
public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {


    /** A leg of a cycling route. */
    public static class BikingStep {

        public int distance;
        public int duration;
        public String instructions;
        public String pathString;
        public int direction;
        public String name;
        public String turnType;
        public RouteNode entrance;
        public RouteNode exit;
        public String entranceInstructions;
        public String exitInstructions;

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public void setPathString(String pathString) {
            this.pathString = pathString;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTurnType(String turnType) {
            this.turnType = turnType;
        }

        public void setEntrance(RouteNode entrance) {
            this.entrance = entrance;
        }

        public void setExit(RouteNode exit) {
            this.exit = exit;
        }

        public void setEntranceInstructions(String entranceInstructions) {
            this.entranceInstructions = entranceInstructions;
        }

        public void setExitInstructions(String exitInstructions) {
            this.exitInstructions = exitInstructions;
        }
    }
}
