package com.taltevo.android.dispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.forum.fragment.PostShotsInCategoryFragment;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.group.fragment.PrivateGroupListFragment;
import com.taltevo.android.group.services.JoinGroupByQRCodeService;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.modual.activity.fragment.OfficialActivitesFragment;
import com.taltevo.android.modual.activity.services.CheckInActivityService;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.IntoFamilyActivity;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.AppManagementV2Activity;
import com.taltevo.android.oa.filemanager.activity.FileManagerMainActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportMainActivity;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.support.wechat.WeChatHelper;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceActionData;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceCateActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceGridFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceIconTabFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceTabFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.MessageChannelType;
import com.taltevo.rest.visibility.VisibleRegionType;

import java.util.ArrayList;
import java.util.HashMap;

public class RouterByAction {
    
    @Router(value = "activity/list-nearby", stringParams = "displayName", longParams = "categoryId", intParams = "scope")
    public static void actionActivities(Context context, Bundle extra) {
            ActivitiesFragment.actionActivity(context, extra.getString(StringFog.decrypt("")),
                    extra.getInt(StringFog.decrypt("")), extra.getLong(StringFog.decrypt("")));
    }
    
    @Router(value = "activity/list-by-tags", stringParams = "displayName", longParams = "categoryId", byteParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"})
    public static void actionActivityByTags(Context context, Bundle extra) {
        ActivityActionData data = new ActivityActionData();
        data.setScope(extra.getByte(StringFog.decrypt("")));
        data.setPublishPrivilege(extra.getByte(StringFog.decrypt("")));
        data.setLivePrivilege(extra.getByte(StringFog.decrypt("")));
        data.setListStyle(extra.getByte(StringFog.decrypt("")));
        data.setStyle(extra.getByte(StringFog.decrypt("")));
        data.setCategoryId(extra.getLong(StringFog.decrypt("")));

        ActivitiesScrollableTabFragment.actionActivity(context, extra.getString(StringFog.decrypt("")),
                GsonHelper.toJson(data));
    }
    
    @Router(value = "activity/index", stringParams = "displayName", longParams = "categoryId", intParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"})
    public static void actionActivityIndex(Context context, Bundle extra) {
        String title = extra.getString(StringFog.decrypt(""));
        
        ActivityActionData data = new ActivityActionData();
        data.setScope((byte) extra.getInt(StringFog.decrypt("")));
        data.setCategoryId(extra.getLong(StringFog.decrypt("")));
        data.setPublishPrivilege((byte) extra.getInt(StringFog.decrypt("")));
        data.setLivePrivilege((byte) extra.getInt(StringFog.decrypt("")));
        data.setListStyle((byte) extra.getInt(StringFog.decrypt("")));
        data.setStyle((byte) extra.getInt(StringFog.decrypt("")));
        data.setCategoryId(extra.getLong(StringFog.decrypt("")));
        
        ActivitiesFragment.actionActivity(context, title, data);
    }

    @Router(value = "activity/check-in", longParams = {"forumId", "topicId", "activityId"})
    public static void actionActivityCheckIn(Context context, Bundle extra) {
        CheckInActivityService.startService(context, extra.getLong(StringFog.decrypt("")));
    }
    
    @Router(value = "address-switch/index", longParams = "targetCommunityId" )
    public static void actionAddressSwitch(Context context , Bundle extra ){
        long communityId = extra.getLong(StringFog.decrypt(""));
        if(communityId != 0L){
            CommunityHelper.setCurrentAndUpdateAddress(communityId);
        }
    }

    @Router(value = "app-management/all", stringParams = {"displayName", "widget", "instanceConfig", "context"},
            longParams = {"layoutId", "groupId"},
            intParams= {"itemShowNum", "launchpadType", "pageType"})
    public static void actionAppManagementAll(Context context, Bundle extra) {
        String title = extra.getString(StringFog.decrypt(""));
        long layoutId = extra.getLong(StringFog.decrypt(""), 0);
        Long itemGroupId = extra.containsKey(StringFog.decrypt("")) ? Long.valueOf(extra.getLong(StringFog.decrypt(""), 0L)) : null;
        String itemLocation = extra.getString(StringFog.decrypt(""));
        String instanceConfig = extra.getString(StringFog.decrypt(""));
        String clientHandlerType = extra.getString(StringFog.decrypt(""));

        int layoutItemNum = extra.getInt(StringFog.decrypt(""));

        int scopeType = extra.getInt(StringFog.decrypt(""));
        AppManagementV2Activity.actionForAll(context, scopeType, clientHandlerType, title, layoutId, itemGroupId, itemLocation, instanceConfig, layoutItemNum, extra.getInt(StringFog.decrypt(""), 0));
    }

    @Router(value = "app-management/more", stringParams = {"displayName", "widget", "context"},
            longParams = {"layoutId", "groupId"},
            intParams= {"itemShowNum", "launchpadType", "pageType"})
    public static void actionAppManagementMore(Context context, Bundle extra){
        String title = extra.getString(StringFog.decrypt(""));
        long layoutId = extra.getLong(StringFog.decrypt(""), 0);
        Long itemGroupId = extra.containsKey(StringFog.decrypt("")) ? Long.valueOf(extra.getLong(StringFog.decrypt(""), 0L)) : null;
        String itemLocation = extra.getString(StringFog.decrypt(""));
        String clientHandlerType = extra.getString(StringFog.decrypt(""));
        int layoutItemNum = extra.getInt(StringFog.decrypt(""));

        int scopeType = extra.getInt(StringFog.decrypt(""));
        AppManagementV2Activity.actionForMore(context,scopeType, clientHandlerType, title, layoutId, itemGroupId, itemLocation, layoutItemNum, extra.getInt(StringFog.decrypt(""), 0));
    }

    @Router(value = "action/download", stringParams = {"androidUrl", "iosUrl"})
    public static void actionDownloadApp(Context context, Bundle extra) {
        String url = extra.getString(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(url)) {
            context.startActivity(new Intent(StringFog.decrypt(""), Uri.parse(url)));
        }
    }
    
    @Router(value = "family/d", longParams = {"familyId", "inviterId"})
    public static void actionFamilyDetails(Context context, Bundle extra) {
    
        Long communityId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
    
        if (null == communityId || 0 == communityId) {
            ToastManager.showToastShort(context, R.string.toast_family_detail_invalid_id);
            return;
        }
    
        AddressModel addressModel = AddressCache.getAddressById(context, communityId);
        if(null == addressModel){
            IntoFamilyActivity.actionActivity(context, communityId, null);
        }else{
            IntoFamilyActivity.actionActivity(context, communityId, GsonHelper.toJson(addressModel));
        }
    }
    
    @Router(value = {"forum-circle/index"}, stringParams = "displayName", longParams = {"appId", "moduleId"})
    public static void actionForumIndex(Context context, Bundle extra) {
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), extra.getString(StringFog.decrypt("")));
        args.putLong(StringFog.decrypt(""), extra.getLong(StringFog.decrypt("")));
        args.putLong(StringFog.decrypt(""), extra.getLong(StringFog.decrypt("")));
        FragmentLaunch.launch(context, CommunityForumFragment.class.getName(), args);
    }

    @Router(value = "group/d", byteParams = "privateFlag", longParams = {"groupId", "inviterId"}, stringParams = {"scanJoinUrl"})
    public static void actionGroupDetails(Context context, Bundle extra) {

        Byte privateFlag = Byte.valueOf(extra.getByte(StringFog.decrypt("")));
        Long groupId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        Long inviterId = Long.valueOf(extra.getLong(StringFog.decrypt("")));

        if (null == privateFlag || privateFlag.byteValue() != GroupPrivacy.PRIVATE.getCode()) {
            ClubDetailActivity.actionActivity(context, groupId);
            return;
        }

        do {
            String handleUrl = extra.getString(StringFog.decrypt(""));
            if (Utils.isNullString(handleUrl)) {
                break;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put(StringFog.decrypt(""), String.valueOf(groupId));
            map.put(StringFog.decrypt(""), String.valueOf(UserInfoCache.getUid()));
            map.put(StringFog.decrypt(""), String.valueOf(inviterId));
            UrlHandler.redirect(context, UrlUtils.appendParameters(handleUrl, map));
            return;
        } while (false);

        JoinGroupByQRCodeService.startService(context, groupId, inviterId);
    }

    @Router(value = "group/list", intParams = "privateFlag")
    public static void actionGroups(Context context, Bundle extra) {
        int privateFlag = extra.getInt(StringFog.decrypt(""));
        if (privateFlag == 1) {
            PrivateGroupListFragment.actionActivity(context, 1);
        }
    }

    @Router(value = {"file-management/main", "file-management/index"}, stringParams = "displayName", longParams = "organizationId")
    public static void actionFileManager(Context context, Bundle extra) {
        FileManagerMainActivity.actionActivity(context, extra);
    }

    @Router(value = "group/list-all-public", stringParams = "displayName")
    public static void actionListPublicGroups(Context context, Bundle extra) {

    }

    @Router(value = "action/un-support")
    public static void actionUnsupport(Context context, Bundle extra) {
        ToastManager.showToastShort(context, context.getString(R.string.unsupport));
    }

    @Router(value = "action/none")
    public static void actionNone(Context context, Bundle extra) {

    }

    @Router(value = "action/launch-intent", stringParams = {"pkg", "download"})
    public static void actionLaunchIntent(Context context, Bundle extra) {
        String packageName = extra.getString(StringFog.decrypt(""));
        String url = extra.getString(StringFog.decrypt(""));

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        if (intent != null) {
            context.startActivity(intent);
        } else if(!TextUtils.isEmpty(url)) {
            context.startActivity(new Intent(StringFog.decrypt(""), Uri.parse(url)));
        }
    }
    
    @Router(value = "launcher/navigation", stringParams = {"title", "layoutName", "itemLocation", "entityTag"})
    public static void actionNavigation(Context context, Bundle extra){
        OpaqueNavigatorLaunchpadFragment.actionActivity(context, extra.getString(StringFog.decrypt("")),
                extra.getString(StringFog.decrypt("")));
    }
    
    @Router(value = "access/auth")
    public static void actionNeedAuth(Context context, Bundle extra){
        AddressOpenHelper.actionActivity(context, extra);
    }
    
    @Router(value = "browser/nar", stringParams = {"realm", "entry"})
    public static void actionOfflineWebApp(Context context, Bundle extra){
        
    }

    @Router(value = "activity/list-official", stringParams = "displayName", longParams = "categoryId")
    public static void actionOfficialActivity(Context context, Bundle extra) {
        Long categoryId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        OfficialActivitesFragment.actionActivity(context, extra.getString(StringFog.decrypt("")), categoryId);
    }

    @Router(value = "message/open-session", stringParams = {"dstChannel", "srcChannel", "messageType"},
            longParams = {"dstChannelId", "srcChannelId", "senderUid", "categoryId"})
    public static void actionOpenSession(Context context, Bundle extra) {
        String messageType = extra.getString(StringFog.decrypt(""), "");
        String dstChannel = extra.getString(StringFog.decrypt(""));
        String srcChannel = extra.getString(StringFog.decrypt(""));
        Long dstChannelId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        Long srcChannelId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        Long senderUid = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        Long categoryId = extra.getLong(StringFog.decrypt("")) == 0L ? null : Long.valueOf(extra.getLong(StringFog.decrypt("")));

        ChannelType dstType = ChannelType.fromCode(dstChannel);
        if (ChannelType.fromCode(srcChannel) != null && srcChannelId != null && srcChannelId != 0L) {
            ConversationActivity.actionActivity(context, srcChannel, srcChannelId, dstChannel, dstChannelId,
                    senderUid, categoryId, messageType);
        } else if (dstType == ChannelType.GROUP) {
            ConversationActivity.actionActivity(context, dstChannel, dstChannelId, null, 0L, senderUid, categoryId, messageType);
        } else if (dstType == ChannelType.USER) {
            ConversationActivity.actionActivity(context, ChannelType.USER.getCode(), senderUid, dstChannel, dstChannelId,
                    senderUid, categoryId, messageType);
        }
    }

    @Router(value = "third-party/openWXMiniApp", stringParams = {"userName", "path"}, intParams = "type")
    public static void actionOpenWeChatMiniProgram(Context context, Bundle extra) {
        WeChatHelper.launchMiniProgram(extra.getString(StringFog.decrypt("")),
                extra.getString(StringFog.decrypt("")), extra.getInt(StringFog.decrypt(""), 0));
    }

    @Router(value = "action/dial", stringParams = "number")
    public static void actionPhoneCall(Context context, Bundle extra) {
        DeviceUtils.call(context, extra.getString(StringFog.decrypt("")));
    }

    @Router(value = "post/list-by-category", stringParams = {"entityTag", "displayName"}, longParams = {"forumId", "contentCategory", "actionCategory","organizationId","communityId","embeddedAppId","excludeCategories"})
    public static void actionPostByCategory(Context context, Bundle extra) {
        Long communityId =  CommunityHelper.getCommunityId();
        PostShotsInCategoryFragment.actionActivity(context, extra.getString(StringFog.decrypt("")), extra.getString(StringFog.decrypt("")), extra.getLong(StringFog.decrypt("")), VisibleRegionType.COMMUNITY.getCode(),communityId!=null?communityId:0, Long.valueOf(extra.getLong(StringFog.decrypt(""))),Long.valueOf(extra.getLong(StringFog.decrypt(""))),extra.getString(StringFog.decrypt("")));
    }

    @Router(value = "post/index", stringParams = {"displayName", "tag"}, longParams = {"forumEntryId", "appId", "moduleId"}, booleanParams = {"indexFlag"})
    public static void actionPostIndex(Context context, Bundle extra) {
        Bundle args = new Bundle();
        args.putBoolean(StringFog.decrypt(""), extra.getBoolean(StringFog.decrypt("")));
        args.putString(StringFog.decrypt(""), extra.getString(StringFog.decrypt("")));
        args.putString(StringFog.decrypt(""), extra.getString(StringFog.decrypt("")));
        args.putLong(StringFog.decrypt(""), extra.getLong(StringFog.decrypt("")));
        args.putLong(StringFog.decrypt(""), extra.getLong(StringFog.decrypt("")));
        args.putLong(StringFog.decrypt(""), extra.getLong(StringFog.decrypt("")));
        FragmentLaunch.launch(context, InfoFlowFragment.class.getName(), args);
    }

    @Router(value = "message/send", stringParams = "dstChannel", longParams = "dstChannelId")
    public static void actionSendMessage(Context context, Bundle extra) {
        String dstChannel = extra.getString(StringFog.decrypt(""));
        Long dstChannelId = Long.valueOf(extra.getLong(StringFog.decrypt("")));
        long uid = UserInfoCache.getUid();
        MessageSessionManager messageSessionManager = TaltevoApp.getUserMessageApp().getMessageSessionManager();

        ArrayList<MessageChannel> participants = new ArrayList<>();
        MessageChannel selfChannel = new MessageChannel(MessageChannelType.USER.getCode(), String.valueOf(uid));
        participants.add(new MessageChannel(dstChannel, String.valueOf(dstChannelId)));
        participants.add(selfChannel);

        MessageSession session = new MessageSession();
        session.setParticipants(participants);

        // Replace the temporary session with the managed one of the same kind
        switch (session.getSessionType()) {
            case U2G_SESSION:
                session = messageSessionManager.getUserToGroupSession(uid, dstChannelId, null);
                break;
            case U2U_CONTEXT_SESSION:
            case U2U_SESSION:
                session = messageSessionManager.getUserToUserSession(dstChannelId.longValue(), null);
                break;
            case GROUP_SESSION:
                session = messageSessionManager.getGroupSession(dstChannelId, null);
                break;
        }

        ConversationConfig config = new ConversationConfig();
        config.back2main = Boolean.FALSE;
        config.messageSession = session;
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(StringFog.decrypt(""), ConversationConfig.toJson(config));
        context.startActivity(intent);
    }
    
    @Router(value = "access-control/remote", stringParams = {"hardwareId", "displayName"})
    public static void actionAccessRemote(Context context, Bundle extra) {

    }


    @Router(value = "service-alliance/main", stringParams = {"actionData", "displayName"})
    public static void actionServiceAlliance(Context context, Bundle extra) {
        String actionData = extra.getString(StringFog.decrypt(""));
        String allianceTitle = extra.getString(StringFog.decrypt(""));
    
        if (Utils.isNullString(actionData)) {
            return;
        }
        ServiceAllianceActionData data = GsonHelper.fromJson(actionData, ServiceAllianceActionData.class);
        
        long type = data.type;
        long parentId = data.parentId;
        String displayType = data.displayType;
    
        // 标题使用actionData里的，没有则用传参
        String title = Utils.isNullString(data.title) ? allianceTitle : data.title;
        
        if (TextUtils.isEmpty(displayType)) {
            ServiceAllianceGridFragment.actionActivity(context, title, type, parentId);
            return;
        }
        
        // Map the display type to a layout index; unknown types fall back to the grid
        int displayIndex = -1;
        switch (displayType.hashCode()) {
            case -675605800:
                if (displayType.equals(StringFog.decrypt(""))) {
                    displayIndex = 3;
                }
                break;
            case 114581:
                if (displayType.equals(StringFog.decrypt(""))) {
                    displayIndex = 1;
                }
                break;
            case 3181382:
                if (displayType.equals(StringFog.decrypt(""))) {
                    displayIndex = 0;
                }
                break;
            case 3322014:
                if (displayType.equals(StringFog.decrypt(""))) {
                    displayIndex = 2;
                }
                break;
            case 1638794364:
                if (displayType.equals(StringFog.decrypt(""))) {
                    displayIndex = 4;
                }
                break;
            default:
                break;
        }

        switch (displayIndex) {
            case 1: {
                ServiceAllianceTabFragment.actionActivity(context, title, type, parentId);
                break;
            }
            case 2: {
                ServiceAllianceCateActivity.actionActivity(context, title, type, parentId);
                break;
            }
            case 3: {
                ServiceAllianceCategoryListFragment.actionActivity(context, title, type, parentId);
                break;
            }
            case 4: {
                ServiceAllianceIconTabFragment.actionActivity(context, title, type, parentId);
                break;
            }
            default: {
                ServiceAllianceGridFragment.actionActivity(context, title, type, parentId);
            }
        }
    }
    
    
    @Router(value = "service-alliance/index", stringParams = {"displayType", "displayName"}, longParams = {"type", "parentId"})
    public static void actionServiceAllianceIndex(Context context, Bundle extra) {
        
        Bundle data = new Bundle();
        data.putString(StringFog.decrypt(""), extra.getString(StringFog.decrypt("")));
        ServiceAllianceActionData serviceAllianceData = new ServiceAllianceActionData();
        serviceAllianceData.title = extra.getString(StringFog.decrypt(""));
        serviceAllianceData.type = extra.getLong(StringFog.decrypt(""));
        serviceAllianceData.displayType = extra.getString(StringFog.decrypt(""));
        serviceAllianceData.parentId = extra.getLong(StringFog.decrypt(""));
        data.putString(StringFog.decrypt(""), GsonHelper.toJson(serviceAllianceData));
        actionServiceAlliance(context, data);
    }

    @Router(value = "user/d", longParams = "userId")
    public static void actionUserDetail(Context context, Bundle extra) {
        long userId = extra.getLong(StringFog.decrypt(""));
        if(0 == userId){
            return;
        }
        
        long currentUserId = UserInfoCache.getUid();
        if(userId == currentUserId){
            MyProfileEditorActivity.actionActivity(context);
            return;
        }

        UserInfoActivity.actionActivity(context, userId);
    }
    
    @Router(value = {"work-report/main", "work-report/index"}, intParams = "tabIndex", stringParams = "displayName", longParams = {"organizationId", "appId"})
    public static void actionWorkReport(Context context, Bundle extra){
        WorkReportMainActivity.actionActivity(context, extra);
    }
    
    @Router(value = "work-report/details", longParams = {"reportId", "reportValId", "organizationId"})
    public static void actionWorkReportDetail(Context context, Bundle extra){
        WorkReportDetailActivity.actionActivity(context, extra);
    }
    
    @Router(value = "video-conference/index", stringParams = "displayName", longParams = "organizationId")
    public static void actionVideoConference(Context context, Bundle extra){
        String url = StringFog.decrypt("");
        UrlHandler.redirect(context, url);
    }

}
