/*
 * Stand-in: Baidu map SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode, not served): the address of a
 * point, its parts, the places and regions around it.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Values sit in public fields with no getters here, while the SDK's class hands them out through
 * getters such as getAddress(), getLocation(), getPoiList() and getAddressDetail().
 */
public class ReverseGeoCodeResult extends SearchResult {

    public int cityCode;
    public String address;
    public String businessCircle;
    public AddressComponent addressDetail;
    public LatLng location;
    public int adcode;
    public List<PoiInfo> poiList;
    public String sematicDescription;
    public List<PoiRegionsInfo> poiRegionsInfoList;

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessCircle(String businessCircle) {
        this.businessCircle = businessCircle;
    }

    public void setAddressDetail(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setAdcode(int adcode) {
        this.adcode = adcode;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public void setPoiRegionsInfoList(List<PoiRegionsInfo> poiRegionsInfoList) {
        this.poiRegionsInfoList = poiRegionsInfoList;
    }

    public static class AddressComponent {

        public String city;
        public String district;
        public String province;
        public int adcode;
        public String street;
        public String streetNumber;
        public String countryName;
        public int countryCode;
        public String town;
        public String direction;
        public String distance;

        public void setTown(String town) {
            this.town = town;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }

    public static class PoiRegionsInfo {

        public String directionDesc;
        public String regionName;
        public String regionTag;

        public void setDirectionDesc(String directionDesc) {
            this.directionDesc = directionDesc;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setRegionTag(String regionTag) {
            this.regionTag = regionTag;
        }
    }
}
