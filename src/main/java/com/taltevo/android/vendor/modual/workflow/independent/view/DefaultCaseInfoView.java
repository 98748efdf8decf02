package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.FlowCaseOAFileView;
import com.taltevo.android.vendor.modual.workflow.view.KeyValueView;
import com.taltevo.android.vendor.modual.workflow.view.MultiLineView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.vendor.modual.workflow.view.RouterView;
import com.taltevo.android.vendor.modual.workflow.view.TextContentView;
import com.taltevo.android.vendor.modual.workflow.view.UnsupportItemView;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseEntityType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DefaultCaseInfoView extends BaseCaseInfoView {

    public CardView caseInfoCard;
    public LinearLayout contentContainer;
    public TextView titleView;
    public TextView sponsorView;
    public TextView applicationNumberView;
    public TextView createTimeView;
    public View statusBackground;

    //内容区左侧及底部间距
    public int verticalPadding;
    //内容区右侧间距
    public int horizontalPadding;

    public FormLayoutController formLayoutController;

    public Long flowCaseId;

    public DefaultCaseInfoView(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValueDTO) {
        if (mContainer == null) {
            getView();
        }
        if (object == null) {
            return;
        }

        Timestamp createTime = null;
        String title = null;
        String applyUserName = null;
        List<FlowCaseEntity> flowCaseEntities = null;
        String applicationNumber = null;
        if (object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseBriefDTO = (FlowCaseBriefDTO) object;
            flowCaseId = flowCaseBriefDTO.getId();

            if (flowCaseBriefDTO.getStatus() != null) {
                mStatus = flowCaseBriefDTO.getStatus();
            }
            title = flowCaseBriefDTO.getTitle();
            applyUserName = flowCaseBriefDTO.getApplyUserName();
            createTime = flowCaseBriefDTO.getCreateTime();
            flowCaseEntities = flowCaseBriefDTO.getEntities();
            applicationNumber = String.valueOf(flowCaseBriefDTO.getId());
        } else {
            FlowCaseDetailDTOV2 flowCaseDetailDTO = (FlowCaseDetailDTOV2) object;
            flowCaseId = flowCaseDetailDTO.getId();

            if (flowCaseDetailDTO.getStatus() != null) {
                mStatus = flowCaseDetailDTO.getStatus();
            }
            title = flowCaseDetailDTO.getTitle();
            applyUserName = flowCaseDetailDTO.getApplyUserName();
            createTime = flowCaseDetailDTO.getCreateTime();
            flowCaseEntities = flowCaseDetailDTO.getEntities();
            applicationNumber = String.valueOf(flowCaseDetailDTO.getRootCaseId());
        }

        titleView.setText(title);
        mTitle = titleView.getText().toString();
        sponsorView.setText(mContext.getString(R.string.workflow_sponsor, applyUserName));
        sponsorView.setVisibility(Utils.isNullString(applyUserName) ? View.GONE : View.VISIBLE);
        if (createTime != null) {
            String strCreateTime = DateUtils.changeDate2String3(new Date(createTime.getTime()));
            createTimeView.setText(mContext.getString(R.string.workflow_create_time, strCreateTime));
            createTimeView.setVisibility(View.VISIBLE);
        } else {
            createTimeView.setVisibility(View.GONE);
        }
        applicationNumberView.setText(mContext.getString(R.string.workflow_application_number, applicationNumber));
        applicationNumberView.setVisibility(Utils.isNullString(applicationNumber) ? View.GONE : View.VISIBLE);

        //动态计算状态背景的高度，为卡片高度的一半
        caseInfoCard.measure(0, 0);
        ViewGroup.LayoutParams lpStatusBackground = statusBackground.getLayoutParams();
        lpStatusBackground.height = caseInfoCard.getMeasuredHeight() / 2;
        statusBackground.setLayoutParams(lpStatusBackground);
        statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));

        //先移除所有子view
        contentContainer.removeAllViews();

        if (formValueDTO == null) {
            //如果没有表单，则使用动态字段展示，每个字段占一行
            contentContainer.setPadding(verticalPadding, 0, horizontalPadding, verticalPadding);
            if (flowCaseEntities == null) {
                return;
            }

            //清空图片控件的数据
            if (pictureView != null) {
                pictureView.clearData();
            }

            String lastEntityKey = null;
            int count = 0;
            for (int i = 0; i < flowCaseEntities.size(); i++) {
                FlowCaseEntity entity = flowCaseEntities.get(i);
                if (entity == null) {
                    continue;
                }
                FlowCaseEntityType flowCaseEntityType = FlowCaseEntityType.fromCode(entity.getEntityType());
                BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                keyValue.setKey(entity.getKey());
                keyValue.setValue(entity.getValue());
                count++;

                BaseItemView itemView;
                if (flowCaseEntityType == null) {
                    //显示不支持类型控件
                    itemView = new UnsupportItemView(mContext);
                    keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                } else {
                    switch (flowCaseEntityType) {
                        case LIST://用keyvalue展示
                            itemView = new KeyValueView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.KEY_VALUE);
                            break;
                        case MULTI_LINE://多行文本显示多行文本控件
                            itemView = new MultiLineView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.MULTI_LINE);
                            break;
                        case TEXT://文本显示文本内容控件
                            itemView = new TextContentView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.TEXT);
                            break;
                        case IMAGE://图片显示图片控件
                            if (count == 1 && lastEntityKey != null && lastEntityKey.equals(keyValue.getKey())) {
                                if (pictureView == null) {
                                    pictureView = new PictureView(mContext);
                                }
                            } else {
                                //不是紧接在同key图片之后时，另起一个图片控件
                                pictureView = new PictureView(mContext);
                            }
                            lastEntityKey = keyValue.getKey();
                            itemView = pictureView;
                            keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                            count = 0;
                            break;

                        case FILE://文件
                            itemView = new FlowCaseOAFileView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.FILE);
                            break;
                        case ROUTER://路由控件
                            itemView = new RouterView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.ROUTER);
                            break;
                        default:
                            //显示不支持类型控件
                            itemView = new UnsupportItemView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                            break;
                    }
                }

                View view = itemView.getView();
                if (contentContainer.indexOfChild(view) < 0) {
                    contentContainer.addView(view);
                    if (i != flowCaseEntities.size() - 1) {
                        //不是最后一项，添加分割线
                        LinearLayout container = contentContainer;
                        View divider = new View(mContext);
                        divider.setBackgroundColor(mContext.getResources().getColor(R.color.sdk_color_107));
                        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        container.addView(divider);
                    }
                }
                itemView.bindData(keyValue);
            }

        } else {
            //如果有表单，使用表单展示
            contentContainer.setPadding(0, 0, 0, verticalPadding);
            if (formLayoutController != null) {
                formLayoutController.onDestroy();
                formLayoutController = null;
            }

            //初始化表单参数
            formLayoutController = new FormLayoutController((Activity) mContext, null);
            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = false;//查看模式
            config.isVerticalViewer = false;

            View view = formLayoutController.inflateLayout(formValueDTO.getFormFields(), config);
            contentContainer.addView(view);
        }
    }

    public PictureView pictureView;

    @Override
    public View getView() {
        if (mContainer == null) {
            mContainer = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_case_info_default, null);
            contentContainer = (LinearLayout) mContainer.findViewById(R.id.content_container);
            statusBackground = mContainer.findViewById(R.id.status_background);
            caseInfoCard = (CardView) mContainer.findViewById(R.id.cardview_caseinfo);
            titleView = (TextView) mContainer.findViewById(R.id.case_title);
            createTimeView = (TextView) mContainer.findViewById(R.id.case_create_time);
            sponsorView = (TextView) mContainer.findViewById(R.id.case_sponsor);
            applicationNumberView = (TextView) mContainer.findViewById(R.id.case_application_number);
            verticalPadding = (int) mContext.getResources().getDimension(R.dimen.sdk_spacing_xl);
            horizontalPadding = (int) mContext.getResources().getDimension(R.dimen.sdk_spacing_medium);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            //如果已注册EventBus，则不需要重复注册
        } else {
            //如果未注册EventBus，则注册
            EventBus.getDefault().register(this);
        }


        return mContainer;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//注销
        if (formLayoutController != null) {
            formLayoutController.onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
        //更新状态
        if (flowCaseId == null) {
            return;
        }
        if (flowCaseId.longValue() == event.flowCaseId) {
            if (mStatus != event.status) {
                mStatus = event.status;
                statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));
            }
        }
    }
}
