package com.taltevo.android.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotType;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.rest.group.GroupChatMember;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SessionAvatarView {
    public Context context;
    public View rootView;
    public View threeAvatarLayout;
    public View twoAvatarLayout;
    public View singleAvatarLayout;
    public CircleImageView singleAvatarView;
    public int[] twoAvatarIds = {R.id.iv_avatar_two_1, R.id.iv_avatar_two_2};
    public CircleImageView twoAvatarViews[] = new CircleImageView[2];
    public int[] threeAvatarIds = {R.id.iv_avatar_three_1, R.id.iv_avatar_three_2, R.id.iv_avatar_three_3};
    public CircleImageView threeAvatarViews[] = new CircleImageView[3];


    public SessionAvatarView(Context context, ViewGroup container) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_chat_avatar, container, false);

        threeAvatarLayout = rootView.findViewById(R.id.layout_three_avatar);
        twoAvatarLayout = rootView.findViewById(R.id.layout_two_avatar);
        singleAvatarLayout = rootView.findViewById(R.id.layout_single_avatar);

        singleAvatarView = (CircleImageView) rootView.findViewById(R.id.iv_avatar);
        singleAvatarView.setConfig(new NetworkImageView.Config(1));

        for (int i = 0; i < twoAvatarIds.length; i++) {
            twoAvatarViews[i] = (CircleImageView) rootView.findViewById(twoAvatarIds[i]);
            twoAvatarViews[i].setInset(DensityUtils.dp2px(this.context, 1.5f));
            twoAvatarViews[i].setConfig(new NetworkImageView.Config(1));
        }
        for (int i = 0; i < threeAvatarIds.length; i++) {
            threeAvatarViews[i] = (CircleImageView) rootView.findViewById(threeAvatarIds[i]);
            threeAvatarViews[i].setInset(DensityUtils.dp2px(this.context, 1.5f));
            threeAvatarViews[i].setConfig(new NetworkImageView.Config(1));
        }
    }

    public View getView() {
        return rootView;
    }

    public void setAvatarUrl(final GroupDTO groupDTO) {
        if (null == context) {
            return;
        }
        int defaultId = R.drawable.message_group_avatar_default_img;
        if (null == groupDTO) {
            singleAvatarLayout.setVisibility(View.VISIBLE);
            twoAvatarLayout.setVisibility(View.GONE);
            threeAvatarLayout.setVisibility(View.GONE);
            singleAvatarView.setImageResource(R.drawable.message_group_avatar_default_img);
            return;
        }
        if (groupDTO.getDiscriminator() != null) {
            switch (GroupDiscriminator.fromCode(groupDTO.getDiscriminator())) {
                case GROUP:
                    if (groupDTO.getDiscussionGroupType() != null) {
                        DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(groupDTO.getDiscussionGroupType());
                        if (discussionGroupType != null) {
                            switch (discussionGroupType) {
                                case ORGANIZATION_DISCUSSION_GROUP:
                                case FAMILY_DISCUSSION_GROUP:
                                    if (!Utils.isNullString(groupDTO.getAvatarUrl())) {
                                        singleAvatarLayout.setVisibility(View.VISIBLE);
                                        twoAvatarLayout.setVisibility(View.GONE);
                                        threeAvatarLayout.setVisibility(View.GONE);
                                        RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                                    } else {
                                        defaultId = R.drawable.message_list_avatar_default_img;

                                        List<GroupChatMember> avatars = groupDTO.getTopMembers();
                                        if (CollectionUtils.isNotEmpty(avatars)) {
                                            if (avatars.size() > 1) {
                                                singleAvatarLayout.setVisibility(View.GONE);
                                                twoAvatarLayout.setVisibility(View.GONE);
                                                threeAvatarLayout.setVisibility(View.GONE);
                                                if (avatars.size() > 2) {
                                                    threeAvatarLayout.setVisibility(View.VISIBLE);
                                                    for (int i = 0; i < threeAvatarViews.length; i++) {
                                                        RequestManager.applyPortrait(threeAvatarViews[i], defaultId, avatars.get(i).getAvatar());
                                                    }
                                                } else {
                                                    twoAvatarLayout.setVisibility(View.VISIBLE);
                                                    for (int i = 0; i < twoAvatarViews.length; i++) {
                                                        RequestManager.applyPortrait(twoAvatarViews[i], defaultId, avatars.get(i).getAvatar());
                                                    }
                                                }
                                            } else {
                                                singleAvatarLayout.setVisibility(View.VISIBLE);
                                                twoAvatarLayout.setVisibility(View.GONE);
                                                threeAvatarLayout.setVisibility(View.GONE);
                                                RequestManager.applyPortrait(singleAvatarView, defaultId, avatars.get(0).getAvatar());
                                            }
                                        } else {
                                            singleAvatarLayout.setVisibility(View.VISIBLE);
                                            twoAvatarLayout.setVisibility(View.GONE);
                                            threeAvatarLayout.setVisibility(View.GONE);
                                            RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                                        }
                                    }
                                    return;
                            }
                        }
                    }
                    singleAvatarLayout.setVisibility(View.VISIBLE);
                    twoAvatarLayout.setVisibility(View.GONE);
                    threeAvatarLayout.setVisibility(View.GONE);
                    RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                    return;
                case ENTERPRISE:
                    defaultId = R.drawable.message_group_company_avatar_default_img;
                    singleAvatarLayout.setVisibility(View.VISIBLE);
                    twoAvatarLayout.setVisibility(View.GONE);
                    threeAvatarLayout.setVisibility(View.GONE);
                    RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                    return;
                case FAMILY:
                    defaultId = R.drawable.message_group_home_avatar_default_img;
                    singleAvatarLayout.setVisibility(View.VISIBLE);
                    twoAvatarLayout.setVisibility(View.GONE);
                    threeAvatarLayout.setVisibility(View.GONE);
                    RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                    return;
            }
        }
        singleAvatarLayout.setVisibility(View.VISIBLE);
        twoAvatarLayout.setVisibility(View.GONE);
        threeAvatarLayout.setVisibility(View.GONE);
        RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
    }

    public void setAvatarUrl(MessageSnapshot snapshot) {
        if (null == context) {
            return;
        }

        if (null == snapshot) {
            singleAvatarLayout.setVisibility(View.VISIBLE);
            twoAvatarLayout.setVisibility(View.GONE);
            threeAvatarLayout.setVisibility(View.GONE);
            singleAvatarView.setImageResource(R.drawable.message_list_avatar_default_img);
            return;
        }

        if (MessageSnapshotType.HOT_LINE_SERVER_GROUP_SESSION == snapshot.type) {
            singleAvatarLayout.setVisibility(View.VISIBLE);
            twoAvatarLayout.setVisibility(View.GONE);
            threeAvatarLayout.setVisibility(View.GONE);
            RequestManager.applyPortrait(singleAvatarView, R.drawable.hotline_talk_service_avatar, snapshot.icon);
            return;
        }

        if (Utils.isNullString(snapshot.messageType)
                || !snapshot.messageType.equals(UserMessageType.NOTICE.getCode())) {

            int defaultId = R.drawable.bg_default_grey;
            if (null != snapshot.key) {
                String behavior = String.valueOf(snapshot.key.charAt(0));
                if (StringFog.decrypt("Dw==").equals(behavior)) {
                    defaultId = R.drawable.message_list_avatar_default_img;
                    // A key ending in '\u0002' shows the launcher icon as fallback
                    if (snapshot.key.charAt(snapshot.key.length() - 1) == '\u0002') {
                        defaultId = R.mipmap.ic_launcher;
                    }
                    singleAvatarLayout.setVisibility(View.VISIBLE);
                    twoAvatarLayout.setVisibility(View.GONE);
                    threeAvatarLayout.setVisibility(View.GONE);
                    RequestManager.applyPortrait(singleAvatarView, defaultId, snapshot.icon);
                    return;
                }

                if (StringFog.decrypt("HQ==").equals(behavior)) {
                    MessageSession chatSession = TaltevoApp.getUserMessageApp().getMessageSession(snapshot.key);
                    if (chatSession != null && chatSession.getSessionType() == MessageSessionType.GROUP_SESSION) {
                        GroupDTO groupDTO = null;
                        try {
                            MessageChannel messageChannel = chatSession.getParticipants().get(0);
                            long groupId = Long.parseLong(messageChannel.getChannelToken());
                            groupDTO = GroupCacheSupport.getByGroupId(context, groupId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (groupDTO != null && groupDTO.getDiscriminator() != null) {
                            switch (GroupDiscriminator.fromCode(groupDTO.getDiscriminator())) {
                                case GROUP:
                                    defaultId = R.drawable.message_group_avatar_default_img;
                                    if (groupDTO.getDiscussionGroupType() != null) {
                                        DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(groupDTO.getDiscussionGroupType());
                                        if (discussionGroupType != null) {
                                            switch (discussionGroupType) {
                                                case ORGANIZATION_DISCUSSION_GROUP:
                                                case FAMILY_DISCUSSION_GROUP:
                                                    if (!Utils.isNullString(groupDTO.getAvatarUrl())) {
                                                        singleAvatarLayout.setVisibility(View.VISIBLE);
                                                        twoAvatarLayout.setVisibility(View.GONE);
                                                        threeAvatarLayout.setVisibility(View.GONE);
                                                        RequestManager.applyPortrait(singleAvatarView, defaultId, groupDTO.getAvatarUrl());
                                                        return;
                                                    }
                                                    defaultId = R.drawable.message_list_avatar_default_img;
                                                    List<GroupChatMember> avatars = groupDTO.getTopMembers();
                                                    if (CollectionUtils.isNotEmpty(avatars)) {
                                                        if (avatars.size() > 1) {
                                                            singleAvatarLayout.setVisibility(View.GONE);
                                                            twoAvatarLayout.setVisibility(View.GONE);
                                                            threeAvatarLayout.setVisibility(View.GONE);
                                                            if (avatars.size() > 2) {
                                                                threeAvatarLayout.setVisibility(View.VISIBLE);
                                                                for (int i = 0; i < threeAvatarViews.length; i++) {
                                                                    RequestManager.applyPortrait(threeAvatarViews[i], defaultId, avatars.get(i).getAvatar());
                                                                }
                                                            } else {
                                                                twoAvatarLayout.setVisibility(View.VISIBLE);
                                                                for (int i = 0; i < twoAvatarViews.length; i++) {
                                                                    RequestManager.applyPortrait(twoAvatarViews[i], defaultId, avatars.get(i).getAvatar());
                                                                }
                                                            }
                                                        } else {
                                                            singleAvatarLayout.setVisibility(View.VISIBLE);
                                                            twoAvatarLayout.setVisibility(View.GONE);
                                                            threeAvatarLayout.setVisibility(View.GONE);
                                                            RequestManager.applyPortrait(singleAvatarView, defaultId, avatars.get(0).getAvatar());
                                                        }
                                                        return;
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                    break;
                                case ENTERPRISE:
                                    defaultId = R.drawable.message_group_company_avatar_default_img;
                                    singleAvatarLayout.setVisibility(View.VISIBLE);
                                    twoAvatarLayout.setVisibility(View.GONE);
                                    threeAvatarLayout.setVisibility(View.GONE);
                                    RequestManager.applyPortrait(singleAvatarView, defaultId, snapshot.icon);
                                    return;
                                case FAMILY:
                                    defaultId = R.drawable.message_group_home_avatar_default_img;
                                    singleAvatarLayout.setVisibility(View.VISIBLE);
                                    twoAvatarLayout.setVisibility(View.GONE);
                                    threeAvatarLayout.setVisibility(View.GONE);
                                    RequestManager.applyPortrait(singleAvatarView, defaultId, snapshot.icon);
                                    return;
                                default:
                                    defaultId = R.drawable.message_group_avatar_default_img;
                                    break;
                            }
                        }

                    } else {
                        defaultId = R.drawable.message_group_avatar_default_img;
                    }
                }
            }
            singleAvatarLayout.setVisibility(View.VISIBLE);
            twoAvatarLayout.setVisibility(View.GONE);
            threeAvatarLayout.setVisibility(View.GONE);
            RequestManager.applyPortrait(singleAvatarView, defaultId, snapshot.icon);
        } else {
            singleAvatarLayout.setVisibility(View.VISIBLE);
            twoAvatarLayout.setVisibility(View.GONE);
            threeAvatarLayout.setVisibility(View.GONE);
            RequestManager.applyPortrait(singleAvatarView, snapshot.icon);
            return;
        }
    }
}
