/*
 * Maps a conversation's session type to one of three access kinds, each of which fixes whether a
 * detail page and typing are allowed, and records the numeric id of the channel the session is
 * with. check() is the only place these objects are filled in. When the session or its type is
 * missing, or the type is unhandled, it returns a fresh control with access null and id 0.
 */
package com.taltevo.android.message.conversation;

import android.content.Context;

import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.message.rest.messaging.MessageChannel;

/** What the user may do in a conversation: its kind of access (detail page, input) and the entity it is with. */
public class ConversationAccessControl {
    /**
     * Null when check() found no session, no session type, or a type outside the three handled
     * ones.
     */
    public Access access;
    /**
     * The peer channel's token read as a long, so a group chat gives the group id and a user chat
     * gives the peer's uid; 0 when there is no peer.
     */
    public long targetEntityId;
    /**
     * True only for U2U_CONTEXT_SESSION, the read-only category feed.
     */
    public boolean hasCategoryId;

    public enum Access {
        U2U_MESSAGE((byte) 1, true, true),
        U2G_MESSAGE((byte) 2, true, true),
        SYSTEM_MESSAGE((byte) 3, true, false);

        private final byte code;
        private final boolean detailAccess;
        private final boolean inputAccess;

        Access(byte code, boolean detailAccess, boolean inputAccess) {
            this.code = code;
            this.detailAccess = detailAccess;
            this.inputAccess = inputAccess;
        }

        public byte getCode() {
            return code;
        }

        public boolean isDetailAccess() {
            return detailAccess;
        }

        public boolean isInputAccess() {
            return inputAccess;
        }

        /**
         * Linear search over the three constants; a code that matches none, such as 4, gives null
         * rather than a default.
         */
        public static Access fromCode(byte code) {
            for (Access each : values()) {
                if (each.code == code) {
                    return each;
                }
            }
            return null;
        }
    }

    /** A chat with a user: with that user; in a message category: a system feed, read only; with a group: the group. */
    public static ConversationAccessControl check(Context context, ConversationConfig config) {
        ConversationAccessControl control = new ConversationAccessControl();
        MessageSession session = config == null ? null : config.messageSession;
        // Without a session type there is nothing to switch on, so the bare control goes back.
        if (session == null || session.getSessionType() == null) {
            return control;
        }
        switch (session.getSessionType()) {
            case U2U_SESSION:
                control.access = Access.U2U_MESSAGE;
                break;
            case U2U_CONTEXT_SESSION:
                control.access = Access.SYSTEM_MESSAGE;
                control.hasCategoryId = true;
                break;
            case GROUP_SESSION:
            case U2G_SESSION:
                control.access = Access.U2G_MESSAGE;
                break;
            default:
                // Unhandled session types also leave access null and targetEntityId 0.
                return control;
        }
        MessageChannel peer = Conversation.peer(session);
        // Long.parseLong requires the channel token to be a decimal number; any other token throws
        // NumberFormatException out of check().
        control.targetEntityId = peer == null ? 0 : Long.parseLong(peer.getChannelToken());
        return control;
    }
}
