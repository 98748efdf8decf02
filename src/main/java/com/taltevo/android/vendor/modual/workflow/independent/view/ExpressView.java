package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.express.ExpressOrderDTO;
import com.taltevo.rest.express.ExpressTargetType;
import com.taltevo.rest.express.ExpressTypeType;
import com.taltevo.rest.express.ExpressWayType;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpressView extends BaseCaseInfoView {
    public Context context;
    public TextView titleView;
    public TextView sendNameView;
    public TextView sendPhoneView;
    public TextView sendCompanyView;
    public TextView sendAddressView;
    public TextView expressTypeView;
    public TextView expressWayView;
    public TextView expressTargetView;
    public TextView expressRemarkView;
    public TextView orderNoView;
    public TextView createTimeView;
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
    public ExpressView(Context context, Bundle bundle) {
        super(context, bundle);
        this.context = context;
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValueDTO) {
        if (mContainer == null) {
            getView();
        }
        if (object == null) {
            return;
        }
        String title = null;
        String customObject = null;
        if(object instanceof FlowCaseBriefDTO){
            FlowCaseBriefDTO caseBriefDTO = (FlowCaseBriefDTO) object;
            customObject = caseBriefDTO.getCustomObject();
            title = caseBriefDTO.getTitle();
        }else {
            FlowCaseDetailDTOV2 caseDetailDTO = (FlowCaseDetailDTOV2) object;
            customObject = caseDetailDTO.getCustomObject();
            title = caseDetailDTO.getTitle();
        }
        if(!Utils.isNullString(title))
            titleView.setText(title);
        mTitle = titleView.getText().toString();
        ExpressOrderDTO expressOrderDTO = GsonHelper.fromJson(customObject,ExpressOrderDTO.class);
        if(!Utils.isNullString(expressOrderDTO.getSendName()))
            sendNameView.setText(expressOrderDTO.getSendName());
        if(!Utils.isNullString(expressOrderDTO.getSendPhone()))
            sendPhoneView.setText(expressOrderDTO.getSendPhone());
        if(!Utils.isNullString(expressOrderDTO.getSendOrganization())) {
            SpannableStringBuilder span = new SpannableStringBuilder(StringFog.decrypt("")+context.getString(R.string.company)+ StringFog.decrypt("")+expressOrderDTO.getSendOrganization());
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.sdk_color_099)),0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendCompanyView.setText(span);
        } else {
            sendCompanyView.setVisibility(View.GONE);
        }
        if(!Utils.isNullString(expressOrderDTO.getSendDetailAddress())) {
            SpannableStringBuilder span = new SpannableStringBuilder(StringFog.decrypt("") +context.getString(R.string.address)+ StringFog.decrypt("")
                    +(Utils.isNullString(expressOrderDTO.getSendProvince()) ? "":expressOrderDTO.getSendProvince())
                    +(Utils.isNullString(expressOrderDTO.getSendCity()) ? "":expressOrderDTO.getSendCity())
                    +(Utils.isNullString(expressOrderDTO.getSendCounty()) ? "":expressOrderDTO.getSendCounty())
                    +(Utils.isNullString(expressOrderDTO.getSendDetailAddress()) ? "":expressOrderDTO.getSendDetailAddress()));
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.sdk_color_099)),0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendAddressView.setText(span);
        }
        if(expressOrderDTO.getExpressType() != null) {
            switch (ExpressTypeType.fromCode(expressOrderDTO.getExpressType())) {
                case GOODS:
                    expressTypeView.setText(ExpressTypeType.GOODS.getDescription());
                    break;
                case FILE:
                    expressTypeView.setText(ExpressTypeType.FILE.getDescription());
                    break;
                case OTHER:
                    expressTypeView.setText(ExpressTypeType.OTHER.getDescription());
                    break;
                default:
                    expressTypeView.setText(R.string.none);
                    break;
            }
        }
        if(expressOrderDTO.getExpressWay() != null) {
            switch (ExpressWayType.fromCode(expressOrderDTO.getExpressWay())) {
                case LAND_CARRIAGE:
                    expressWayView.setText(ExpressWayType.LAND_CARRIAGE.getDescription());
                    break;
                case AIR_TRANSPORTATION:
                    expressWayView.setText(ExpressWayType.AIR_TRANSPORTATION.getDescription());
                    break;
                default:
                    expressWayView.setText(R.string.none);
                    break;
            }
        }
        if(expressOrderDTO.getExpressTarget() !=  null) {
            switch (ExpressTargetType.fromCode(expressOrderDTO.getExpressTarget())) {
                case THE_SAME_CITY:
                    expressTargetView.setText(ExpressTargetType.THE_SAME_CITY.getDescription());
                    break;
                case OTHER_CITIES:
                    expressTargetView.setText(ExpressTargetType.OTHER_CITIES.getDescription());
                    break;
                default:
                    expressTargetView.setText(R.string.none);
                    break;
            }
        }
        if(!Utils.isNullString(expressOrderDTO.getExpressRemark())){
            expressRemarkView.setText(expressOrderDTO.getExpressRemark());
        }else {
            expressRemarkView.setText(R.string.none);
        }
        if(!Utils.isNullString(expressOrderDTO.getOrderNo())) {
            orderNoView.setText(expressOrderDTO.getOrderNo());
        }
        if(expressOrderDTO.getCreateTime() != null) {
            createTimeView.setText(dateFormat.format(expressOrderDTO.getCreateTime()));
        }
    }

    @Override
    public View getView() {
        if (mContainer == null) {
            mContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_express, null);
            titleView = mContainer.findViewById(R.id.tv_title);
            sendNameView = mContainer.findViewById(R.id.tv_send_name);
            sendPhoneView = mContainer.findViewById(R.id.tv_send_phone);
            sendCompanyView = mContainer.findViewById(R.id.tv_send_company);
            sendAddressView = mContainer.findViewById(R.id.tv_send_address);
            expressTypeView = mContainer.findViewById(R.id.tv_express_type);
            expressWayView = mContainer.findViewById(R.id.tv_express_way);
            expressTargetView = mContainer.findViewById(R.id.tv_express_target);
            TableRow tableRow = mContainer.findViewById(R.id.tr_express_remark_container);
            expressRemarkView = mContainer.findViewById(R.id.tv_express_remark);
            orderNoView = mContainer.findViewById(R.id.tv_order_no);
            createTimeView = mContainer.findViewById(R.id.tv_create_time);
        }
        return mContainer;
    }
}
