package com.taltevo.rest.user;

/** What a user's favourite points at. */
public enum UserFavoriteTargetType {
    ACTIVITY("activity");

    private final String code;

    UserFavoriteTargetType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
