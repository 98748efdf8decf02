package com.taltevo.android.vendor.module.punch.fragment;

import android.view.View;

import com.taltevo.android.vendor.module.punch.adapter.holder.PunchExceptionRequestListHolder;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersRequest;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;

import punch.fragment.callback.ExceptionRequestListItemClickListener;

/** The members with an exception request of a kind in a period; a member opens as in the punch status list. */
public class PunchExceptionRequestListFragment extends PunchStatusListFragment {

    @Override
    protected String api() {
        return ListPunchStatusMembersRequest.EXCEPTION;
    }

    @Override
    protected void bindMember(View itemView, PunchMemberDTO member) {
        new PunchExceptionRequestListHolder(itemView).bindData(member, new ExceptionRequestListItemClickListener(this));
    }
}
