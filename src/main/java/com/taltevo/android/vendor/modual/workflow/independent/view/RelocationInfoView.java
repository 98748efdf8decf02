package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.mildlistener.OAMildClickListener;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationGoodsListFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationSimpleGoodsListActivity;
import com.taltevo.android.vendor.modual.workflow.independent.view.adapter.RelocationAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.customsp.rest.relocation.RelocationRequestItemDTO;
import com.taltevo.customsp.rest.relocation.RelocationUploadType;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelocationInfoView extends BaseCaseInfoView {

    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
    public final SimpleDateFormat moveDateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

    public Context context;
    public String userType;
    public Bitmap qrBitmap;

    /**
     * 状态高亮
     */
    public View statusBackground;

    /**
     * 二维码
     */
    public View qrContainer;
    public ImageView qrImage;
    public TextView shareQrText;

    public TextView applyNameText;
    public TextView applyTimeText;
    public TextView moveTimeText;
    public TextView companyNameText;
    public TextView companyAddressText;
    public LinearLayout textGoodsContainer;
    public LinearLayout imageGoodsContainer;
    public TextView textGoodsListText;
    public RecyclerView goodsList;
    public RelocationAdapter adapter;
    public LinearLayout imageGoodsSumContainer;
    public TextView textGoodsSumText;
    public TextView imageGoodsSumText;
    public TextView remarksText;
    public TextView requestNoText;
    public TextView phoneText;

    public LinearLayout headContainer;
    public TextView companyAddressTitleText;

    public RelocationRequestDTO request;
    public Long flowCaseId;

    public String shareUrl;

    public RelocationInfoView(Context context, Bundle bundle) {
        super(context, bundle);
        this.context = context;
        this.userType = mBundle.getString(StringFog.decrypt(""));
    }

    /**
     * 判断流程是否处于可编辑（未结束）状态<br/>
     * 已挂起也算作可编辑状态
     * @param status 流程状态，见{@link FlowCaseStatus}
     * @return boolean 是否可编辑
     */
    public final boolean isEditableStatus(byte status) {
        if (status == FlowCaseStatus.FINISHED.getCode()) {
            return false;
        }
        if (status == FlowCaseStatus.ABSORTED.getCode()) {
            return false;
        }
        if (status == FlowCaseStatus.SUSPEND.getCode()) {
        }
        return true;
    }

    @Override
    public void bindData(Object model, GeneralFormValueDTO formValueDTO) {
        if (mContainer == null) {
            getView();
        }
        if (model == null) {
            return;
        }
        String customObject;
        if (model instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCase = (FlowCaseBriefDTO) model;
            customObject = flowCase.getCustomObject();
            flowCaseId = flowCase.getId();
        } else {
            FlowCaseDetailDTOV2 flowCase = (FlowCaseDetailDTOV2) model;
            customObject = flowCase.getCustomObject();
            flowCaseId = flowCase.getId();
        }

        qrContainer.setVisibility(View.GONE);

        if (Utils.isNullString(customObject)) {
            //customObject 为空，直接退出
            return;
        }
        //解析
        request = GsonHelper.fromJson(customObject, RelocationRequestDTO.class);

        //二维码显示：处理人不显示、任务已经结束不显示、其它显示
        if (!FlowUserType.PROCESSOR.getCode().equals(userType) && isEditableStatus(mStatus)) {
            String qrCodeUrl = request.getQrCodeUrl();
            shareUrl = request.getShareUrl();
            if (!Utils.isNullString(qrCodeUrl)) {
                qrBitmap = ZlEncoder.createQRCodeBitmap(qrCodeUrl, context, false);
                if (qrImage != null && qrBitmap != null) {
                    qrImage.setImageBitmap(qrBitmap);
                    qrContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        String none = context.getString(R.string.none);
        String applyName = TextUtils.isEmpty(request.getRequestorName()) ? none : request.getRequestorName();
        Timestamp applyTime = request.getCreateTime();
        Timestamp moveTime = request.getRelocationDate();
        String companyName = TextUtils.isEmpty(request.getRequestorEnterpriseName()) ? none : request.getRequestorEnterpriseName();
        String companyAddress = TextUtils.isEmpty(request.getRequestorEnterpriseAddress()) ? none : request.getRequestorEnterpriseAddress();
        String requestNo = TextUtils.isEmpty(request.getRequestNo()) ? none : request.getRequestNo();
        String phone = TextUtils.isEmpty(request.getContactPhone()) ? none : request.getContactPhone();
        String remarks = TextUtils.isEmpty(request.getRemark()) ? StringFog.decrypt("") : request.getRemark();
        Long requestorEnterpriseId = request.getRequestorEnterpriseId();

        String applyTimeText = applyTime != null ? context.getString(R.string.view_relocation_info_text_6, dateTimeFormat.format(applyTime)) : none;
        String moveTimeText = moveTime != null ? moveDateFormat.format(moveTime) : none;

        applyNameText.setText(applyName);
        this.applyTimeText.setText(applyTimeText);
        this.moveTimeText.setText(moveTimeText);
        companyNameText.setText(companyName);
        companyAddressText.setText(companyAddress);


        List<RelocationRequestItemDTO> goods = request.getItems();
        int goodsSum = 0;
        if (CollectionUtils.isNotEmpty(goods)) {
            for (RelocationRequestItemDTO good : goods) {
                goodsSum += good.getItemQuantity() == null ? 0 : good.getItemQuantity();
            }
        }
        if (goodsSum == 0) {
            //隐藏物品栏
            textGoodsContainer.setVisibility(View.GONE);
            imageGoodsContainer.setVisibility(View.GONE);
        } else {
            //@See com.taltevo.customsp.rest.relocation.RelocationUploadType
            if (request.getUploadType() != null && request.getUploadType().byteValue() != RelocationUploadType.STANDARD.getCode()) {
                //展开物品
                textGoodsContainer.setVisibility(View.VISIBLE);
                imageGoodsContainer.setVisibility(View.GONE);
                List<String> goodsName = new ArrayList<>();
                for (int i = 0; i < goods.size(); i++) {
                    goodsName.add(goods.get(i).getItemName());
                }
                textGoodsListText.setText(TextUtils.join(StringFog.decrypt(""), goodsName));
                textGoodsSumText.setText(context.getString(R.string.relocation_goods_sum_format, goodsSum));
            } else {
                //显示共计多少物品
                textGoodsContainer.setVisibility(View.GONE);
                imageGoodsContainer.setVisibility(View.VISIBLE);
                adapter = new RelocationAdapter();
                goodsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                goodsList.setAdapter(adapter);
                adapter.setList(goods);
                adapter.setOnItemClickListener(new ItemClickListener(this));

                imageGoodsSumText.setText(context.getString(R.string.relocation_goods_sum_format, goodsSum));
            }
        }


        this.requestNoText.setText(context.getString(R.string.relocation_apply_oder_number, requestNo));
        phoneText.setText(phone);
        remarksText.setText(remarks);

        if (requestorEnterpriseId != null && requestorEnterpriseId > 0) {
            companyAddressTitleText.setText(R.string.relocation_company_address);
        } else {
            companyAddressTitleText.setText(R.string.relocation_building_number);
        }
    }

    @Override
    public View getView() {
        if (mContainer == null) {
            mContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_relocation_info, null);
            qrContainer = mContainer.findViewById(R.id.rl_qr_container);
            qrImage = mContainer.findViewById(R.id.img_qr);
            if (FlowUserType.PROCESSOR.getCode().equals(userType) || !isEditableStatus(mStatus)) {
                //隐藏二维码
                qrContainer.setVisibility(View.GONE);
            }
            shareQrText = mContainer.findViewById(R.id.tv_share_qr);
            applyNameText = mContainer.findViewById(R.id.tv_apply_name);
            applyTimeText = mContainer.findViewById(R.id.tv_apply_time);
            moveTimeText = mContainer.findViewById(R.id.tv_move_time);
            companyNameText = mContainer.findViewById(R.id.tv_company_name);
            companyAddressText = mContainer.findViewById(R.id.tv_company_address);

            textGoodsContainer = mContainer.findViewById(R.id.ll_release_text_goods);
            imageGoodsContainer = mContainer.findViewById(R.id.ll_release_image_goods);
            textGoodsListText = mContainer.findViewById(R.id.tv_text_goods_list);
            goodsList = mContainer.findViewById(R.id.rv_list);
            imageGoodsSumContainer = mContainer.findViewById(R.id.ll_image_goods_sum);
            textGoodsSumText = mContainer.findViewById(R.id.tv_goods_text_sum);
            imageGoodsSumText = mContainer.findViewById(R.id.tv_image_goods_sum);
            requestNoText = mContainer.findViewById(R.id.tv_request_no);
            phoneText = mContainer.findViewById(R.id.tv_phone);
            remarksText = mContainer.findViewById(R.id.tv_remarks);

            statusBackground = mContainer.findViewById(R.id.status_background);
            headContainer = mContainer.findViewById(R.id.ll_head_container);
            companyAddressTitleText = mContainer.findViewById(R.id.tv_company_address_title);

            headContainer.measure(0, 0);
            ViewGroup.LayoutParams params = statusBackground.getLayoutParams();
            params.height = headContainer.getMeasuredHeight() / 2;
            statusBackground.setLayoutParams(params);
            statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));

            Drawable drawable = TintUtils.tintDrawableRes(context, R.drawable.moving_out_detail_share_icon, R.color.sdk_color_theme);
            shareQrText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            textGoodsContainer.setOnClickListener(clickListener);
            imageGoodsContainer.setOnClickListener(clickListener);
            imageGoodsSumContainer.setOnClickListener(clickListener);
            shareQrText.setOnClickListener(clickListener);

            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return mContainer;
    }

    public OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_release_text_goods) {
                RelocationSimpleGoodsListActivity.actionActivity(context, request);
            } else if (v.getId() == R.id.ll_release_image_goods || v.getId() == R.id.ll_image_goods_sum) {
                RelocationGoodsListFragment.actionActivity(context, request);
            } else if (v.getId() == R.id.tv_share_qr) {
                DialogFragment dialog = ShareBottomDialog.newInstance((int)(request.getId() == null ? 0 : request.getId()), null,
                        context.getString(R.string.relocation_share_title), context.getString(R.string.relocation_share_content), shareUrl,
                        "");
                FragmentManager fragmentManager = null;
                if (context instanceof FragmentActivity) {
                    fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                }
                if (fragmentManager != null) {
                    dialog.show(fragmentManager, StringFog.decrypt(""));
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
        if (flowCaseId == null) {
            return;
        }
        if (flowCaseId.longValue() != event.flowCaseId) {
            return;
        }
        if (mStatus == event.status) {
            return;
        }
        mStatus = event.status;
        statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));
        qrContainer.setVisibility(View.GONE);
    }
}
