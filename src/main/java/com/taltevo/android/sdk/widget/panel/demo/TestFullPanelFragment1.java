package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

public class TestFullPanelFragment1 extends BasePanelFullFragment {

    public TextView keyboardHeightText;

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(TestFullPanelFragment1.class.getName());
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            actionNextPanel(TestFullPanelFragment2.newBuilder(null));
        }
    };

    @Override
    public PanelTitleView buildTitleView() {
        TextView textView = new TextView(getContext());
        textView.setText(StringFog.decrypt(""));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
        textView.setOnClickListener(clickListener);
        return new PanelTitleView.Builder(getActivity())
                .setTitle(StringFog.decrypt(""))
                .setSubTitle(StringFog.decrypt(""))
                .setNavigatorType(1)
                .addMenuItem(R.drawable.uikit_navigator_search_btn_normal, clickListener)
                .addMenuItem(R.drawable.uikit_navigator_calendar_btn_normal, clickListener)
                .addMenuItem(textView, clickListener)
                .addMenuItem(R.drawable.uikit_menu_delete_icon, clickListener)
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_full_panel1;
    }

    @Override
    public void onPanelShown() {
    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void initViews() {
        ((Button) findViewById(R.id.btn_next)).setOnClickListener(clickListener);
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
