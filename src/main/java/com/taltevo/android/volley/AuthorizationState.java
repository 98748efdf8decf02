package com.taltevo.android.volley;

/**
 * A user's authorization status as the server reports it (an {@code AuthChangedEvent}'s status code).
 */
public enum AuthorizationState {
    UNAUTHORIZED(0), AUTHORIZED(1);

    public final int code;

    AuthorizationState(int code) {
        this.code = code;
    }

    public static AuthorizationState fromCode(int code) {
        for (AuthorizationState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }
}
