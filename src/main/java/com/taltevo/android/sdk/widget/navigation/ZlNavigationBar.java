/*
 * Title bar: a back button, a title (or a custom view in its place), a row of menu views on the
 * right and a bottom divider, inflated from uikit_navigation_bar. A tap on an icon or text menu
 * view calls every OnMenuClickListener with that menu's id; custom menu views handle their own
 * taps. The back button calls the OnHomeBackClickListener, or onBackPressed of the host activity
 * when none is set.
 */
package com.taltevo.android.sdk.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.R;

import java.util.ArrayList;
import java.util.List;

public class ZlNavigationBar extends LinearLayout {

    public enum ArrowOrientation {
        NONE, DOWN
    }

    public interface OnMenuClickListener {
        void onMenuClick(int menuId);
    }

    public interface OnTitleClickListener {
        void onTitleClick(String title, String summary);
    }

    public interface OnHomeBackClickListener {
        void onHomeBackClick();
    }

    public ImageView backView;
    public TextView titleView;
    public FrameLayout customContainer;
    public LinearLayout menuContainer;
    public View dividerView;

    public List<OnMenuClickListener> menuClickListeners = new ArrayList<>();
    public OnTitleClickListener onTitleClickListener;
    public OnHomeBackClickListener onHomeBackClickListener;

    public ZlNavigationBar(Context context) {
        this(context, null);
    }

    public ZlNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.uikit_navigation_background));
        }
        inflate(context, R.layout.uikit_navigation_bar, this);
        backView = findViewById(R.id.uikit_navigation_back);
        titleView = findViewById(R.id.uikit_navigation_title);
        customContainer = findViewById(R.id.uikit_navigation_custom);
        menuContainer = findViewById(R.id.uikit_navigation_menu);
        dividerView = findViewById(R.id.uikit_navigation_divider);

        backView.setOnClickListener(v -> {
            if (onHomeBackClickListener != null) {
                onHomeBackClickListener.onHomeBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        titleView.setOnClickListener(v -> {
            if (onTitleClickListener != null) {
                onTitleClickListener.onTitleClick(titleView.getText().toString(), null);
            }
        });
        titleView.setClickable(false);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleClickable(boolean clickable) {
        titleView.setClickable(clickable);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        onTitleClickListener = listener;
    }

    public void setOnHomeBackClickListener(OnHomeBackClickListener listener) {
        onHomeBackClickListener = listener;
    }

    public void setArrowOrientation(ArrowOrientation orientation) {
        int arrow = orientation == ArrowOrientation.DOWN ? R.drawable.uikit_navigation_title_arrow_down : 0;
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
    }

    public void setShowDivider(boolean show) {
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The custom view takes the place of the title. */
    public void setCustomView(View view) {
        customContainer.removeAllViews();
        customContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
    }

    public int getBarDefaultHeight() {
        return getResources().getDimensionPixelSize(R.dimen.uikit_navigation_bar_height);
    }

    public ImageView addIconMenuView(int id, int iconRes) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(iconRes);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        int size = getBarDefaultHeight();
        addMenuView(id, imageView, new LinearLayout.LayoutParams(size, size));
        return imageView;
    }

    public TextView addTextMenuView(int id, int textRes) {
        TextView textView = new TextView(getContext());
        textView.setText(textRes);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_navigation_menu_text));
        textView.setGravity(android.view.Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.uikit_navigation_menu_padding);
        textView.setPadding(padding, 0, padding, 0);
        addMenuView(id, textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public <T extends View> T addCustomMenuView(T view) {
        menuContainer.addView(view);
        return view;
    }

    private void addMenuView(int id, View view, LinearLayout.LayoutParams params) {
        view.setOnClickListener(v -> {
            for (OnMenuClickListener listener : new ArrayList<>(menuClickListeners)) {
                listener.onMenuClick(id);
            }
        });
        menuContainer.addView(view, params);
    }

    /**
     * A listener of the same class as one already added replaces it, so a host that adds its
     * (lambda) listener again each time it rebuilds the menu is still called once per tap.
     */
    public void addOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListeners.removeIf(l -> l.getClass() == listener.getClass());
        menuClickListeners.add(listener);
    }

    /** Removes the menu views; the menu click listeners stay. */
    public void clearMenu() {
        menuContainer.removeAllViews();
    }
}
