package com.taltevo.android.group.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.rest.group.GetRequest;
import com.taltevo.android.rest.group.RequestToJoinGroupByQRCodeRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

import app.util.CommonHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 通过二维码加入圈
 */
public class JoinGroupByQRCodeService extends JobIntentServiceBase {

    public static final int JOB_ID = JoinGroupByQRCodeService.class.hashCode();
    public static final String KEY_GROUP_ID = StringFog.decrypt("");
    public static final String KEY_INVITER_ID = StringFog.decrypt("");
    public static final String KEY_SHOW_PROGRESS = StringFog.decrypt("");

    public GroupDTO group;
    public long groupId;
    public long inviterId;


    /**
     * 启动Service
     * @param context context
     * @param groupId  圈id
     * @param inviterId 邀请者id
     */
    public static void startService(Context context, long groupId, long inviterId) {
        startService(context, groupId, inviterId, false);
    }
    public static void startService(Context context, long groupId, long inviterId, boolean showProgress) {
        if (null == context) {
            ELog.e(StringFog.decrypt(""), StringFog.decrypt(""));
            return;
        }

        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_JOIN_GROUP_BY_QRCODE);
        intent.setPackage(TaltevoApp.getBaseConfig().getApplicationId());
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_INVITER_ID, inviterId);
        intent.putExtra(KEY_SHOW_PROGRESS, showProgress);
        JobIntentService.enqueueWork(context, JoinGroupByQRCodeService.class, JOB_ID, intent);
    }


    @Override
    public void onHandleWork(Intent intent) {
        groupId = intent.getLongExtra(KEY_GROUP_ID, 0);
        inviterId = intent.getLongExtra(KEY_INVITER_ID, 0);
        intent.getBooleanExtra(KEY_SHOW_PROGRESS, false);

        // 参数不正常
        if (groupId == 0 ) {
            ToastManager.showToastShort(getBaseContext(), R.string.toast_invalid_group);
            return;
        }

        // 如果有群，并且已加入 ，直接进群
        group = GroupCacheSupport.getByGroupId(getBaseContext(), groupId);
        if (group != null && group.getMemberStatus() != null && group.getMemberStatus() == GroupMemberStatus.ACTIVE.getCode()) {
            // 进入群组会话
            ConversationActivity.actionConversation(getBaseContext(), 2, groupId, Intent.FLAG_ACTIVITY_NEW_TASK);
            return;
        }

        // 申请加入群组
        RequestToJoinGroupCommand requestToJoinGroupCommand = new RequestToJoinGroupCommand();
        requestToJoinGroupCommand.setGroupId(groupId);
        requestToJoinGroupCommand.setInviterId(inviterId);

        RequestFuture<StringRestResponse> future = RequestFuture.newFuture();
        RequestToJoinGroupByQRCodeRequest request = new RequestToJoinGroupByQRCodeRequest(this, requestToJoinGroupCommand);

        executeRequest(new GsonRequest<>(request, future, future));

        StringRestResponse response;
        try {
            response = future.get(30, TimeUnit.SECONDS);
            if (response != null && response.getErrorCode() == 200) {
                // 需要直接进群的, 需要进入群组会话
                ConversationActivity.actionConversation(getBaseContext(), 2, groupId, Intent.FLAG_ACTIVITY_NEW_TASK);
                //刷新群的缓存
                refreshGroupCache();
                return;
            }
        } catch (InterruptedException e) {
            CommonHelper.handleInterrupted(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }

        ToastManager.showToastShort(getBaseContext(), R.string.ng_join_fail);
    }


    /**
     * 刷新群组缓存
     */
    public final void refreshGroupCache() {
        GetGroupCommand cmd = new GetGroupCommand();
        cmd.setGroupId(groupId);

        RequestFuture<GetRestResponse> future = RequestFuture.newFuture();
        GetRequest request = new GetRequest(this, cmd);

        executeRequest(new GsonRequest<>(request, future, future));
        GetRestResponse response;
        try {
            response = future.get(30, TimeUnit.SECONDS);
            if (response != null && response.getErrorCode() == 200) {
                GroupDTO groupDto = response.getResponse();
                GroupCacheSupport.update(getBaseContext(),groupDto);
            }
        } catch (InterruptedException e) {
            CommonHelper.handleInterrupted(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
