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

public class TestPanelFragment2 extends BasePanelHalfFragment {

    public TextView keyboardHeightText;

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(TestPanelFragment2.class.getName());
    }

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(StringFog.decrypt(""))
                .setNavigatorType(1)
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_panel2;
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
                actionNextPanel(TestPanelFragment3.newBuilder(null));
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
