/*
 * Builds a bottom sheet dialog out of plain views when show is called. Builder collects the title,
 * subtitle, a confirm item, list items, titled icon groups and the listeners. show stacks one
 * centred TextView per row in a vertical LinearLayout, which sits inside a ScrollView. Items come
 * from the three static factories, and each factory sets the type plus only the fields that kind
 * of item uses. A tap on an item row goes to the item listener and then dismisses the dialog
 * unless setDismissAfterClick(false) was called; the cancel row only dismisses. The status
 * listener hears onShow right after the dialog appears and onDismiss through the dialog's dismiss
 * listener.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

/**
 * The bottom action panel: a title and subtitle, then a confirm item, a list of items or groups of icon items,
 * and a cancel row. A tap on an item is handed to the item listener; the panel then closes unless told not to.
 */
public class ActionPanelDialog {

    /**
     * Opaque ARGB colours. COLOR_TEXT is for titles and NORMAL items, COLOR_HINT for the subtitle,
     * group headers and cancel, and COLOR_WARN for items whose operation is WARN.
     */
    private static final int COLOR_TEXT = 0xFF222222;
    private static final int COLOR_HINT = 0xFF888888;
    private static final int COLOR_WARN = 0xFFE53935;

    /** The confirm item: one operation, shown in its style. */
    public static Item createConfirmTypeItem(String title, Item.OperationStyle operationStyle) {
        Item item = new Item();
        item.title = title;
        item.operation = operationStyle;
        item.type = Item.TYPE_CONFIRM;
        return item;
    }

    /** An item of the list: its id, title, optional description, style and icon drawable resource (0: none). */
    public static Item createListTypeItem(long id, String title, String description, Item.OperationStyle operationStyle, int iconRes) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.description = description;
        item.operation = operationStyle;
        item.iconRes = iconRes;
        item.type = Item.TYPE_LIST;
        return item;
    }

    /** An item of an icon group: its id, title, optional description and icon drawable resource. */
    public static Item createGroupTypeItem(long id, String title, String description, int iconRes) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.description = description;
        item.iconRes = iconRes;
        item.type = Item.TYPE_GROUP;
        return item;
    }

    /** One entry of the panel. */
    public static class Item {
        public static final int TYPE_GROUP = 1;
        public static final int TYPE_LIST = 2;
        public static final int TYPE_CONFIRM = 3;

        public enum OperationStyle {
            NORMAL, WARN
        }

        /**
         * Lets the listener tell items apart; it stays 0 for confirm items, because
         * createConfirmTypeItem never sets it.
         */
        public long id;
        public String title;
        public String description;
        public int iconRes;
        public int type;
        /**
         * A null value, as on group items, draws like NORMAL, since only WARN picks the warning
         * colour.
         */
        public OperationStyle operation;

        public long getId() {
            return id;
        }

        public OperationStyle getOperation() {
            return operation;
        }
    }

    /** A titled group of icon items. */
    public static class Group {
        /**
         * The header row is skipped when the title is null or empty. items must not be null,
         * because show iterates it.
         */
        public final String title;
        public final List<Item> items;

        public Group(String title, List<Item> items) {
            this.title = title;
            this.items = items;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String subTitle;
        private Item confirmTypeItem;
        private List<Item> listTypeItems;
        private List<Group> groupTypeItems;
        private View customNavigatorView;
        /**
         * True by default, so a tap on any item closes the panel after the listener has run.
         */
        private boolean dismissAfterClick = true;
        private OnActionPanelItemClickListener itemClickListener;
        private OnDialogStatusListener onDialogStatusListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setConfirmTypeItem(Item confirmTypeItem) {
            this.confirmTypeItem = confirmTypeItem;
            return this;
        }

        public Builder setListTypeItems(List<Item> listTypeItems) {
            this.listTypeItems = listTypeItems;
            return this;
        }

        public Builder setGroupTypeItems(List<Group> groupTypeItems) {
            this.groupTypeItems = groupTypeItems;
            return this;
        }

        public Builder setCustomNavigatorView(View customNavigatorView) {
            this.customNavigatorView = customNavigatorView;
            return this;
        }

        public Builder setDismissAfterClick(boolean dismissAfterClick) {
            this.dismissAfterClick = dismissAfterClick;
            return this;
        }

        public Builder setItemClickListener(OnActionPanelItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setOnDialogStatusListener(OnDialogStatusListener onDialogStatusListener) {
            this.onDialogStatusListener = onDialogStatusListener;
            return this;
        }

        /**
         * Rows are added in a fixed order: custom navigator view, title, subtitle, confirm item,
         * list items, then each group's header and items, and the cancel row last. Null sections
         * are skipped.
         */
        public Dialog show() {
            final Dialog dialog = new Dialog(activity);
            LinearLayout panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            if (customNavigatorView != null) {
                panel.addView(customNavigatorView);
            }
            addText(panel, title, 17, COLOR_TEXT, null);
            addText(panel, subTitle, 13, COLOR_HINT, null);
            if (confirmTypeItem != null) {
                addItem(dialog, panel, confirmTypeItem);
            }
            if (listTypeItems != null) {
                for (Item item : listTypeItems) {
                    addItem(dialog, panel, item);
                }
            }
            if (groupTypeItems != null) {
                for (Group group : groupTypeItems) {
                    addText(panel, group.title, 13, COLOR_HINT, null);
                    for (Item item : group.items) {
                        addItem(dialog, panel, item);
                    }
                }
            }
            // The cancel row always appears, because its click listener stops addText from
            // skipping it; its text is the platform's cancel string.
            addText(panel, activity.getString(android.R.string.cancel), 16, COLOR_HINT, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ScrollView scrollView = new ScrollView(activity);
            scrollView.addView(panel);
            // requestWindowFeature must come before setContentView; Android throws an exception if
            // it is called afterwards.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(scrollView);
            // Registered before show, so any dismiss of this dialog reaches the status listener:
            // an item tap, the cancel row or any other path.
            if (onDialogStatusListener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        onDialogStatusListener.onDismiss();
                    }
                });
            }
            dialog.show();
            // The window is styled once the dialog is showing: transparent background, bottom
            // gravity, full width and wrapped height, so the sheet sits along the bottom edge. If
            // getWindow returns null, this step is skipped.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (onDialogStatusListener != null) {
                onDialogStatusListener.onShow();
            }
            return dialog;
        }

        /**
         * Builds one clickable row per item, showing the title plus the description on a second
         * line when that is non-null. For example, "Delete" with "Cannot be undone" becomes
         * "Delete\nCannot be undone". The item listener runs before the dismiss, so it sees the
         * dialog still showing.
         */
        private void addItem(final Dialog dialog, LinearLayout panel, final Item item) {
            String text = item.description == null ? item.title : item.title + "\n" + item.description;
            TextView view = addText(panel, text, 16, item.operation == Item.OperationStyle.WARN ? COLOR_WARN : COLOR_TEXT,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(item);
                            }
                            if (dismissAfterClick) {
                                dialog.dismiss();
                            }
                        }
                    });
            // A non-zero iconRes is drawn at the left of the row's text, at its own size.
            if (item.iconRes != 0) {
                view.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            }
        }

        /**
         * Builds a centred TextView with its text size in sp and adds it to the panel. A null or
         * empty text with no listener returns a view that is never added, so missing titles leave
         * no row; a row with a listener is added even when empty. Side padding is dp2px(16), the
         * top and bottom padding half of that, and the minimum height three times it. For example,
         * if dp2px gives 32, the vertical padding is 16 and the minimum height is 96.
         */
        private TextView addText(LinearLayout panel, String text, int sp, int color, View.OnClickListener listener) {
            TextView view = new TextView(activity);
            if (text == null || text.isEmpty()) {
                if (listener == null) {
                    return view;
                }
            }
            int padding = DensityUtils.dp2px(activity, 16);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setMinHeight(padding * 3);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            view.setOnClickListener(listener);
            panel.addView(view);
            return view;
        }
    }
}
