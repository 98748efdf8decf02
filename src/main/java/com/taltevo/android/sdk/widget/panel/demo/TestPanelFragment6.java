package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.StaticUtils;

public class TestPanelFragment6 extends BasePanelHalfFragment {

    public TextView keyboardHeightText;

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setMaxHeight(StaticUtils.dpToPixel(600))
                .setMinHeight(StaticUtils.dpToPixel(300))
                .setPanelArguments(arguments)
                .setPanelClassName(TestPanelFragment6.class.getName());
    }

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(StringFog.decrypt(""))
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_panel5;
    }

    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void initViews() {
        ((Button) findViewById(R.id.btn_next)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                new PanelHalfDialog.Builder(TestPanelFragment6.this.getActivity())
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setPanelFragmentBuilder(TestPanelFragment1.newBuilder(null))
                        .setOnDialogStatusListener(new OnDialogStatusListener() {
                            @Override
                            public void onShow() {
                                StringFog.decrypt("");
                                StringFog.decrypt("");
                            }

                            @Override
                            public void onDismiss() {
                                StringFog.decrypt("");
                                StringFog.decrypt("");
                            }
                        })
                        .show();
            }
        });

        ((Button) findViewById(R.id.btn_next_1)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                new PanelFullDialog.Builder(TestPanelFragment6.this.getActivity())
                        .setDraggable(true)
                        .setPanelFragmentBuilder(TestFullPanelFragment0.newBuilder(null))
                        .setOnDialogStatusListener(new OnDialogStatusListener() {
                            @Override
                            public void onShow() {
                                StringFog.decrypt("");
                                StringFog.decrypt("");
                            }

                            @Override
                            public void onDismiss() {
                                StringFog.decrypt("");
                                StringFog.decrypt("");
                            }
                        })
                        .show();
            }
        });

        keyboardHeightText = (TextView) findViewById(R.id.tv_keyboard);
    }

    @Override
    public void onKeyboardHeightChanged(boolean visible, int height) {
        super.onKeyboardHeightChanged(visible, height);
        if (visible) {
            keyboardHeightText.setText(StringFog.decrypt("") + height);
        } else {
            keyboardHeightText.setText(StringFog.decrypt(""));
        }
    }
}
