package com.taltevo.rest.ui.user;

/** Which activities a list shows: those near by, or those of the whole city. */
public enum ActivityLocationScope {
    NEARBY(0), CITY(1);

    private final int code;

    ActivityLocationScope(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
