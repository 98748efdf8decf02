package com.taltevo.android.modual.standardlaunchpad.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.LaunchPadLayoutManageFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RequestHandler;

public class LaunchPadFooterView extends LaunchPadBaseView {
    public CardView cardView;
    public TextView editView;

    public LaunchPadFooterView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);

        appearanceStyle = 2;// 默认深色主题
    }

    @Override
    public void bindView() {
        updateStatus(Status.LOAD_FINISHED);
        getView().setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        getView().setVisibility(position == 0 ? View.VISIBLE : View.GONE) ;// 只有第一个显示
        setContentBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
    }

    @Override
    public View newView() {
        itemView = inflater.inflate(R.layout.launchpad_footer_view, null);
        cardView = itemView.findViewById(R.id.cardview);
        editView = itemView.findViewById(R.id.tv_edit);
        editView.setOnClickListener(editClickListener);
        onAppearanceStyleUpdate();
        return itemView;
    }

    public MildClickListener editClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // jump to manage
            Bundle args = new Bundle();
            args.putInt(StringFog.decrypt(""), position);
            if (layoutId != null) {
                args.putLong(StringFog.decrypt(""), layoutId);
            }
            new PanelFullDialog.Builder(activity)
                    .setPanelBackgroundColor(ContextCompat.getColor(activity, R.color.activity_bg))
                    .setPanelFragmentBuilder(LaunchPadLayoutManageFragment.newBuilder(args))
                    .setOnDialogStatusListener(new OnDialogStatusListener() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    }).show();
        }
    };

    @Override
    public Integer getExposeEventNo() {
        return null;
    }

    @Override
    public void onAppearanceStyleUpdate() {
        if (appearanceStyle != 1) {
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.sdk_color_148));
                cardView.setElevation(0f);
            }
            if (editView != null) {
                editView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_052));
            }
        } else {
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                cardView.setElevation(DensityUtils.dp2px(activity, 0.5f));
            }
            if (editView != null) {
                editView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_008));
            }
        }

    }

    @Override
    public void updateData() {
        super.updateData();

        updateStatus(Status.LOAD_FINISHED);
    }
}
