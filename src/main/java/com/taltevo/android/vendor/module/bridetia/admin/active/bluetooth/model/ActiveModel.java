package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

/** What the QR activation form chose: owner, enterprise or project, company, building, floor, site, access level. */
public class ActiveModel {
    public long ownerId;
    public byte ownerType;
    public String enterpriseName;
    public String companyName;
    public String buildingName;
    public String floorNum;
    public String companySite;
    public byte alidType;
}
