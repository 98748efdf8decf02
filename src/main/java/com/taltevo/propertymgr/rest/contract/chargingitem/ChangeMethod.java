/*
 * Maps each way of changing a rent price to a one-byte status code and a display text; fromStatus
 * turns a stored code back into a constant.
 */
package com.taltevo.propertymgr.rest.contract.chargingitem;

/** How a rent adjustment changes the price. */
public enum ChangeMethod {
    INCREASE_BY_PERCENT((byte) 1, "Increase by percent"),
    INCREASE_BY_AMOUNT((byte) 2, "Increase by amount"),
    DECREASE_BY_PERCENT((byte) 3, "Decrease by percent"),
    DECREASE_BY_AMOUNT((byte) 4, "Decrease by amount");

    private final byte status;
    private final String description;

    ChangeMethod(byte status, String description) {
        this.status = status;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans all four constants; null or an unknown code such as 5 gives null rather than an
     * exception, so callers must check the result.
     */
    public static ChangeMethod fromStatus(Byte status) {
        for (ChangeMethod method : values()) {
            if (status != null && method.status == status) {
                return method;
            }
        }
        return null;
    }
}
