/*
 * Shows a key's authorisation lines, one TextView each, added in list order to the layout_info
 * container. The caller passes the lines as JSON through Companion.actionActivity. onCreate parses
 * them back into an ExtraKeyAuthInfoModel and formats each title and content with the
 * bridetia_auth_info_line string.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO;

/** A key's authorisation info: its lines (title and content). */
public class AuthorizeInfoActivity extends BaseFragmentActivity {

    /**
     * A single static instance, so callers write
     * AuthorizeInfoActivity.Companion.actionActivity(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Key shared by actionActivity, which writes the JSON, and onCreate, which reads it back.
     */
    private static final String EXTRA_JSON = "json";

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, String json) {
            Intent intent = new Intent(context, AuthorizeInfoActivity.class);
            intent.putExtra(EXTRA_JSON, json);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_authorize_info);
        setTitle(R.string.bridetia_authorize_info);
        LinearLayout layout = findViewById(R.id.layout_info);
        ExtraKeyAuthInfoModel model = GsonHelper.fromJson(
                getIntent().getStringExtra(EXTRA_JSON), ExtraKeyAuthInfoModel.class);
        // When the JSON yields no model or no list, the screen keeps its title and an empty
        // container.
        if (model == null || model.getObject() == null) {
            return;
        }
        for (KeyAuthInfoDTO info : model.getObject()) {
            TextView line = new TextView(this);
            line.setText(getString(R.string.bridetia_auth_info_line, info.getTitle(), info.getContent()));
            layout.addView(line);
        }
    }
}
