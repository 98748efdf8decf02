/*
 * Stand-in: Baidu map SDK's PoiInfo (com.baidu.mapapi.search.core, not served): one place a search found.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds one place that a search found, and in ParentPoiInfo the place it belongs to, in public
 * fields set through setters; this stub has no getters, unlike the Baidu SDK's PoiInfo, which also
 * has getters.
 */
public class PoiInfo {

    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public String streetId;
    public String uid;
    public String phoneNum;
    public int detail;
    public LatLng location;
    public PoiDetailInfo poiDetailInfo;
    public String postCode;
    public String direction;
    public int distance;
    public String tag;
    public ParentPoiInfo parentPoi;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setDetail(int detail) {
        this.detail = detail;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setPoiDetailInfo(PoiDetailInfo poiDetailInfo) {
        this.poiDetailInfo = poiDetailInfo;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setParentPoi(ParentPoiInfo parentPoi) {
        this.parentPoi = parentPoi;
    }

    /** The place a found place belongs to (a campus, a mall). */
    public static class ParentPoiInfo {
        public String parentPoiAddress;
        public String parentPoiDirection;
        public int parentPoiDistance;
        public String parentPoiName;
        public String parentPoiTag;
        public String parentPoiUid;
        public LatLng parentPoiLocation;

        public void setParentPoiAddress(String parentPoiAddress) {
            this.parentPoiAddress = parentPoiAddress;
        }

        public void setParentPoiDirection(String parentPoiDirection) {
            this.parentPoiDirection = parentPoiDirection;
        }

        public void setParentPoiDistance(int parentPoiDistance) {
            this.parentPoiDistance = parentPoiDistance;
        }

        public void setParentPoiName(String parentPoiName) {
            this.parentPoiName = parentPoiName;
        }

        public void setParentPoiTag(String parentPoiTag) {
            this.parentPoiTag = parentPoiTag;
        }

        public void setParentPoiUid(String parentPoiUid) {
            this.parentPoiUid = parentPoiUid;
        }

        public void setParentPoiLocation(LatLng parentPoiLocation) {
            this.parentPoiLocation = parentPoiLocation;
        }
    }
}
