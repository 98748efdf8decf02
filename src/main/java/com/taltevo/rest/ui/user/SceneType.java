/*
 * Scene kinds, each tied to a lowercase string code; fromCode maps a code back to its constant.
 */
package com.taltevo.rest.ui.user;

public enum SceneType {
    PARK_TOURIST("park_tourist"),
    PM_ADMIN("pm_admin"),
    ENTERPRISE("enterprise"),
    ENTERPRISE_NOAUTH("enterprise_noauth");

    private String code;

    SceneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns null for a null code and for any code no constant has. Matching is exact and
     * case-sensitive, so "PM_ADMIN" gives null while "pm_admin" gives PM_ADMIN.
     */
    public static SceneType fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (SceneType t : SceneType.values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
