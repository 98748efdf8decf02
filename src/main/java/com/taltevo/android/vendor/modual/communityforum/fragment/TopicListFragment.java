/*
 * Shows the forum topics, each with a follow button. onViewCreated builds an inline adapter over
 * the topics list and a ForumHandler, then requests the topic list. Each button's label follows
 * its topic's isFollow flag; a click that passes the AUTH access check runs a
 * TopicFollowToggleTask on that topic. Handler replies update topics in place (a full reload for
 * the list, a flag change for a follow reply) and then redraw the whole list.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.rest.forum.FollowTopicRequest;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.FollowTopicCommand;
import com.taltevo.customsp.rest.forum.ListForumTopicsRestResponse;
import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import app.forum.fragment.listener.TopicFollowToggleTask;

/** The forum's topics; each can be followed or unfollowed. */
public class TopicListFragment extends BaseFragment {

    private ForumHandler mHandler;
    /**
     * Shared by the adapter and the handler; its contents are replaced, but the list object never
     * is.
     */
    public final List<TopicVO> topics = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Static accessor for the private handler, which is null until onViewCreated creates it.
     */
    public static ForumHandler _access$getMHandler(TopicListFragment fragment) {
        return fragment.mHandler;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forum_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.forum_topics);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_forum_topic, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TopicVO topic = topics.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_topic_name)).setText(topic.getName());
                Button follow = holder.itemView.findViewById(R.id.btn_follow);
                // Followed only when isFollow is exactly 1; null or any other value shows the
                // follow label.
                boolean followed = topic.getIsFollow() != null && topic.getIsFollow() == 1;
                follow.setText(followed ? R.string.forum_topic_unfollow : R.string.forum_topic_follow);
                // Set on each bind, so a recycled holder's button acts on the topic now shown at
                // its position.
                follow.setOnClickListener(v -> {
                    // The toggle runs only when verify grants AUTH; otherwise the click does
                    // nothing more here.
                    if (AccessController.verify(getContext(), Access.AUTH)) {
                        new TopicFollowToggleTask(topic, TopicListFragment.this).run();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return topics.size();
            }
        };
        recyclerView.setAdapter(adapter);
        mHandler = new ForumHandler(requireActivity()) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                if (request.getId() == REQUEST_LIST_TOPICS) {
                    // A topic list reply replaces every topic; a null list leaves the list empty.
                    topics.clear();
                    List<TopicVO> list = ((ListForumTopicsRestResponse) response).getResponse();
                    if (list != null) {
                        topics.addAll(list);
                    }
                } else if (request.getId() == REQUEST_FOLLOW_TOPIC) {
                    // The topic id comes from the command that was sent and the new state from the
                    // request's follow flag. Following topic 7 sets isFollow to 1 on every topic
                    // with id 7, and its button then shows the unfollow label.
                    Long id = ((FollowTopicCommand) request.getCommand()).getTopicId();
                    for (TopicVO topic : topics) {
                        if (id.equals(topic.getId())) {
                            topic.setIsFollow(((FollowTopicRequest) request).isFollow() ? 1 : 0);
                        }
                    }
                }
                // Runs after every reply this handler gets, whatever its id, and redraws all rows.
                adapter.notifyDataSetChanged();
            }
        };
        // The list stays empty until this reply arrives.
        mHandler.listForumTopics();
    }
}
