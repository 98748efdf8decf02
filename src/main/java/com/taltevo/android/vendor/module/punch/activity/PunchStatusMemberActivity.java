/*
 * Opens a screen that holds one PunchStatusListFragment and titles it with the number of members
 * that fragment's query returned. Both actionActivity overloads build the Intent through
 * dayIntent, and the keys of its extras are the fragment's own KEY_ constants. The month path
 * first turns its year-month text into milliseconds, then passes department 0, no name and report
 * type 0. onCreate hands those extras unchanged to the fragment as its arguments. The title is set
 * later, when a ListPunchStatusMembersResponse reaches the @Subscribe method.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatusListFragment;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;

import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** The members behind a punch status count of the team statistics; the title tells how many. */
public class PunchStatusMemberActivity extends BaseFragmentActivity {

    /** From the month statistics: yearMonth is written by DateUtils.getYearMonthByTime1. */
    public static void actionActivity(Context context, long organizationId, long ownerId, String ownerType,
                                      String yearMonth, byte itemType, long appId) {
        context.startActivity(monthIntent(context, PunchStatusMemberActivity.class, organizationId, yearMonth, itemType));
    }

    /** From the day statistics. */
    public static void actionActivity(Context context, long organizationId, long departmentId, String departmentName,
                                      long queryDate, byte itemType, byte reportType) {
        context.startActivity(dayIntent(context, PunchStatusMemberActivity.class, organizationId, departmentId,
                departmentName, queryDate, itemType, reportType));
    }

    /**
     * The target class is a parameter so that a subclass's launcher can reuse the same extras. The
     * text is parsed with the DateUtils.YYYY_MM pattern in the device's default locale and time
     * zone.
     */
    static Intent monthIntent(Context context, Class<?> target, long organizationId, String yearMonth, byte itemType) {
        long queryTime;
        try {
            queryTime = new SimpleDateFormat(DateUtils.YYYY_MM).parse(yearMonth).getTime();
        } catch (ParseException e) {
            // Text that does not parse falls back to the current time, so the screen still opens
            // rather than throwing.
            queryTime = System.currentTimeMillis();
        }
        return dayIntent(context, target, organizationId, 0, null, queryTime, itemType, (byte) 0);
    }

    /**
     * All six extras are written every time, including the 0 and null of the month path, so each
     * key the fragment looks up is present.
     */
    static Intent dayIntent(Context context, Class<?> target, long organizationId, long departmentId,
                            String departmentName, long queryDate, byte itemType, byte reportType) {
        Intent intent = new Intent(context, target);
        intent.putExtra(PunchStatusListFragment.KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(PunchStatusListFragment.KEY_DEPARTMENT_ID, departmentId);
        intent.putExtra(PunchStatusListFragment.KEY_ORGANIZATION_NAME, departmentName);
        intent.putExtra(PunchStatusListFragment.KEY_QUERY_DATE, queryDate);
        intent.putExtra(PunchStatusListFragment.KEY_ITEM_TYPE, itemType);
        intent.putExtra(PunchStatusListFragment.KEY_REPORT_TYPE, reportType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets the fragment manager find the container for the add below and again
        // when it restores the fragment after recreation.
        container.setId(R.id.punch_member_container);
        setContentView(container);
        // This runs only on a fresh start. After recreation the fragment manager puts the earlier
        // fragment back in the container, and adding another would stack two lists.
        if (savedInstanceState == null) {
            PunchStatusListFragment fragment = newListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.punch_member_container, fragment).commit();
        }
    }

    /**
     * Hook for a subclass to show a different list fragment in the same container with the same
     * arguments.
     */
    protected PunchStatusListFragment newListFragment() {
        return new PunchStatusListFragment();
    }

    @Subscribe
    public void onMembersLoaded(ListPunchStatusMembersResponse response) {
        // The member count is filled into the format string. An empty member list gives a count of
        // 0.
        setTitle(getString(R.string.oa_punch_member_count_format, response.getMembers().size()));
    }
}
