package com.taltevo.android.contacts.enterprisecontact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.ui.FormViewerFragment;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.rest.contact.ApproveContactRequest;
import com.taltevo.android.rest.contact.RejectContactRequest;
import com.taltevo.android.rest.pm.GetRequestInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.QuestionMetaObject;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ApproveContactCommand;
import com.taltevo.rest.enterprise.RejectContactCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.ManageType;
import com.taltevo.rest.organization.pm.GetRequestInfoCommand;
import com.taltevo.rest.organization.pm.GetRequestInfoResponse;
import com.taltevo.rest.organization.pm.GetRequestInfoRestResponse;

public class EnterpriseMemberApplyHandleFragment extends BaseFragment implements RestCallback {

    public static final String extraIdKey = StringFog.decrypt("");
    public static final String metaObjectKey = StringFog.decrypt("");

    public static void actionActivity(Context context, long extraId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), EnterpriseMemberApplyHandleFragment.class.getName());
        intent.putExtra(extraIdKey, extraId);
        context.startActivity(intent);
    }

    @Router(stringParams = "metaObject", value = "enterprise/member-apply")
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(bundle);
        intent.putExtra(StringFog.decrypt(""), EnterpriseMemberApplyHandleFragment.class.getName());
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE_ADD = 1;

    public static final int REST_ID_APPROVE = 1;
    public static final int REST_ID_REJECT = 2;


    public static final String TAG = EnterpriseMemberApplyHandleFragment.class.getSimpleName();


    // ui
    public TextView nickNameView;
    public TextView phoneView;
    public CircleImageView portraitView;
    public TextView contentView;
    public TextView approveStatusView;
    public SubmitButton agreeButton;
    public SubmitButton refuseButton;


    public LinearLayout statusSignLayout;
    public ImageView statusImageView;
    public TextView statusNoteView;

    public View divider1;
    public View divider2;
    public TextView caseTitleView;

    public LinearLayout nameLayout;
    public TextView nameView;

    public LinearLayout departmentLayout;
    public TextView departmentView;

    public LinearLayout formValueLayout;

    // data
    public String requestInfoJson;
    public long requestorUid;
    public long organizationId;
    public String requestorAvatarUrl;

    public String contactName;
    public String contactPhone;

    public Long formValueId;

    public int regionCode;
    public boolean isEnterpriseManager;
    public byte gender;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_handle, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.apply_for);
        nickNameView = (TextView)a(R.id.apply_item_user_name);
        phoneView = (TextView)a(R.id.apply_item_user_phone);
        portraitView = (CircleImageView)a(R.id.apply_item_portrait);
        contentView = (TextView)a(R.id.apply_item_content);
        approveStatusView = (TextView)a(R.id.apply_item_approve_status);
        statusSignLayout = (LinearLayout)a(R.id.layout_status_sign);
        statusImageView = (ImageView)a(R.id.img_status);
        agreeButton = (SubmitButton)a(R.id.notice_apply_btn_agree);
        refuseButton = (SubmitButton)a(R.id.notice_apply_btn_refuse);

        statusNoteView = (TextView)a(R.id.tv_status_note);

        divider1 = a(R.id.divider1);
        divider2 = a(R.id.divider2);

        caseTitleView = (TextView)a(R.id.case_title);

        nameLayout = (LinearLayout)a(R.id.linear_name);
        nameView = (TextView)a(R.id.tv_name);

        departmentLayout = (LinearLayout)a(R.id.linear_department);
        departmentView = (TextView)a(R.id.tv_department);

        formValueLayout = (LinearLayout)a(R.id.layout_form_value);

        bindClickListener(R.id.notice_apply_btn_agree);
        bindClickListener(R.id.notice_apply_btn_refuse);
        bindClickListener(R.id.apply_item_portrait);
        bindClickListener(R.id.layout_form_value);

        Bundle args = getArguments();
        requestInfoJson = args.getString(metaObjectKey);

        QuestionMetaObject metaObject;
        try {
            metaObject = GsonHelper.fromJson(requestInfoJson, QuestionMetaObject.class);
        } catch (Exception e) {
            e.printStackTrace();
            metaObject = null;
        }
        if(metaObject == null) {
            metaObject = new QuestionMetaObject();
        }

        if(metaObject.getRequestorUid() != null) {
            requestorUid = metaObject.getRequestorUid();
        }

        if(metaObject.getResourceId() != null) {
            organizationId = metaObject.getResourceId();
        }

        requestorAvatarUrl = metaObject.getRequestorAvatarUrl();

        contactName = metaObject.getContactName();
        contactPhone = metaObject.getPhoneNo();
        regionCode = metaObject.getRegionCode() != null ? metaObject.getRegionCode() : 86;
        gender = metaObject.getGender() == null ? (byte) 0 : metaObject.getGender().byteValue();
        isEnterpriseManager = ManageType.fromCode(metaObject.getEnterpriseManageFlag()) == ManageType.ENTERPRISE;

        String requestorNickName = metaObject.getRequestorNickName();
        String avatarUrl = metaObject.getRequestorAvatarUrl();
        String requestInfo = metaObject.getRequestInfo();
        String phoneNo = metaObject.getPhoneNo();
        String contactName = metaObject.getContactName();
        String contactDescription = metaObject.getContactDescription();

        RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.default_avatar_person, avatarUrl);
        nickNameView.setText(requestorNickName);

        contentView.setText(requestInfo);

        if(phoneNo != null) {
            phoneView.setText(getString(R.string.club_phone, phoneNo));
        }

        statusNoteView.setText("");

        if(!Utils.isNullString(contactName)) {
            divider1.setVisibility(View.VISIBLE);
            caseTitleView.setVisibility(View.VISIBLE);

            nameLayout.setVisibility(View.VISIBLE);
            nameView.setText(contactName);
        }

        if(!Utils.isNullString(contactDescription)) {
            divider1.setVisibility(View.VISIBLE);

            if(!Utils.isNullString(contactName)) {
                divider2.setVisibility(View.VISIBLE);
            }

            caseTitleView.setVisibility(View.VISIBLE);
            departmentLayout.setVisibility(View.VISIBLE);
            departmentView.setText(contactDescription);
        }

        loadRequestInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD:
                if(resultCode == Activity.RESULT_OK) {
                    loadRequestInfo();
                }
                break;
        }
    }

    public final void loadRequestInfo() {

        if(Utils.isNullString(requestInfoJson)) {
            return;
        }

        try {
            GetRequestInfoCommand cmd = GsonHelper.fromJson(requestInfoJson, GetRequestInfoCommand.class);
            GetRequestInfoRequest request = new GetRequestInfoRequest(getActivity(), cmd);
            request.setId(3);
            request.setRestCallback(this);
            executeRequest(request.call());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindClickListener(int id) {
        a(id).setOnClickListener(clickListener);
    }

    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.apply_item_portrait) {
                String avatarUrl = requestorAvatarUrl;
                if(Utils.isNullString(avatarUrl)) {
                    avatarUrl = "";
                }
                AlbumPreviewActivity.activeActivity(getActivity(), avatarUrl);

            } else if(v.getId() == R.id.notice_apply_btn_agree) {

                if (isEnterpriseManager) {
                    ContactEditParameter contactEditParameter = new ContactEditParameter();
                    contactEditParameter.setUserName(contactName);
                    contactEditParameter.setUserPhone(contactPhone);
                    contactEditParameter.setOrganizationId(organizationId);
                    contactEditParameter.setRegionCode(regionCode);
                    contactEditParameter.setRequestCode(REQUEST_CODE_ADD);
                    contactEditParameter.setGender(gender);

                    ContactEditActivity.actionActivityForResult(EnterpriseMemberApplyHandleFragment.this, contactEditParameter);
                } else {
                    ApproveContactCommand cmd = new ApproveContactCommand();

                    cmd.setEnterpriseId(organizationId);

                    cmd.setUserId(requestorUid);

                    RestRequestBase request = new ApproveContactRequest(getActivity(), cmd);
                    request.setId(REST_ID_APPROVE);
                    request.setRestCallback(EnterpriseMemberApplyHandleFragment.this);
                    executeRequest(request.call());
                }
            } else if(v.getId() == R.id.notice_apply_btn_refuse) {
                final ZlInputDialog builder = new ZlInputDialog(getContext(),
                        getString(R.string.club_reject_excuse),
                        getString(R.string.club_reject_excuse_requrie),
                        null, true, 50);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.confirm, (dialogInterface, input) -> {
                    RejectContactCommand cmd = new RejectContactCommand();
                    cmd.setEnterpriseId(organizationId);
                    cmd.setUserId(requestorUid);
                    cmd.setRejectText(input);
                    RestRequestBase request = new RejectContactRequest(getActivity(), cmd);
                    request.setId(REST_ID_REJECT);
                    request.setRestCallback(EnterpriseMemberApplyHandleFragment.this);
                    executeRequest(request.call());
                    return true;
                });
                builder.show();
            } else if(v.getId() == R.id.layout_form_value) {
                if(formValueId != null) {
                    FormViewerFragment.actionActivity(getContext(), formValueId, false);
                }
            }
        }
    };

    @Override
    public boolean onRestComplete(final RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {

            case REST_ID_APPROVE:
            case REST_ID_REJECT:
            default:
                ToastManager.toast(getActivity(), R.string.toast_do_success);
                loadRequestInfo();
                return true;

            case 3: {
                GetRequestInfoRestResponse resp = (GetRequestInfoRestResponse) response;
                GetRequestInfoResponse result = resp.getResponse();

                if(result != null && result.getStatus() != null) {
                    byte status = result.getStatus();
                    String statusNote = result.getText();

                    Activity activity = getActivity();
                    if (null != activity && !activity.isFinishing() && isAdded()) {
                        GroupMemberStatus statusGroup = GroupMemberStatus.fromCode(status);
                        if(statusGroup == null) {
                            agreeButton.setVisibility(View.GONE);
                            refuseButton.setVisibility(View.GONE);
                            statusSignLayout.setVisibility(View.GONE);
                        } else {
                            switch (statusGroup) {
                                case WAITING_FOR_APPROVAL:
                                case WAITING_FOR_ACCEPTANCE:
                                    agreeButton.setVisibility(View.VISIBLE);
                                    refuseButton.setVisibility(View.VISIBLE);
                                    statusSignLayout.setVisibility(View.GONE);
                                    statusNoteView.setVisibility(View.GONE);
                                    break;

                                case REJECT:
                                    agreeButton.setVisibility(View.GONE);
                                    refuseButton.setVisibility(View.GONE);
                                    statusSignLayout.setVisibility(View.VISIBLE);
                                    approveStatusView.setText(getString(R.string.notice_apply_refuse_done));

                                    statusSignLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_106));
                                    statusImageView.setBackgroundResource(R.drawable.task_management_details_cancel_icon);
                                    if(Utils.isNullString(statusNote)) {
                                        statusNoteView.setVisibility(View.GONE);
                                    } else {
                                        statusNoteView.setVisibility(View.VISIBLE);
                                        statusNoteView.setText(statusNote);
                                    }
                                    break;

                                case ACTIVE:
                                    agreeButton.setVisibility(View.GONE);
                                    refuseButton.setVisibility(View.GONE);
                                    statusSignLayout.setVisibility(View.VISIBLE);
                                    approveStatusView.setText(getString(R.string.notice_apply_agree_done));

                                    statusSignLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_014));
                                    statusImageView.setBackgroundResource(R.drawable.task_management_details_completed_icon);
                                    if(Utils.isNullString(statusNote)) {
                                        statusNoteView.setVisibility(View.GONE);
                                    } else {
                                        statusNoteView.setVisibility(View.VISIBLE);
                                        statusNoteView.setText(statusNote);
                                    }
                                    break;

                                default:
                                    agreeButton.setVisibility(View.GONE);
                                    refuseButton.setVisibility(View.GONE);
                                    statusSignLayout.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }

                    formValueId = result.getFormValueId();

                    if(formValueId != null) {
                        formValueLayout.setVisibility(View.VISIBLE);
                    } else {
                        formValueLayout.setVisibility(View.GONE);
                    }
                }

                return true;
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {

            case REST_ID_APPROVE:
                agreeButton.updateState(1);
                break;
                
            case REST_ID_REJECT:
                refuseButton.updateState(1);
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {

            case RUNNING: {
                switch (request.getId()) {
                    case REST_ID_APPROVE:
                        agreeButton.updateState(2);
                        break;

                    case REST_ID_REJECT:
                        refuseButton.updateState(2);
                        break;

                    case 3: {
                        f(7);
                        break;
                    }
                    
                    default:
                        break;
                }
                break;
            }

            case DONE:
            case QUIT:
                switch (request.getId()) {
                    case REST_ID_APPROVE:
                        agreeButton.updateState(1);
                        break;

                    case REST_ID_REJECT:
                        refuseButton.updateState(1);
                        break;

                    case 3: {
                        hideProgress();
                        break;
                    }
                    
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }
}
