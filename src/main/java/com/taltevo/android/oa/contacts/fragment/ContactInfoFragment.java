package com.taltevo.android.oa.contacts.fragment;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.R;

/** A member's contact card: a page with its title, opened with the member's user id, detail id and organization id. */
public class ContactInfoFragment extends BaseFragment {

    public static void newInstance(Context context, long userId, Long detailId, String targetName, Long organizationId, boolean isOrganizationMember) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        if (detailId != null) {
            args.putLong("detailId", detailId);
        }
        if (organizationId != null) {
            args.putLong("organizationId", organizationId);
        }
        FragmentLaunch.launch(context, ContactInfoFragment.class.getName(), args);
    }

    /** The contact card of a member of an organisation. */
    public static void newInstanceByOrganizationUser(Context context, long userId, Long detailId, Long organizationId) {
        newInstance(context, userId, detailId, null, organizationId, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.contact_info_title);
    }
}
