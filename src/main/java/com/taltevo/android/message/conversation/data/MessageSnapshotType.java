package com.taltevo.android.message.conversation.data;

/** The kind of a row of the session list. */
public enum MessageSnapshotType {
    MESSAGE_SESSION,
    HOT_LINE_SERVER_GROUP_SESSION
}
