/*
 * Shows another member's month with the screen of PunchStatisticsMyFragment. It reads the
 * organization, month, member ids and name from its arguments before the parent's onViewCreated
 * runs. The parent then shows the label, builds the adapters and loads data, all with these
 * values. The overridden hooks supply listeners for this screen and return userId as the queried
 * member.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.vendor.module.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter;

import punch.fragment.callback.OtherAbnormalSubItemClickListener;
import punch.fragment.callback.OtherApplicationAbnormalClickListener;
import punch.fragment.callback.OtherMonthPickerListener;

/**
 * Another member's month, opened from the member lists with the organization, the month, the member (userId,
 * detailId) and the member's name in its arguments.
 */
public class PunchStatisticsOtherFragment extends PunchStatisticsMyFragment {
    /**
     * Returned by queryUserId. It stays 0 when the argument is missing, which is the same value
     * the parent sends for the signed-in member.
     */
    public long userId;
    public long detailId;
    public String contractName;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so each getLong reads 0 and the name reads
        // null instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // the keys the member lists write, in their order
        organizationId = args.getLong(StringFog.decrypt(""));
        long queryDate = args.getLong(StringFog.decrypt(""));
        userId = args.getLong(StringFog.decrypt(""));
        detailId = args.getLong(StringFog.decrypt(""));
        contractName = args.getString(StringFog.decrypt(""));
        // A month time of 0 or less leaves calendar at now; the parent then pins the day to the
        // 15th either way.
        if (queryDate > 0) {
            calendar.setTimeInMillis(queryDate);
        }
        // The member's name becomes the title, and a null name reaches setTitle unchanged.
        setTitle(contractName);
        // Called last, because the parent reads calendar, organizationId and queryUserId while it
        // sets up the screen and starts loading.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected PunchMonthlyPickerView.OnPositiveClickListener monthPickerListener() {
        return new OtherMonthPickerListener(this);
    }

    @Override
    protected PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener punchAbnormalListener() {
        return new OtherAbnormalSubItemClickListener(this);
    }

    @Override
    protected ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener applicationAbnormalListener() {
        return new OtherApplicationAbnormalClickListener(this);
    }

    /**
     * Makes the parent's request count this member, not the signed-in one.
     */
    @Override
    protected long queryUserId() {
        return userId;
    }
}
