package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;

public class TestFullPanelFragment2 extends BasePanelFullFragment {

    public TextView keyboardHeightText;

    public static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(TestFullPanelFragment2.class.getName());
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            closePanel();
        }
    };

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(StringFog.decrypt(""))
                .addMenuItem(R.drawable.uikit_menu_delete_icon, clickListener)
                .createTitleView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_test_full_panel2;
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
                new PanelFullDialog.Builder(TestFullPanelFragment2.this.getActivity())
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

        ((Button) findViewById(R.id.btn_next_1)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                new PanelHalfDialog.Builder(TestFullPanelFragment2.this.getActivity())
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
