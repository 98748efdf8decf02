/*
 * The middle step of QR activation. actionActivity starts it with the command and the activation
 * model as strings. The Next button copies this screen's whole intent into one for
 * BridetiaActiveQrNextActivity1 and adds the trimmed code typed. Copying the intent carries the
 * command and model forward unchanged, so later steps read all three extras under the keys
 * declared here.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** QR activation, after the form: the device number printed in the lock's QR code. */
public final class BridetiaActiveQrNextActivity extends BaseFragmentActivity {

    /**
     * These keys are package-private so the following QR steps can read the same extras.
     */
    static final String EXTRA_COMMAND = "command";
    static final String EXTRA_MODEL = "model";
    static final String EXTRA_CODE = "code";

    public EditText etCode;
    public Button btnNext;

    public static void actionActivity(Context context, String command, String activeModel) {
        Intent intent = new Intent(context, BridetiaActiveQrNextActivity.class);
        intent.putExtra(EXTRA_COMMAND, command);
        intent.putExtra(EXTRA_MODEL, activeModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_qrcode_active_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etCode = new EditText(this);
        btnNext = new Button(this);
        btnNext.setText(R.string.bridetia_next);
        root.addView(etCode);
        root.addView(btnNext);
        setContentView(root);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // new Intent(getIntent()) copies the extras and setClass retargets the intent, so
                // the command and model need no re-adding.
                Intent intent = new Intent(getIntent()).setClass(BridetiaActiveQrNextActivity.this, BridetiaActiveQrNextActivity1.class);
                // Empty input is sent as an empty string; nothing here checks it.
                intent.putExtra(EXTRA_CODE, etCode.getText().toString().trim());
                startActivity(intent);
            }
        });
    }
}
