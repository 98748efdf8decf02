package com.taltevo.android.message.conversation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.SessionIdentifierCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.message.conversation.data.BodyType;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotType;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.RichLinkDTO;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.InnerLinkBody;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.message.rest.notification.MutePartitionDTO;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.UserMuteNotificationFlag;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 处理message session的各种情况转换为SnapShot快照
 */
public class MessageSnapshotMaker {

    public Context mContext;
    public MessageSession mSession;
    public AssistInfoProvider mAssistInfoProvider;

    public MessageSnapshotMaker(Context context, MessageSession session) {
        this.mContext = context;
        this.mSession = session;
        mAssistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
    }

    public final String queryAssistInfo(String keyString) {
        return mAssistInfoProvider.getMostAppropriateInfo(mSession.getSessionIdentifier(), keyString);
    }

    public final String buildSnapshotText(boolean applyUserNickName, String senderId, ConversationMessage message) {
        String content = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (applyUserNickName) {
            if (!Utils.isNullString(senderId)) {
                stringBuilder.append(senderId)
                        .append("");
            }
        } else {
            String messageTypeValue = getMessageType();
            switch (mSession.getSessionType()) {
                case GROUP_SESSION:
                case G2G_SESSION:
                    if (!Utils.isNullString(senderId)) {
                        stringBuilder.append(senderId)
                                .append("");
                    }
                    break;
            }

            //通知不需要增加sender
            if (!Utils.isNullString(messageTypeValue) && messageTypeValue.equals(UserMessageType.NOTICE.getCode())) {
                stringBuilder = new StringBuilder();
            }
        }
        BodyType bodyType = BodyType.fromCode(message.bodyType);
        if (bodyType == null) {
            bodyType = BodyType.UNKNOWN;
        }
        switch (bodyType) {
            case TEXT:
                content = stringBuilder.append(MessageDTO.fromJson(message.json).getBody())
                        .toString();
                break;
            case IMAGE:
                content = stringBuilder.append(mContext.getString(R.string.conversation_snapshot_type_picture))
                        .toString();
                break;
            case AUDIO:
                content = stringBuilder.append(mContext.getString(R.string.conversation_snapshot_type_voice))
                        .toString();
                break;
            case LINK:
                RichLinkDTO link = GsonHelper.fromJson(MessageDTO.fromJson(message.json).getBody(), RichLinkDTO.class);
                String title = "";
                if (link != null) {
                    title = link.getTitle();
                }
                content = stringBuilder.append(mContext.getString(R.string.conversation_snapshot_type_link))
                        .append(title)
                        .toString();
                break;
            case INNER_LINK:
                InnerLinkBody innerLinkBody = GsonHelper.fromJson(MessageDTO.fromJson(message.json).getBody(), InnerLinkBody.class);
                if (innerLinkBody != null) {
                    content = innerLinkBody.getTitle();
                }
                break;
            case NOTIFY:
                content = MessageDTO.fromJson(message.json).getBody();
                break;
            default:
                content = stringBuilder.append(mContext.getString(R.string.conversation_snapshot_type_unsupport))
                        .toString();
        }
        return content;
    }

    public final ConversationMessage queryLatestMessage() {
        ConversationMessage message = null;
        StringBuilder selection = new StringBuilder();
        selection.append(StringFog.decrypt(""));
        selection.append(mSession.getSessionIdentifier());
        selection.append(StringFog.decrypt(""));
        Cursor cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, ConversationMessageBuilder.PROJECTION
                , selection.toString(), null, StringFog.decrypt(""));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                message = ConversationMessageBuilder.build(cursor);
            }
            cursor.close();
        }
        return message;
    }

    /**
     * get session mute status
     */
    public final boolean isSessionMuted() {
        String info = "";

        MessageChannel messageChannel = mSession.getSessionPeerMember(UserInfoCache.getUid());
        if (messageChannel != null && !Utils.isNullString(messageChannel.getChannelType())) {
            if (messageChannel.getChannelType()
                    .equals(ChannelType.GROUP.getCode())) {
                //取群的免打扰状态
                StringBuilder group = new StringBuilder();
                group.append(StringFog.decrypt(""))
                        .append(messageChannel.getChannelToken());
                info = queryAssistInfo(group.toString());
            } else {
                //当是H5或者人工客服时候 忽略免打扰服务
                if (!Utils.isNullString(mSession.getHotlineConversationId())) {
                    return false;
                }
                String id = messageChannel.getChannelToken();
                //如果是服务号 取服务号的免扰下
                if (!Utils.isNullString(mSession.getCategoryId())) {
                    id = mSession.getCategoryId();
                }
                //取个人的免打扰状态
                StringBuilder single = new StringBuilder();
                single.append(StringFog.decrypt(""))
                        .append(id);

                info = queryAssistInfo(single.toString());
            }
        }
        if (!Utils.isNullString(info)) {
            try {
                UserMuteNotificationFlag flag = UserMuteNotificationFlag.fromCode(Byte.valueOf(info));
                if (flag != null) {
                    return flag == UserMuteNotificationFlag.MUTE;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    public final List<MutePartitionDTO> getMutePartitions() {
        String info = "";

        MessageChannel messageChannel = mSession.getSessionPeerMember(UserInfoCache.getUid());
        if (messageChannel != null && !Utils.isNullString(messageChannel.getChannelType())) {
            if (messageChannel.getChannelType()
                    .equals(ChannelType.GROUP.getCode())) {
                //取群的免打扰状态
                StringBuilder group = new StringBuilder();
                group.append(StringFog.decrypt(""))
                        .append(messageChannel.getChannelToken());
                info = queryAssistInfo(group.toString());
            } else {
                String id = messageChannel.getChannelToken();
                //如果是服务号 取服务号的免扰下
                if (!Utils.isNullString(mSession.getCategoryId())) {
                    id = mSession.getCategoryId();
                }
                //取个人的免打扰状态
                StringBuilder single = new StringBuilder();
                single.append(StringFog.decrypt(""))
                        .append(id);

                info = queryAssistInfo(single.toString());
            }
        }

        try {
            if (!Utils.isNullString(info)) {
                return GsonHelper.fromJson(info, new TypeToken<List<MutePartitionDTO>>(){}.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * get session type
     */
    public final String getMessageType() {
        String info = "";

        MessageChannel messageChannel = mSession.getSessionPeerMember(UserInfoCache.getUid());
        if (messageChannel != null && !Utils.isNullString(messageChannel.getChannelType())) {
            if (messageChannel.getChannelType()
                    .equals(ChannelType.GROUP.getCode())) {
                //取群的消息类型
                StringBuilder group = new StringBuilder();
                group.append(StringFog.decrypt(""))
                        .append(messageChannel.getChannelToken());
                info = queryAssistInfo(group.toString());
            } else {
                String id = messageChannel.getChannelToken();
                //如果是服务号 取服务号的状态设置
                if (Utils.isNullString(mSession.getHotlineConversationId()) && !Utils.isNullString(mSession.getCategoryId())) {
                    id = mSession.getCategoryId();
                }
                //取个人的消息类型
                StringBuilder single = new StringBuilder();
                single.append(StringFog.decrypt(""))
                        .append(id);

                info = queryAssistInfo(single.toString());
            }
        }
        if (Utils.isNullString(info)) {
            //取不到值，就取一次session缓存里的值
            info = mSession.getMessageType();
        }
        return info;
    }

    public void fillMessageSnapShotWithAssist(MessageSnapshot snapshot) {
        if (snapshot == null || mSession == null) {
            return;
        }
        snapshot.title = getSessionTitle();
        snapshot.icon = getSessionIcon();
        snapshot.isMute = isSessionMuted();
        snapshot.mutePartitions = getMutePartitions();
        snapshot.messageType = getMessageType();
        //添加草稿数据
        ConversationDraft draft = ConversationEditCache.getEditTextCache(mContext, mSession.getSessionIdentifier());
        if (draft != null) {
            snapshot.editCache = draft.getText();
            snapshot.editCacheTime = draft.getTime();
        }
    }

    public final String getSessionIcon() {
        String avatarUrl = null;
        switch (mSession.getSessionType()) {
            case U2U_SESSION:
            case U2U_CONTEXT_SESSION:
                long uid = UserInfoCache.getUid();
                for (MessageChannel messageChannel : mSession.getParticipants()) {
                    try {
                        if (Long.parseLong(messageChannel.getChannelToken()) != uid) {
                            StringBuilder single = new StringBuilder();
                            String token = messageChannel.getChannelToken();
                            //无热线会话且有categoryID时，优先取categoryID的头像
                            if (Utils.isNullString(mSession.getHotlineConversationId())) {
                                if (!Utils.isNullString(mSession.getCategoryId())) {
                                    token = mSession.getCategoryId();
                                }
                            }

                            single.append(StringFog.decrypt(""))
                                    .append(token);
                            avatarUrl = queryAssistInfo(single.toString());
                            break;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case GROUP_SESSION:
                long groupId;
                try {
                    groupId = Long.parseLong(mSession.getParticipants().get(0).getChannelToken());
                    StringBuilder group = new StringBuilder();
                    group.append(StringFog.decrypt(""))
                            .append(groupId);
                    avatarUrl = queryAssistInfo(group.toString());
                    if (avatarUrl == null) {
                        GroupDTO groupDTO = GroupCacheSupport.getByGroupId(mContext, groupId);
                        if (groupDTO != null) {
                            avatarUrl = groupDTO.getAvatarUrl();
                        } else {
                            //先找小区
                            AddressModel addressModel = AddressCache.getAddressById(mContext, groupId);
                            if (addressModel != null) {
                                avatarUrl = addressModel.getAvatarUrl();
                            }
                        }
                    }
                } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
            case G2G_SESSION:
                avatarUrl = queryAssistInfo(StringFog.decrypt("") + mSession.getParticipants().get(1).getChannelToken());
                break;
        }
        return avatarUrl;
    }

    /**
     * 一个消息实体的Snapshot
     */
    public MessageSnapshot getMessageSnapshot() {
        ConversationMessage message = queryLatestMessage();
        if (message == null) {
            return null;
        }

        MessageSnapshot messageSnapshot = new MessageSnapshot();
        messageSnapshot.type = MessageSnapshotType.MESSAGE_SESSION;
        messageSnapshot.weight = 0;
        messageSnapshot.key = message.sessionIdentifier;
        messageSnapshot.unreadCount = getUnreadCount();
        messageSnapshot.time = message.createTime;
        messageSnapshot.peerChannelToken = mSession.getSessionPeerMemberId(UserInfoCache.getUid());
        //缓存categoryID
        try {
            messageSnapshot.categoryId = Utils.isNullString(mSession.getCategoryId()) ? null : Long.parseLong(mSession.getCategoryId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String messagerName = null;
        MessageDTO messageDTO = MessageDTO.fromJson(message.json);
        if (messageDTO != null && messageDTO.getMeta() != null && messageDTO.getMeta().get(StringFog.decrypt("")) != null) {
            messagerName = messageDTO.getMeta().get(StringFog.decrypt(""));
        }else {
            messagerName = String.valueOf(message.sender);
        }
        StringBuilder singleSender = new StringBuilder();
        singleSender.append(StringFog.decrypt(""))
                .append(messagerName);

        String assistName = mAssistInfoProvider.getInfoValue(message.sessionIdentifier, singleSender.toString());
        if (assistName == null) {
            assistName = messagerName;
        }
        messageSnapshot.content = buildSnapshotText(false, assistName, message);
        messageSnapshot.state = message.state;
        messageSnapshot.title = getSessionTitle();
        messageSnapshot.icon = getSessionIcon();
        messageSnapshot.isMute = isSessionMuted();
        messageSnapshot.mutePartitions = getMutePartitions();
        messageSnapshot.messageType = getMessageType();

        //如果是人工客服，message类型改成MESSAGE
        if (messageDTO != null && messageDTO.getMeta() != null) {
            String conversationId = messageDTO.getMeta().get(StringFog.decrypt(""));
            if (!Utils.isNullString(conversationId)) {
                messageSnapshot.messageType = UserMessageType.MESSAGE.getCode();
                messageSnapshot.hotLineConversationId = conversationId;

                //判断session 是否是H5的
                SessionIdentifier sessionIdentifier = SessionIdentifierCache.getSessionIdentifier(mContext, message.sessionIdentifier);
                if(sessionIdentifier != null) {
                    messageSnapshot.isHotLineServer = sessionIdentifier.isHotLineServer() ? 1 : 0;
                }
            }
        }

        //添加草稿数据
        ConversationDraft draft = ConversationEditCache.getEditTextCache(mContext, mSession.getSessionIdentifier());
        if (draft != null) {
            messageSnapshot.editCache = draft.getText();
            messageSnapshot.editCacheTime = draft.getTime();
        }
        return messageSnapshot;
    }

    public MessageSnapshot getMessageSnapshotFromMessageDto(MessageDTO value) {
        if (mSession == null || value == null) {
            return null;
        }

        MessageSnapshot messageSnapshot = new MessageSnapshot();
        messageSnapshot.type = MessageSnapshotType.MESSAGE_SESSION;
        messageSnapshot.weight = 0;
        messageSnapshot.key = mSession.getSessionIdentifier();
        messageSnapshot.unreadCount = getUnreadCount();
        messageSnapshot.time = value.getCreateTime();
        messageSnapshot.peerChannelToken = mSession.getSessionPeerMemberId(UserInfoCache.getUid());
        //缓存categoryID
        try {
            messageSnapshot.categoryId = Utils.isNullString(mSession.getCategoryId()) ? null : Long.parseLong(mSession.getCategoryId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        messageSnapshot.title = getSessionTitle();
        messageSnapshot.icon = getSessionIcon();
        return messageSnapshot;
    }


    /**
     * 用于通知栏消息
     */
    public NotificationUtils.Model getNotification() {

        ConversationMessage message = queryLatestMessage();
        if (message == null) {
            return null;
        }
        NotificationUtils.Model model = new NotificationUtils.Model();
        //默认为1,避免通知堆积
        model.id = 1;
        model.title = mContext.getString(R.string.conversation_snapshot_notification);
        String content = null;
        MessageDTO messageDTO = MessageDTO.fromJson(message.json);
        String messagerName = null;
        if (messageDTO != null && messageDTO.getMeta() != null && messageDTO.getMeta().get(StringFog.decrypt("")) != null) {
            messagerName = messageDTO.getMeta().get(StringFog.decrypt(""));
        }else {
            messagerName = String.valueOf(message.sender);
        }
        StringBuilder singleSender = new StringBuilder();
        singleSender.append(StringFog.decrypt(""))
                .append(messagerName);

        String assistName = queryAssistInfo(singleSender.toString());
        if(assistName == null){
            assistName = String.valueOf(messagerName);
        }
        content = buildSnapshotText(true, assistName, message);
        model.content = content;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (messageDTO != null) {
            long appId = messageDTO.getMetaAppId();
            Map<String, String> meta = messageDTO.getMeta();
            //门禁跳转
            if (appId == 33L) {
                try {
                    String body = meta.get(StringFog.decrypt(""));
                    JSONObject jsonObject = new JSONObject(body);
                    long handlerFlag = jsonObject.getLong(StringFog.decrypt(""));
                    intent.setAction(EHAction.EH_LOCAL_BRIDETIA_MAIN);
                    intent.putExtra(StringFog.decrypt(""), 1);
                    if (handlerFlag == 6) {
                        intent.putExtra(StringFog.decrypt(""), 2);
                    } else {
                        intent.putExtra(StringFog.decrypt(""), 1);
                    }
                    model.action = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    model.sendOut(mContext);
                    return model;
                } catch (Exception e) {
                }

            }

            if (meta != null) {
                //声音设置信道
                model.soundChannel = meta.get(StringFog.decrypt(""));
            }
        }
        if (messageDTO != null && UserMessageType.NOTICE.getCode().equals(messageDTO.getMessageType())) {
            //跳转到通知列表页面
            intent.setClass(mContext, NoticeListActivity.class);
            intent.putExtra(StringFog.decrypt(""), message.sessionIdentifier);
            intent.putExtra(StringFog.decrypt(""), mSession.getSessionPeerMemberId(UserInfoCache.getUid()));
            intent.putExtra(StringFog.decrypt(""), 5);
            if (messageDTO.getMeta() != null && messageDTO.getMeta().get(StringFog.decrypt("")) != null) {
                intent.putExtra(StringFog.decrypt(""), Long.valueOf(messageDTO.getMeta().get(StringFog.decrypt(""))));
            }
        } else {
            if (message.sessionIdentifier.contains(StringFog.decrypt(""))) {
                intent.putExtra(StringFog.decrypt(""), message.sessionIdentifier);
                intent.setClassName(mContext, StringFog.decrypt(""));
            } else {
                intent.setClass(mContext, ConversationActivity.class);
            }
            intent.putExtra(StringFog.decrypt(""), message.sessionIdentifier);
            intent.putExtra(StringFog.decrypt(""), true);
        }

        model.action = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        model.sendOut(mContext);
        return model;
    }

    /**
     * get session's title
     */
    public String getSessionTitle() {
        if (mSession.getSessionType() == null) {
            return mSession.getSessionIdentifier();
        }
        String defaultTitle = mContext.getString(R.string.conversation_state_msg);

        switch (mSession.getSessionType()) {
            case U2U_SESSION:
                long uid = UserInfoCache.getUid();
                for (MessageChannel channel : mSession.getParticipants()) {
                    if (Long.parseLong(channel.getChannelToken()) != uid) {
                        String channelToken = channel.getChannelToken();
                        if (Utils.isNullString(mSession.getHotlineConversationId()) && !Utils.isNullString(mSession.getCategoryId())) {
                            channelToken = mSession.getCategoryId();
                        }

                        StringBuilder single2 = new StringBuilder();
                        single2.append(StringFog.decrypt(""))
                                .append(channelToken);
                        String singleTitle = queryAssistInfo(single2.toString());
                        ELog.d("MessageSnapshotMaker", StringFog.decrypt("") + channelToken + StringFog.decrypt("") + singleTitle);
                        if (singleTitle == null) {
                            long channelId = 0;
                            try {
                                channelId = Long.parseLong(channelToken);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (channelId == 2L) {
                                singleTitle = mContext.getString(R.string.message_system_assistant);
                            }else if (channelId == 3L) {
                                singleTitle = mContext.getString(R.string.message_e_commerce_assistant);
                            }else {
                                singleTitle = mContext.getString(R.string.message_new_msg);
                            }
                        }
                        return singleTitle;
                    }
                }
                return UserInfoCache.getUserInfo().getNickName();
            case GROUP_SESSION:
                String channelToken = mSession.getParticipants().get(0).getChannelToken();
                if (Utils.isNullString(channelToken)) {
                    ELog.e("MessageSnapshotMaker", StringFog.decrypt(""));
                    return ModuleApplication.getContext().getString(R.string.message_group_chat);
                }
                long groupId = Long.parseLong(channelToken);
                StringBuilder groupTitle = new StringBuilder();
                groupTitle.append(StringFog.decrypt(""))
                        .append(groupId);
                String groupName = queryAssistInfo(groupTitle.toString());
                StringBuilder myNickTitle = new StringBuilder();
                myNickTitle.append(StringFog.decrypt(""))
                        .append(groupId);
                String myNickName = queryAssistInfo(myNickTitle.toString());
                StringBuilder isNameEmptybefore = new StringBuilder();
                isNameEmptybefore.append(StringFog.decrypt(""))
                        .append(groupId);
                String emptyBeforeStr = queryAssistInfo(isNameEmptybefore.toString());
                GroupNameEmptyFlag isNameEmptybeforeFlag = null;
                if (emptyBeforeStr != null) {
                    isNameEmptybeforeFlag = GroupNameEmptyFlag.fromCode(Byte.valueOf(emptyBeforeStr));
                }
                isNameEmptybeforeFlag = isNameEmptybeforeFlag == null ? GroupNameEmptyFlag.NO_EMPTY : isNameEmptybeforeFlag;
                switch (isNameEmptybeforeFlag) {
                    case EMPTY:
                        if (!Utils.isNullString(myNickName)) {
                            return myNickName;
                        }
                        break;
                    case NO_EMPTY:
                    default:
                        if (!Utils.isNullString(groupName)) {
                            return groupName;
                        }
                        break;
                }

                GroupDTO group = GroupCacheSupport.getByGroupId(mContext, groupId);
                if (group != null) {
                    if (group.getPrivateFlag() != null && GroupPrivacy.PRIVATE == GroupPrivacy.fromCode(group.getPrivateFlag())) {
                        GroupNameEmptyFlag isEmptyFlag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
                        isEmptyFlag = isEmptyFlag == null ? GroupNameEmptyFlag.NO_EMPTY : isEmptyFlag;
                        switch (isEmptyFlag) {
                            case EMPTY:
                                groupName = group.getAlias();
                                break;
                            case NO_EMPTY:
                            default:
                                groupName =  group.getName();
                                break;
                        }
                        if (!Utils.isNullString(groupName))
                            return groupName;
                    }
                } else {
                    //触发数据同步
                    DataSync.startService(ModuleApplication.getContext(), 1);
                }
                break;
        }
        return defaultTitle;
    }


    public int getUnreadCount() {
        if (mSession == null) {
            return 0;
        }
        StringBuilder selection = new StringBuilder();
        selection.append(StringFog.decrypt(""));
        selection.append(mSession.getSessionIdentifier());
        selection.append(StringFog.decrypt(""));
        selection.append(StringFog.decrypt(""));
        selection.append(StringFog.decrypt(""));

        String[] projection = {
                StringFog.decrypt("")
        };
        int count = 0;
        Cursor cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, projection
                , selection.toString(), null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

}
