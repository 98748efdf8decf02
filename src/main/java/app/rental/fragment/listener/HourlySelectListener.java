package app.rental.fragment.listener;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHourlyFragment;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.view.HourlyDragLayout;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

import app.util.CommonHelper;

public final class HourlySelectListener implements HourlyDragLayout.OnSelectListener {
    public final ReserveHourlyFragment fragment;

    public HourlySelectListener(ReserveHourlyFragment reserveHourlyFragment) {
        this.fragment = reserveHourlyFragment;
    }

    @Override
    public final void onSelect(int start, int end) {
        fragment.selectStart = start;
        fragment.selectEnd = end;
        ELog.e(StringFog.decrypt(""),
                CommonHelper.newBuilderWithInt(start).append(StringFog.decrypt("")).append(end).toString());
        fragment.timeSelectView.setSelectTimes(fragment.selectStart, fragment.selectEnd);
        // 1 when every slot in [start, end) is visible, else 0
        int state;
        check: {
            if (start >= 0 && end >= 0) {
                int index = start;
                while (true) {
                    if (index > end - 1) {
                        state = 1;
                        break check;
                    }
                    if (!fragment.timeModels.get(index).isVisible()) {
                        break;
                    }
                    index++;
                }
            }
            state = 0;
        }
        if (state != 0) {
            fragment.selectAreaView.setBackgroundColor(fragment.normalAreaColor);
            fragment.topBorderView.setBackgroundColor(fragment.normalBorderColor);
            fragment.bottomBorderView.setBackgroundColor(fragment.normalBorderColor);
            fragment.topHandle.setImageResource(R.drawable.handle_normal);
            fragment.bottomHandle.setImageResource(R.drawable.handle_normal_down);
        } else {
            fragment.selectAreaView.setBackgroundColor(fragment.errorAreaColor);
            fragment.topBorderView.setBackgroundColor(fragment.errorBorderColor);
            fragment.bottomBorderView.setBackgroundColor(fragment.errorBorderColor);
            fragment.topHandle.setImageResource(R.drawable.handle_error);
            fragment.bottomHandle.setImageResource(R.drawable.handle_error_down);
        }
        ArrayList<ReservationTimeModel> list = new ArrayList<>();
        int index = fragment.selectStart;
        if (index >= 0 && fragment.selectEnd >= 0) {
            for (; index < fragment.selectEnd; index++) {
                ReservationTimeModel model = fragment.timeModels.get(index);
                if (!TextUtils.isEmpty(model.getTag())) {
                    list.add(model);
                }
            }
        }
        fragment.selectedModels = list;
        fragment.selectedRules.clear();
        fragment.selectedPrices.clear();
        fragment.selectedPackages.clear();
        if (CollectionUtils.isNotEmpty(fragment.selectedModels)) {
            for (ReservationTimeModel model : fragment.selectedModels) {
                String tag = model.getTag();
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                RentalSiteRulesDTO rule = fragment.currentRule = GsonHelper.fromJson(tag, RentalSiteRulesDTO.class);
                fragment.selectedRules.put(rule.getId(), fragment.currentRule);
                // The bookable count is the smallest count among the selected rules
                fragment.maxCount = 1L;
                int size = fragment.selectedRules.size();
                boolean first = true;
                for (int i = 0; i < size; i++) {
                    RentalSiteRulesDTO selectedRule = fragment.selectedRules.valueAt(i);
                    if (selectedRule != null && selectedRule.getCounts() != null) {
                        if (first) {
                            fragment.maxCount = selectedRule.getCounts().longValue();
                            first = false;
                        } else if (selectedRule.getCounts() < fragment.maxCount) {
                            fragment.maxCount = selectedRule.getCounts().longValue();
                        }
                    }
                }
                fragment.updateOrderInfo(fragment.currentRule, 1L);
            }
        } else {
            fragment.tvTimeRange.setText("");
            String s = String.valueOf(0);
            fragment.tvTotalPrice.setText(s);
        }
        fragment.bottomBar.updateState(state);
    }
}
