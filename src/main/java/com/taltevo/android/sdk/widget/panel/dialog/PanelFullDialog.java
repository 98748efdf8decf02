package com.taltevo.android.sdk.widget.panel.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;

/**
 * A full-screen dialog showing one panel page (made from its Builder) on the panel's background colour, telling
 * its status listener when it is shown and dismissed.
 */
public class PanelFullDialog extends DialogFragment {

    private int panelBackgroundColor;
    private BasePanelFragment.Builder panelFragmentBuilder;
    private OnDialogStatusListener onDialogStatusListener;
    private boolean shown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout panelLayout = new FrameLayout(requireContext());
        panelLayout.setId(View.generateViewId());
        panelLayout.setBackgroundColor(panelBackgroundColor);
        return panelLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (panelFragmentBuilder == null) {
            dismissAllowingStateLoss();
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(view.getId(), panelFragmentBuilder.build(requireActivity()))
                .commitNow();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (!shown) {
            shown = true;
            if (onDialogStatusListener != null) {
                onDialogStatusListener.onShow();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogStatusListener != null) {
            onDialogStatusListener.onDismiss();
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int panelBackgroundColor;
        private BasePanelFragment.Builder panelFragmentBuilder;
        private OnDialogStatusListener onDialogStatusListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPanelBackgroundColor(int panelBackgroundColor) {
            this.panelBackgroundColor = panelBackgroundColor;
            return this;
        }

        public Builder setPanelFragmentBuilder(BasePanelFragment.Builder panelFragmentBuilder) {
            this.panelFragmentBuilder = panelFragmentBuilder;
            return this;
        }

        public Builder setOnDialogStatusListener(OnDialogStatusListener onDialogStatusListener) {
            this.onDialogStatusListener = onDialogStatusListener;
            return this;
        }

        public PanelFullDialog show() {
            PanelFullDialog dialog = new PanelFullDialog();
            dialog.panelBackgroundColor = panelBackgroundColor;
            dialog.panelFragmentBuilder = panelFragmentBuilder;
            dialog.onDialogStatusListener = onDialogStatusListener;
            dialog.show(activity.getSupportFragmentManager(), PanelFullDialog.class.getName());
            return dialog;
        }
    }
}
