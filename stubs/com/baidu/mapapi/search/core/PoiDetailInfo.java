/*
 * Stand-in: Baidu map SDK's PoiDetailInfo (com.baidu.mapapi.search.core, not served): the details of a found
 * place (ratings, counts, opening hours, its entrances or parts).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds the details of a found place in public fields that are set through setters; this stub has
 * no getters, unlike the Baidu SDK's PoiDetailInfo, which also gives its details through getters.
 */
public class PoiDetailInfo {

    public int distance;
    public String tag;
    public String detailUrl;
    public String type;
    public double price;
    public double overallRating;
    public double tasteRating;
    public double serviceRating;
    public double environmentRating;
    public double facilityRating;
    public double hygieneRating;
    public double technologyRating;
    public int imageNum;
    public int grouponNum;
    public int commentNum;
    public int discountNum;
    public int favoriteNum;
    public int checkinNum;
    public String shopHours;
    public java.util.List<PoiChildrenInfo> poiChildrenInfoList;
    public LatLng naviLocation;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setOverallRating(double overallRating) {
        this.overallRating = overallRating;
    }

    public void setTasteRating(double tasteRating) {
        this.tasteRating = tasteRating;
    }

    public void setServiceRating(double serviceRating) {
        this.serviceRating = serviceRating;
    }

    public void setEnvironmentRating(double environmentRating) {
        this.environmentRating = environmentRating;
    }

    public void setFacilityRating(double facilityRating) {
        this.facilityRating = facilityRating;
    }

    public void setHygieneRating(double hygieneRating) {
        this.hygieneRating = hygieneRating;
    }

    public void setTechnologyRating(double technologyRating) {
        this.technologyRating = technologyRating;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public void setGrouponNum(int grouponNum) {
        this.grouponNum = grouponNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDiscountNum(int discountNum) {
        this.discountNum = discountNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setCheckinNum(int checkinNum) {
        this.checkinNum = checkinNum;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
    }

    public void setPoiChildrenInfoList(java.util.List<PoiChildrenInfo> poiChildrenInfoList) {
        this.poiChildrenInfoList = poiChildrenInfoList;
    }
}
