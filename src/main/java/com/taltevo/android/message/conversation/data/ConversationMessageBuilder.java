/*
 * Reads a conversation-cache row into a ConversationMessage. The cursor's columns must follow the
 * order of PROJECTION.
 */
package com.taltevo.android.message.conversation.data;

import android.database.Cursor;

import com.taltevo.android.app.StringFog;

/** Row of the conversation cache (CacheProvider.CacheUri.CONVERSATION_MESSAGE): its columns, read. */
public class ConversationMessageBuilder {

    /** session, sender, creation time, state, body type, JSON. */
    public static final String[] PROJECTION = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    /**
     * Reads positions 0 to 5 in PROJECTION order: the sender and creation time as longs, the state
     * as an int, and the rest as strings.
     */
    public static ConversationMessage build(Cursor cursor) {
        ConversationMessage message = new ConversationMessage();
        message.sessionIdentifier = cursor.getString(0);
        message.sender = cursor.getLong(1);
        message.createTime = cursor.getLong(2);
        message.state = cursor.getInt(3);
        message.bodyType = cursor.getString(4);
        message.json = cursor.getString(5);
        return message;
    }
}
