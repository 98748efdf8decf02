package com.taltevo.android.sdk.message.core.client;

/** The kind of a message session, read from its participants (see MessageSession.getSessionType()). */
public enum MessageSessionType {
    U2U_SESSION,
    U2U_CONTEXT_SESSION,
    U2G_SESSION,
    GROUP_SESSION,
    G2G_SESSION
}
