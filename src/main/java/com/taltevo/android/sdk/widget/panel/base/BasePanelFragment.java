package com.taltevo.android.sdk.widget.panel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;

/**
 * A page shown in a panel dialog: its content layout (getLayoutResId), set up in initViews, and the title view the
 * dialog puts above it (buildTitleView, none by default). A Builder names the page's class and arguments; the dialog
 * makes the page from it. A page can move on to a next page of the same dialog (actionNextPanel) or close it.
 */
public abstract class BasePanelFragment extends Fragment {

    private View contentView;

    public abstract int getLayoutResId();

    public abstract void initViews();

    public PanelTitleView buildTitleView() {
        return null;
    }

    /** The page has become the one the dialog shows. */
    public void onPanelShown() {
    }

    /** Another page covers this one, or the dialog closes. */
    public void onPanelHidden() {
    }

    /** The soft keyboard showed (with its height in pixels) or hid. */
    public void onKeyboardHeightChanged(boolean visible, int height) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutResId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Shows the page the builder names in this page's dialog; back returns here. */
    public void actionNextPanel(Builder builder) {
        if (getParentFragment() instanceof PanelFullDialog) {
            ((PanelFullDialog) getParentFragment()).showPanel(builder, true);
        }
    }

    /** Closes the dialog that holds this page. */
    public void closePanel() {
        if (getParentFragment() instanceof PanelFullDialog) {
            ((PanelFullDialog) getParentFragment()).dismiss();
        }
    }

    /** Names a panel page (its class and arguments) and makes it. */
    public static class Builder {
        private String panelClassName;
        private Bundle panelArguments;

        public Builder setPanelClassName(String panelClassName) {
            this.panelClassName = panelClassName;
            return this;
        }

        public Builder setPanelArguments(Bundle panelArguments) {
            this.panelArguments = panelArguments;
            return this;
        }

        public BasePanelFragment build(FragmentActivity activity) {
            Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), panelClassName);
            fragment.setArguments(panelArguments);
            return (BasePanelFragment) fragment;
        }
    }
}
