package com.taltevo.android.sdk.widget.panel.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A page shown in the lower half of the screen. Pages name their members either plainly (getLayoutResId,
 * initViews, buildTitleView) or by the SDK's short names (i() its layout, k() sets up its views, h() its title view,
 * a(id) finds a view; j() and o() are the page's hooks). Its Builder may fix the page's height or bound it.
 */
public abstract class BasePanelHalfFragment extends BasePanelFragment {

    public int i() {
        return 0;
    }

    public void k() {
    }

    public PanelTitleView h() {
        return null;
    }

    public void j() {
    }

    public void o() {
    }

    @Override
    public int getLayoutResId() {
        return i();
    }

    @Override
    public void initViews() {
        k();
    }

    @Override
    public PanelTitleView buildTitleView() {
        return h();
    }

    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    public void setTitle(String title) {
    }

    /** Closes the panel: the dialog that holds the page, or the page itself. */
    public void closeDialog() {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        } else if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** A half page's builder: beside its class and arguments, a fixed height or the least and most height, in pixels. */
    public static class Builder extends BasePanelFragment.Builder {
        public int fixedHeight;
        public int minHeight;
        public int maxHeight;

        public Builder setFixedHeight(int fixedHeight) {
            this.fixedHeight = fixedHeight;
            return this;
        }

        public Builder setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        @Override
        public Builder setPanelClassName(String panelClassName) {
            super.setPanelClassName(panelClassName);
            return this;
        }

        @Override
        public Builder setPanelArguments(Bundle panelArguments) {
            super.setPanelArguments(panelArguments);
            return this;
        }
    }
}
