package com.taltevo.propertymgr.rest.contract.chargingitem;

/** When a rent adjustment applies: over given periods, or every so many months or years. */
public enum AdjustType {
    TIME_PERIODS_ADJUST((byte) 1, "By time periods"),
    INTERVAL_PERIOD_ADJUST((byte) 2, "At intervals");

    private final byte status;
    private final String description;

    AdjustType(byte status, String description) {
        this.status = status;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static AdjustType fromStatus(Byte status) {
        for (AdjustType type : values()) {
            if (status != null && type.status == status) {
                return type;
            }
        }
        return null;
    }
}
