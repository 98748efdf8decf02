package com.taltevo.android.message.group;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;

import java.util.concurrent.TimeUnit;

public class GroupMemberSyncServices extends JobIntentServiceBase {

    public static final int JOB_ID = GroupMemberSyncServices.class.hashCode();
    public static final String groupIdExtra = StringFog.decrypt("");

    public Long groupId;

    public static void startService(Context context, Long groupId) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_SYNC_GROUP_MEMBERS);
        intent.setPackage(StaticUtils.getPackageName());
        intent.putExtra(groupIdExtra, groupId);
        JobIntentService.enqueueWork(context, GroupMemberSyncServices.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@Nullable Intent intent) {
        if (null == intent) {
            stopSelf();
        } else {
            groupId = intent.getLongExtra(groupIdExtra, 0L);
            syncMembers(null);
        }
    }

    /**
     * 通过递归的方式，同步到最后一页
     */
    public final void syncMembers(Long pageAnchor) {
        RequestFuture<ListMembersInStatusRestResponse> future = RequestFuture.newFuture();

        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());
        RestRequestBase request = new ListMembersInStatusRequest(getBaseContext(), cmd);

        GsonRequest<ListMembersInStatusRestResponse> memberRequest = new GsonRequest<>(request, future, future);
        executeRequest(memberRequest);

        try {
            ListMembersInStatusRestResponse response = future.get(15L, TimeUnit.SECONDS);
            if (null == response || null == response.getResponse()) {
                return;
            }

            GroupMembersCache.update(getBaseContext(), response.getResponse().getMembers(), request.getApiKey(), null == pageAnchor);

            if (null != response.getResponse().getNextPageAnchor()) {
                syncMembers(response.getResponse().getNextPageAnchor());
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }

}
