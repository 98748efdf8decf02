/*
 * Shows one conversation screen. onCreate turns the launch extras into a session through
 * session(), builds a Console around it, and becomes the listener of the console's message
 * provider. It then asks the receiver to sync, so fetched messages flow back into
 * onMessagesChanged, which redraws the list of message bodies. The send button hands trimmed text
 * to the provider. Menu clicks and activity results go to the console first. onDestroy tears the
 * console down.
 */
package com.taltevo.android.message.conversation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.MessagePackageProvider;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageDTO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** A conversation with a user or in a group chat: its messages, and a text to send; the Console runs it. */
public class ConversationActivity extends BaseFragmentActivity implements MessagePackageProvider.OnDataLoadedListener {
    /** conversationType of {@link #actionConversation}: a group chat; the others are chats with a user. */
    public static final int TYPE_GROUP = 2;

    /**
     * Created in onCreate; createMenu checks it for null, but onMenuClick, onActivityResult and
     * onDestroy use it unchecked.
     */
    public Console console;
    public ArrayAdapter<String> adapter;
    public EditText input;

    public static void conversation(Context context, Bundle extras) {
        Router.startActivity(context, ConversationActivity.class, extras);
    }

    /**
     * Each nullable id is stored only when present, so session() can tell a missing id by
     * containsKey. A missing srcChannelId or dstChannelId reads back as 0 from getLong.
     */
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
        // These two extras take precedence in session() over the channel extras of actionActivity.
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
        setContentView(R.layout.activity_conversation);
        // Only the session is set, so the title is null and getTitle falls back to the peer's name
        // or token.
        ConversationConfig config = new ConversationConfig();
        config.messageSession = session(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        console = new Console(this, config);
        // The listener is set before the sync below, so messages fetched for it reach the adapter.
        console.getMessagePackageProvider().setOnDataLoadedListener(this);
        setTitle(console.getConversation().getTitle());
        // Rebuilds the menu now that console exists, since createMenu does nothing while it is
        // null.
        invalidateOptionsMenu();

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(adapter);
        input = findViewById(R.id.et_message);
        // A conversation that takes no input gets both the field and the button disabled.
        input.setEnabled(console.inputSupport());
        findViewById(R.id.btn_send).setEnabled(console.inputSupport());
        // the conversation opens with what waits on the server
        TaltevoApp.getUserMessageApp().syncMessages();
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // Blank or whitespace-only text is not sent. The field is cleared at once, and the
            // message shows only when the server's reply reaches onRestComplete.
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                console.getMessagePackageProvider().sendText(text);
                input.setText(null);
            }
        });
    }

    /** The session the extras name: a group chat, or the chat with a user (in the context of a message category). */
    private static MessageSession session(Bundle extras) {
        MessageSessionManager sessions = TaltevoApp.getUserMessageApp().getMessageSessionManager();
        long uid = UserInfoCache.getUid();
        // A category such as 12 becomes the string "12"; without one the session has no category.
        String categoryId = extras.containsKey("categoryId") ? String.valueOf(extras.getLong("categoryId")) : null;
        if (extras.containsKey("conversationType")) {
            long id = extras.getLong("id");
            // This path ignores any categoryId and always opens the session without a category.
            return extras.getInt("conversationType") == TYPE_GROUP ? sessions.getGroupSession(id, null)
                    : sessions.getUserToUserSession(id, null);
        }
        String dstChannel = extras.getString("dstChannel");
        // A missing dstChannel, or a group source, opens the group named by srcChannelId; if that
        // id is absent too, getLong gives group 0.
        if (dstChannel == null || ChannelType.fromCode(extras.getString("srcChannel")) == ChannelType.GROUP) {
            return sessions.getGroupSession(extras.getLong("srcChannelId"), categoryId);
        }
        // The peer is whichever end is not the user. For example, with uid 5, source 5 and
        // destination 9 give 9, while source 9 gives 9 whatever the destination.
        long peer = extras.getLong("srcChannelId") == uid ? extras.getLong("dstChannelId") : extras.getLong("srcChannelId");
        return sessions.getUserToUserSession(peer, categoryId);
    }

    @Override
    public void createMenu(ZlNavigationBar navigationBar) {
        if (console != null) {
            console.createMenu(navigationBar);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // The console handles the click first; the base class gets it only if the console
        // declines.
        return console.onMenuSelected(id) || super.onMenuClick(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // As with menu clicks, the console gets the result first.
        if (!console.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onMessagesChanged() {
        // Rebuilds the whole list from conversation.messages on each change, under the lock the
        // provider takes while appending. Only message bodies are shown.
        adapter.clear();
        synchronized (console.getConversation().messages) {
            for (MessageDTO each : console.getConversation().messages) {
                adapter.add(each.getBody());
            }
        }
    }

    @Override
    public void onAssistInfoChanged() {
        // Assisting-information changes redraw the list the same way as message changes.
        onMessagesChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateConversationTitleEvent(UpdateConversationTitleEvent event) {
        // The subscription runs on the main thread, so the title can be set directly.
        setTitle(event.title);
    }

    @Override
    protected void onDestroy() {
        console.destroy();
        super.onDestroy();
    }
}
