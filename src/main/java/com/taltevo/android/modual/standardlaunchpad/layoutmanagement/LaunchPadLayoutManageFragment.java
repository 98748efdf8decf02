package com.taltevo.android.modual.standardlaunchpad.layoutmanagement;

import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;

/**
 * The launchpad's "edit layout" page, opened in a full panel from the launchpad footer with the footer's position
 * and layout id as arguments. Only its page is written here (editing the layout is not).
 */
public class LaunchPadLayoutManageFragment extends BasePanelFullFragment {

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(LaunchPadLayoutManageFragment.class.getName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.launchpad_fragment_layout_manage;
    }

    @Override
    public void initViews() {
    }
}
