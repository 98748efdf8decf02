package com.taltevo.android.vendor.modual.property.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.asset.AssetTaxFlag;
import com.taltevo.propertymgr.rest.asset.PaymentVariable;
import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.AdjustType;
import com.taltevo.propertymgr.rest.contract.chargingitem.ChangeMethod;
import com.taltevo.propertymgr.rest.contract.chargingitem.ChargingVariablesDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingChangeDTO;
import com.taltevo.propertymgr.rest.contract.chargingitem.ContractChargingItemDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ContractPriceRuleActivity extends BaseFragmentActivity{

    public static final String CONTRACT_CHARGING_ITEM_DTO = StringFog.decrypt("");
    public ContractChargingItemDTO contractChargingItem = null;
    public LinearLayout containerLayout;
    public LayoutInflater layoutInflater;

    public static void actionActivity(Context context, String title, ContractChargingItemDTO contractChargingItemDTO){
        Intent intent = new Intent(context, ContractPriceRuleActivity.class);
        intent.putExtra(StringFog.decrypt(""),title);
        intent.putExtra(CONTRACT_CHARGING_ITEM_DTO, GsonHelper.toJson(contractChargingItemDTO));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_price_rule);
        Intent intent = getIntent();
        String title = intent.getStringExtra(StringFog.decrypt(""));
        String contractChargingItemStr = intent.getStringExtra(CONTRACT_CHARGING_ITEM_DTO);
        if(title != null){
            setTitle(title);
        }
        if(!TextUtils.isEmpty(contractChargingItemStr)){
            try{
               contractChargingItem = GsonHelper.fromJson(contractChargingItemStr, ContractChargingItemDTO.class);
            }catch (Exception e){}
        }
        layoutInflater = LayoutInflater.from(this);
        containerLayout = findViewById(R.id.ll_container);
        if(contractChargingItem != null){
            String chargingItemName = contractChargingItem.getChargingItemName() == null ? getString(R.string.none): contractChargingItem.getChargingItemName();
            String chargingVariables = contractChargingItem.getChargingVariables();
            Long chargingStartTime = contractChargingItem.getChargingStartTime();
            Long chargingExpiredTime = contractChargingItem.getChargingExpiredTime();
            String apartments = formatApartmentNames(contractChargingItem.getApartments());

            //计算方程跟变量
            String formulaWithVariables = null;
            String formula = contractChargingItem.getFormula();
            StringBuilder sb = new StringBuilder();
            List<PaymentVariable> paymentVariables = null;
            if(!TextUtils.isEmpty(chargingVariables)){
                ChargingVariablesDTO chargingVariablesDTO = GsonHelper.fromJson(chargingVariables, ChargingVariablesDTO.class);
                paymentVariables =  chargingVariablesDTO.getChargingVariables();
            }
            if(CollectionUtils.isNotEmpty(paymentVariables)){
                for (int i = 0; i < paymentVariables.size(); i++) {
                    PaymentVariable variable = paymentVariables.get(i);
                    boolean isTax = variable.getTaxFlag() != null? true: false;
                    boolean needShow = true;
                    if(isTax){
                        needShow =  AssetTaxFlag.TAX.getCode().equals(variable.getTaxFlag());
                    }
                    if(needShow){
                        String variableName = variable.getVariableName() + (isTax? StringFog.decrypt(""): "");
                        BigDecimal variableValue = variable.getVariableValue();
                        if(!TextUtils.isEmpty(variableName) && variableValue != null){
                            if(!TextUtils.isEmpty(sb.toString())){
                                sb.append("\n");
                            }
                            sb.append(variableName);
                            sb.append(StringFog.decrypt(""));
                            sb.append(variableValue.toString());
                        }
                    }
                }
            }
            String formulaVar = "";
            if (TextUtils.isEmpty(sb.toString())) {
                formulaVar = getString(R.string.none);
            } else {
                formulaVar = sb.toString();
            }
            if (!TextUtils.isEmpty(formula)) {
                formulaWithVariables = formula + "\n" + formulaVar;
            } else {
                formulaWithVariables = formulaVar;
            }
            String period = "";
            if(chargingStartTime != null && chargingExpiredTime != null){
                StringBuilder periodSB = new StringBuilder(DateUtils.changeDate2String1(new Date(chargingStartTime)));
                periodSB.append(StringFog.decrypt(""));
                periodSB.append(DateUtils.changeDate2String1(new Date(chargingExpiredTime)));
                period = periodSB.toString();
            }else{
                period = getString(R.string.none);
            }

            // 收费项基本信息
            View view = layoutInflater.inflate(R.layout.layout_contract_price_rule_item, containerLayout, false);
            TextView textViewTitle = view.findViewById(R.id.tv_title);
            View componentOne = view.findViewById(R.id.layout_component_1);
            TextView tv_chargingItem_title = componentOne.findViewById(R.id.tv_title);
            TextView tv_chargingItem_value = componentOne.findViewById(R.id.tv_value);
            tv_chargingItem_value.setSingleLine(false);
            View componentTwo = view.findViewById(R.id.layout_component_2);
            TextView tv_formula_title = componentTwo.findViewById(R.id.tv_title);
            TextView tv_formula_value = componentTwo.findViewById(R.id.tv_value);
            tv_formula_value.setSingleLine(false);
            View componentThree = view.findViewById(R.id.layout_component_3);
            TextView tv_period_title = componentThree.findViewById(R.id.tv_title);
            TextView tv_period_value = componentThree.findViewById(R.id.tv_value);
            tv_period_value.setSingleLine(false);
            View componentFour = view.findViewById(R.id.layout_component_4);
            TextView tv_houseResource_title = componentFour.findViewById(R.id.tv_title);
            TextView tv_houseResource_value = componentFour.findViewById(R.id.tv_value);
            tv_houseResource_value.setSingleLine(false);

            textViewTitle.setText(StringFog.decrypt(""));
            tv_chargingItem_title.setText(StringFog.decrypt(""));
            tv_chargingItem_value.setText(chargingItemName);
            tv_formula_title.setText(StringFog.decrypt(""));
            tv_formula_value.setText(formulaWithVariables);
            tv_period_title.setText(StringFog.decrypt(""));
            tv_period_value.setText(period);
            tv_houseResource_title.setText(StringFog.decrypt(""));
            tv_houseResource_value.setText(apartments);
            containerLayout.addView(view);


            //调租规则
            List<ContractChargingChangeDTO> adjusts = contractChargingItem.getAdjusts();
            if (!CollectionUtils.isEmpty(adjusts)) {
                boolean hideRuleIndex = (adjusts.size() == 1);
                for (int i = 0; i < adjusts.size(); i++) {
                    ContractChargingChangeDTO contractChargingChangeDTO = adjusts.get(i);
                    if(contractChargingChangeDTO != null){
                        Byte changeMethodByte = contractChargingChangeDTO.getChangeMethod();
                        Byte adjustTypeByte = contractChargingChangeDTO.getAdjustType();
                        BigDecimal changeRange = contractChargingChangeDTO.getChangeRange();
                        Integer changePeriod = contractChargingChangeDTO.getChangePeriod();
                        Byte periodUnit = contractChargingChangeDTO.getPeriodUnit();
                        boolean isPeriodUnitMonth = periodUnit != null && periodUnit == (byte)1;
                        Long changeStartTime =  contractChargingChangeDTO.getChangeStartTime();
                        Long changeExpiredTime =  contractChargingChangeDTO.getChangeExpiredTime();
                        String changeRangeStr = changeRange != null? changeRange.toString(): String.valueOf(0);

                        ChangeMethod changeMethod =  changeMethodByte == null? null: ChangeMethod.fromStatus(changeMethodByte);
                        if(changeMethod == null){
                            changeMethod = ChangeMethod.INCREASE_BY_AMOUNT;
                        }
                        AdjustType adjustType =   adjustTypeByte == null? null: AdjustType.fromStatus(adjustTypeByte);
                        if(adjustType == null){
                            adjustType = AdjustType.TIME_PERIODS_ADJUST;
                        }
                        String period_str ="";
                        if(changeStartTime != null && changeExpiredTime != null){
                            StringBuilder sb_period = new StringBuilder(DateUtils.changeDate2String1(new Date(changeStartTime)));
                            sb_period.append(StringFog.decrypt(""));
                            sb_period.append(DateUtils.changeDate2String1(new Date(changeExpiredTime)));
                            period_str = sb_period.toString();
                        }else{
                            period_str = getString(R.string.none);
                        }
                        String houseResource = formatApartmentNames(contractChargingChangeDTO.getApartments());

                        //调租规则条目
                        View view1 = layoutInflater.inflate(R.layout.layout_contract_adjust_rule_item, containerLayout, false);
                        TextView textViewTitle1 = view1.findViewById(R.id.tv_title);
                        View componentOne1 = view1.findViewById(R.id.layout_component_1);
                        TextView tv_adjust_title = componentOne1.findViewById(R.id.tv_title);
                        TextView tv_adjust_value = componentOne1.findViewById(R.id.tv_value);
                        tv_adjust_value.setSingleLine(false);
                        View componentTwo1 = view1.findViewById(R.id.layout_component_2);
                        TextView tv_adjust_title_type = componentTwo1.findViewById(R.id.tv_title);
                        TextView tv_adjust_value_type = componentTwo1.findViewById(R.id.tv_value);
                        tv_adjust_value_type.setSingleLine(false);
                        View componentThree1 = view1.findViewById(R.id.layout_component_3);
                        TextView tv_adjust_title_range = componentThree1.findViewById(R.id.tv_title);
                        TextView tv_adjust_value_range = componentThree1.findViewById(R.id.tv_value);
                        tv_adjust_value_range.setSingleLine(false);
                        View componentFour1 = view1.findViewById(R.id.layout_component_4);
                        TextView tv_adjust_title_period = componentFour1.findViewById(R.id.tv_title);
                        TextView tv_adjust_value_period = componentFour1.findViewById(R.id.tv_value);
                        tv_adjust_value_period.setSingleLine(false);
                        View componentFive1 = view1.findViewById(R.id.layout_component_5);
                        TextView tv_adjust_title_apartment = componentFive1.findViewById(R.id.tv_title);
                        TextView tv_adjust_value_apartment = componentFive1.findViewById(R.id.tv_value);
                        tv_adjust_value_apartment.setSingleLine(false);

                        StringBuilder sb_adjLocalRule = new StringBuilder(StringFog.decrypt(""));
                        sb_adjLocalRule.append(hideRuleIndex? "": i+1);
                        textViewTitle1.setText(sb_adjLocalRule.toString());
                        tv_adjust_title.setText(StringFog.decrypt(""));
                        tv_adjust_value.setText(changeMethod.getDescription());
                        String adjustTypeStr = adjustType.getDescription();
                        if(AdjustType.INTERVAL_PERIOD_ADJUST.equals(adjustType)){
                            adjustTypeStr = String.format(StringFog.decrypt(isPeriodUnitMonth ?  "": ""), changePeriod);
                        }
                        tv_adjust_title_type.setText(StringFog.decrypt(""));
                        tv_adjust_value_type.setText(adjustTypeStr);
                        tv_adjust_title_range.setText(StringFog.decrypt(""));

                        if(ChangeMethod.INCREASE_BY_AMOUNT.equals(changeMethod) || ChangeMethod.DECREASE_BY_AMOUNT.equals(changeMethod)){
                            StringBuilder sb_changeRangeChanging = new StringBuilder();
                            sb_changeRangeChanging.append(changeRangeStr);
                            sb_changeRangeChanging.append("");
                            tv_adjust_value_range.setText(sb_changeRangeChanging.toString());
                        }else{
                            StringBuilder sb_changeRangeChanging = new StringBuilder("");
                            sb_changeRangeChanging.append(changeRangeStr);
                            sb_changeRangeChanging.append("");
                            tv_adjust_value_range.setText(sb_changeRangeChanging.toString());
                        }
                        tv_adjust_title_period.setText(StringFog.decrypt(""));
                        tv_adjust_value_period.setText(period_str);
                        tv_adjust_title_apartment.setText(StringFog.decrypt(""));
                        tv_adjust_value_apartment.setText(houseResource);

                        containerLayout.addView(view1);


                    }

                }
            }

           //免租规则
            List<ContractChargingChangeDTO> frees = contractChargingItem.getFrees();
            if (!CollectionUtils.isEmpty(frees)) {
                boolean hideRuleIndex = (frees.size() == 1);
                for (int i = 0; i < frees.size(); i++) {
                    ContractChargingChangeDTO cridf = frees.get(i);
                    Long periodStart_date = cridf.getChangeStartTime();
                    Long periodExpire_date = cridf.getChangeExpiredTime();
                    List<BuildingApartmentDTO> building_apartmentDTOS = cridf.getApartments();
                    Integer changeDuration = cridf.getChangeDurationDays() == null ? 0 : cridf.getChangeDurationDays();

                    String period_str ="";
                    if(periodStart_date != null && periodExpire_date != null){
                        StringBuilder sb_period = new StringBuilder(DateUtils.changeDate2String1(new Date(periodStart_date)));
                        sb_period.append(StringFog.decrypt(""));
                        sb_period.append(DateUtils.changeDate2String1(new Date(periodExpire_date)));
                        period_str = sb_period.toString();
                    }else{
                        period_str = getString(R.string.none);
                    }
                    String houseResource = formatApartmentNames(building_apartmentDTOS);
                    View view1 = layoutInflater.inflate(R.layout.layout_contract_free_rule_item, containerLayout, false);
                    TextView textViewTitle1 = view1.findViewById(R.id.tv_title);
                    View componentOne1 = view1.findViewById(R.id.layout_component_1);
                    TextView tv_free_title = componentOne1.findViewById(R.id.tv_title);
                    TextView tv_free_value = componentOne1.findViewById(R.id.tv_value);
                    tv_free_value.setSingleLine(false);
                    View componentTwo1 = view1.findViewById(R.id.layout_component_2);
                    TextView tv_free_title_time = componentTwo1.findViewById(R.id.tv_title);
                    TextView tv_free_value_time = componentTwo1.findViewById(R.id.tv_value);
                    tv_free_value_time.setSingleLine(false);
                    View componentThree1 = view1.findViewById(R.id.layout_component_3);
                    TextView tv_free_title_apartment = componentThree1.findViewById(R.id.tv_title);
                    TextView tv_free_value_apartment = componentThree1.findViewById(R.id.tv_value);
                    tv_free_value_apartment.setSingleLine(false);
                    StringBuilder sb_adjLocalRule = new StringBuilder(StringFog.decrypt(""));
                    sb_adjLocalRule.append(hideRuleIndex? "" : i + 1);
                    textViewTitle1.setText(sb_adjLocalRule.toString());
                    tv_free_title.setText(StringFog.decrypt(""));
                    tv_free_value.setText(String.valueOf(changeDuration));;
                    tv_free_title_time.setText(StringFog.decrypt(""));
                    tv_free_value_time.setText(period_str);
                    tv_free_title_apartment.setText(StringFog.decrypt(""));
                    tv_free_value_apartment.setText(houseResource);
                    containerLayout.addView(view1);
                }
            }

        }
    }


    public final String formatApartmentNames(List<BuildingApartmentDTO> apartmentDTOS){
        StringBuilder sb = new StringBuilder();
        if(CollectionUtils.isNotEmpty(apartmentDTOS)){
            for (int i = 0; i <apartmentDTOS.size() ; i++) {
                BuildingApartmentDTO buildingApartmentDTO = apartmentDTOS.get(i);
                String buildingName = buildingApartmentDTO.getBuildingName();
                String apartmentName = buildingApartmentDTO.getApartmentName();
                String str_applyPerson = "";
                if(!TextUtils.isEmpty(buildingName) && !TextUtils.isEmpty(apartmentName)){
                    StringBuilder sb_applyPerson = new StringBuilder(buildingName);
                    sb_applyPerson.append(apartmentName);
                    sb_applyPerson.append("");
                    str_applyPerson = sb_applyPerson.toString();
                }
                if(!TextUtils.isEmpty(sb.toString())){
                    sb.append("\n");
                }
                sb.append(str_applyPerson);
            }
        }
        return TextUtils.isEmpty(sb.toString())? getString(R.string.none): sb.toString();
    }
}
