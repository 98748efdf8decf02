/*
 * A horizontal title bar assembled in code by its Builder. From left to right it holds an optional
 * back navigator, a column with the title and subtitle, an optional custom view and a row of menu
 * views. The builder collects the settings and menu items, and createTitleView assembles the bar
 * from them. The dialog that shows the page then sets what the navigator does through
 * setOnNavigatorClickListener.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;

/**
 * The title bar a panel page may put above its content: a navigator (type 1: a back button, which the dialog
 * answers), the title and subtitle or a custom view, and menu items (icons or views) with their listeners.
 */
public class PanelTitleView extends LinearLayout {

    /**
     * Set only when the builder's navigator type is 1, and null otherwise.
     */
    public TextView navigatorView;

    public PanelTitleView(Context context) {
        super(context);
    }

    /** What the navigator does; the dialog that shows the page sets it. */
    public void setOnNavigatorClickListener(View.OnClickListener listener) {
        // With no navigator, the listener is ignored.
        if (navigatorView != null) {
            navigatorView.setOnClickListener(listener);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String subTitle;
        private int navigatorType;
        private View customView;
        /**
         * Created along with the builder, so menu items added before or after the other settings
         * all go into the one row that createTitleView adds to the bar.
         */
        private final LinearLayout menu;

        public Builder(Activity activity) {
            this.activity = activity;
            menu = new LinearLayout(activity);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setNavigatorType(int navigatorType) {
            this.navigatorType = navigatorType;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder addMenuItem(int iconRes, View.OnClickListener listener) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            return addMenuItem(icon, listener);
        }

        public Builder addMenuItem(View view, View.OnClickListener listener) {
            // Gives every menu item 8dp of padding on each side, replacing any padding it had.
            int padding = DensityUtils.dp2px(activity, 8);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(listener);
            menu.addView(view);
            return this;
        }

        public PanelTitleView createTitleView() {
            PanelTitleView titleView = new PanelTitleView(activity);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtils.dp2px(activity, 8);
            titleView.setPadding(padding, padding, padding, padding);
            // Type 1 is the only value that adds a navigator. Any other value, including the
            // default 0, gives a bar without one.
            if (navigatorType == 1) {
                titleView.navigatorView = text("\u2039", 22);
                titleView.navigatorView.setPadding(padding, 0, padding, 0);
                titleView.addView(titleView.navigatorView);
            }
            LinearLayout titles = new LinearLayout(activity);
            titles.setOrientation(VERTICAL);
            // A null title or subtitle adds no line, so the column can end up empty.
            if (title != null) {
                titles.addView(text(title, 17));
            }
            if (subTitle != null) {
                titles.addView(text(subTitle, 13));
            }
            // Zero width with weight 1 lets the title column take the width left over by the
            // navigator, the custom view and the menu, which pushes the views after it to the
            // right end.
            titleView.addView(titles, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (customView != null) {
                titleView.addView(customView);
            }
            titleView.addView(menu);
            return titleView;
        }

        /**
         * Makes one line of text at the given size in sp, in the bar's fixed text colour.
         */
        private TextView text(String text, int sp) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(0xFF222222);
            return view;
        }
    }
}
