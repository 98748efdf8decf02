package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.tools.StaticUtils;

public class TestPanelFragment5 extends BasePanelHalfFragment {

    public TextView keyboardHeightText;

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setMaxHeight(StaticUtils.dpToPixel(600))
                .setMinHeight(StaticUtils.dpToPixel(300))
                .setPanelArguments(arguments)
                .setPanelClassName(TestPanelFragment5.class.getName());
    }

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(StringFog.decrypt(""))
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_panel4;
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
                actionNextPanel(TestPanelFragment6.newBuilder(null));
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
