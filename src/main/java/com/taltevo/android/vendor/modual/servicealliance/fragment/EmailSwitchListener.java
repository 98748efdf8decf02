package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.view.View;
import android.widget.CompoundButton;

/** Shows the mail field of a new event while its switch is on. */
public class EmailSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceAllianceNewEventFragment fragment;

    public EmailSwitchListener(ServiceAllianceNewEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.emailTipLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
