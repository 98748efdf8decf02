/*
 * Lists the members that have one punch status in a period, in a scroll view built in code. The
 * arguments under the KEY_ constants fill the fields in onViewCreated, which then sends a member
 * request to the endpoint that api() names. onRestComplete inflates one row per member, binds each
 * row through bindMember, then posts the whole response on the default EventBus for subscribers to
 * receive. Subclasses can override api and bindMember to use another endpoint or another row
 * binding.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatusListHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersRequest;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import punch.fragment.callback.StatusListItemClickListener;

/**
 * The members with a punch status in a period (the day of queryDate for report type 1, else its month). A member
 * opens the punch record (launch mode 0) or the member's month statistics.
 */
public class PunchStatusListFragment extends BaseFragment implements RestCallback {
    /**
     * The bundle keys the caller must fill; onViewCreated reads each of them with the matching
     * getter type, so a value stored under another type is not read back.
     */
    public static final String KEY_ORGANIZATION_ID = "organizationId";
    public static final String KEY_ORGANIZATION_NAME = "organizationName";
    public static final String KEY_DEPARTMENT_ID = "departmentId";
    public static final String KEY_QUERY_DATE = "queryDate";
    public static final String KEY_REPORT_TYPE = "reportType";
    public static final String KEY_ITEM_TYPE = "itemType";
    public static final String KEY_LAUNCH_MODE = "launchMode";

    public long organizationId;
    public String organizationName;
    public long departmentId;
    public long queryDate;
    public byte reportType;
    public byte itemType;
    public int launchMode;
    protected LinearLayout memberContainer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The scroll view is built in code, and memberContainer is its only child, holding one row
        // per member.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        memberContainer = new LinearLayout(inflater.getContext());
        memberContainer.setOrientation(LinearLayout.VERTICAL);
        // The container gets a fixed resource id.
        memberContainer.setId(R.id.punch_member_list);
        scrollView.addView(memberContainer);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so callers must always pass
        // the bundle. Keys missing from it read as 0 or null.
        Bundle args = requireArguments();
        organizationId = args.getLong(KEY_ORGANIZATION_ID);
        organizationName = args.getString(KEY_ORGANIZATION_NAME);
        departmentId = args.getLong(KEY_DEPARTMENT_ID);
        queryDate = args.getLong(KEY_QUERY_DATE);
        reportType = args.getByte(KEY_REPORT_TYPE);
        itemType = args.getByte(KEY_ITEM_TYPE);
        launchMode = args.getInt(KEY_LAUNCH_MODE);
        // The endpoint comes from api(); the command carries department, period date, report type
        // and the status item type, with no user.
        ListPunchStatusMembersRequest request = new ListPunchStatusMembersRequest(getContext(), api(),
                new PunchStatisticsCommand(organizationId, departmentId, null, queryDate, reportType, itemType));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * A hook that selects the endpoint; this class lists the members of one punch status.
     */
    protected String api() {
        return ListPunchStatusMembersRequest.STATUS;
    }

    /**
     * A hook for binding one row: here a PunchStatusListHolder gets the member and a click
     * listener that holds this fragment.
     */
    protected void bindMember(View itemView, PunchMemberDTO member) {
        new PunchStatusListHolder(itemView).bindData(member, new StatusListItemClickListener(this));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListPunchStatusMembersResponse members = ((ListPunchStatusMembersRestResponse) response).getResponse();
        if (members == null || isActivityInvalid()) {
            return true;
        }
        // Old rows are removed first, so the list never shows members from an earlier response.
        memberContainer.removeAllViews();
        for (PunchMemberDTO member : members.getMembers()) {
            // Each row is inflated from the platform's one-line list item into the container
            // without attaching it; addView then attaches it in the order of the response.
            View itemView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, memberContainer, false);
            bindMember(itemView, member);
            memberContainer.addView(itemView);
        }
        // The response is posted after the rows are built, so subscribers of
        // ListPunchStatusMembersResponse get the same members that are shown.
        EventBus.getDefault().post(members);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
