package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;

/** A field that links to another screen: its name, and a tap opens its value (a router URL). */
public class RouterView extends KeyValueView {
    public String url;

    public RouterView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue keyValue) {
        url = keyValue.getValue();
        keyText.setText(keyValue.getKey());
        valueText.setText(R.string.workflow_field_open);
        mView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Router.open(mContext, url);
            }
        });
    }
}
