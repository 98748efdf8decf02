package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;

/** A row of a flow case's details that shows one field (a key and its value); its view is made once and reused. */
public abstract class BaseItemView {
    public final Context mContext;
    public View mView;

    public BaseItemView(Context context) {
        mContext = context;
    }

    public View getView() {
        if (mView == null) {
            mView = createView();
        }
        return mView;
    }

    public abstract View createView();

    public abstract void bindData(KeyValue keyValue);

    /** A text of the size (sp) and colour (ARGB) given. */
    public TextView newText(float size, int color) {
        TextView text = new TextView(mContext);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        text.setTextColor(color);
        return text;
    }

    /** A row (or column) with the padding of a detail row. */
    public LinearLayout newRow(int orientation) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(orientation);
        int padding = DensityUtils.dp2px(mContext, 8);
        row.setPadding(0, padding, 0, padding);
        return row;
    }

    /** How a field is shown. */
    public enum KeyValueType {
        KEY_VALUE, MULTI_LINE, TEXT, IMAGE, FILE, ROUTER, UNSUPPORT
    }

    /** A field of a flow case: its name, its value and how it is shown. */
    public static class KeyValue {
        private String key;
        private String value;
        private KeyValueType type;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public KeyValueType getType() {
            return type;
        }

        public void setType(KeyValueType type) {
            this.type = type;
        }
    }
}
