package com.taltevo.android.modual.region.adapter;

import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;

public class Holder {
    public TextView sectionName;
    public TextView text;

    public Holder(View view) {
        sectionName = (TextView) view.findViewById(R.id.tv_section_name);
        text = (TextView) view.findViewById(android.R.id.text1);
    }
}
