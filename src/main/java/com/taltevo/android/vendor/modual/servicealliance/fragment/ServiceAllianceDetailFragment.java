package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.JumpType;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;

import java.util.ArrayList;

public class ServiceAllianceDetailFragment extends BaseFragment {

    public static final String KEY_DATA = StringFog.decrypt("");
    public static final String TAG = ServiceAllianceDetailFragment.class.getSimpleName();
    public static final String KEY_TYPE = StringFog.decrypt("");

    public FrameLayout webContainer;
    public LinearLayout applyContainer;
    public LinearLayout commentContainer;
    public ImageView commentImage;
    public TextView commentText;
    public LinearLayout consultContainer;
    public ImageView consultImage;
    public TextView consultText;
    public TextView applyText;
    public View firstLine;
    public View secondLine;
    public ServiceAllianceDTO serviceAlliance;
    public WebViewFragment webViewFragment;
    public long type;
    public BottomDialog bottomDialog;

    public static void actionActivity(Context context, String serviceAllianceData,long type) {
        Bundle args = new Bundle();
        args.putString(KEY_DATA, serviceAllianceData);
        args.putLong(KEY_TYPE,type);
        FragmentLaunch.launch(context, ServiceAllianceDetailFragment.class.getName(), args);
    }

    public static Fragment newInstance(Bundle args) {
        ServiceAllianceDetailFragment fragment = new ServiceAllianceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String data = arguments.getString(KEY_DATA);
        serviceAlliance = GsonHelper.fromJson(data, ServiceAllianceDTO.class);
        type = arguments.getLong(KEY_TYPE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization, container, false);
        getSupportActionBar().hide();
        webContainer = view.findViewById(R.id.web_container);
        applyContainer = view.findViewById(R.id.apply_container);
        commentContainer = (LinearLayout) view.findViewById(R.id.comment_container);
        consultContainer = (LinearLayout) view.findViewById(R.id.consult_container);
        commentImage = (ImageView) view.findViewById(R.id.img_comment);
        commentText = (TextView) view.findViewById(R.id.tv_comment);
        consultImage = (ImageView) view.findViewById(R.id.img_consult);
        consultText = (TextView) view.findViewById(R.id.tv_consult);
        applyText = (TextView) view.findViewById(R.id.tv_apply);
        firstLine = view.findViewById(R.id.first_line);
        secondLine = view.findViewById(R.id.second_line);

        commentContainer.setOnClickListener(clickListener);
        consultContainer.setOnClickListener(clickListener);
        applyText.setOnClickListener(clickListener);

        if (serviceAlliance != null) {
            if(!TextUtils.isEmpty(serviceAlliance.getDetailUrl())){
                webViewFragment = WebViewFragment.newInstance(serviceAlliance.getDetailUrl(), null, false);
                getChildFragmentManager().beginTransaction().replace(R.id.web_container, webViewFragment).commitAllowingStateLoss();
            }
            int commentCount = serviceAlliance.getCommentCount() == null ? 0 : serviceAlliance.getCommentCount();
            boolean commentHasData = serviceAlliance.getCommentCount() != null;
            boolean contactMobileHasData = !Utils.isNullString(serviceAlliance.getContactMobile());
            boolean buttonHasData = !(Utils.isNullString(serviceAlliance.getButtonTitle()) && (serviceAlliance.getJumpType() == null || serviceAlliance.getJumpType().equals(JumpType.NONE.getCode())));
            long onlineServiceUid = serviceAlliance.getOnlineServiceUid()==null ? 0 : serviceAlliance.getOnlineServiceUid();
            boolean onLineHasData = 0 != onlineServiceUid;
            FrameLayout.LayoutParams layoutParamsNoBottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams layoutParamsCommentContainer = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams layoutParamsConsultContainer = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams layoutParamsApply = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            if (commentHasData && !contactMobileHasData && !onLineHasData &&!buttonHasData) {

                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  评论 电话，在线咨询之一
                commentImage.setVisibility(View.GONE);
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!commentHasData && contactMobileHasData && !onLineHasData &&!buttonHasData) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);

                consultImage.setVisibility(View.GONE);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!commentHasData && !contactMobileHasData && onLineHasData &&!buttonHasData) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                consultImage.setVisibility(View.GONE);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!commentHasData && contactMobileHasData && onLineHasData &&!buttonHasData) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                consultImage.setVisibility(View.GONE);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            }else if (!commentHasData && !contactMobileHasData && !onLineHasData &&buttonHasData) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.VISIBLE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                applyText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
                applyText.setText(serviceAlliance.getButtonTitle());
                applyText.setTextColor(ContextCompat.getColor(getContext(),R.color.sdk_color_theme));
            } else if (commentHasData && contactMobileHasData && !onLineHasData &&!buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                // 第一行显示的内容  两项 评论 电话，在线咨询
                commentImage.setVisibility(View.GONE);
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultImage.setVisibility(View.GONE);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);

                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                webContainer.setLayoutParams(layoutParamsNoBottom);
            }else if (commentHasData && !contactMobileHasData && onLineHasData &&!buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                // 第一行显示的内容  两项 评论 在线咨询
                consultImage.setVisibility(View.GONE);
                commentImage.setVisibility(View.GONE);
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);

                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                webContainer.setLayoutParams(layoutParamsNoBottom);
            }else if (commentHasData && contactMobileHasData && onLineHasData &&!buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                // 第一行显示的内容  两项 评论 在线咨询
                consultImage.setVisibility(View.GONE);
                commentImage.setVisibility(View.GONE);
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultText.setText(StringFog.decrypt(""));
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);

                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                webContainer.setLayoutParams(layoutParamsNoBottom);
            }else if (commentHasData && !contactMobileHasData && !onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                // 第一行显示的内容  两项 评论和按钮
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                applyText.setText(serviceAlliance.getButtonTitle());

                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsApply.weight = 4;
                applyText.setLayoutParams(layoutParamsApply);
                webContainer.setLayoutParams(layoutParamsNoBottom);
            }else if (!commentHasData && contactMobileHasData && !onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  两项 咨询和按钮
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_consult);
                applyText.setText(serviceAlliance.getButtonTitle());

                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 4;
                applyText.setLayoutParams(layoutParamsApply);
            }else if (!commentHasData && !contactMobileHasData && onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  两项 咨询和按钮
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_onlineconsultant);
                applyText.setText(serviceAlliance.getButtonTitle());

                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 4;
                applyText.setLayoutParams(layoutParamsApply);
            }else if (!commentHasData && contactMobileHasData && onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  两项 咨询和按钮
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_customerservice);
                applyText.setText(serviceAlliance.getButtonTitle());

                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 4;
                applyText.setLayoutParams(layoutParamsApply);
            }else if (commentHasData && contactMobileHasData && !onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  三项 评论 咨询和按钮
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_consult);
                applyText.setText(serviceAlliance.getButtonTitle());
                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 3;
                applyText.setLayoutParams(layoutParamsApply);
            }else if (commentHasData && !contactMobileHasData && onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  三项 评论 咨询和按钮
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_onlineconsultant);
                applyText.setText(serviceAlliance.getButtonTitle());
                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 3;
                applyText.setLayoutParams(layoutParamsApply);
            }else if (commentHasData && contactMobileHasData && onLineHasData &&buttonHasData){
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin  = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParamsNoBottom);
                // 第一行显示的内容  三项 评论 咨询和按钮
                commentText.setText(StringFog.decrypt("") + commentCount + StringFog.decrypt(""));
                consultText.setText(StringFog.decrypt(""));
                consultImage.setImageResource(R.drawable.seivice_union_customerservice);
                applyText.setText(serviceAlliance.getButtonTitle());
                layoutParamsCommentContainer.weight = 1;
                commentContainer.setLayoutParams(layoutParamsCommentContainer);
                layoutParamsConsultContainer.weight = 1;
                consultContainer.setLayoutParams(layoutParamsConsultContainer);
                layoutParamsApply.weight = 3;
                applyText.setLayoutParams(layoutParamsApply);
            }else {
                applyContainer.setVisibility(View.GONE);
                layoutParamsNoBottom.bottomMargin = 0;
                webContainer.setLayoutParams(layoutParamsNoBottom);
            }

        }

        return view;
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.comment_container) {
                if (!AccessController.verify(getActivity(), Access.AUTH)) {
                    return;
                }
                CommentActivity.actionActivity(getContext(),serviceAlliance.getCommentToken());
            }else if (v.getId() == R.id.consult_container){
                boolean contactMobileHasData = !Utils.isNullString(serviceAlliance.getContactMobile());
                boolean onlineServiceUidHasData = 0 != (serviceAlliance.getOnlineServiceUid() == null ? 0 : serviceAlliance.getOnlineServiceUid());
                String onlineServiceUname = serviceAlliance.getOnlineServiceUname();

                long uid = serviceAlliance.getOnlineServiceUid()==null ? 0:serviceAlliance.getOnlineServiceUid();
                if (!contactMobileHasData &&  onlineServiceUidHasData) {//联系方式为空,并且存在uid
                    //进入在线咨询私信界面
                    if (!AccessController.verify(getActivity(), Access.AUTH)) {
                        return;
                    }
                    ConversationActivity.actionConversation(getActivity(), 5, uid);
                }else if (contactMobileHasData &&  !onlineServiceUidHasData) {//电话存在,uid不存在 //打电话
                    if (!Utils.isNullString(serviceAlliance.getContactMobile())) {
                        DeviceUtils.call(getContext(), serviceAlliance.getContactMobile());
                    }
                }else if (contactMobileHasData &&  onlineServiceUidHasData){
                    if (bottomDialog == null) {
                        ArrayList<BottomDialogItem> data = new ArrayList<>();
                        data.add(new BottomDialogItem(0, StringFog.decrypt("")));
                        data.add(new BottomDialogItem( 1, StringFog.decrypt("")));
                        bottomDialog = new BottomDialog(getActivity(),  data, new ConsultDialogClickListener(ServiceAllianceDetailFragment.this));
                    }
                    bottomDialog.show();
                }else {
                  String msg = StringFog.decrypt("");  // 不存在联系方式和在线uid
                }

            }else if (v.getId() == R.id.tv_apply){
                byte supportType = serviceAlliance.getSupportType() == null ?  (byte) 2 : serviceAlliance.getSupportType();
                switch (supportType) {
                    case 0:
                    case 2:
                        JumpType jumpType = serviceAlliance.getJumpType() == null ? JumpType.NONE : JumpType.fromCode(serviceAlliance.getJumpType());
                        switch (jumpType) {
                            case NONE:
                                break;
                            case TEMPLATE:
                                String serviceAllianceData = GsonHelper.toJson(serviceAlliance);
                                ServiceAllianceApplyActivity.actionActivity(getContext(), serviceAllianceData, type);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        new AlertDialog.Builder(getContext())
                                .setTitle("")
                                .setMessage(R.string.service_alliance_can_not_apply)
                                .setNegativeButton(R.string.service_alliance_ok, null)
                                .create()
                                .show();
                        break;
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if(null != webViewFragment){
            webViewFragment.reloadCurrentPage();
        }
    }
}
