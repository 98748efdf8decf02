package com.taltevo.android.message.conversation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class ConversationActivity extends BaseFragmentActivity {

    public static void conversation(Context context, Bundle extras) {
        Router.startActivity(context, ConversationActivity.class, extras);
    }

    public static void actionActivity(Context context, String srcChannel, Long srcChannelId, String dstChannel, Long dstChannelId, Long senderUid, Long categoryId, String messageType) {
        Bundle extras = new Bundle();
        extras.putString("srcChannel", srcChannel);
        if (srcChannelId != null) {
            extras.putLong("srcChannelId", srcChannelId);
        }
        extras.putString("dstChannel", dstChannel);
        if (dstChannelId != null) {
            extras.putLong("dstChannelId", dstChannelId);
        }
        if (senderUid != null) {
            extras.putLong("senderUid", senderUid);
        }
        if (categoryId != null) {
            extras.putLong("categoryId", categoryId);
        }
        extras.putString("messageType", messageType);
        Router.startActivity(context, ConversationActivity.class, extras);
    }

    /** Opens the conversation with a user or group: the kind of conversation, the peer's id and intent flags. */
    public static void actionConversation(Context context, int conversationType, long id, int flags) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("conversationType", conversationType);
        intent.putExtra("id", id);
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static void actionConversation(Context context, int conversationType, long id) {
        actionConversation(context, conversationType, id, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_conversation_activity_title);
        setContentView(new FrameLayout(this));
    }
}
