package com.taltevo.android.access.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;

/** Shown in place of a page the user may not open: 0 = log in first, 1 = the service is not open here. */
public class AccessErrorHintFragment extends Fragment {

    private static final String ARG_TYPE = "type";

    /**
     * Stores the type in the arguments rather than in a field, so it survives the system
     * recreating the fragment through its no-argument constructor.
     */
    public static AccessErrorHintFragment getInstance(int type) {
        AccessErrorHintFragment fragment = new AccessErrorHintFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView hint = new TextView(inflater.getContext());
        hint.setGravity(Gravity.CENTER);
        // Missing arguments count as type 0, and any type other than 1, such as 2, also gets the
        // logon hint.
        int type = getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE);
        hint.setText(type == 1 ? R.string.access_hint_service : R.string.access_hint_logon);
        return hint;
    }
}
