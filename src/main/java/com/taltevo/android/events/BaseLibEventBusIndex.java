package com.taltevo.android.events;

import com.taltevo.android.ads.event.AdsCompletedEvent;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.event.HideMenuEvent;
import com.taltevo.android.browser.event.PermissionCallbackEvent;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.browser.event.ShowMenuEvent;
import com.taltevo.android.browser.event.StartLoadUrlEvent;
import com.taltevo.android.browser.jssdk.BluetoothApi;
import com.taltevo.android.browser.jssdk.ImageApi;
import com.taltevo.android.browser.jssdk.LocationApi;
import com.taltevo.android.browser.jssdk.PaymentApi;
import com.taltevo.android.browser.jssdk.ScanApi;
import com.taltevo.android.browser.jssdk.SmartCardApi;
import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditNewImage;
import com.taltevo.android.events.bridetia.CheckAuthEvent;
import com.taltevo.android.events.app.ExitAppEvent;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.events.group.AddByGroupManagerEvent;
import com.taltevo.android.events.group.GroupChatDissolvedEvent;
import com.taltevo.android.events.group.GroupChatStatusChangedEvent;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.events.group.RevokedByGroupManagerEvent;
import com.taltevo.android.events.launchpad.StandardLaunchpadUpdateEvent;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.events.main.RefreshMainComboEvent;
import com.taltevo.android.events.main.ShowWorkBenchOpenAlertEvent;
import com.taltevo.android.events.oa.UnReadEnterpriseNoticeUpdateEvent;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.events.user.LogoffEvent;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.OauthRedirectCancelEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.events.webview.VisitedHistoryUpdateEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.events.webview.WebViewH5ConfigTitleEvent;
import com.taltevo.android.events.workflow.RefreshFlowCaseEvent;
import com.taltevo.android.events.workflow.UpdateSupervisorEvent;
import com.taltevo.android.forum.DeleteForumTopicEvent;
import com.taltevo.android.forum.PollSucEvent;
import com.taltevo.android.forum.activity.FeedbackActivity;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.forum.activity.PostWebFragment;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.android.forum.event.TopicImageCountEvent;
import com.taltevo.android.forum.fragment.ForumFragment;
import com.taltevo.android.forum.fragment.PostShotsFragment;
import com.taltevo.android.forum.fragment.PostShotsInCategoryFragment;
import com.taltevo.android.gallery.ImageChooserGridActivity;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.group.AllClubFragment;
import com.taltevo.android.group.BroadcastActivity;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.group.ClubFragment;
import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.group.ClubTabFragment;
import com.taltevo.android.group.MemberActivity;
import com.taltevo.android.group.MyClubActivity;
import com.taltevo.android.group.SearchClubActivity;
import com.taltevo.android.group.event.ClubLaunchpadShowEvent;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.FinishMemberEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.RefreshClubMemberEvent;
import com.taltevo.android.group.event.UpdateClubParamsEvent;
import com.taltevo.android.group.event.UpdateLoadingStateEvent;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.message.event.ConfirmDisturbTimePeriodSettingEvent;
import com.taltevo.android.message.event.CreateSessionSelectAddressEvent;
import com.taltevo.android.message.event.UpdateConversationSettingEvent;
import com.taltevo.android.message.group.GroupChatDetailActivity;
import com.taltevo.android.message.session.SessionFragment;
import com.taltevo.android.modual.activity.activity.ActivityApplyDetailActivity;
import com.taltevo.android.modual.activity.activity.ActivityConfirmSignUpActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.activity.event.ActivityDetailInputEvent;
import com.taltevo.android.modual.activity.event.ActivityModifyEvent;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.activity.event.CloseActivityEvent;
import com.taltevo.android.modual.activity.event.HideActivityBtnEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDTOEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDetailFloatingActionButtonEvent;
import com.taltevo.android.modual.activity.event.UpdateCommentCountEvent;
import com.taltevo.android.modual.activity.event.UpdatePostDTOEvent;
import com.taltevo.android.modual.activity.fragment.EvaluateFragment;
import com.taltevo.android.modual.activity.fragment.OfficialActivitesFragment;
import com.taltevo.android.modual.address.AuthChooseEnterpriseActivity;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.editor.LocationInputView;
import com.taltevo.android.modual.form.component.editor.MediaInputView;
import com.taltevo.android.modual.form.component.editor.MultiLineInputView;
import com.taltevo.android.modual.form.component.editor.NumberInputView;
import com.taltevo.android.modual.form.component.editor.SignatureInputView;
import com.taltevo.android.modual.form.component.editor.SingleLineInputView;
import com.taltevo.android.modual.form.event.AddSubFormLayoutEvent;
import com.taltevo.android.modual.form.event.FormCopySuccessEvent;
import com.taltevo.android.modual.form.event.FormInputUpdateEvent;
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent;
import com.taltevo.android.modual.form.ui.UserOrganizationFormSingleSelectListActivity;
import com.taltevo.android.modual.mine.activity.MyActivitySearchActivity;
import com.taltevo.android.modual.mine.activity.PostSearchActivity;
import com.taltevo.android.modual.mine.event.DraftUpdateEvent;
import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent;
import com.taltevo.android.modual.mine.fragment.DraftActivity;
import com.taltevo.android.modual.mine.fragment.EnrollOfMineActivity;
import com.taltevo.android.modual.mine.fragment.MyAnnouncementFragment;
import com.taltevo.android.modual.mine.fragment.PostAndActivityOfMineFragment;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.events.UpdateLaunchPadAppearanceStyleEvent;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.event.RefreshLaunchpadLayoutEvent;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.VankeSmartCardView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.event.OAAssociatesCaredEvent;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAAssociatesContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAEnterpriseNoticeContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAMeetingContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.TaskTodoContentView;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel.SmartCardViewModel;
import com.taltevo.android.modual.workbench.event.WorkBenchAppearanceStyleUpdateEvent;
import com.taltevo.android.modual.workbench.fragment.WorkbenchFragment;
import com.taltevo.android.modual.workbench.fragment.WorkbenchTaskMainFragment;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionListSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsListActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSearchActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.activity.debug.OAContactsSelectResultActivity;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.oa.contacts.bean.OAContactSearchSelectFinishEvent;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.fragment.OAContactsFragment;
import com.taltevo.android.oa.goodsreceive.activity.GoodsSelectActivity;
import com.taltevo.android.oa.goodsreceive.fragment.CommonSelectFragment;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;
import com.taltevo.android.oa.goodsreceive.model.event.UpdateSelectEvent;
import com.taltevo.android.oa.material.activity.MaterialCheckActivity;
import com.taltevo.android.oa.material.activity.MaterialSearchActivity;
import com.taltevo.android.oa.material.fragment.MaterialFragment;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.android.oa.material.model.event.UpdateDataEvent;
import com.taltevo.android.oa.material.model.event.UpdateSelectMaterialEvent;
import com.taltevo.android.oa.multicheck.activity.UserOrganizationFormMultiSelectListActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportMainActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportModelActivity;
import com.taltevo.android.oa.workreport.event.WorkReportDelectedEvent;
import com.taltevo.android.oa.workreport.event.WorkReportListDataEvent;
import com.taltevo.android.oa.workreport.event.WorkReportModelEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUnReadCountChangeEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUpdateUnReadCountEvent;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.fragment.WorkReportReceiverListFragment;
import com.taltevo.android.oa.workreport.fragment.WorkReportReporterListFragment;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.push.PushAndMessageDebugFragment;
import com.taltevo.android.scan.logon.LogonSucByScanEvent;
import com.taltevo.android.scan.logon.PcLogonStepActivity;
import com.taltevo.android.scan.logon.ScanLogonIdSucEvent;
import com.taltevo.android.scan.upload.FileUploadBaseActivity;
import com.taltevo.android.scan.upload.PcDownloadStepActivity;
import com.taltevo.android.scan.upload.PcUploadStepActivity;
import com.taltevo.android.scan.upload.ScanUploadIdSucEvent;
import com.taltevo.android.scan.upload.SyncFileCompleteEvent;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.sdk.message.core.event.MessageLogUpdateEvent;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.services.FindNearbyCommunityService;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.CheckBarcodeResultEvent;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.user.account.AdminLogonVerificationActivity;
import com.taltevo.android.user.account.BindPhoneActivity;
import com.taltevo.android.user.account.DataInitialFragment;
import com.taltevo.android.user.account.GetUserTreasureEvent;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.user.account.LogonByScanActivity;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent;
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent;
import com.taltevo.android.user.account.event.OnPageItemClickEvent;
import com.taltevo.android.user.account.view.AccountBlockListItemView;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.vendor.custom.gangwanoneplus.LaunchPadForGangWanOneFragment;
import com.taltevo.android.vendor.custom.innoplus.AccountForInnoPlusFragment;
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragment;
import com.taltevo.android.vendor.main.AppGuidanceActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.AccountFragment;
import com.taltevo.android.vendor.main.fragment.ActivitiesFragment;
import com.taltevo.android.vendor.main.fragment.ApplicationTabFragment;
import com.taltevo.android.vendor.main.fragment.InfoFlowFragment;
import com.taltevo.android.vendor.main.fragment.NewsFlashListFragment;
import com.taltevo.android.vendor.main.fragment.SettingsAccountFragment;
import com.taltevo.android.vendor.main.fragment.SettingsFragment;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.CustomCommunityLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.LucencyNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment;
import com.taltevo.android.vendor.main.fragment.container.OpaqueToolbarAnimationLaunchpadFragment;
import com.taltevo.android.vendor.main.viewmodel.UserInfoViewModel;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.viewmodel.all.SwitchAllCommunityViewModel;
import com.taltevo.android.vendor.modual.address.viewmodel.common.SaasInitSwitchCommonAddressViewModel;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.card.SmartCardActivityBackup;
import com.taltevo.android.vendor.modual.card.SmartCardBarCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardFragment;
import com.taltevo.android.vendor.modual.card.SmartCardQrCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.SetUserPrimaryPaymentEvent;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent;
import com.taltevo.android.vendor.modual.communityforum.event.TopicUpdateEvent;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.park.activity.AddVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.CardRenewalActivity;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkApplyChargeActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.activity.TempCardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleInfoActivity;
import com.taltevo.android.vendor.modual.park.activity.VehicleManagerActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardActivity;
import com.taltevo.android.vendor.modual.park.apply.BrandCategoryActivity;
import com.taltevo.android.vendor.modual.park.apply.event.CategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SelectCategoryEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SubCategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.fragment.SubCategoryFragment;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.vendor.modual.park.event.ChangePlateNumberEvent;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindWorkmateGroupActivity;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.QuitRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindCategoryEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindNoticeEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindRepeatEvent;
import com.taltevo.android.vendor.modual.remind.event.SetRemindTrusteeMeEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindId;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindNoticeTypeEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindSharedMembersEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.fragment.CreateRemindFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindSearchFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindTagSettingFragment;
import com.taltevo.android.vendor.modual.remind.view.RemindSettingDrawerPopupView;
import com.taltevo.android.vendor.modual.search.SearchCategoryListActivity;
import com.taltevo.android.vendor.modual.search.SearchDetailsListActivity;
import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;
import com.taltevo.android.vendor.modual.task.activity.SearchTaskActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskAutoTransferSettingActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.vendor.modual.task.event.CloseTaskDetailActivityEvent;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.ReloadAutoTransferSettingEvent;
import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.event.SearchTaskSuccessEvent;
import com.taltevo.android.vendor.modual.task.event.TaskCommentSucEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateIssueRemindDTOEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateWorkflowEvent;
import com.taltevo.android.vendor.modual.task.fragment.BaseTaskManageFragment;
import com.taltevo.android.vendor.modual.task.view.CreateTaskPicUploadView;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.NextSectionHandllerActivity;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.event.FlowUserChangeSelectedEvent;
import com.taltevo.android.vendor.modual.workflow.event.UpdateFlowCaseUserRoleEvent;
import com.taltevo.android.vendor.modual.workflow.event.WorkflowEvent;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowUserSearchFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowUserSelectedFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.TaskFragment;
import com.taltevo.android.vendor.modual.workflow.independent.view.CommunityGridView;
import com.taltevo.android.vendor.modual.workflow.independent.view.DefaultCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;
import com.taltevo.android.vendor.saas.SaasDataInitialFragment;
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber index: maps each subscriber class to its subscriber methods.
 */
public class BaseLibEventBusIndex implements SubscriberInfoIndex {

    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putSubscriberInfo(new SimpleSubscriberInfo(ContinuousNestedScrollLaunchpadForInnoPlusFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ClubSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FinishClubEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobLevelSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyForumFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LaunchPadBaseView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), StandardLaunchpadUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateLaunchPadAppearanceStyleEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BluetoothApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PermissionCallbackEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AssociationIndexFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SessionFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateSessionSelectAddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SettingsAccountFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserPhoneChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ImageChooserGridActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CheckImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BroadcastActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewBroadcastEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivityConfirmSignUpActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NumberInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddSubFormLayoutEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OpaqueNavigatorLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AddVehicleActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetBrandEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PrivateConversationDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ConfirmDisturbTimePeriodSettingEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkbenchFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UnReadEnterpriseNoticeUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshLaunchpadLayoutEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkBenchAppearanceStyleUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LucencyNavigatorLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NewTopicActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), TopicImageCountEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MemberActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubMemberEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), FinishMemberEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VehicleManagerActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetBrandEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AttestationStatusEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DynamicEditActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ParkMoreActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ChangePlateNumberEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MultiLineInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddSubFormLayoutEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ConversationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateConversationTitleEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AllClubFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateClubParamsEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkReportDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportWriteReportEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivityApplyDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkReportModelActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportModelEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactSearchSelectFinishEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OfficialActivitesFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ParkApplyChargeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MaterialCheckActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), MaterialDTO.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserInfoViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserCacheEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchCategoryListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteForumTopicEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LogonFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AdminLogonVerificationCodeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAEnterpriseNoticeContentView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserBadgeCounterEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SingleLineInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FormLayoutFinishLoadEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddSubFormLayoutEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkReportReceiverListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportUpdateUnReadCountEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportListDataEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostDetailFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PollSucEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyClubActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FinishClubEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateClubParamsEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsLabelSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BaseTaskManageFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateTaskEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateTaskEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RemoveTaskFromTodoEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SignatureInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PostGeneralFormSignatureValue.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LocationApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BrandCategoryActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CategoryLoadedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SubCategoryLoadedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CommonSelectFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSelectEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CardRechargeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SwitchAllCommunityViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LocationInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), Address.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostSearchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RemindTagSettingFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateOrUpdateRemindTagEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteUserRemindTagEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TopicListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), TopicUpdateEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(EvaluateFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ActivityDetailInputEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAAssociatesContentView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAAssociatesCaredEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserBadgeCounterEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AuthChooseEnterpriseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AuthFinishEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyActivitySearchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SaasInitSwitchCommonAddressViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ContactInfoFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TopicDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PostUpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkbenchTaskMainFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateTaskEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BaseLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FindNearbyCommunityService.Tip.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FlowUserSearchFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FlowUserChangeSelectedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OnPageItemClickEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostAndActivityOfMineFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DraftUpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsDepartmentSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactSearchSelectFinishEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountNickInfoView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), List.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserTreasureEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserCacheEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactNotifyDataSetChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BaseFragmentActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AuthChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ScanApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ImageApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PermissionGrantedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TaskManageActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateTaskEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(GroupChatDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ConfirmDisturbTimePeriodSettingEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardBarCodeLandscapeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ImageViewPicker.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostShotsInCategoryFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchDetailsListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteForumTopicEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DraftActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MaterialFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSelectMaterialEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateDataEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DataInitialFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AuthChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(Console.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), RevokedByGroupManagerEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), GroupChatDissolvedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddByGroupManagerEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateConversationSettingEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), GroupChatStatusChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NewsFlashListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardCloseEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RemindWorkmateGroupActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateOrUpdateRemindColleagueGroupEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteUserRemindColleagueGroupEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RequestManager.Subscriber.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PaymentApi.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ArticleDetailFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TaskAutoTransferSettingActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ReloadAutoTransferSettingEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TaskDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), TaskCommentSucEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateTaskEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateTaskEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), CloseTaskDetailActivityEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FeedbackActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RemindDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateRemindId.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FlowUserSelectedFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ClubDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewBroadcastEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), FinishClubEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AddTaskReminderActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateIssueRemindDTOEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSmsTemplateEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountForInnoPlusFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserCacheEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), StartLoadUrlEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PageStartedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PageFinishedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PermissionEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ForumFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ApplyCardActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetBrandEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FormLayoutController.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FormInputUpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WebViewFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WebViewH5ConfigTitleEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PageStartedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PageFinishedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ReceivedErrorEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), JsCallbackEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), WebViewChooseFileResultEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), VisitedHistoryUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ProgressChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), NetworkBlockedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ReceivedTitleEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OauthRedirectCancelEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ShowMenuEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), HideMenuEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PcUploadStepActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SyncFileCompleteEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ScanUploadIdSucEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardViewModel.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CardCollectionEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CommunityForumFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PostUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserOrganizationFormMultiSelectListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkReportReporterListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportDelectedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportWriteReportEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportListDataEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MaterialSearchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateDataEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CaptureActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CheckBarcodeResultEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AuthFinishEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CardCollectionEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SetUserPrimaryPaymentEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(GoodsSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CommonSelectDto.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobPositionDepartmentSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactSearchSelectFinishEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyAnnouncementFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateFavouriteEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RemindSettingDrawerPopupView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateOrUpdateRemindTagEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteUserRemindTagEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SetRemindTrusteeMeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(NextSectionHandllerActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FlowUserChangeSelectedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CustomCommunityLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AddActivityActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), Address.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsSelectResultActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PcDownloadStepActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SyncFileCompleteEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ScanUploadIdSucEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LaunchPadForGangWanOneFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ConfigLaunchPadRefreshEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), BannerEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RelocationInfoView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TaskTodoContentView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), TaskTodoContentView.UpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LogonByScanActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AdminLogonVerificationCodeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MediaInputView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VehicleInfoActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetBrandEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AttestationStatusEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ApplicationTabFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DynamicDetailFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PostUpdateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyProfileEditorActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserPhoneChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ClubFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AppGuidanceActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), LogonEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PcLogonStepActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ScanLogonIdSucEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), LogonSucByScanEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(EditNewImage.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AddImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(BindPhoneActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), LogonEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CreateTaskPicUploadView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PushAndMessageDebugFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), MessageLogUpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(EnrollOfMineActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CancelSignUpEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(StandardLaunchPadLayoutController.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserBadgeCounterEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsSearchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactNotifyDataSetChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactRequestListEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchClubActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshClubMemberEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), FinishMemberEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FlowCaseDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkflowEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), FormCopySuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshFlowCaseEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSupervisorEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateFlowCaseUserRoleEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserOrganizationFormSingleSelectListActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(WorkReportMainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), WorkReportUnReadCountChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SubCategoryFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SelectCategoryEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SaasDataInitialFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AddressEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostShotsFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivityDetailActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateCommentCountEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CloseActivityEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), HideActivityBtnEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateActivityDetailFloatingActionButtonEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CancelSignUpEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ActivityModifyEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateActivityDTOEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdatePostDTOEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAMeetingContentView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserBadgeCounterEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ClubTabFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ClubLaunchpadShowEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateLoadingStateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), LogonEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RemindSearchFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteRemindEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), QuitRemindEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateRemindEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateRemindNoticeTypeEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateRemindSharedMembersEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateRemindTagEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchTaskActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), CreateTaskEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateTaskEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateWorkflowEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSupervisorEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), SearchTaskSuccessEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VankeSmartCardView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserCacheEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TaskFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSupervisorEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(InfoFlowFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OAContactsJobPositionListSelectActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), OAContactSearchSelectFinishEvent.class),
                new SubscriberMethodInfo(StringFog.decrypt(""), OAWaterMarkText.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivitiesFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), NewPostEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyChargeCardActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), MyChargeCardEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(DefaultCaseInfoView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(TempCardRechargeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PostWebFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(VoteDetailFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ShareEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PollSucEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), PostUpdateEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LogonActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), LogonEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), LicenseExpireEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FileUploadBaseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SyncFileCompleteEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ParkMainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), MyChargeCardEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AccountBlockListItemView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), GetUserTreasureEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), ExitAppEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AdsCompletedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), LogoffEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), AppVersionCheckerEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), StandardMainFragment.EmptyIndexEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), LicenseExpireEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CheckAuthEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(EditAttachments.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), DeleteImageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CommunityGridView.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), FlowCaseStatusUpdatedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(OpaqueToolbarAnimationLaunchpadFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardActivityBackup.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), CardCollectionEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateSmartCardFuncEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CardRenewalActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), PaymentNotifyEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(StandardMainFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), UserSystemInfoChangedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), RefreshMainComboEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), ShowWorkBenchOpenAlertEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AdminLogonVerificationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AdminLogonVerifiedEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SmartCardQrCodeLandscapeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), SmartCardMessageHandler.ScanSmartCardEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), UpdateUserConfigEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CreateRemindFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), Address.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SelectRemindNoticeEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SelectRemindCategoryEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringFog.decrypt(""), SelectRemindRepeatEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SettingsFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringFog.decrypt(""), AppVersionCheckerEvent.class, ThreadMode.MAIN),
        }));

    }

    public static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        SUBSCRIBER_INDEX.put(((SimpleSubscriberInfo)subscriberInfo).a, subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
