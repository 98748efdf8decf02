package com.taltevo.android.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.rest.family.ApproveMemberRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.ApproveMemberCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

public class FamilyMemberApplyHandleFragment extends BaseFragment implements RestCallback {

    public static final String memberUidKey = StringFog.decrypt("");
    public static final String metaObjectKey = StringFog.decrypt("");
    public long requestorUid;
    public long resourceId;
    public String metaJson;
    public TextView userNameView;
    public TextView userPhoneView;
    public CircleImageView portraitView;
    public TextView contentView;
    public TextView approveStatusView;
    public TextView statusNoteView;
    public LinearLayout statusSignLayout;
    public ImageView statusImageView;
    public SubmitButton agreeButton;
    public SubmitButton refuseButton;
    public View divider1;
    public View divider2;
    public TextView caseTitleView;
    public LinearLayout nameLayout;
    public TextView nameView;
    public LinearLayout departmentLayout;
    public TextView departmentView;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.apply_item_portrait){
                long uid = UserInfoCache.getUid();
                if(uid == requestorUid){
                    MyProfileEditorActivity.actionActivity(getContext());
                }else{
                    UserInfoActivity.actionActivity(getContext(), requestorUid);
                }
            }else if(v.getId() == R.id.notice_apply_btn_agree){
                ApproveMemberCommand cmd = new ApproveMemberCommand();
                cmd.setId(resourceId);
                cmd.setMemberUid(requestorUid);
                ApproveMemberRequest request = new ApproveMemberRequest(getActivity(), cmd);
                request.setId(1);
                request.setRestCallback(FamilyMemberApplyHandleFragment.this);
                executeRequest(request.call());
            }else if(v.getId() == R.id.notice_apply_btn_refuse){
                ZlInputDialog refuseDialog = new ZlInputDialog(getContext(), getString(R.string.club_reject_excuse),
                        getString(R.string.club_reject_excuse_requrie), null, true, 50);
                refuseDialog.setNegativeButton(R.string.cancel, null);
                refuseDialog.setPositiveButton(R.string.confirm, new FamilyApplyRefuseListener(FamilyMemberApplyHandleFragment.this));
                refuseDialog.show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_handle, container, false);
        return view;
    }

    public final void fetchRequestInfo(){
        if(Utils.isNullString(metaJson)){
            return;
        }
        try{
            GetRequestInfoCommand command = GsonHelper.fromJson(metaJson, GetRequestInfoCommand.class);
            GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(), command);
            request.setId(3);
            request.setRestCallback(this);
            executeRequest(request.call());
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Deprecated
    public static void actionActivity(Context context, long memberUid) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), FamilyMemberApplyHandleFragment.class.getName());
        intent.putExtra(memberUidKey, memberUid);
        context.startActivity(intent);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 1://同意添加
            case 2://拒绝添加
            default:
                ToastManager.showToastShort(getActivity(), R.string.toast_do_success);
                fetchRequestInfo();
                break;
            case 3:
                GetRequestInfoResponse basRsp = ((GetRequestInfoRestResponse)response).getResponse();
                if(basRsp!=null && basRsp.getStatus()!=null){
                    GroupMemberStatus status = GroupMemberStatus.fromCode(basRsp.getStatus().byteValue());
                    if(status != null){
                        switch (status){
                            case WAITING_FOR_ACCEPTANCE:
                            case WAITING_FOR_APPROVAL:
                                statusSignLayout.setVisibility(View.GONE);
                                agreeButton.setVisibility(View.VISIBLE);
                                refuseButton.setVisibility(View.VISIBLE);
                                break;
                            case ACTIVE:
                                approveStatusView.setText(getString(R.string.notice_apply_agree_done));
                                statusSignLayout.setVisibility(View.VISIBLE);
                                agreeButton.setVisibility(View.GONE);
                                refuseButton.setVisibility(View.GONE);
                                statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_014));
                                statusImageView.setBackgroundResource(R.drawable.task_management_details_completed_icon);
                                break;
                            case REJECT:
                                approveStatusView.setText(getString(R.string.notice_apply_refuse_done));
                                statusSignLayout.setVisibility(View.VISIBLE);
                                agreeButton.setVisibility(View.GONE);
                                refuseButton.setVisibility(View.GONE);
                                statusSignLayout.setBackgroundColor(getResources().getColor(R.color.sdk_color_106));
                                statusImageView.setBackgroundResource(R.drawable.task_management_details_cancel_icon);
                                break;
                            default:
                                statusSignLayout.setVisibility(View.GONE);
                                agreeButton.setVisibility(View.GONE);
                                refuseButton.setVisibility(View.GONE);
                                break;
                        }
                    }else{
                        statusSignLayout.setVisibility(View.GONE);
                        agreeButton.setVisibility(View.GONE);
                        refuseButton.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        switch (request.getId()){
            case 1://同意添加
                agreeButton.updateState(1);
                if(error != 10005) {
                    ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
                }
                return error != 10005;
            case 2://拒绝添加
                refuseButton.updateState(1);
                if(error != 10005) {
                    ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
                }
                return error != 10005;
            case 3:
                return false;
        }
        if(error != 10005) {
            ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case DONE:
            case QUIT:
                switch (request.getId()){
                    case 1://同意添加
                        agreeButton.updateState(1);
                        break;
                    case 2://拒绝添加
                        refuseButton.updateState(1);
                        break;
                    case 3:
                        hideProgress();
                        break;
                }

                break;
            case RUNNING:
                switch (request.getId()){
                    case 1://同意添加
                        agreeButton.updateState(2);
                        break;
                    case 2://拒绝添加
                        refuseButton.updateState(2);
                        break;
                    case 3://处理
                        setProgressState(7);
                        break;
                }
                break;
        }
    }

    public final void bindClickListener(int resId){
        findViewById(resId).setOnClickListener(clickListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userNameView = (TextView) findViewById(R.id.apply_item_user_name);
        userPhoneView = (TextView) findViewById(R.id.apply_item_user_phone);
        portraitView = (CircleImageView) findViewById(R.id.apply_item_portrait);
        contentView = (TextView) findViewById(R.id.apply_item_content);
        approveStatusView = (TextView) findViewById(R.id.apply_item_approve_status);
        statusSignLayout = (LinearLayout) findViewById(R.id.layout_status_sign);
        statusImageView = (ImageView) findViewById(R.id.img_status);
        agreeButton = (SubmitButton) findViewById(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitButton) findViewById(R.id.notice_apply_btn_refuse);
        statusNoteView = (TextView) findViewById(R.id.tv_status_note);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        caseTitleView = (TextView) findViewById(R.id.case_title);
        nameLayout = (LinearLayout) findViewById(R.id.linear_name);
        nameView = (TextView) findViewById(R.id.tv_name);
        departmentLayout = (LinearLayout) findViewById(R.id.linear_department);
        departmentView = (TextView) findViewById(R.id.tv_department);

        bindClickListener(R.id.notice_apply_btn_agree);
        bindClickListener(R.id.notice_apply_btn_refuse);
        bindClickListener(R.id.apply_item_portrait);
        getActivity().setTitle(R.string.notice_apply_title);

        Bundle arguments = getArguments();
        metaJson = arguments.getString(metaObjectKey);
        QuestionMetaObject metaObject = GsonHelper.fromJson(metaJson, QuestionMetaObject.class);
        long id = metaObject.getResourceId();
        long requestorUid = metaObject.getRequestorUid()==null?0:metaObject.getRequestorUid();
        String requestorNickname = metaObject.getRequestorNickName();
        String requestorAvatar = metaObject.getRequestorAvatarUrl();
        String requestInfo = metaObject.getRequestInfo();
        String phoneNo = metaObject.getPhoneNo();
        String caseName = metaObject.getContactName();
        String caseDepartment = metaObject.getContactDescription();
        this.requestorUid = requestorUid;
        this.resourceId = id;

        RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.default_avatar_person, requestorAvatar);
        userNameView.setText(requestorNickname);
        contentView.setText(requestInfo);
        if(phoneNo!=null){
            userPhoneView.setText(getString(R.string.club_phone, phoneNo));
        }
        statusNoteView.setText("");

        if(!Utils.isNullString(caseName)){
            divider1.setVisibility(View.VISIBLE);
            caseTitleView.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameView.setText(caseName);
        }
        if(!Utils.isNullString(caseDepartment)){
            divider1.setVisibility(View.VISIBLE);
            if(!Utils.isNullString(caseName)){
                divider2.setVisibility(View.VISIBLE);
            }
            caseTitleView.setVisibility(View.VISIBLE);
            departmentLayout.setVisibility(View.VISIBLE);
            departmentView.setText(caseDepartment);
        }


        fetchRequestInfo();
    }


    @Router(stringParams = "metaObject", value = {"family/member-apply"})
    public static void actionActivity(Context context, Bundle param) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(param);
        intent.putExtra(StringFog.decrypt(""), FamilyMemberApplyHandleFragment.class.getName());
        context.startActivity(intent);
    }
}
