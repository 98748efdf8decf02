/*
 * A DialogFragment that hosts a stack of panel pages. onCreateView lays a title strip over a page
 * container, and onViewCreated shows the first page from the builder. Later pages come from
 * showPanel, while the child fragment manager's back stack records the way back. Whenever the
 * shown page changes, showCurrentTitle swaps in that page's title view, wires its navigator to
 * back() and calls onPanelShown; the page being left gets onPanelHidden first. A global layout
 * listener measures the gap below the visible frame and reports changes to the current page as the
 * keyboard height, and subclasses reshape the dialog through createPanelLayout, panelHeight and
 * placeWindow.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

/**
 * A full-screen dialog showing panel pages (each made from its Builder) on the panel's background colour, the page's
 * title view above it. A page may open a next page (back, or the title's navigator, returns to the one before).
 * Tells its status listener when it is shown and dismissed, its page listener of each page it makes, and the page
 * shown of the soft keyboard's height. A draggable panel closes when its title is dragged down a quarter of its height.
 */
public class PanelFullDialog extends DialogFragment {

    /**
     * Builder.show fills these fields directly rather than through arguments or a saved bundle. An
     * instance the framework recreates therefore starts with defaults, including a null page
     * builder.
     */
    protected int panelBackgroundColor;
    protected BasePanelFragment.Builder panelFragmentBuilder;
    protected OnDialogStatusListener onDialogStatusListener;
    protected OnShowPanelFragmentListener onShowPanelFragmentListener;
    protected boolean draggable;
    protected boolean outsideTouchable;
    /**
     * Makes onShow fire only once, although onStart runs again every time the fragment restarts.
     */
    private boolean shown;
    private FrameLayout titleLayout;
    protected FrameLayout panelLayout;
    /**
     * The last keyboard height sent to a page, so pages are told only when it changes.
     */
    private int keyboardHeight;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A back press goes through back(), so it pops one page before it closes the dialog.
        Dialog dialog = new Dialog(requireContext()) {
            @Override
            public void onBackPressed() {
                back();
            }
        };
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(panelBackgroundColor);
        titleLayout = new FrameLayout(requireContext());
        root.addView(titleLayout);
        panelLayout = createPanelLayout();
        // The container needs an id, because fragment transactions replace into it and
        // currentPanel looks the page up by it.
        panelLayout.setId(View.generateViewId());
        // The page area's height comes from panelHeight(): MATCH_PARENT here, overridden by the
        // half dialog.
        root.addView(panelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight()));
        return root;
    }

    protected FrameLayout createPanelLayout() {
        return new FrameLayout(requireContext());
    }

    protected int panelHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder there is no first page, so the dialog closes at once.
        // dismissAllowingStateLoss tolerates this happening after state has been saved.
        if (panelFragmentBuilder == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Every back stack change, whether a push from showPanel or a pop in back, refreshes the
        // title and tells the newly shown page.
        getChildFragmentManager().addOnBackStackChangedListener(this::showCurrentTitle);
        showPanel(panelFragmentBuilder, false);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                // Keyboard height in pixels: screen height minus the bottom of the visible frame,
                // never below 0. For example, heightPixels 2340 and visible.bottom 1440 give 900,
                // which is reported as shown with height 900. When the gap drops to 0 again, the
                // page is told the keyboard is hidden.
                int height = Math.max(0, view.getResources().getDisplayMetrics().heightPixels - visible.bottom);
                BasePanelFragment page = currentPanel();
                // While no page is shown, nothing is sent and keyboardHeight keeps its old value.
                if (height != keyboardHeight && page != null) {
                    keyboardHeight = height;
                    page.onKeyboardHeightChanged(height > 0, height);
                }
            }
        });
        if (draggable) {
            titleLayout.setOnTouchListener(new View.OnTouchListener() {
                private float downY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downY = event.getRawY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP && event.getRawY() - downY > view.getHeight() / 4f) {
                        dismiss();
                    }
                    return true;
                }
            });
        }
    }

    /** Makes the page the builder names and shows it, after the one shown so far when addToBackStack. */
    public void showPanel(BasePanelFragment.Builder builder, boolean addToBackStack) {
        // The page is built for the host activity and handed to the page listener before it is
        // placed.
        BasePanelFragment page = builder.build(requireActivity());
        if (onShowPanelFragmentListener != null) {
            onShowPanelFragmentListener.onShowPanelFragment(page);
        }
        // The page being replaced is told it is hidden before the transaction runs.
        BasePanelFragment shownPage = currentPanel();
        if (shownPage != null) {
            shownPage.onPanelHidden();
        }
        // With the back stack, executePendingTransactions runs the commit at once, and the back
        // stack listener then shows the title. commitNow cannot join the back stack and fires no
        // back stack change, so that path calls showCurrentTitle itself.
        if (addToBackStack) {
            getChildFragmentManager().beginTransaction().replace(panelLayout.getId(), page).addToBackStack(null).commit();
            getChildFragmentManager().executePendingTransactions();
        } else {
            getChildFragmentManager().beginTransaction().replace(panelLayout.getId(), page).commitNow();
            showCurrentTitle();
        }
    }

    public BasePanelFragment currentPanel() {
        // Returns null before the view exists, or when the container holds no BasePanelFragment.
        Fragment page = panelLayout == null ? null : getChildFragmentManager().findFragmentById(panelLayout.getId());
        return page instanceof BasePanelFragment ? (BasePanelFragment) page : null;
    }

    private void showCurrentTitle() {
        BasePanelFragment page = currentPanel();
        // The old title is cleared first, so a page without a title view leaves the strip empty.
        titleLayout.removeAllViews();
        if (page == null) {
            return;
        }
        PanelTitleView titleView = page.buildTitleView();
        if (titleView != null) {
            titleView.setOnNavigatorClickListener(v -> back());
            titleLayout.addView(titleView);
        }
        page.onPanelShown();
    }

    /** Back: to the page before, or the dialog closes. */
    public void back() {
        // With pages on the back stack, the top page is told it is hidden and popped at once; the
        // back stack listener then restores the title and calls onPanelShown on the page below.
        // With no pages stacked, the dialog closes.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            currentPanel().onPanelHidden();
            getChildFragmentManager().popBackStackImmediate();
        } else {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized on every start, through placeWindow, so subclasses can place it
        // differently.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            placeWindow(window);
        }
        if (!shown) {
            shown = true;
            if (onDialogStatusListener != null) {
                onDialogStatusListener.onShow();
            }
        }
    }

    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Fires on every dismiss; onShow, by contrast, is guarded to fire once.
        super.onDismiss(dialog);
        if (onDialogStatusListener != null) {
            onDialogStatusListener.onDismiss();
        }
    }

    public static class Builder {
        protected final FragmentActivity activity;
        protected int panelBackgroundColor = 0xFFFFFFFF;
        protected BasePanelFragment.Builder panelFragmentBuilder;
        protected OnDialogStatusListener onDialogStatusListener;
        protected OnShowPanelFragmentListener onShowPanelFragmentListener;
        protected boolean draggable;
        protected boolean outsideTouchable;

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

        public Builder setOnShowPanelFragmentListener(OnShowPanelFragmentListener onShowPanelFragmentListener) {
            this.onShowPanelFragmentListener = onShowPanelFragmentListener;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Subclass builders override this to show their own dialog type with the same settings.
         */
        protected PanelFullDialog create() {
            return new PanelFullDialog();
        }

        public PanelFullDialog show() {
            PanelFullDialog dialog = create();
            dialog.panelBackgroundColor = panelBackgroundColor;
            dialog.panelFragmentBuilder = panelFragmentBuilder;
            dialog.onDialogStatusListener = onDialogStatusListener;
            dialog.onShowPanelFragmentListener = onShowPanelFragmentListener;
            dialog.draggable = draggable;
            dialog.outsideTouchable = outsideTouchable;
            // The fragment tag is the dialog's class name.
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
            return dialog;
        }
    }
}
