package app.rental.listener2;

import android.text.TextUtils;

import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.DragJavaLayout;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBillRuleDTO;
import com.taltevo.customsp.rest.rentalv2.RentalPriceUnitType;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.admin.DiscountType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import app.util.CommonHelper;

public final class ResourceTimeSelectListener implements DragJavaLayout.OnSelectListener {

    public final ResourceDetailActivity activity;

    @Override
    public final void onSelect(int leftIndex, int rightIndex) {
        activity.leftIndex = leftIndex;
        activity.rightIndex = rightIndex;
        String time = activity.getString(R.string.resource_detail_time_format,
                ReserveUtils.getHourMinutes(leftIndex),
                ReserveUtils.getHourMinutes(activity.rightIndex),
                FormatUtils.getFormatNum4(((rightIndex - leftIndex) * 30 * 1.0f / 60)));
        activity.timeRangeView.setText(time);
        activity.decreaseButton.setEnabled(!(leftIndex + activity.minLength == activity.rightIndex));

        //时间点都是可见的
        boolean finalVisible = true;
        for (int j = leftIndex; j <= rightIndex - 1; j++) {
            if (!activity.timeModels.get(j).isVisible()) {
                finalVisible = false;
                break;
            }
        }
        if (finalVisible) {
            activity.statusBackgroundView.setBackgroundColor(activity.availableBackgroundColor);
            activity.statusLineLeft.setBackgroundColor(activity.availableLineColor);
            activity.statusLineRight.setBackgroundColor(activity.availableLineColor);
            activity.statusPointView.setImageResource(R.drawable.reservation_detail_blue_point);
        } else {
            activity.statusBackgroundView.setBackgroundColor(activity.unavailableBackgroundColor);
            activity.statusLineLeft.setBackgroundColor(activity.unavailableLineColor);
            activity.statusLineRight.setBackgroundColor(activity.unavailableLineColor);
            activity.statusPointView.setImageResource(R.drawable.reservation_detail_red_point);
        }
        List<ReservationTimeModel> times = new ArrayList<>();
        if (activity.leftIndex >= 0 && activity.rightIndex >= 0) {
            for (int i = activity.leftIndex; i < activity.rightIndex; i++) {
                ReservationTimeModel model = activity.timeModels.get(i);
                String tag = model.getTag();
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                times.add(model);
            }
        }
        activity.selectedTimes = times;
        activity.selectedRules.clear();
        activity.billRules.clear();
        activity.ruleCache.clear();
        if (CollectionUtils.isNotEmpty(activity.selectedTimes)) {
            for (ReservationTimeModel timeModel : activity.selectedTimes) {
                String tag = timeModel.getTag();
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                RentalSiteRulesDTO siteRulesDTO = GsonHelper.fromJson(tag, RentalSiteRulesDTO.class);
                activity.currentRule = siteRulesDTO;
                activity.selectedRules.put(siteRulesDTO.getId(), siteRulesDTO);

                boolean first = true;
                activity.minCount =1;
                for (int i = 0, size = activity.selectedRules.size(); i < size; i++) {
                    RentalSiteRulesDTO rentalSiteRulesDTO = activity.selectedRules.valueAt(i);
                    if (rentalSiteRulesDTO == null || null == rentalSiteRulesDTO.getCounts()) {
                        continue;
                    }
                    if (first) {
                        activity.minCount = rentalSiteRulesDTO.getCounts();
                        first = false;
                    } else {
                        if (rentalSiteRulesDTO.getCounts() < activity.minCount) {
                            activity.minCount = rentalSiteRulesDTO.getCounts();
                        }
                    }

                }

                RentalSiteRulesDTO rule = activity.currentRule;
                if (null != rule && null != rule.getId() && activity.billRules.indexOfKey(rule.getId()) < 0) {
                    RentalBillRuleDTO dto = new RentalBillRuleDTO();
                    dto.setRuleId(rule.getId());
                    activity.billRules.put(dto.getRuleId(), dto);

                }
                activity.totalPrice = 0;
                for (int i = 0, size = activity.billRules.size(); i < size; i++) {
                    RentalBillRuleDTO dto = activity.billRules.valueAt(i);
                    if (dto != null) {
                        //统一计价
                        dto.setRentalCount((double) 1L);

                        if (null != dto.getRuleId()) {
                            RentalSiteRulesDTO ruleDetail = activity.selectedRules.get(dto.getRuleId());
                            if (null != ruleDetail && null != ruleDetail.getPrice()) {

                                if (null != activity.payOrderFlag && activity.payOrderFlag.byteValue() == 1) {
                                    Byte priceUnitType = ruleDetail.getPriceUnitType();

                                    double workdayPrice = ruleDetail.getWorkdayPrice() == null ? 0 : ruleDetail.getWorkdayPrice().doubleValue();
                                    double initiatePrice = ruleDetail.getInitiatePrice() == null ? 0 : ruleDetail.getInitiatePrice().doubleValue();

                                    boolean isByHour = priceUnitType != null && priceUnitType.equals(RentalPriceUnitType.HOUR.getCode());

                                    if (isByHour) {
                                        //按小时算价
                                        workdayPrice = workdayPrice * 0.5;
                                        initiatePrice = initiatePrice * 0.5;
                                    }

                                    if (i == 0) {
                                        activity.totalPrice = dto.getRentalCount() * workdayPrice;
                                    } else if (isByHour && i == 1) {
                                        activity.totalPrice = CommonHelper.addRentalCount(dto, workdayPrice,activity.totalPrice);
                                    } else {
                                        activity.totalPrice = CommonHelper.addRentalCount(dto, initiatePrice,activity.totalPrice);
                                    }

                                } else {

                                    activity.totalPrice = ArithHelper.add(activity.totalPrice, dto.getRentalCount() * ruleDetail.getPrice().doubleValue());
                                }

                            }
                        }
                    }
                }

                if (activity.chargeable) {
                    if (activity.discountType != null) {
                        if (DiscountType.fromCode(activity.discountType) == DiscountType.FULL_MOENY_CUT_MONEY) {
                            if (activity.totalPrice >= activity.fullMoney) {
                                activity.totalPrice = ArithHelper.sub(activity.totalPrice, activity.cutMoney);
                            }
                        }
                        if (activity.totalPrice < 0)
                            activity.totalPrice = 0;
                    }
                } else {
                    activity.totalPrice = 0;
                }

                String price = FormatUtils.getFormatNum4(activity.totalPrice);
                activity.priceView.setText(price);
            }
            activity.timeView.setText(ReserveUtils.getTimeStr(activity.selectedRules));
        } else {
            activity.timeView.setText("");
            activity.priceView.setText(String.valueOf(0));
        }
        if (activity.submitButton != null)
            activity.submitButton.updateState(finalVisible);
    }

    public ResourceTimeSelectListener(ResourceDetailActivity activity) {
        this.activity = activity;
    }
}
