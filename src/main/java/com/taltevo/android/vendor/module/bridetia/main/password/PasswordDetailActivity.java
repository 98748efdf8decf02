package com.taltevo.android.vendor.module.bridetia.main.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

/** A password key (its door). So far only reached from the old key cards; the password screens come later. */
public class PasswordDetailActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_JSON = "json";

    public static final class Companion {
        private Companion() {
        }
    }

    public static void actionActivity(Context context, int position, String json) {
        Intent intent = new Intent(context, PasswordDetailActivity.class);
        // the position under the key the password view model reads
        intent.putExtra(StringFog.decrypt(""), position);
        intent.putExtra(EXTRA_JSON, json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_key_detail);
        setTitle(R.string.bridetia_title_password);
        DoorAuthLiteDTO dto = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_JSON), DoorAuthLiteDTO.class);
        ((TextView) findViewById(R.id.tv_door_name)).setText(dto == null ? null : dto.getDoorName());
    }
}
