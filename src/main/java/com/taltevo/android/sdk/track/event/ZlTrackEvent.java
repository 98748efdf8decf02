package com.taltevo.android.sdk.track.event;

/** One user-behaviour event for the tracking SDK: what happened, where, and on which object. */
public class ZlTrackEvent {
    public Integer namespaceId;
    public String title;
    public String eventNo;
    public String eventName;
    public String eventEnName;
    public Byte eventType;
    public Byte eventBigType;
    public Byte productFormType;
    public String pageId;
    public Byte pageAccessType;
    public Byte sourcePageFlag;
    public String pageObjId;
    public Long appId;
    public Integer position;
}
