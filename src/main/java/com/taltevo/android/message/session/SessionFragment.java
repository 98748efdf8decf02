/*
 * Lists the message sessions as rows, newest first, and keeps them current while the view exists.
 * onViewCreated registers the fragment as a listener for the messaging app, and onDestroyView
 * removes it. Each incoming message batch triggers load on the UI thread, which rebuilds the
 * shared snapshots list and notifies the adapter. The adapter and the click handler only read that
 * list. A tap resolves the row's session and opens its conversation.
 */
package com.taltevo.android.message.session;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.message.SessionAvatarView;
import com.taltevo.android.message.UserMessageApp;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.MessageSnapshotMaker;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The message sessions (the bell's page): a row for each session of the message cache that holds a message, with its
 * avatar, title, last text and unread count, newest first; a tap opens its conversation. Fetched messages refresh it.
 */
public class SessionFragment extends BaseFragment implements IAppMessageListener {

    /**
     * Written only by load and read by the adapter and the click listener. Rows and this list stay
     * aligned by position because load clears, refills and sorts it before calling
     * notifyDataSetChanged.
     */
    public final List<MessageSnapshot> snapshots = new ArrayList<>();
    /**
     * Created in onCreateView; load casts and uses its adapter, so load must not run before
     * onCreateView.
     */
    public ListView listView;

    public static void actionActivity(Context context, Bundle extras) {
        FragmentLaunch.launch(context, SessionFragment.class.getName(), extras);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        listView = new ListView(getContext());
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return snapshots.size();
            }

            @Override
            public MessageSnapshot getItem(int position) {
                return snapshots.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Positions serve as ids, so an id does not follow the same session across
                // reloads.
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // A new row gets one SessionAvatarView, kept as the row's tag; a recycled row
                // reuses that avatar and only has its data rebound below.
                if (row == null) {
                    row = inflater.inflate(R.layout.item_session, parent, false);
                    ViewGroup avatarLayout = row.findViewById(R.id.layout_avatar);
                    SessionAvatarView avatar = new SessionAvatarView(getContext(), avatarLayout);
                    avatarLayout.addView(avatar.getView());
                    row.setTag(avatar);
                }
                MessageSnapshot snapshot = getItem(position);
                ((SessionAvatarView) row.getTag()).setAvatarUrl(snapshot);
                ((TextView) row.findViewById(R.id.tv_title)).setText(snapshot.title);
                ((TextView) row.findViewById(R.id.tv_content)).setText(snapshot.content);
                // The count is always set, but it shows only when positive: 0 hides the badge, and
                // 3 shows "3".
                TextView unread = row.findViewById(R.id.tv_unread);
                unread.setText(String.valueOf(snapshot.unreadCount));
                unread.setVisibility(snapshot.unreadCount > 0 ? View.VISIBLE : View.GONE);
                return row;
            }
        });
        // Reads the snapshot at the tapped position, so it relies on the list not changing between
        // notify and tap.
        listView.setOnItemClickListener((parent, view, position, id) -> open(snapshots.get(position)));
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.launchpad_menu_message);
        // Registration under the messaging app id is paired with the removal in onDestroyView, so
        // callbacks stop once the view is gone.
        TaltevoApp.getUserMessageApp().getMessageReceiver().addMessageListener(UserMessageApp.APP_ID_MESSAGING, this);
        // Fills the list once at start; later fills come from onMessage.
        load();
    }

    @Override
    public void onDestroyView() {
        TaltevoApp.getUserMessageApp().getMessageReceiver().removeMessageListener(UserMessageApp.APP_ID_MESSAGING, this);
        super.onDestroyView();
    }

    /** Makes the rows again from the sessions of the message cache. */
    public void load() {
        // Every call starts from an empty list, so repeated loads never duplicate rows.
        MessageSessionManager sessions = TaltevoApp.getUserMessageApp().getMessageSessionManager();
        snapshots.clear();
        for (MessageSession session : sessions.getSessions()) {
            MessageSnapshotMaker maker = new MessageSnapshotMaker(getContext(), session);
            MessageSnapshot snapshot = maker.getMessageSnapshot();
            // Fetched through the manager by the session identifier; it is used only when the
            // maker built no snapshot.
            MessageDTO last = sessions.getLastMessage(session.getSessionIdentifier());
            if (snapshot == null && last != null) {
                // the conversation cache's table is hidden (it keeps none): the last message the receiver fetched
                snapshot = maker.getMessageSnapshotFromMessageDto(last);
                // Wraps the fetched DTO's body type and JSON in a ConversationMessage so
                // buildSnapshotText can render the row text from it.
                ConversationMessage message = new ConversationMessage();
                message.bodyType = last.getBodyType();
                message.json = last.toJson();
                snapshot.content = maker.buildSnapshotText(false, last.getSenderTag(), message);
            }
            // A session with neither a snapshot nor a last message is left out.
            if (snapshot != null) {
                snapshots.add(snapshot);
            }
        }
        // Sorts by time, newest first: times 100, 300 and 200 end up as 300, 200, 100.
        // Long.compare avoids the overflow that subtracting longs could cause.
        snapshots.sort((a, b) -> Long.compare(b.time, a.time));
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /** Opens the session's conversation as its route does: with its peer (a group or a user) and category. */
    private void open(MessageSnapshot snapshot) {
        // Looks up the session by the snapshot's key, then takes its peer channel. The channel
        // token must be numeric, since Long.valueOf throws NumberFormatException otherwise.
        MessageSession session = TaltevoApp.getUserMessageApp().getMessageSession(snapshot.key);
        MessageChannel peer = Conversation.peer(session);
        ConversationActivity.actionActivity(getContext(), peer.getChannelType(), Long.valueOf(peer.getChannelToken()),
                ChannelType.USER.getCode(), UserInfoCache.getUid(), null, snapshot.categoryId, snapshot.messageType);
    }

    @Override
    public void onMessage(List<MessageDTO> messages) {
        // A null activity means the fragment is detached, so the update is dropped. The work is
        // posted to the UI thread because load changes the list and the adapter.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Between the post and its run, the view may have been destroyed; without it
                // listView has no live rows to refresh.
                if (getView() != null) {
                    load();
                }
            });
        }
    }

    @Override
    public void onHandleRealTimeMessage(MessageDTO message) {
        // onMessage ignores its list, so passing null just reloads everything for a single
        // real-time message.
        onMessage(null);
    }
}
