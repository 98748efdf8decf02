package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import app.util.CommonHelper;

import java.util.List;
import java.util.Objects;

/**
 * 工作流 物业报修工单详情页
 */
public class PropertyRepairInfoView extends BaseCaseInfoView {
    public DefaultCaseInfoView defaultCaseInfoView;

    public long referId;
    public long ownerId;
    public String ownerType;
    public int namespaceId;

    public View detailContainer;
    public View divider;

    public PropertyRepairInfoView(Context context, Bundle args) {
        super(context, args);
        defaultCaseInfoView = new DefaultCaseInfoView(context, args);
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValueDTO) {
        if (null == mContainer) {
            getView();
        }
        if (null == object) {
            return;
        }

        defaultCaseInfoView.bindData(object, formValueDTO);

        List<FlowCaseEntity> caseEntities = null;
        Byte status = FlowCaseStatus.INVALID.getCode();
        if (object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO dto = (FlowCaseBriefDTO) object;
            if (dto.getStatus() != null) {
                status = dto.getStatus();
            }
            if (dto.getReferId() != null) {
                referId = dto.getReferId();
            }
            if (dto.getNamespaceId() != null) {
                namespaceId = dto.getNamespaceId();
            }
            if (dto.getOwnerId() != null) {
                ownerId = dto.getOwnerId();
            }
            ownerType = dto.getOwnerType();
            caseEntities = dto.getEntities();
        } else {
            FlowCaseDetailDTOV2 dto = (FlowCaseDetailDTOV2) object;
            if (dto.getStatus() != null) {
                status = dto.getStatus();
            }
            if (dto.getReferId() != null) {
                referId = dto.getReferId();
            }
            if (dto.getNamespaceId() != null) {
                namespaceId = dto.getNamespaceId();
            }
            if (dto.getOwnerId() != null) {
                ownerId = dto.getOwnerId();
            }
            ownerType = dto.getOwnerType();
            caseEntities = dto.getEntities();
        }

        boolean isContains = false;
        if (caseEntities != null && caseEntities.size() > 0) {
            for (FlowCaseEntity caseEntity : caseEntities) {
                if (StringFog.decrypt("").equals(caseEntity.getKey())) {
                    isContains = true;
                    break;
                }
            }
        }

        if (status != null && Objects.equals(status, FlowCaseStatus.FINISHED.getCode()) && isContains) {
            detailContainer.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            detailContainer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }


    }

    @Override
    public View getView() {
        if (null == mContainer) {
            mContainer = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_propertyrepair_info, null);
            ((ViewGroup) mContainer.findViewById(R.id.default_case_view_container)).addView(defaultCaseInfoView.getView());
            View contentContainer = defaultCaseInfoView.mContainer.findViewById(R.id.content_container);
            contentContainer.setPadding(contentContainer.getPaddingLeft(), contentContainer.getPaddingTop(),
                    contentContainer.getPaddingRight(), 0);

            detailContainer = mContainer.findViewById(R.id.check_goods_detail_container);
            divider = mContainer.findViewById(R.id.divider);
            detailContainer.setOnClickListener(detailClickListener);
        }
        return mContainer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (defaultCaseInfoView != null) {
            defaultCaseInfoView.onDestroy();
        }
    }

    public MildClickListener detailClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.check_goods_detail_container) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringFog.decrypt(""));
                CommonHelper.appendLongSuffix(builder, referId, "");
                CommonHelper.appendLongSuffix(builder, ownerId, "");
                CommonHelper.appendDecryptedSuffix(builder, ownerType, "");
                Router.open(mContext, builder.append(namespaceId).toString());
            }
        }
    };
}
