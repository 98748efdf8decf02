/*
 * A sample full-panel page: a title bar with a fixed title above a layout whose button closes the
 * dialog that holds the page.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

/** The first page of the demos' full panels: a titled page whose button closes the panel. */
public class TestFullPanelFragment0 extends BasePanelFullFragment {

    /**
     * The dialog creates the page from this class name through the fragment factory, so the class
     * must keep its public no-argument constructor.
     */
    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(TestFullPanelFragment0.class.getName());
    }

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(getString(R.string.panel_demo_full_panel))
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_full_panel0;
    }

    @Override
    public void initViews() {
        // Runs from onViewCreated, once the content view exists. Quick repeat taps are ignored, so
        // the close runs once.
        findViewById(R.id.btn_next).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                closePanel();
            }
        });
    }
}
