/*
 * Reuses the member list screen of PunchStatusMemberActivity for exception requests. The two
 * actionActivity overloads build the month intent and the day intent through the parent's helpers,
 * with this class as the target. newListFragment returns the exception request list fragment.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;

import com.taltevo.android.vendor.module.punch.fragment.PunchExceptionRequestListFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatusListFragment;

/** The members behind an exception request count of the team statistics. */
public class PunchExceptionMemberActivity extends PunchStatusMemberActivity {

    public static void actionActivity(Context context, long organizationId, long ownerId, String ownerType,
                                      String yearMonth, byte itemType, long appId) {
        context.startActivity(monthIntent(context, PunchExceptionMemberActivity.class, organizationId, yearMonth, itemType));
    }

    public static void actionActivity(Context context, long organizationId, long departmentId, String departmentName,
                                      long queryDate, byte itemType, byte reportType) {
        context.startActivity(dayIntent(context, PunchExceptionMemberActivity.class, organizationId, departmentId,
                departmentName, queryDate, itemType, reportType));
    }

    /**
     * Overridden so the screen lists exception requests instead of the parent's status list; the
     * intent extras are the same ones the parent builds.
     */
    @Override
    protected PunchStatusListFragment newListFragment() {
        return new PunchExceptionRequestListFragment();
    }
}
