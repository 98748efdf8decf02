/*
 * Carries the parameters of a request for communities near a point: longitude, latitude, an
 * aggregation flag and a namespace id, each read and written through plain accessors.
 */
package com.taltevo.aggregation.rest;

public class FindNearByMixCommunityCommand {

    /**
     * Boxed types keep each field null until set, so a parameter that was never set can be told
     * apart from a zero.
     */
    private Double longitude;
    private Double latitude;
    private Byte aggregationFlag;
    private Integer namespaceId;

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
