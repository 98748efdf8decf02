package com.taltevo.android.message.conversation;

import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** What a conversation screen opens with: its message session and whether going back leads to the main screen. */
public class ConversationConfig {
    public Boolean back2main;
    public MessageSession messageSession;
    /** The title the conversation is opened with (null: from its peer's name). */
    public String title;

    public static String toJson(ConversationConfig config) {
        return GsonHelper.toJson(config);
    }
}
