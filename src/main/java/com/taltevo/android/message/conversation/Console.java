package com.taltevo.android.message.conversation;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.events.group.AddByGroupManagerEvent;
import com.taltevo.android.events.group.GroupChatDissolvedEvent;
import com.taltevo.android.events.group.GroupChatStatusChangedEvent;
import com.taltevo.android.events.group.RevokedByGroupManagerEvent;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.message.event.UpdateConversationSettingEvent;
import com.taltevo.android.message.group.GroupChatDetailActivity;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.user.user.UserInfo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Console {

    public Activity activity;
    public ConversationConfig config;
    public ConversationAccessControl accessControl;
    public MessagePackageProvider messagePackageProvider;
    public Conversation conversation;
    public MessageSessionType sessionType;
    public AssistInfoLoader assistInfoLoader;
    public Future task;

    public Console(Activity activity, ConversationConfig config) {
        this.activity = activity;
        this.config = config;
        this.sessionType = config.messageSession.getSessionType();
        this.accessControl = ConversationAccessControl.check(activity, config);
        this.conversation = new Conversation(activity, config);
        this.messagePackageProvider = new MessagePackageProvider(activity, config, conversation);
        this.assistInfoLoader = new AssistInfoLoader(activity, config.messageSession.getSessionIdentifier());
        this.assistInfoLoader.setListener(assistInfoListener);
        // 后台线程中刷新会话信息和群组、用户信息
        this.task = TaltevoApp.getThreadPool().submit(jobContext -> {
            refreshSessionInfo();
            refreshGroupAndUserInfo();
            return null;
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void refreshSessionInfo() {
        if (sessionType == null || config == null || config.messageSession == null) {
            return;
        }

        switch (sessionType) {
            case U2U_SESSION:
            case U2U_CONTEXT_SESSION:
                // 先 查询 hotlineCategoryId，再 查询 hotlineOtherUserId
                if (Utils.isNullString(config.messageSession.getHotlineConversationId()) && !Utils.isNullString(config.messageSession.getCategoryId())) {
                    try {
                        assistInfoLoader.refreshMessageSessionInfo(Long.parseLong(config.messageSession.getCategoryId()), EntityType.MESSAGE_CATEGORY.getCode());
                        return;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (CollectionUtils.isNotEmpty(config.messageSession.getParticipants())) {
                    // 这里筛选一下 自己
                    long uid = UserInfoCache.getUid();
                    for (MessageChannel each : config.messageSession.getParticipants()) {
                        try {
                            if (Long.parseLong(each.getChannelToken()) != uid) {
                                assistInfoLoader.refreshMessageSessionInfo(Long.valueOf(each.getChannelToken()), EntityType.USER.getCode());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;
            case GROUP_SESSION:

                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                assistInfoLoader.refreshMessageSessionInfo(groupId, EntityType.GROUP.getCode());
                break;
        }
    }

    public final void refreshGroupAndUserInfo() {
        if (sessionType == null) {
            return;
        }

        switch (sessionType) {
            case U2U_SESSION:
            case U2U_CONTEXT_SESSION:
                UserInfo info = UserInfoCache.getUserInfo();
                if (info != null) {
                    AssistInfoProvider assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = config.messageSession.getSessionIdentifier();
                    assistInfo.tagKey = StringFog.decrypt("") + info.getId();
                    assistInfo.tagValue = info.getNickName();
                    assistInfoProvider.saveInfo(assistInfo);

                    assistInfo.tagKey = StringFog.decrypt("") + info.getId();
                    assistInfo.tagValue = info.getAvatarUrl();
                    assistInfoProvider.saveInfo(assistInfo);
                }

                for (MessageChannel each : config.messageSession.getParticipants()) {
                    try {
                        assistInfoLoader.refreshUserInfo(Long.parseLong(each.getChannelToken()), null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                assistInfoLoader.refreshGroupInfo(groupId);
                assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), groupId);
                List<Long> userIDs = conversation.collectUserID();
                for (Long userID : userIDs) {
                    assistInfoLoader.refreshUserInfo(userID, groupId);
                }

                break;
            case G2G_SESSION:
                Long groupId1 = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                Long userId1 = Long.valueOf(config.messageSession.getParticipants().get(1).getChannelToken());

                assistInfoLoader.refreshGroupInfo(groupId1);
                assistInfoLoader.refreshGroupInfo(userId1);
                assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), groupId1);
                assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), userId1);
                List<Long> userIDs1 = conversation.collectUserID();
                for (Long userID1 : userIDs1) {
                    assistInfoLoader.refreshUserInfo(userID1, groupId1);
                    assistInfoLoader.refreshUserInfo(userID1, userId1);
                }
                break;
        }
    }

    public AssistInfoLoader.OnAssistInfoListener assistInfoListener = new AssistInfoLoader.OnAssistInfoListener() {
        @Override
        public void onChanged() {
            if (config.title == null) {
                EventBus.getDefault().post(new UpdateConversationTitleEvent(conversation.getTitle(true)));
            }
            accessControl = ConversationAccessControl.check(activity, config);

            if (messagePackageProvider.getOnDataLoadedListener() != null) {
                messagePackageProvider.getOnDataLoadedListener().onAssistInfoChanged();
            }
        }
    };

    public void createMenu(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.clearMenu();

        if (accessControl != null && accessControl.access != null) {
            long targetEntityId = accessControl.targetEntityId;

            switch (ConversationAccessControl.Access.fromCode(accessControl.access.getCode())) {
                case U2G_MESSAGE:
                    GroupDTO groupDTO = GroupCacheSupport.getByGroupId(activity, targetEntityId);
                    if (groupDTO != null && groupDTO.getDiscriminator() != null) {
                        zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
                    }
                    break;
                case SYSTEM_MESSAGE:
                case U2U_MESSAGE:
                    zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
                    break;
            }
        }
    }

    public boolean onMenuSelected(int id) {
        switch (id) {
            case 0:
                if (accessControl != null
                        && accessControl.access != null
                        && accessControl.access.isDetailAccess()) {
                    long targetEntityId = accessControl.targetEntityId;

                    switch (ConversationAccessControl.Access.fromCode(accessControl.access.getCode())) {
                        case U2U_MESSAGE:
                            PrivateConversationDetailActivity.actionActivity(activity, config.messageSession.getSessionIdentifier(), targetEntityId, this.conversation.getTitle(), false, true);
                            break;
                        case U2G_MESSAGE:
                            GroupChatDetailActivity.actionActivity(activity, 10001, targetEntityId , config.messageSession.getSessionIdentifier());
                            break;
                        case SYSTEM_MESSAGE:
                            PrivateConversationDetailActivity.actionActivity(activity, config.messageSession.getSessionIdentifier(), targetEntityId, this.conversation.getTitle(), accessControl.hasCategoryId, false);
                            break;
                    }
                }
                return true;
        }
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }

        switch (requestCode) {
            case 10001:
                refreshGroupAndUserInfo();
                return true;
        }
        return false;
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);

        messagePackageProvider.destroy();

        if (!task.isDone()) {
            task.cancel();
        }

        assistInfoLoader.destroy();
    }

    public boolean inputSupport() {
        if (accessControl != null && accessControl.access != null) {
            long targetEntityId = accessControl.targetEntityId;
            String value = TaltevoApp.getUserMessageApp().getAssistInfoProvider().getInfoValue(config.messageSession.getSessionIdentifier(), StringFog.decrypt("") + targetEntityId);

            boolean isHidden = false;
            if (!Utils.isNullString(value)) {
                try {
                    isHidden = Byte.parseByte(value) == TrueOrFalseFlag.TRUE.getCode();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!isHidden) {
                return accessControl.access.isInputAccess();
            }
        }

        return false;
    }

    public MessagePackageProvider getMessagePackageProvider() {
        return messagePackageProvider;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public ConversationConfig getConfig() {
        return config;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddByGroupManagerEvent(AddByGroupManagerEvent event) {
        if (event == null) {
            return;
        }

        if (sessionType == null) {
            return;
        }

        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (event.groupId == groupId) {
                    assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRevokedByGroupManagerEvent(RevokedByGroupManagerEvent event) {
        if (event == null) {
            return;
        }

        if (sessionType == null) {
            return;
        }

        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (event.groupId == groupId) {
                    assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatStatusChangedEvent(GroupChatStatusChangedEvent event) {
        if (event == null) {
            return;
        }

        try {
            long groupId = Long.parseLong(config.messageSession.getParticipants().get(0).getChannelToken());
            if (event.getGroupId() != null && event.getGroupId() == groupId) {
                refreshSessionInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatDissolvedEvent(GroupChatDissolvedEvent event) {
        if (event == null) {
            return;
        }

        if (sessionType == null) {
            return;
        }

        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (event.groupId == groupId) {
                    assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateConversationSettingEvent(UpdateConversationSettingEvent event) {
        if (event == null) {
            return;
        }

        if (sessionType == null) {
            return;
        }

        switch (sessionType) {
            case U2U_SESSION:
                Long userId1 = config.messageSession.getSessionPeerMemberId(UserInfoCache.getUid());
                if (userId1 != null && event.targetUserId == userId1 && messagePackageProvider.getOnDataLoadedListener() != null) {
                    messagePackageProvider.getOnDataLoadedListener().onAssistInfoChanged();
                }
                break;
        }
    }
}
