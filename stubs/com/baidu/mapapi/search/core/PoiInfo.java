/*
 * Stand-in: Baidu map SDK's PoiInfo (com.baidu.mapapi.search.core, not served): one place a POI search found.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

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
}
