package com.taltevo.customsp.rest.rentalv2;

/** Who looks at a booking: a property manager's admin sees the booker. */
public enum SceneType {
    PM_ADMIN("pm_admin");

    private final String code;

    SceneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
