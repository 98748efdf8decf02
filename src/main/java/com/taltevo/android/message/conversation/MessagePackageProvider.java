/*
 * Links one open conversation to the shared message receiver. The constructor registers this
 * object for the messaging app id, and destroy() removes it. Fetched or real-time messages pass
 * through belongs() into conversation.messages. sendText posts a REST request whose reply lands in
 * onRestComplete, which appends the sent message. Every change ends in notifyMessagesChanged,
 * which calls the one listener the screen sets.
 */
package com.taltevo.android.message.conversation;

import android.app.Activity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.message.UserMessageApp;
import com.taltevo.android.rest.message.SendMessageRequest;
import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.message.rest.messaging.SendMessageCommand;
import com.taltevo.message.rest.messaging.SendMessageRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/** Feeds an open conversation: the messages of its session that the receiver fetches, and the texts the user sends. */
public class MessagePackageProvider implements IAppMessageListener, RestCallback {

    /** Told when the conversation's messages or its assisting information changed. */
    public interface OnDataLoadedListener {
        /**
         * Called after messages were appended to conversation.messages.
         */
        void onMessagesChanged();

        void onAssistInfoChanged();
    }

    public final Activity activity;
    public final ConversationConfig config;
    public final Conversation conversation;
    /**
     * Null until the screen sets it; notifications are dropped while it is null.
     */
    private OnDataLoadedListener onDataLoadedListener;

    public MessagePackageProvider(Activity activity, ConversationConfig config, Conversation conversation) {
        this.activity = activity;
        this.config = config;
        this.conversation = conversation;
        // Registration happens at construction, so each provider must later get destroy(), or the
        // receiver keeps delivering to it.
        TaltevoApp.getUserMessageApp().getMessageReceiver().addMessageListener(UserMessageApp.APP_ID_MESSAGING, this);
    }

    public OnDataLoadedListener getOnDataLoadedListener() {
        return onDataLoadedListener;
    }

    public void setOnDataLoadedListener(OnDataLoadedListener onDataLoadedListener) {
        this.onDataLoadedListener = onDataLoadedListener;
    }

    /** Sends a text to the session's peer (a user, or the group). */
    public void sendText(String text) {
        // The peer is a group channel for group sessions and the other user's channel otherwise,
        // so one method serves both kinds of chat.
        MessageChannel target = conversation.peer();
        SendMessageCommand cmd = new SendMessageCommand();
        cmd.setAppId(UserMessageApp.APP_ID_MESSAGING);
        cmd.setChannelType(target.getChannelType());
        cmd.setChannelToken(target.getChannelToken());
        // The sender tag is the user's uid as a decimal string, the form collectUserID parses
        // back.
        cmd.setSenderTag(String.valueOf(UserInfoCache.getUid()));
        cmd.setBodyType("TEXT");
        cmd.setBody(text);
        SendMessageRequest request = new SendMessageRequest(activity, cmd);
        // The reply comes back to onRestComplete below, which adds the sent message to the list.
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onMessage(List<MessageDTO> messages) {
        // Only messages that belong() to this conversation are appended, and the listener is told
        // once per batch, not once per message.
        boolean changed = false;
        for (MessageDTO each : messages) {
            if (belongs(each)) {
                // Locks on the same list the screen locks while copying it into its adapter.
                synchronized (conversation.messages) {
                    conversation.messages.add(each);
                }
                changed = true;
            }
        }
        if (changed) {
            // The listener updates views, so the call is posted to the UI thread.
            activity.runOnUiThread(this::notifyMessagesChanged);
        }
    }

    @Override
    public void onHandleRealTimeMessage(MessageDTO message) {
        // A single real-time message goes through the same filter and notification as a fetched
        // batch.
        onMessage(java.util.Collections.singletonList(message));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response is cast on the assumption that this callback serves only
        // SendMessageRequest.
        MessageDTO sent = ((SendMessageRestResponse) response).getResponse();
        if (sent != null) {
            synchronized (conversation.messages) {
                conversation.messages.add(sent);
            }
            // Unlike onMessage, this notifies on the thread the callback runs on.
            notifyMessagesChanged();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    public void destroy() {
        // Must use the same app id as the constructor so that it removes the registration.
        TaltevoApp.getUserMessageApp().getMessageReceiver().removeMessageListener(UserMessageApp.APP_ID_MESSAGING, this);
    }

    private void notifyMessagesChanged() {
        if (onDataLoadedListener != null) {
            onDataLoadedListener.onMessagesChanged();
        }
    }

    /** A group's message belongs to its group chat; a user's, to the chat with that user. */
    private boolean belongs(MessageDTO message) {
        // Worked examples. Group chat with token "42": a message with a GROUP channel whose token
        // is "42" belongs. Chat with user "7": a message belongs if one of its channels has the
        // peer's type and its sender tag is "7". So the user's own messages in a user chat fail
        // this test here; they appear through onRestComplete instead.
        MessageChannel target = conversation.peer();
        // No peer, or a message with no channels, never matches.
        if (target == null || message.getChannels() == null) {
            return false;
        }
        boolean group = ChannelType.fromCode(target.getChannelType()) == ChannelType.GROUP;
        for (MessageChannel channel : message.getChannels()) {
            // The channel types must be equal first; then a group compares channel tokens, while a
            // user chat compares the peer's token with the sender.
            if (target.getChannelType().equals(channel.getChannelType())
                    && (group ? target.getChannelToken().equals(channel.getChannelToken())
                    : target.getChannelToken().equals(message.getSenderTag()))) {
                return true;
            }
        }
        return false;
    }
}
