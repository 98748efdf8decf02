/*
 * Sizes the base dialog's page area from the first page's BasePanelHalfFragment.Builder and pins
 * the window to the bottom with wrapped height. panelHeight gives fixedHeight when it is positive
 * and WRAP_CONTENT otherwise. createPanelLayout returns a FrameLayout whose measuring caps the
 * height at maxHeight and whose minimum height is minHeight. Later pages opened with showPanel
 * share this container, so the first builder's bounds apply to them as well.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;

/**
 * A panel dialog at the bottom of the screen: its first page's builder may fix the page's height or bound it
 * (least and most height); else the page takes the height it needs.
 */
public class PanelHalfDialog extends PanelFullDialog {

    /**
     * Null when the builder is of another kind, and then all three bounds are skipped.
     */
    private BasePanelHalfFragment.Builder halfBuilder() {
        return panelFragmentBuilder instanceof BasePanelHalfFragment.Builder ? (BasePanelHalfFragment.Builder) panelFragmentBuilder : null;
    }

    @Override
    protected int panelHeight() {
        BasePanelHalfFragment.Builder builder = halfBuilder();
        // fixedHeight is used as a layout height, so it is in pixels; 0 or less means wrap the
        // content.
        return builder != null && builder.fixedHeight > 0 ? builder.fixedHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected FrameLayout createPanelLayout() {
        final BasePanelHalfFragment.Builder builder = halfBuilder();
        FrameLayout layout = new FrameLayout(requireContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Only the height spec is narrowed: UNSPECIFIED becomes AT_MOST maxHeight, AT_MOST
                // takes the smaller of the two limits, and EXACTLY is left alone. For example,
                // AT_MOST 1800 with maxHeight 1200 measures against AT_MOST 1200.
                if (builder != null && builder.maxHeight > 0) {
                    int mode = View.MeasureSpec.getMode(heightMeasureSpec);
                    int size = View.MeasureSpec.getSize(heightMeasureSpec);
                    if (mode == View.MeasureSpec.UNSPECIFIED) {
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(builder.maxHeight, View.MeasureSpec.AT_MOST);
                    } else if (mode == View.MeasureSpec.AT_MOST) {
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(size, builder.maxHeight), View.MeasureSpec.AT_MOST);
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        if (builder != null) {
            layout.setMinimumHeight(builder.minHeight);
        }
        return layout;
    }

    @Override
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only create differs, so the half dialog receives every base setting.
     */
    public static class Builder extends PanelFullDialog.Builder {

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        @Override
        protected PanelFullDialog create() {
            return new PanelHalfDialog();
        }
    }
}
