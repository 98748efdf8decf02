package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseFileView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseGroupView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseMultiTextView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCasePictureView;
import com.taltevo.android.oa.base.view.workflow.OAFlowCaseSubGroupView;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ViewUtils;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.RouterView;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseEntityType;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldType;
import com.taltevo.rest.generalformv2.GeneralFormV2FieldCustomType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import app.util.CommonHelper;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 工作流 OA 办事工单详情页
 */
public class OACaseInfoView extends BaseCaseInfoView {

    public LinearLayout contentContainer;
    public FormLayoutController formLayoutController;

    public TextView titleView;
    public TextView applicationNumberView;
    public TextView applicationDateView;
    public CircleImageView avatarView;

    public Long applyUserId, organizationId;

    public OAFlowCasePictureView pictureView;

    static {
        StringFog.decrypt("");
    }

    public OACaseInfoView(Context context, Bundle args) {
        super(context, args);
        if(context instanceof Activity){
            formLayoutController = new FormLayoutController((Activity) context, null);
        }
    }

    @Override
    public View getView() {
        if (null == mContainer) {
            mContainer = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_oa_case_info, null);
            contentContainer = mContainer.findViewById(R.id.content_container);
            titleView = mContainer.findViewById(R.id.tv_oa_case_info_title);
            applicationNumberView = mContainer.findViewById(R.id.tv_oa_case_info_application_number);
            applicationDateView = mContainer.findViewById(R.id.tv_oa_case_info_application_date);
            avatarView = mContainer.findViewById(R.id.oa_case_info_civ_user_avatar);
        }
        return mContainer;
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValueDTO) {
        if(null == mContainer){
            getView();
        }
        if(null == object){
            return;
        }
        String title = "";
        String avatarUrl = "";
        List<FlowCaseEntity> caseEntities = null;
        if(object instanceof FlowCaseBriefDTO) {
            avatarUrl = ((FlowCaseBriefDTO) object).getContactAvatar();
            title = ((FlowCaseBriefDTO) object).getTitle();
            caseEntities = ((FlowCaseBriefDTO) object).getEntities();
            applyUserId = ((FlowCaseBriefDTO)object).getApplyUserId();
            organizationId = ((FlowCaseBriefDTO)object).getOrganizationId();
        } else if(object instanceof FlowCaseDetailDTOV2){
            avatarUrl = ((FlowCaseDetailDTOV2) object).getContactAvatar();
            title = ((FlowCaseDetailDTOV2) object).getTitle();
            caseEntities = ((FlowCaseDetailDTOV2) object).getEntities();
            applyUserId = ((FlowCaseDetailDTOV2)object).getApplyUserId();
            organizationId = ((FlowCaseDetailDTOV2)object).getOrganizationId();
        }
        if(null != caseEntities && caseEntities.size() >= 4){
            FlowCaseEntity caseEntityType = caseEntities.get(0);
            FlowCaseEntity caseEntityNumber = caseEntities.get(1);
            //更新头部标题
            FlowCaseEntity caseEntityUserName = caseEntities.get(2);
            if (caseEntityUserName != null && !Utils.isNullString(title)) {
                String userName = caseEntityUserName.getValue() ==
                        null ? "" : caseEntityUserName.getValue();
                String titleBold = mContext.getString(R.string.a_of_b, userName, title);
                titleView.setText(titleBold);
            }
            String typeKey = caseEntityType.getKey() == null ? "" : caseEntityType.getKey();
            String typeValue = caseEntityType.getValue() == null ? "" : caseEntityType.getValue();
            String numberKey = caseEntityNumber.getKey() == null ? "" : caseEntityNumber.getKey();
            String numberValue = caseEntityNumber.getValue() == null ? "" : caseEntityNumber.getValue();
            String applicationNumber = CommonHelper.appendString("",
                    CommonHelper.newBuilderFrom(typeKey), typeValue);
            String applicationDate = CommonHelper.appendString("",
                    CommonHelper.newBuilderFrom(numberKey), numberValue);
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            applicationNumberView.setText(applicationNumber);
            applicationDateView.setText(applicationDate);
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar, avatarUrl);
            avatarView.setOnClickListener(contactClickListener);
            for (int i = 0; i < 4; i++) {
                caseEntities.remove(0);
            }
            contentContainer.removeAllViews();
            if(null != formValueDTO) {

                List<GeneralFormFieldDTO> fieldDTOS = formValueDTO.getFormFields();

                if (CollectionUtils.isNotEmpty(fieldDTOS)) {

                    //1.1、找出v2表单配置中的需要生成审批详情显示的组件位置
                    int index = -1;
                    for (int i = 0; i < fieldDTOS.size(); i++) {
                        GeneralFormFieldDTO fieldDTO = fieldDTOS.get(i);
                        GeneralFormV2FieldCustomType value = GeneralFormV2FieldCustomType.fromCode(fieldDTO.getFieldCustomType());
                        if (value != null) {
                            index = i;
                        }
                    }
                    //1.2、把审批详情组件置顶，位于第零位
                    if (index > 0) {
                        GeneralFormFieldDTO fieldDTO = fieldDTOS.get(index);
                        fieldDTOS.remove(index);
                        fieldDTOS.add(0, fieldDTO);
                    }
                    //2.1、去掉第二位无名称的分隔符
                    if(fieldDTOS.size() > 1){
                        GeneralFormFieldDTO generalFormFieldDTO = fieldDTOS.get(1);
                        String fieldType = generalFormFieldDTO.getFieldType();
                        String fieldName = generalFormFieldDTO.getFieldName();
                        if(GeneralFormFieldType.DIVIDER.getCode().equals(fieldType) && TextUtils.isEmpty(fieldName)){
                            fieldDTOS.remove(1);
                        }
                    }
                    //2、填入自定义表单
                    if(null != formLayoutController) {
                        FormLayoutController.Config config = new FormLayoutController.Config();
                        config.isEditMode = false;
                        config.isVerticalViewer = false;
                        View formView = formLayoutController.inflateLayout(fieldDTOS, config);
                        contentContainer.addView(formView);
                    }
                }
            } else {
                boolean isFirstView = true;
                if(null != pictureView){
                    pictureView.clearData();
                }
                String lastPictureTitle = null; // 上一个图片名称
                int index = 0;  // 记录上一张图片之后的条目数
                for (int i = 0; i < caseEntities.size(); i++) {
                    FlowCaseEntity caseEntity = caseEntities.get(i);
                    if (null != caseEntity) {
                        FlowCaseEntityType fcet = FlowCaseEntityType.fromCode(caseEntity.getEntityType());
                        BaseItemView view = null;
                        BaseItemView.KeyValue cellKeyValue = new BaseItemView.KeyValue();
                        cellKeyValue.setKey(caseEntity.getKey());
                        cellKeyValue.setValue(caseEntity.getValue());
                        index++;
                        if (fcet != null) {
                            switch (fcet) {
                                case LIST:
                                case MULTI_LINE:
                                case TEXT:
                                    contentContainer.addView(createSpacer(12));
                                    view = new OAFlowCaseMultiTextView(mContext);
                                    break;
                                case IMAGE:
                                    if(index == 1 && lastPictureTitle != null && lastPictureTitle.equals(cellKeyValue.getKey())) {
                                        if (null == pictureView) {
                                            pictureView = new OAFlowCasePictureView(mContext);
                                        }
                                    } else {
                                        contentContainer.addView(createSpacer(12));
                                        pictureView = new OAFlowCasePictureView(mContext);
                                    }
                                    index = 0;  //每张图片都把计数器置零
                                    lastPictureTitle = cellKeyValue.getKey();  //重置为当前图片名称

                                    view = pictureView;
                                    break;
                                case FILE:
                                    contentContainer.addView(createSpacer(12));
                                    view = new OAFlowCaseFileView(mContext);
                                    break;
                                case ENTITY_GROUP:
                                    int spaceSize = 0;
                                    if (isFirstView) {
                                        spaceSize = 15;
                                        contentContainer.addView(createSpacer(spaceSize));
                                        isFirstView = false;
                                    } else {
                                        spaceSize = 16;
                                        contentContainer.addView(createSpacer(spaceSize));
                                        View divider = new View(mContext);
                                        divider.setBackgroundColor(mContext.getResources().getColor(R.color.sdk_color_107));
                                        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                                        int margin = DensityUtils.dp2px(mContext, 16.0F);
                                        ViewUtils.setMargins(divider, margin, 0, margin, 0);
                                        contentContainer.addView(divider);
                                        contentContainer.addView(createSpacer(spaceSize));
                                    }
                                    view = new OAFlowCaseGroupView(mContext);
                                    break;
                                case SUB_ENTITY_GROUP:
                                    contentContainer.addView(createSpacer(12));
                                    view = new OAFlowCaseSubGroupView(mContext);
                                    break;
                                case ROUTER:
                                    contentContainer.addView(createSpacer(12));
                                    view = new RouterView(mContext);
                                    break;
                                default:
                                    continue;
                            }
                        }
                        if (null == view) {
                            continue;
                        }
                        View viewInstance = view.getView();
                        if (contentContainer.indexOfChild(viewInstance) < 0) {
                            contentContainer.addView(viewInstance);
                        }
                        view.bindData(cellKeyValue);

                        if(i == caseEntities.size() -1 ){
                            contentContainer.addView(createSpacer(20));
                        }
                    }

                }
            }
        }
        mTitle = titleView.getText().toString();
    }

    public final View createSpacer(int spaceInDP) {
        View view = new View(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, spaceInDP));
        view.setLayoutParams(params);
        return view;
    }

    public MildClickListener contactClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(null != applyUserId
                    && applyUserId > 0
                    && null != organizationId
                    && organizationId > 0){
                ContactInfoFragment.newInstanceByOrganizationUser(mContext, applyUserId, null, organizationId);
            }
        }
    };

}
