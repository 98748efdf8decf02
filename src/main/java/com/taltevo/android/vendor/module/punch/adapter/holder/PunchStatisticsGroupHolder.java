package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.R;

/** A counted item of the statistics: its name and its count. */
public class PunchStatisticsGroupHolder extends RecyclerView.ViewHolder {
    private final TextView nameView;
    private final TextView numView;

    public PunchStatisticsGroupHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(android.R.id.text1);
        numView = itemView.findViewById(android.R.id.text2);
    }

    public void bind(String name, Integer num) {
        nameView.setText(name);
        numView.setText(String.valueOf(num == null ? 0 : num));
    }

    /** The name of a punch status item type. */
    public static String statusName(Context context, Byte itemType) {
        return name(context.getResources().getStringArray(R.array.oa_punch_status_items), itemType);
    }

    /** The name of an exception request item type. */
    public static String exceptionName(Context context, Byte itemType) {
        return name(context.getResources().getStringArray(R.array.oa_punch_exception_items), itemType);
    }

    private static String name(String[] names, Byte itemType) {
        return itemType != null && itemType >= 0 && itemType < names.length ? names[itemType] : "";
    }
}
