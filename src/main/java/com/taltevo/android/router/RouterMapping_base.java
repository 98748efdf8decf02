package com.taltevo.android.router;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.ads.AdsPreloadService;
import com.taltevo.android.ads.PosterAdsActivity;
import com.taltevo.android.ads.VideoAdsActivity;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.contacts.enterprisecontact.EnterpriseMemberApplyHandleFragment;
import com.taltevo.android.dispatcher.RouterByAction;
import com.taltevo.android.family.FamilyMemberApplyHandleFragment;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.fragment.PostShotsPollFragment;
import com.taltevo.android.forum.fragment.PostShotsTopicFragment;
import com.taltevo.android.group.BroadcastDetailActivity;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.group.fragment.GroupManagerApplyHandleFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyApproveFragment;
import com.taltevo.android.group.fragment.GroupMemberApplyHandleFragment;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.modual.activity.activity.ActivityAttachmentsActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.form.FormRouter;
import com.taltevo.android.modual.mine.fragment.EnrollOfMineActivity;
import com.taltevo.android.modual.mine.fragment.MyActivitiesFragment;
import com.taltevo.android.modual.mine.fragment.MyAnnouncementFragment;
import com.taltevo.android.modual.mine.fragment.PostAndActivityOfMineFragment;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.thirdparty.ThirdPartyOpenAppActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.goodsreceive.activity.GoodsReceiveActivity;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.custom.shanghaibaoye.activity.JdKuDouMainPageActivity;
import com.taltevo.android.vendor.main.fragment.ActivitiesScrollableTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.container.ContainerFragment;
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.attachment.AttachmentListActivity;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;
import com.taltevo.android.vendor.modual.communicationhall.CommunicationHallActivity;
import com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.ForumDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.vendor.modual.communitymap.activity.CommunityMapActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.NewsListActivity;
import com.taltevo.android.vendor.modual.newsfeed.fragment.MyNewsFeedFragment;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashListActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeResultActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeRouterActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.RechargeOrderDetailActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeResultActivity;
import com.taltevo.android.vendor.modual.propertyrepair.CostConfirmFragment;
import com.taltevo.android.vendor.modual.propertyrepair.GoodsInfoFragment;
import com.taltevo.android.vendor.modual.propertyrepair.PaySuccessFragment;
import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindMainActivity;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceEventDetailActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.NewServiceAllianceFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseResultActivity;

import app.util.CommonHelper;

/**
 * Route table of the base module: maps route formats to activities, fragments or static invokers.
 */
public class RouterMapping_base extends BaseRouterMapping {

    @Override
    public void map() {

        ExtraTypes types = new ExtraTypes();
        types.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        AdsPreloadService.preload(context, extras);
                    }
                }
                , types);


        ExtraTypes types1 = new ExtraTypes();
        types1.setTransfer(null);
        types1.setBooleanExtra(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types1, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                PosterAdsActivity.class,
                null, types1);

        Router.register(
                StringFog.decrypt(""),
                PosterAdsActivity.class,
                null, types1);

        ExtraTypes types2 = new ExtraTypes();
        types2.setTransfer(null);
        types2.setBooleanExtra(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types2, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                VideoAdsActivity.class,
                null, types2);

        Router.register(
                StringFog.decrypt(""),
                VideoAdsActivity.class,
                null, types2);

        ExtraTypes types3 = new ExtraTypes();
        types3.setTransfer(null);
        Router.register(StringFog.decrypt(""),FragmentLaunch.class, null, types3);


        ExtraTypes types4 = new ExtraTypes();
        types4.setTransfer(null);
        types4.setByteExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        UrlHandler.redirect(context, extras);
                    }
                }
                , types4);

        ExtraTypes types5 = new ExtraTypes();
        types5.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        UrlHandler.open(context, extras);
                    }
                }
                , types5);

        ExtraTypes types6 = new ExtraTypes();
        types6.setTransfer(null);
        types6.setBooleanExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        types6.setByteExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                WebViewFragment.class,
                null, types6);


        ExtraTypes types7 = new ExtraTypes();
        types7.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        EnterpriseMemberApplyHandleFragment.actionActivity(context,extras);
                    }
                }
                , types7);


        ExtraTypes types8 = new ExtraTypes();
        types8.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionNone(context, extras);
                    }
                }
                , types8);

        ExtraTypes types9 = new ExtraTypes();
        types9.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionUnsupport(context, extras);
                    }
                }
                , types9);

        ExtraTypes types10 = new ExtraTypes();
        types10.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionNavigation(context, extras);
                    }
                }
                , types10);

        ExtraTypes types11 = new ExtraTypes();
        types11.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types11, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionUserDetail(context, extras);
                    }
                }
                , types11);

        ExtraTypes types12 = new ExtraTypes();
        types12.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types12, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionFamilyDetails(context, extras);
                    }
                }
                , types12);

        ExtraTypes types13 = new ExtraTypes();
        types13.setTransfer(null);
        types13.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types13, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionGroupDetails(context, extras);
                    }
                }
                , types13);

        ExtraTypes types14 = new ExtraTypes();
        types14.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionDownloadApp(context, extras);
                    }
                }
                , types14);

        ExtraTypes types15 = new ExtraTypes();
        types15.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types15, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionActivityCheckIn(context, extras);
                    }
                }
                , types15);

        ExtraTypes types16 = new ExtraTypes();
        types16.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types16, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionOpenSession(context, extras);
                    }
                }
                , types16);

        ExtraTypes types17 = new ExtraTypes();
        types17.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types17, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionSendMessage(context, extras);
                    }
                }
                , types17);


        ExtraTypes types18 = new ExtraTypes();
        types18.setTransfer(null);
        types18.setBooleanExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types18, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionPostIndex(context, extras);
                    }
                }
                , types18);

        ExtraTypes types19 = new ExtraTypes();
        types19.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types19, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionPostByCategory(context, extras);
                    }
                }
                , types19);

        ExtraTypes types20 = new ExtraTypes();
        types20.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionPhoneCall(context, extras);
                    }
                }
                , types20);

        ExtraTypes types21 = new ExtraTypes();
        types21.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionLaunchIntent(context, extras);
                    }
                }
                , types21);

        ExtraTypes types22 = new ExtraTypes();
        types22.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types22, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionServiceAllianceIndex(context, extras);
                    }
                }
                , types22);

        ExtraTypes types23 = new ExtraTypes();
        types23.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionServiceAlliance(context, extras);
                    }
                }
                , types23);

        ExtraTypes types24 = new ExtraTypes();
        types24.setTransfer(null);
        Router.register(
                CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types24, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionGroups(context, extras);
                    }
                }
                , types24);

        ExtraTypes types25 = new ExtraTypes();
        types25.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionListPublicGroups(context, extras);
                    }
                }
                , types25);

        ExtraTypes types26 = new ExtraTypes();
        types26.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types26, ""), types26, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionActivities(context, extras);
                    }
                }
                , types26);

        ExtraTypes types27 = new ExtraTypes();
        types27.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types27, ""), types27, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionActivityIndex(context, extras);
                    }
                }
                , types27);

        ExtraTypes types28 = new ExtraTypes();
        types28.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionOfflineWebApp(context, extras);
                    }
                }
                , types28);

        ExtraTypes types29 = new ExtraTypes();
        types29.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types29, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionOfficialActivity(context, extras);
                    }
                }
                , types29);

        ExtraTypes types30 = new ExtraTypes();
        types30.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionNeedAuth(context, extras);
                    }
                }
                , types30);

        ExtraTypes types31 = new ExtraTypes();
        types31.setTransfer(null);
        types31.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types31, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionActivityByTags(context, extras);
                    }
                }
                , types31);

        ExtraTypes types32 = new ExtraTypes();
        types32.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionAccessRemote(context, extras);
                    }
                }
                , types32);

        ExtraTypes types33 = new ExtraTypes();
        types33.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types33, ""), types33, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionWorkReport(context, extras);
                    }
                }
                , types33);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionWorkReport(context, extras);
                    }
                }
                , types33);

        ExtraTypes types34 = new ExtraTypes();
        types34.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types34, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionWorkReportDetail(context, extras);
                    }
                }
                , types34);

        ExtraTypes types35 = new ExtraTypes();
        types35.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types35, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionFileManager(context, extras);
                    }
                }
                , types35);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionFileManager(context, extras);
                    }
                }
                , types35);

        ExtraTypes types36 = new ExtraTypes();
        types36.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types36, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionVideoConference(context, extras);
                    }
                }
                , types36);

        ExtraTypes types37 = new ExtraTypes();
        types37.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types37, ""), types37, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionAppManagementAll(context, extras);
                    }
                }
                , types37);

        ExtraTypes types38 = new ExtraTypes();
        types38.setTransfer(null);
        Router.register(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types38, ""), types38, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionAppManagementMore(context, extras);
                    }
                }
                , types38);

        ExtraTypes types39 = new ExtraTypes();
        types39.setTransfer(null);
        Router.register(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types39, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionOpenWeChatMiniProgram(context, extras);
                    }
                }
                , types39);

        ExtraTypes types40 = new ExtraTypes();
        types40.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types40, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionAddressSwitch(context, extras);
                    }
                }
                , types40);

        ExtraTypes types41 = new ExtraTypes();
        types41.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types41, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RouterByAction.actionForumIndex(context, extras);
                    }
                }
                , types41);

        ExtraTypes types42 = new ExtraTypes();
        types42.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        FamilyMemberApplyHandleFragment.actionActivity(context,extras);
                    }
                }
                , types42);

        ExtraTypes types43 = new ExtraTypes();
        types43.setTransfer(null);
        types43.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                PostDetailActivity.class,
                null, types43);
        Router.register(
                StringFog.decrypt(""),
                PostDetailActivity.class,
                null, types43);

        ExtraTypes types44 = new ExtraTypes();
        types44.setTransfer(null);
        types44.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types44, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                PostEditorActivity.class,
                null, types44);

        ExtraTypes types45 = new ExtraTypes();
        types45.setTransfer(null);
        types45.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                PostShotsPollFragment.class,
                null, types45);

        ExtraTypes types46 = new ExtraTypes();
        types46.setTransfer(null);
        types46.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                PostShotsTopicFragment.class,
                null, types46);

        ExtraTypes types47 = new ExtraTypes();
        types47.setTransfer(null);
        ExtraTypes types48 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types47, "",
                BroadcastDetailActivity.class,
                null, types47, null);
        types48.setBooleanExtra(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types48, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                ClubTabFragment.class,
                null, types48);

        ExtraTypes types49 = new ExtraTypes();
        types49.setTransfer(null);
        Router.register(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types49, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ClubTabFragment.actionActivity(context, extras);
                    }
                }
                , types49);

        ExtraTypes types50 = new ExtraTypes();
        types50.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        GroupManagerApplyHandleFragment.actionActivity(context, extras);
                    }
                }
                , types50);

        ExtraTypes types51 = new ExtraTypes();
        types51.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        GroupMemberApplyApproveFragment.actionActivity(context, extras);
                    }
                }
                , types51);

        ExtraTypes types52 = new ExtraTypes();
        types52.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        GroupMemberApplyHandleFragment.actionActivity(context, extras);
                    }
                }
                , types52);

        ExtraTypes types53 = new ExtraTypes();
        types53.setTransfer(null);
        types53.setBooleanExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types53, ""), types53, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ConversationActivity.conversation(context, extras);
                    }
                }
                , types53);

        ExtraTypes types54 = new ExtraTypes();
        types54.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types54, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        NoticeListActivity.actionActivity(context, extras);
                    }
                }
                , types54);

        ExtraTypes types55 = new ExtraTypes();
        types55.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SessionFragment.actionActivity(context, extras);
                    }
                }
                , types55);

        ExtraTypes types56 = new ExtraTypes();
        types56.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types56, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ActivityAttachmentsActivity.actionActivity(context,extras);
                    }
                }
                , types56);

        ExtraTypes types57 = new ExtraTypes();
        types57.setTransfer(null);
        types57.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                ActivityDetailActivity.class,
                null, types57);

        Router.register(
                StringFog.decrypt(""),
                ActivityDetailActivity.class,
                null, types57);

        ExtraTypes types58 = new ExtraTypes();
        types58.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types58, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ActivityEnrollDetailFragment.actionActivity(context, extras);
                    }
                }
                , types58);

        ExtraTypes types59 = new ExtraTypes();
        types59.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        AddressOpenHelper.actionActivity(context, extras);
                    }
                }
                , types59);


        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        AddressOpenHelper.actionActivity(context, extras);
                    }
                }
                , types59);

        ExtraTypes types60 = new ExtraTypes();
        types60.setTransfer(null);
        types60.setByteExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types60, ""), types60, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        FormRouter.route(context, extras);
                    }
                }
                , types60);

        ExtraTypes types61 = new ExtraTypes();
        types61.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                EnrollOfMineActivity.class,
                null, types61);

        ExtraTypes types62 = new ExtraTypes();
        types62.setTransfer(null);
        types62.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                MyActivitiesFragment.class,
                null, types62);

        ExtraTypes types63 = new ExtraTypes();
        types63.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        PostAndActivityOfMineFragment.actionActivity(context, extras);
                    }
                }
                , types63);

        ExtraTypes types64 = new ExtraTypes();
        types64.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        PostAndActivityOfMineFragment.actionFavActivity(context, extras);
                    }
                }
                , types64);

        ExtraTypes types65 = new ExtraTypes();
        types65.setTransfer(null);
        types65.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types65, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ReportActivity.actionActivity(context, extras);
                    }
                }
                , types65);


        ExtraTypes types66 = new ExtraTypes();
        types66.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                ThirdPartyOpenAppActivity.class,
                null, types66);

        ExtraTypes types67 = new ExtraTypes();
        types67.setTransfer(null);
        types67.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                OAContactsActivity.class,
                null, types67);
        Router.register(
                StringFog.decrypt(""),
                OAContactsActivity.class,
                null, types67);

        ExtraTypes types68 = new ExtraTypes();
        types68.setTransfer(null);
        types68.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types68, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        FileManagerViewerFragment.launcherFragment(context, extras);
                    }
                }
                , types68);

        ExtraTypes types69 = new ExtraTypes();
        types69.setTransfer(null);
        ExtraTypes types70 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types69, "",
                GoodsReceiveActivity.class,
                null, types69, null);
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ShareUtils.action(context, extras);
                    }
                }
                , types70);

        ExtraTypes types71 = new ExtraTypes();
        types71.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                CaptureActivity.class,
                null, types71);
        Router.register(
                StringFog.decrypt(""),
                CaptureActivity.class,
                null, types71);

        ExtraTypes types72 = new ExtraTypes();
        types72.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                LogonActivity.class
                , null, types72);

        ExtraTypes types73 = new ExtraTypes();
        types73.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                JdKuDouMainPageActivity.class
                    ,null,types73);

        ExtraTypes types74 = new ExtraTypes();
        types74.setTransfer(null);
        ExtraTypes types75 = CommonHelper.registerLongExtraRoute("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types74, ""), types74,
                "",
                ActivitiesScrollableTabFragment.class,
                null, types74, null);
        types75.setBooleanExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types75, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                InfoFlowFragment.class,
                null, types75);

        ExtraTypes types76 = new ExtraTypes();
        types76.setTransfer(null);
        types76.setBooleanExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types76, ""), types76, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                ContainerFragment.class,
                null, types76);

        ExtraTypes types77 = new ExtraTypes();
        types77.setTransfer(null);
        types77.setBooleanExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types77, ""), types77, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        ContainerFragment.actionActivity(context, extras);
                    }
                }
                , types77);

        ExtraTypes types78 = new ExtraTypes();
        types78.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types78, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        AssociationIndexFragment.actionActivity(context, extras);
                    }
                }
                , types78);

        ExtraTypes types79 = new ExtraTypes();
        types79.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types79, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        AttachmentListActivity.actionActivity(context, extras);
                    }
                }
                , types79);

        ExtraTypes types80 = new ExtraTypes();
        types80.setTransfer(null);
        ExtraTypes types81 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types80, "",
                CommunicationHallActivity.class,
                null, types80, null);
        Router.register(StringFog.decrypt(""),
                CommunityEnterprisesActivity.class,
                null, types81);
        Router.register(StringFog.decrypt(""),
                CommunityEnterprisesActivity.class,
                null, types81);

        ExtraTypes types82 = new ExtraTypes();
        types82.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                CommunityMapActivity.class,
                null, types82);

        ExtraTypes types83 = new ExtraTypes();
        types83.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        CommunityMapActivity.actionActivity(context, extras);
                    }
                }
                , types83);

        ExtraTypes types84 = new ExtraTypes();
        types84.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                NewsInDetailActivity.class,
                null, types84);
        Router.register(StringFog.decrypt(""),
                NewsInDetailActivity.class,
                null, types84);

        ExtraTypes types85 = new ExtraTypes();
        types85.setTransfer(null);
        ExtraTypes types86 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types85, "",
                NewsListActivity.class,
                null, types85, null);
        types86.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                MyNewsFeedFragment.class,
                null, types86);

        ExtraTypes types87 = new ExtraTypes();
        types87.setTransfer(null);
        types87.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                NewsFlashListActivity.class,
                null, types87);
        Router.register(StringFog.decrypt(""),
                NewsFlashListActivity.class,
                null, types87);

        ExtraTypes types88 = new ExtraTypes();
        types88.setTransfer(null);
        ExtraTypes types89 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types88, "",
                CardRechargeResultActivity.class,
                null, types88, null);
        types89.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types89, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                CardRechargeRouterActivity.class,
                null, types89);

        ExtraTypes types90 = new ExtraTypes();
        types90.setTransfer(null);
        types90.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types90, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                ParkMainActivity.class,
                null, types90);

        Router.register(
                StringFog.decrypt(""),
                ParkMainActivity.class,
                null, types90);

        Router.register(
                StringFog.decrypt(""),
                ParkMainActivity.class,
                null, types90);

        ExtraTypes types91 = new ExtraTypes();
        types91.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types91, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        RechargeOrderDetailActivity.actionActivity(context, extras);
                    }
                }
                , types91);

        ExtraTypes types92 = new ExtraTypes();
        types92.setTransfer(null);
        ExtraTypes types93 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types92, "",
                TempCardRechargeResultActivity.class,
                null, types92, null);
        types93.setByteExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types93, ""), types93, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        CostConfirmFragment.actionActivity(context, extras);
                    }
                }
                , types93);

        ExtraTypes types94 = new ExtraTypes();
        types94.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types94, ""), types94, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        GoodsInfoFragment.actionActivity(context, extras);
                    }
                }
                , types94);

        ExtraTypes types95 = new ExtraTypes();
        types95.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        PaySuccessFragment.actionActivity(context, extras);
                    }
                }
                , types95);

        ExtraTypes types96 = new ExtraTypes();
        types96.setTransfer(null);
        ExtraTypes types97 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types96, "",
                RemindDetailActivity.class,
                null, types96, null);
        types97.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                RemindMainActivity.class,
                null, types97);
        Router.register(
                StringFog.decrypt(""),
                RemindMainActivity.class,
                null, types97);

        ExtraTypes types98 = new ExtraTypes();
        types98.setTransfer(null);
        Router.register(
                CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types98, ""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SearchV2Activity.actionActivity(context, extras);
                    }
                }
                , types98);
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SearchV2Activity.actionActivity(context, extras);
                    }
                }
                , types98);

        ExtraTypes types99 = new ExtraTypes();
        types99.setTransfer(null);
        Router.register(
                StringFog.decrypt(""),
                CommentActivity.class,
                null, types99);

        ExtraTypes types100 = new ExtraTypes();
        types100.setTransfer(null);
        ExtraTypes types101 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types100, "",
                ServiceAllianceEventDetailActivity.class,
                null, types100, null);
        types101.setBooleanExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types101, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                NewServiceAllianceFragment.class,
                null, types101);

        ExtraTypes types102 = new ExtraTypes();
        types102.setTransfer(null);
        ExtraTypes types103 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types102, "",
                TaskDetailActivity.class,
                null, types102, null);
        types103.setLongExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                TaskManageActivity.class,
                null, types103);
        Router.register(
                StringFog.decrypt(""),
                TaskManageActivity.class,
                null, types103);

        ExtraTypes types104 = new ExtraTypes();
        types104.setTransfer(null);
        types104.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types104, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                FlowCaseDetailActivity.class,
                null, types104);
        Router.register(
                StringFog.decrypt(""),
                FlowCaseDetailActivity.class,
                null, types104);

        ExtraTypes types105 = new ExtraTypes();
        types105.setTransfer(null);
        types105.setByteExtra(CommonHelper.setLongExtraSplit("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types105, ""), types105, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SearchFlowCaseActivity.actionActivity(context, extras);
                    }
                }
                , types105);

        ExtraTypes types106 = new ExtraTypes();
        types106.setTransfer(null);
        types106.setByteExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types106, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SearchFlowCaseResultActivity.actionActivity(context, extras);
                    }
                }
                , types106);

        ExtraTypes types107 = new ExtraTypes();
        types107.setTransfer(null);
        types107.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                MyAnnouncementFragment.class,
                null, types107);

        ExtraTypes types108 = new ExtraTypes();
        types108.setTransfer(null);
        Router.register(StringFog.decrypt(""),
                SaasInitSwitchAddressActivity.class,
                null, types108);

        ExtraTypes types109 = new ExtraTypes();
        types109.setTransfer(null);
        ExtraTypes types110 = CommonHelper.registerLongExtraRoute("", CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types109, ""), types109,
                "",
                ForumDetailActivity.class,
                null, types109, null);
        ExtraTypes types111 = CommonHelper.registerLongExtraRoute("", StringFog.decrypt(""), types110, "",
                TopicDetailActivity.class,
                null, types110, null);
        types111.setBooleanExtra(CommonHelper.setLongExtraSplit("", StringFog.decrypt(""), types111, "").split(StringFog.decrypt("")));
        Router.register(
                StringFog.decrypt(""),
                CommunityForumFragment.class,
                null, types111);

        ExtraTypes types112 = new ExtraTypes();
        types112.setTransfer(null);
        types112.setIntExtra(StringFog.decrypt("").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                MyForumFragment.class,
                null, types112);

        ExtraTypes types113 = new ExtraTypes();
        types113.setTransfer(null);
        types113.setBooleanExtra(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types113, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SmartCardActivity.Companion.actionActivity(context, extras);
                    }
                }
                , types113);

        ExtraTypes types114 = new ExtraTypes();
        types114.setTransfer(null);
        types114.setBooleanExtra(CommonHelper.setIntExtraSplit("", StringFog.decrypt(""), types114, "").split(StringFog.decrypt("")));
        Router.register(StringFog.decrypt(""),
                null,
                new MethodInvoker() {
                    @Override
                    public void invoke(Context context, Bundle extras) {
                        SmartCardActivity.actionActivity(context, extras);
                    }
                }
                , types114);
    }

}
