/*
 * Authorises a visitor at the door passed in the intent. On submit it reads the phone, name, hour
 * count and note, checks the phone and hours, and opens an SMS code dialog. The form data travels
 * inside a TempAuthCheckCodeObserver registered on the code-check result, which replaces any
 * earlier one, so a second submit does not leave two observers. TempAuthViewModel then reports a
 * status: 200 shows success and finishes, and any other value shows the view model's error text or
 * a generic one. The static _access$ methods expose the private view model and the dialog's
 * dismissal.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.tencent.mmkv.MMKV;

import bridetia.ecard.listeners.TempAuthCheckCodeObserver;
import bridetia.ecard.listeners.TempAuthSendCodeObserver;

/**
 * Authorises a visitor at a door: phone, name, hours and a note; the user passes an SMS check before the
 * authorisation is sent.
 */
public class TempAuthActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_DOOR_ID = "doorId";
    private static final String EXTRA_DOOR_NAME = "doorName";
    /**
     * 3_600_000 ms, one hour.
     */
    private static final long HOUR_MS = 3600_000L;

    public MMKV mmkv;
    /** The kind of door (0: a single door). */
    public Byte groupType = 0;
    /**
     * Reads 0 when the extra is missing or the caller passed null.
     */
    public Long doorId;
    private TempAuthViewModel viewModel;
    private VerifyCodeViewModel verifyCodeViewModel;
    private VerifyCodeInputNumberDialog msgDialog;
    /**
     * Kept so that the next submit can remove it before registering a new one.
     */
    private TempAuthCheckCodeObserver checkCodeObserver;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, Long doorId, String doorName) {
            // A null door id is written as 0L, which matches the default onCreate reads.
            context.startActivity(new Intent(context, TempAuthActivity.class)
                    .putExtra(EXTRA_DOOR_ID, doorId == null ? 0L : doorId).putExtra(EXTRA_DOOR_NAME, doorName));
        }
    }

    public static TempAuthViewModel _access$getViewModel(TempAuthActivity activity) {
        return activity.viewModel;
    }

    public static void _access$dismissMsgDialog(TempAuthActivity activity) {
        if (activity.msgDialog != null) {
            activity.msgDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_temp_auth);
        setTitle(R.string.bridetia_authorize_visitor);
        mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        doorId = getIntent().getLongExtra(EXTRA_DOOR_ID, 0);
        ((TextView) findViewById(R.id.tv_door_name)).setText(getIntent().getStringExtra(EXTRA_DOOR_NAME));
        viewModel = new ViewModelProvider(this).get(TempAuthViewModel.class);
        verifyCodeViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        verifyCodeViewModel.getSendResult().observe(this, new TempAuthSendCodeObserver(this));
        viewModel.getStatus().observe(this, status -> {
            // Only 200 counts as success and closes the screen; any other status leaves the form
            // open.
            if (status == 200) {
                showTopTip(R.string.bridetia_authorize_success);
                finish();
            } else {
                showWarningTopTip(viewModel.getErrorDescription() != null ? viewModel.getErrorDescription()
                        : getString(R.string.load_data_error_2));
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    /**
     * Reads the EditText with that id and trims its text.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void submit() {
        String phone = text(R.id.et_phone);
        // An empty or whitespace-only phone stops here, with the phone hint shown as a warning.
        if (TextUtils.isEmpty(phone)) {
            showWarningTopTip(R.string.bridetia_visitor_phone);
            return;
        }
        int hours;
        // Text that is not a whole number counts as 0 and is rejected below; for example, "abc"
        // gives 0 and "3" gives 3.
        try {
            hours = Integer.parseInt(text(R.id.et_amount));
        } catch (NumberFormatException e) {
            hours = 0;
        }
        if (hours <= 0) {
            showWarningTopTip(getString(R.string.bridetia_auth_hours_hint));
            return;
        }
        // The window starts now and ends hours * HOUR_MS later. The int is multiplied by a long,
        // so the product is long: 3 hours gives from + 10,800,000.
        long from = System.currentTimeMillis();
        if (checkCodeObserver != null) {
            // The old observer still holds the previous form values, so it is removed first.
            verifyCodeViewModel.getCheckResult().removeObserver(checkCodeObserver);
        }
        checkCodeObserver = new TempAuthCheckCodeObserver(this, phone, text(R.id.et_name), from, from + hours * HOUR_MS,
                text(R.id.et_description));
        verifyCodeViewModel.getCheckResult().observe(this, checkCodeObserver);
        // The dialog's confirm runs checkVerifyCode, whose result reaches the observer just
        // registered.
        msgDialog = VerifyCodeInputNumberDialog.forSmsCode(this, verifyCodeViewModel, code -> verifyCodeViewModel.checkVerifyCode(code));
        msgDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open SMS dialog together with the activity.
        _access$dismissMsgDialog(this);
    }
}
