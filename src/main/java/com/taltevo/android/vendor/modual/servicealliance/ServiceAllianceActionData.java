package com.taltevo.android.vendor.modual.servicealliance;

/** What a service-alliance action shows: its type, parent category, display type and title. */
public class ServiceAllianceActionData {
    public long type;
    public long parentId;
    public String displayType;
    public String title;
}
