/*
 * Stand-in: Baidu map SDK's MassTransitRouteLine (com.baidu.mapapi.search.route, not served): a transit plan, its
 * arrival time, price and ways of going (each a list of legs).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.CoachInfo;
import com.baidu.mapapi.search.core.PlaneInfo;
import com.baidu.mapapi.search.core.PriceInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.TrainInfo;

import java.util.List;

/**
 * Keeps a transit plan's values in public fields filled by setters; here TransitStep and
 * TrafficCondition have no getters and TransitStep extends no step class, whereas the SDK's
 * TransitStep extends RouteStep and offers getters such as getVehileType and getTrafficConditions.
 */
public class MassTransitRouteLine extends RouteLine<MassTransitRouteLine.TransitStep> {

    public String arriveTime;
    public double price;
    public List<PriceInfo> priceInfo;
    public List<List<TransitStep>> newSteps;

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceInfo(List<PriceInfo> priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setNewSteps(List<List<TransitStep>> newSteps) {
        this.newSteps = newSteps;
    }

    /** A leg of a transit plan: how it goes and by what. */
    public static class TransitStep {

        public int distance;
        public int duration;
        public String instructions;
        public String pathString;
        public List<TrafficCondition> trafficConditions;
        public LatLng startLocation;
        public LatLng endLocation;
        public StepVehicleInfoType vehileType;
        public BusInfo busInfo;
        public PlaneInfo planeInfo;
        public CoachInfo coachInfo;
        public TrainInfo trainInfo;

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

        public void setTrafficConditions(List<TrafficCondition> trafficConditions) {
            this.trafficConditions = trafficConditions;
        }

        public void setStartLocation(LatLng startLocation) {
            this.startLocation = startLocation;
        }

        public void setEndLocation(LatLng endLocation) {
            this.endLocation = endLocation;
        }

        public void setVehileType(StepVehicleInfoType vehileType) {
            this.vehileType = vehileType;
        }

        public void setBusInfo(BusInfo busInfo) {
            this.busInfo = busInfo;
        }

        public void setPlaneInfo(PlaneInfo planeInfo) {
            this.planeInfo = planeInfo;
        }

        public void setCoachInfo(CoachInfo coachInfo) {
            this.coachInfo = coachInfo;
        }

        public void setTrainInfo(TrainInfo trainInfo) {
            this.trainInfo = trainInfo;
        }

        public enum StepVehicleInfoType {
            ESTEP_TRAIN, ESTEP_PLANE, ESTEP_BUS, ESTEP_DRIVING, ESTEP_WALK, ESTEP_COACH
        }

        /** The traffic on a stretch of a leg: its status and how many points of the path it spans. */
        public static class TrafficCondition {

            public int trafficStatus;
            public int trafficGeoCnt;

            public void setTrafficStatus(int trafficStatus) {
                this.trafficStatus = trafficStatus;
            }

            public void setTrafficGeoCnt(int trafficGeoCnt) {
                this.trafficGeoCnt = trafficGeoCnt;
            }
        }
    }
}
