package com.taltevo.android.sdk.widget.panel.base;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A page shown in the lower half of the screen (SDK member names: i() its layout, k() sets up its views, h() its
 * title view, a(id) finds a view; j() and o() are the page's hooks).
 */
public abstract class BasePanelHalfFragment extends BasePanelFragment {

    public abstract int i();

    public abstract void k();

    public abstract PanelTitleView h();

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
}
