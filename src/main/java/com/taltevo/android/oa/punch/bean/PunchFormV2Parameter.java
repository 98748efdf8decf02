package com.taltevo.android.oa.punch.bean;

/** The business data an attendance approval form is opened with: the punch record it is for. */
public class PunchFormV2Parameter {
    private Long sourceId;

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }
}
