package com.taltevo.android.modual.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.adapter.ActivityMemberAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.ConfirmRequest;
import com.taltevo.android.rest.activity.FindActivityDetailsRequest;
import com.taltevo.android.rest.activity.NewQRCodeForActivityRequest;
import com.taltevo.android.rest.activity.RefuseRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ActivityConfirmCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListCommand;
import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;
import com.taltevo.customsp.rest.activity.ActivityRejectCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityFindActivityDetailsRestResponse;
import com.taltevo.customsp.rest.forum.PostStatus;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名详情
 */
public class ActivityEnrollDetailFragment extends BaseFragment implements RestCallback, AbsListView.OnScrollListener, UiProgress.Callback {

    public final static String ACTIVITY_ID_KEY =
            com.taltevo.android.app.StringFog.decrypt("");
    public static final String KEY_RESULT_DATA =
            com.taltevo.android.app.StringFog.decrypt("");

    private static final int ACTION_REQUEST_FIND_ACTIVITY_MEMBER_DETAIL = 1;
    private static final int ACTION_REQUEST_CONFIRM = 2;
    private static final int ACTION_REQUEST_REFUSE = 3;
    private static final int ACTION_REQUEST_NEW_QR_CODE_FOR_ACTION = 4;

    public FrameLayout rootLayout;
    public ListView memberListView;
    public ImageView qrCodeImage;
    public TextView enrollCountView;
    public TextView creatorNameView;
    public TextView enrollDetailsView;
    public UiProgress uiProgress;
    public Long activityId;
    public Long anchor = null;
    public View headerView;
    public View qrLayout;
    public ActivityMemberDTO creatorMember;
    public Bitmap qrBitmap;
    public CircleImageView avatarImage;
    public boolean isScrolling = false;
    public Integer creatorFlag = 0;

    public ActivityMemberAdapter activityMemberAdapter;
    public ActivityMemberHandler memberHandler;
    public LoadingFooter loadingFooter;
    public ActivityDTO activityDto;
    public QRCodeDTO qrCodeDto;

    public List<ActivityMemberDTO> memberDtoList = new ArrayList<>();
    public OnMildItemClickListener memberClickListener;

    @Router(longParams = {"activityId"},
            value = {"activity/enroll-detail"})
    public static void actionActivity(Context context, Bundle extras) {
        actionActivity(context, extras.getLong(ACTIVITY_ID_KEY));
    }

    public static void actionActivity(Context context, Long activityId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), ActivityEnrollDetailFragment.class.getName());
        intent.putExtra(ACTIVITY_ID_KEY, activityId);
        context.startActivity(intent);
    }

    public static void actionActivityForResult(Activity activity, Long activityId, int reqCode) {
        Intent intent = new Intent(activity, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), ActivityEnrollDetailFragment.class.getName());
        intent.putExtra(ACTIVITY_ID_KEY, activityId);
        activity.startActivityForResult(intent, reqCode);
    }

    public ActivityEnrollDetailFragment() {
        memberClickListener = new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityMemberDTO memberDto = (ActivityMemberDTO) memberListView.getItemAtPosition(position);
                if (memberDto != null && memberDto.getUid() != null) {
                    UserInfoActivity.actionActivity(getActivity(), memberDto.getUid());
                }
            }
        };
    }

    public final void requestActivityDetails() {
        if (loadingFooter != null && loadingFooter.getState() != LoadingFooter.State.Idle && loadingFooter.getState() != LoadingFooter.State.Error) {
            return;
        }

        ActivityListCommand cmd = new ActivityListCommand();
        cmd.setActivityId(activityId);
        cmd.setAnchor(anchor);
        RestRequestBase request = new FindActivityDetailsRequest(getActivity(), cmd);
        request.setId(ACTION_REQUEST_FIND_ACTIVITY_MEMBER_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 构建签到二维码的动作数据
     */
    public final CheckInActivityActionData buildCheckInData() {
        if (activityDto == null)
            return null;
        CheckInActivityActionData data = new CheckInActivityActionData();
        data.setForumId(activityDto.getForumId());
        data.setTopicId(activityDto.getPostId());
        data.setActivityId(activityDto.getActivityId());
        data.setCategoryId(activityDto.getCategoryId());
        data.setWechatSignup(activityDto.getWechatSignup());

        return data;
    }

    public final void showQrCode(QRCodeDTO qrCodeDto) {
        if (qrCodeDto != null) {
            String url = qrCodeDto.getUrl();
            qrBitmap = ZlEncoder.createQRCodeBitmap(url, getActivity(), false);

            if (qrCodeImage != null && qrBitmap != null) {
                qrCodeImage.setImageBitmap(qrBitmap);
            }
        }
    }

    public final void refreshAdapterAccess() {
        if (activityMemberAdapter != null && activityDto != null) {
            boolean isCreator = creatorFlag.intValue() == 1;
            boolean isCheckIn = activityDto.getCheckinFlag() != null && activityDto.getCheckinFlag().intValue() == 1;
            boolean isConfirm = activityDto.getConfirmFlag() != null && activityDto.getConfirmFlag().intValue() == 1;
            boolean isCharge = ActivityUtils.isCharge(activityDto);
            activityMemberAdapter.setAccess(isCreator, isCheckIn, isConfirm, isCharge);
            activityMemberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理返回的结果
     */

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case ACTION_REQUEST_FIND_ACTIVITY_MEMBER_DETAIL:
                ActivityListCommand requestCmd = (ActivityListCommand) request.getCommand();
                if (requestCmd.getAnchor() == null) {
                    memberDtoList.clear();
                }
                if (response instanceof ActivityFindActivityDetailsRestResponse) {
                    ActivityListResponse respose = ((ActivityFindActivityDetailsRestResponse) response).getResponse();
                    if (respose != null) {
                        activityDto = respose.getActivity();
                        anchor = respose.getNextAnchor();
                        creatorFlag = respose.getCreatorFlag();

                        if (respose.getRoster() != null && respose.getRoster().size() > 0) {
                            memberDtoList.addAll(respose.getRoster());
                            for (ActivityMemberDTO member : memberDtoList) {
                                if (member.getCreatorFlag() != null && member.getCreatorFlag().intValue() == 1) {
                                    creatorMember = member;
                                    memberDtoList.remove(member);
                                    break;
                                }
                            }

                            if (anchor == null) {
                                loadingFooter.setState(LoadingFooter.State.TheEnd);
                            } else {
                                loadingFooter.setState(LoadingFooter.State.Idle);
                            }
                        } else {
                            loadingFooter.setState(LoadingFooter.State.TheEnd);
                        }
                        activityMemberAdapter.notifyDataSetChanged();

                        if (activityDto == null || PostStatus.fromCode(activityDto.getStatus()) == PostStatus.INACTIVE) {
                            String errorDesc = getString(R.string.activity_has_been_deleted);
                            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_no_wifi_icon, errorDesc, null);
                        } else {
                            uiProgress.loadingSuccess();
                            updateHeader();
                            refreshAdapterAccess();
                            if (activityDto != null && creatorFlag != null && creatorFlag.intValue() == 1 &&
                                    ActivityUtils.needCheckin(activityDto)) {
                                qrLayout.setVisibility(View.VISIBLE);
                                CheckInActivityActionData data = buildCheckInData();
                                QRCodeDTO qrCodeDTO = QrCodeCache.getQrcodeDto(getActivity(), ActionType.CHECKIN_ACTIVITY, data == null ? "" : data.toString());
                                qrCodeDto = qrCodeDTO;
                                if (qrCodeDto == null) {
                                    qrCodeImage.setImageBitmap(null);
                                    if (activityDto != null) {
                                        CheckInActivityActionData actionDto = buildCheckInData();
                                        NewQRCodeCommand cmd = new NewQRCodeCommand();
                                        cmd.setDescription(activityDto.getSubject());
                                        cmd.setActionType(ActionType.CHECKIN_ACTIVITY.getCode());
                                        cmd.setActionData(actionDto != null ? actionDto.toString() : "");
                                        RestRequestBase request2 = new NewQRCodeForActivityRequest(getActivity(), cmd);
                                        request2.setId(ACTION_REQUEST_NEW_QR_CODE_FOR_ACTION);
                                        request2.setRestCallback(this);
                                        executeRequest(request2.call());
                                    }

                                } else {
                                    showQrCode(qrCodeDto);
                                }
                            } else {
                                qrLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                break;

            case ACTION_REQUEST_REFUSE:
                ActivityRejectCommand refuseCmd = (ActivityRejectCommand) request.getCommand();
                long refuseId = refuseCmd.getRosterId();
                for (int i = 0; i < memberDtoList.size(); i++) {
                    ActivityMemberDTO item = memberDtoList.get(i);
                    if (item.getId().longValue() == refuseId) {
                        memberDtoList.remove(item);
                        break;
                    }
                }

                String refuseMsg = getString(R.string.activity_has_refused_to);
                ToastManager.show(getActivity(), refuseMsg);

                refreshAdapterAccess();

                break;

            case ACTION_REQUEST_CONFIRM:
                ActivityConfirmCommand confirmCmd = (ActivityConfirmCommand) request.getCommand();
                long confirmId = confirmCmd.getRosterId();
                for (int i = 0; i < memberDtoList.size(); i++) {
                    ActivityMemberDTO item = memberDtoList.get(i);
                    if (item.getId().longValue() == confirmId) {
                        memberDtoList.remove(item);
                        item.setConfirmFlag(1);
                        memberDtoList.add(i, item);
                        break;
                    }
                }

                activityDto.setEnrollUserCount(activityDto.getEnrollUserCount() == null ? 1 : (activityDto.getEnrollUserCount() + 1));
                if (ActivityUtils.needCheckin(activityDto)) {
                    activityDto.setUnCheckinUserCount(activityDto.getUnCheckinUserCount() == null ? 1 : (activityDto.getUnCheckinUserCount() + 1));
                }
                if(ActivityUtils.isCharge(activityDto)){
                    activityDto.setUnPayUserCount(activityDto.getUnPayUserCount() == null ? 1 : (activityDto.getUnPayUserCount() + 1));
                }
                updateHeader();
                refreshAdapterAccess();

                Intent intent = new Intent();
                intent.putExtra(KEY_RESULT_DATA, activityDto.getEnrollUserCount().intValue());
                getActivity().setResult(Activity.RESULT_OK, intent);
                break;
            case ACTION_REQUEST_NEW_QR_CODE_FOR_ACTION:
                if (response instanceof NewQRCodeRestResponse) {
                    QRCodeDTO dto = ((NewQRCodeRestResponse) response).getResponse();
                    showQrCode(dto);
                }
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int i, String s) {
        switch (request.getId()) {
            case ACTION_REQUEST_FIND_ACTIVITY_MEMBER_DETAIL:
                String errorDesc = s;
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDesc, getString(R.string.retry));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        switch (request.getId()) {
            case ACTION_REQUEST_FIND_ACTIVITY_MEMBER_DETAIL:
                switch (state) {
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                        if (activityMemberAdapter.getCount() == 0) {
                            uiProgress.networkblocked();
                        } else {
                            loadingFooter.setState(LoadingFooter.State.Error);
                        }
                        break;
                }
                break;

            case ACTION_REQUEST_REFUSE:
            case ACTION_REQUEST_CONFIRM:
                switch (state) {
                    case RUNNING:
                        showProgress(7);
                        break;
                    case DONE:
                    case QUIT:
                        hideProgress();
                        break;
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isScrolling) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            int headerCount = memberListView.getHeaderViewsCount();
            int lastIndex = memberListView.getFooterViewsCount() + headerCount;
            if (totalItemCount != lastIndex && activityMemberAdapter.getCount() > 0) {
                requestActivityDetails();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        rootLayout = (FrameLayout) rootView.findViewById(R.id.root);
        memberListView = (ListView) rootView.findViewById(R.id.list_enroll_members);

        headerView = inflater.inflate(R.layout.list_header_activity_detail, null, false);
        creatorNameView = (TextView) headerView.findViewById(R.id.tv_create_name);
        qrLayout = headerView.findViewById(R.id.layout_qr);
        avatarImage = (CircleImageView) headerView.findViewById(R.id.img_avatar);
        CommonHelper.setCircleConfig(1, avatarImage);
        enrollDetailsView = (TextView) headerView.findViewById(R.id.tv_enroll_details);
        qrCodeImage = (ImageView) headerView.findViewById(R.id.img_qr_code);
        enrollCountView = (TextView) headerView.findViewById(R.id.tv_enroll_count);

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, memberListView);
        uiProgress.loading();

        setTitle(R.string.activity_registration_details);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extras = getArguments();
        activityId = extras.getLong(ACTIVITY_ID_KEY);

        memberHandler = new ActivityMemberHandler() {

            @Override
            public void confirm(ActivityMemberDTO memberDto) {
                ActivityConfirmCommand cmd = new ActivityConfirmCommand();
                cmd.setRosterId(memberDto.getId());
                cmd.setConfirmFamilyId(memberDto.getFamilyId());
                cmd.setTargetName(memberDto.getUserName());
                RestRequestBase request = new ConfirmRequest(getActivity(), cmd);
                request.setId(ACTION_REQUEST_CONFIRM);
                request.setRestCallback(ActivityEnrollDetailFragment.this);
                executeRequest(request.call());
            }

            @Override
            public void reject(final ActivityMemberDTO memberDto) {
                ZlInputDialog dialog = new ZlInputDialog(getActivity());
                dialog.setTitle(R.string.activity_refuse_title)
                        .setHint(R.string.activity_refuse_hint)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new ZlInputDialog.ZlInputDialogCallback() {
                            @Override
                            public void onClick(String content) {
                                ActivityRejectCommand cmd = new ActivityRejectCommand();
                                cmd.setRosterId(memberDto.getId());
                                cmd.setRejectText(content);
                                cmd.setRejectFlag(TrueOrFalseFlag.TRUE.getCode());
                                cmd.setTargetName(memberDto.getUserName());
                                RestRequestBase request = new RefuseRequest(getActivity(), cmd);
                                request.setId(ACTION_REQUEST_REFUSE);
                                request.setRestCallback(ActivityEnrollDetailFragment.this);
                                executeRequest(request.call());
                            }
                        })
                        .show();
            }

            @Override
            public void callPhone(ActivityMemberDTO memberDto) {
                List<String> phoneList = memberDto.getPhone();
                if (phoneList != null && phoneList.size() > 0) {
                    DeviceUtils.call(getContext(), phoneList.get(0));
                }
            }
        };

        activityMemberAdapter = new ActivityMemberAdapter(getActivity(), memberDtoList, memberHandler);

        loadingFooter = new LoadingFooter(getActivity());
        memberListView.addHeaderView(headerView, null, false);
        memberListView.addFooterView(loadingFooter.getView(), null, false);
        memberListView.setAdapter(activityMemberAdapter);
        memberListView.setOnScrollListener(this);
        memberListView.setOnItemClickListener(memberClickListener);

        requestActivityDetails();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadingFooter.setState(LoadingFooter.State.Idle);
        requestActivityDetails();
    }

    @Override
    public void todoAfterError() {
        loadingFooter.setState(LoadingFooter.State.Idle);
        requestActivityDetails();
    }

    @Override
    public void todoAfterEmpty() {
    }

    public final void updateHeader() {
        if (activityDto == null) {
            return;
        }
        int enrollCount = activityDto.getEnrollUserCount() == null ? 0 : activityDto.getEnrollUserCount();
        int unpayCount = activityDto.getUnPayUserCount() == null ? 0 : activityDto.getUnPayUserCount();
        int unCheckInCount = activityDto.getUnCheckinUserCount() == null ? 0 : activityDto.getUnCheckinUserCount();
        int checkInCount = activityDto.getCheckinUserCount() == null ? 0 : activityDto.getCheckinUserCount();
        int payCount = activityDto.getPayUserCount() == null ? 0 : activityDto.getPayUserCount();

        if (!isAdded()) {
            return;
        }
        String unpayCountTxt = getActivity().getString(R.string.activity_unpay_count, unpayCount);
        String unCheckInCountTxt = getActivity().getString(R.string.activity_uncheck_in_count, unCheckInCount);
        String checkInCountTxt = getActivity().getString(R.string.activity_check_in_count, checkInCount);
        String payCountTxt = getActivity().getString(R.string.activity_pay_count, payCount);

        if (creatorFlag != null && creatorFlag.intValue() == 1) {
            if (ActivityUtils.needCheckin(activityDto) && ActivityUtils.isCharge(activityDto)) {
                qrLayout.setVisibility(View.VISIBLE);
                enrollDetailsView.setText(unpayCountTxt + "  " + unCheckInCountTxt + "  " + checkInCountTxt);
                enrollDetailsView.setVisibility(View.VISIBLE);
            } else if (ActivityUtils.needCheckin(activityDto)) {
                qrLayout.setVisibility(View.VISIBLE);
                enrollDetailsView.setText(unCheckInCountTxt + "  " + checkInCountTxt);
                enrollDetailsView.setVisibility(View.VISIBLE);
            } else if (ActivityUtils.isCharge(activityDto)) {
                enrollDetailsView.setText(unpayCountTxt + "  " + payCountTxt);
                enrollDetailsView.setVisibility(View.VISIBLE);
            } else {
                enrollDetailsView.setVisibility(View.GONE);
            }
        } else {
            qrLayout.setVisibility(View.GONE);
            enrollDetailsView.setVisibility(View.GONE);
        }

        if (activityDto.getHideSignUpCountFlag() != null && activityDto.getHideSignUpCountFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
            enrollCountView.setText(com.taltevo.android.app.StringFog.decrypt(""));
        } else {
            enrollCountView.setText(getString(R.string.activity_enroll_count, enrollCount));
        }

        if (creatorMember != null) {
            RequestManager.applyPortrait(avatarImage, R.drawable.user_avatar_icon, creatorMember.getUserAvatar());
            creatorNameView.setText(creatorMember.getUserName());
        }
    }

    public interface ActivityMemberHandler {

        void confirm(ActivityMemberDTO memberDto);

        void reject(ActivityMemberDTO memberDto);

        void callPhone(ActivityMemberDTO memberDto);

    }
}
