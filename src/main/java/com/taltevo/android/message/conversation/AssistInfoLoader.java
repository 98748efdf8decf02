package com.taltevo.android.message.conversation;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotRestResponse;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;
import com.taltevo.rest.user.GetMessageSessionInfoCommand;
import com.taltevo.rest.user.GetMessageSessionInfoRestResponse;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;
import com.taltevo.rest.user.MessageSessionInfoDTO;
import com.taltevo.rest.user.user.UserInfo;

import app.util.CommonHelper;

import org.apache.commons.collections4.CollectionUtils;

public class AssistInfoLoader implements RestCallback {

    public interface OnAssistInfoListener {
        void onChanged();
    }

    public static final int SYSTEM = 2;

    public Byte[] cancelTokens = new Byte[1];

    public boolean destroyed;

    public AssistInfoProvider assistInfoProvider;
    public OnAssistInfoListener listener;
    public Context context;
    public String sessionIdentifier;

    public AssistInfoLoader(Context context, String sessionIdentifier) {
        this.context = context;
        this.sessionIdentifier = sessionIdentifier;
        assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
    }

    public final void notifyChanged() {
        if(destroyed) {
            return;
        }
        if(listener != null) {
            listener.onChanged();
        }
    }

    public void destroy() {
        destroyed = true;
        RestRequestManager.cancelAll(cancelTokens);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        boolean notifyChanged = false;
        if(response == null) {
            return false;
        }

        switch (request.getId()) {
            case 1: {
                // 获取targetName
                GetUserSnapshotInfoRestResponse restResponse = (GetUserSnapshotInfoRestResponse) response;
                UserInfo resp = restResponse.getResponse();
                if(resp != null) {
                    AssistInfo info = new AssistInfo();
                    info.sessionIdentifier = sessionIdentifier;
                    info.tagKey = StringFog.decrypt("")+resp.getId();
                    info.tagValue = resp.getNickName();
                    notifyChanged |= assistInfoProvider.saveInfo(info);

                    info.tagKey = StringFog.decrypt("")+resp.getId();
                    info.tagValue = resp.getAvatarUrl();
                    notifyChanged |= assistInfoProvider.saveInfo(info);

                    if(notifyChanged) {
                        notifyChanged();
                    }
                }
                break;
            }
            case 2: {
                // 获取targetName
                GetGroupMemberSnapshotRestResponse restResponse = (GetGroupMemberSnapshotRestResponse) response;
                if(restResponse.getResponse() != null) {
                    Long memberId = restResponse.getResponse().getMemberId();
                    AssistInfo info = new AssistInfo();
                    info.sessionIdentifier = sessionIdentifier;
                    info.tagKey = StringFog.decrypt("")+memberId;
                    info.tagValue = restResponse.getResponse().getMemberNickName();
                    notifyChanged |= assistInfoProvider.saveInfo(info);

                    info.tagKey = StringFog.decrypt("")+memberId;
                    info.tagValue = restResponse.getResponse().getMemberAvatarUrl();
                    notifyChanged |= assistInfoProvider.saveInfo(info);

                    if(notifyChanged) {
                        notifyChanged();
                    }
                }
                break;
            }
            case 3: {
                // 获取targetName targetAvatar
                GetRestResponse restResponse = (GetRestResponse) response;
                GroupDTO dto = restResponse.getResponse();
                if (dto != null) {
                    if(dto.getId() != null) {
                        GroupCacheSupport.update(ModuleApplication.getContext(), dto);
                        AssistInfo info = new AssistInfo();
                        info.sessionIdentifier = sessionIdentifier;
                        info.tagKey = StringFog.decrypt("") + dto.getId();
                        info.tagValue = dto.getName();
                        notifyChanged |= assistInfoProvider.saveInfo(info);

                        info.tagKey = StringFog.decrypt("") + dto.getId();
                        info.tagValue = dto.getAlias();
                        notifyChanged |= assistInfoProvider.saveInfo(info);

                        info.tagKey = StringFog.decrypt("") + dto.getId();
                        if (dto.getIsNameEmptyBefore() == null) {
                            info.tagValue = String.valueOf(GroupNameEmptyFlag.NO_EMPTY.getCode());
                        } else {
                            info.tagValue = String.valueOf(dto.getIsNameEmptyBefore());
                        }
                        notifyChanged |= assistInfoProvider.saveInfo(info);

                        info.tagKey = StringFog.decrypt("") + dto.getId();
                        info.tagValue = dto.getAvatarUrl();
                        notifyChanged |= assistInfoProvider.saveInfo(info);

                        if (notifyChanged) {
                            notifyChanged();
                        }

                        if (dto.getOrgId() != null && dto.getDiscriminator() != null) {
                            if (dto.getDiscriminator().equals(GroupDiscriminator.ENTERPRISE.getCode())) {
                                refreshGroupUserInfo(UserInfoCache.getUid(), dto.getOrgId());
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // 获取targetName
                GetMessageSessionInfoRestResponse restResponse = (GetMessageSessionInfoRestResponse)response;
                GetMessageSessionInfoCommand getMessageSessionInfoCommand = (GetMessageSessionInfoCommand)request.getCommand();
                MessageSessionInfoDTO resp = restResponse.getResponse();
                if(resp != null) {
                    AssistInfo info = new AssistInfo();
                    info.sessionIdentifier = sessionIdentifier;
                    String targetType = getMessageSessionInfoCommand.getTargetType();
                    if(!Utils.isNullString(targetType)) {
                        if(targetType.equals(EntityType.USER.getCode()) || targetType.equals(EntityType.MESSAGE_CATEGORY.getCode())) {
                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getName();
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getAvatar();
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            if(resp.getMuteFlag() != null) {
                                info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                                info.tagValue = resp.getMuteFlag().toString();
                                notifyChanged |= assistInfoProvider.saveInfo(info);
                            }

                            if(resp.getBlackFlag() != null) {
                                info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                                info.tagValue = resp.getBlackFlag().toString();
                                notifyChanged |= assistInfoProvider.saveInfo(info);
                            }
                            try{
                                info.tagKey = StringFog.decrypt("")+getMessageSessionInfoCommand.getTargetId();
                                info.tagValue = CollectionUtils.isNotEmpty(resp.getMutePartitions())? GsonHelper.toJson(resp.getMutePartitions()) : "";
                                notifyChanged |= assistInfoProvider.saveInfo(info);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getMessageType();
                            notifyChanged |= assistInfoProvider.saveInfo(info);
                        }else if(targetType.equals(EntityType.GROUP.getCode())){
                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getName();
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getAlias();
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            if (resp.getIsNameEmptyBefore() == null) {
                                info.tagValue = String.valueOf(GroupNameEmptyFlag.NO_EMPTY.getCode());
                            } else {
                                info.tagValue = String.valueOf(resp.getIsNameEmptyBefore());
                            }
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getAvatar();
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            if (resp.getGroupChatFlag() == null) {
                                info.tagValue = String.valueOf(1);
                            } else {
                                info.tagValue = String.valueOf(resp.getGroupChatFlag());
                            }
                            notifyChanged |= assistInfoProvider.saveInfo(info);

                            if(resp.getMuteFlag() != null) {
                                info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                                info.tagValue = resp.getMuteFlag().toString();
                                notifyChanged |= assistInfoProvider.saveInfo(info);
                            }
                            try{
                                info.tagKey = StringFog.decrypt("")+getMessageSessionInfoCommand.getTargetId();
                                info.tagValue = CollectionUtils.isNotEmpty(resp.getMutePartitions())? GsonHelper.toJson(resp.getMutePartitions()) : "";
                                notifyChanged |= assistInfoProvider.saveInfo(info);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            info.tagKey = CommonHelper.appendTargetId("", new StringBuilder(), getMessageSessionInfoCommand);
                            info.tagValue = resp.getMessageType();
                            notifyChanged |= assistInfoProvider.saveInfo(info);
                        }

                        MessageSnapshot messageSnapshot = ConversationUtils.getMessageSnapshots(ModuleApplication.getContext(), sessionIdentifier);
                        if(messageSnapshot != null) {
                            messageSnapshot.isMute = resp.getMuteFlag() != null && resp.getMuteFlag().equals(TrueOrFalseFlag.TRUE.getCode());
                            messageSnapshot.mutePartitions = resp.getMutePartitions();
                            ConversationUtils.updateSnapshots(ModuleApplication.getContext(), messageSnapshot);
                        }

                        if(notifyChanged) {
                            notifyChanged();
                        }
                    }
                }
                break;
            }
            case 5: {
                // 获取targetName targetAvatar
                GetContactInfoByUserIdCommand getContactInfoByUserIdCommand = (GetContactInfoByUserIdCommand) request.getCommand();
                UserGetContactInfoByUserIdRestResponse restResponse = (UserGetContactInfoByUserIdRestResponse) response;
                if (restResponse.getResponse() != null) {
                    SceneContactV2DTO contactDTO = restResponse.getResponse();

                    AssistInfo info = new AssistInfo();
                    info.sessionIdentifier = sessionIdentifier;
                    info.tagKey = StringFog.decrypt("")+getContactInfoByUserIdCommand.getUserId();
                    info.tagValue = GsonHelper.toJson(contactDTO);
                    notifyChanged |= assistInfoProvider.saveInfo(info);

                    if (notifyChanged) {
                        notifyChanged();
                    }
                }
                break;
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if(request.getId() == 3) {
            if(errorCode == 10001) {
                // 在缓存删除该群组
                GetGroupCommand getGroupCommand = (GetGroupCommand) request.getCommand();
                if(getGroupCommand != null) {
                    if(getGroupCommand.getGroupId() != null) {
                        if(GroupCacheSupport.deleteByGroupId(ModuleApplication.getContext(), getGroupCommand.getGroupId())) {
                            notifyChanged();
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    public void refreshGroupInfo(Long groupId) {
        if(destroyed) {
            return ;
        }
        if (groupId == null) {
            return;
        }

        GetGroupCommand command = new GetGroupCommand();
        command.setGroupId(groupId);
        command.setUserId(UserInfoCache.getUid());
        RestConfigs.executeCommand(this.context, command, this, 3, this.cancelTokens);
    }

    public void refreshGroupUserInfo(Long userId, Long organizationId) {
        if (destroyed) {
            return ;
        }
        if (userId == null || organizationId == null) {
            return;
        }
        GetContactInfoByUserIdCommand command = new GetContactInfoByUserIdCommand();
        command.setUserId(userId);
        command.setOrganizationId(organizationId);
        RestConfigs.executeCommand(this.context, command, this, 5, this.cancelTokens);
    }

    public void refreshMessageSessionInfo(Long sessionId, String sessionType) {
        if (sessionId == null) {
            return;
        }

        GetMessageSessionInfoCommand command = new GetMessageSessionInfoCommand();
        command.setTargetId(sessionId);
        command.setTargetType(sessionType);
        RestConfigs.executeCommand(context, command, this, 4, cancelTokens);
    }

    public void refreshUserInfo(Long uid, Long groupId) {
        if(destroyed) {
            return ;
        }
        if(uid == null) {
            return;
        }

        if(groupId == null) {
            GetUserSnapshotInfoCommand request = new GetUserSnapshotInfoCommand();
            request.setUid(uid);
            RestConfigs.executeCommand(context, request, this, 1, cancelTokens);
        } else {
            GetGroupMemberSnapshotCommand request = new GetGroupMemberSnapshotCommand();
            request.setGroupId(groupId);
            request.setMemberId(uid);
            RestConfigs.executeCommand(context, request, this, 2, cancelTokens);
        }
    }

    public void setListener(OnAssistInfoListener listener) {
        this.listener = listener;
    }
}
