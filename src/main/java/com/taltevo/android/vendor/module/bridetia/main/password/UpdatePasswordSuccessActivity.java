/*
 * Shows a door password handed over in the launching intent. The companion's actionActivity puts
 * the password under one extra key, and onCreate reads it back into the password text view, so
 * both sides must use the same key constant.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** The door password was changed: shows the new one. */
public class UpdatePasswordSuccessActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    /**
     * Key of the password extra. If the writer and reader used different keys, getStringExtra
     * would return null and the text view would stay empty.
     */
    private static final String EXTRA_PASSWORD = "password";

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, String password) {
            context.startActivity(new Intent(context, UpdatePasswordSuccessActivity.class).putExtra(EXTRA_PASSWORD, password));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_update_password_success);
        setTitle(R.string.bridetia_password_update);
        ((TextView) findViewById(R.id.tv_password)).setText(getIntent().getStringExtra(EXTRA_PASSWORD));
    }
}
