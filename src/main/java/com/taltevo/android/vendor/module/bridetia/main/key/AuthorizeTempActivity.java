/*
 * Lets the user give a visitor a temporary key. The caller passes the door, the key's mode and
 * limits, and the key's custom fields; onCreate reads them and builds one EditText per custom
 * field. submit checks the input, fills an AuthorizeTempCommand and sends an AuthorizeTempRequest
 * with this activity as its callback. Any invalid input or failed request leaves the screen open
 * with a warning; only a completed request closes it. Progress goes up just before sending and
 * comes down on completion, on error or on QUIT.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Authorise a visitor: a temporary key to a door, valid for some hours or (for a key counted by opens) for some
 * opens, within the key's limits, with the fields the key asks for; sent to the server.
 */
public class AuthorizeTempActivity extends BaseFragmentActivity implements RestCallback {

    private static final String EXTRA_HARDWARE_ID = "hardwareId";
    private static final String EXTRA_DOOR_ID = "doorId";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_BY_COUNT = "byCount";
    private static final String EXTRA_MAX_COUNT = "maxCount";
    private static final String EXTRA_MAX_DURATION = "maxDuration";
    private static final String EXTRA_FIELDS = "fields";
    /**
     * 3,600,000 ms; a 24-hour key gets an end 86,400,000 ms after its start.
     */
    private static final long HOUR_MS = 60L * 60L * 1000L;

    private String hardwareId;
    private long doorId;
    private boolean byCount;
    private int maxCount;
    private int maxDuration;
    private EditText etPhone;
    private EditText etName;
    private EditText etAmount;
    /**
     * fields and fieldInputs are filled in the same loop, so index i in one pairs with index i in
     * the other; submit relies on this.
     */
    private final List<BridetiaFormTitlesDTO> fields = new ArrayList<>();
    private final List<EditText> fieldInputs = new ArrayList<>();

    /** From the key list: a visitor key by duration, up to keyDuration hours. */
    public static void actionActivity(Context context, String hardwareId, long doorId, String name, int keyDuration) {
        // Passes byCount false, maxCount 0 and null field JSON, so only the duration limit
        // applies.
        actionActivity(context, hardwareId, doorId, name, false, 0, keyDuration, null);
    }

    /** From a key's detail: by count (up to maxCount opens) or by duration (up to maxDuration hours). */
    public static void actionActivity(Context context, String hardwareId, long doorId, String name, boolean byCount,
            int maxCount, int maxDuration, String fieldsJson) {
        Intent intent = new Intent(context, AuthorizeTempActivity.class);
        intent.putExtra(EXTRA_HARDWARE_ID, hardwareId);
        intent.putExtra(EXTRA_DOOR_ID, doorId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_BY_COUNT, byCount);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_MAX_DURATION, maxDuration);
        intent.putExtra(EXTRA_FIELDS, fieldsJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_authorize_temp);
        setTitle(R.string.bridetia_authorize_visitor);
        Intent intent = getIntent();
        hardwareId = intent.getStringExtra(EXTRA_HARDWARE_ID);
        doorId = intent.getLongExtra(EXTRA_DOOR_ID, 0L);
        byCount = intent.getBooleanExtra(EXTRA_BY_COUNT, false);
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 0);
        // 168 applies only when the extra is missing, and both actionActivity overloads always put
        // it. maxCount falls back to 0, with which every by-count amount fails the range check in
        // submit.
        maxDuration = intent.getIntExtra(EXTRA_MAX_DURATION, 168);
        ((TextView) findViewById(R.id.tv_door_name)).setText(intent.getStringExtra(EXTRA_NAME));
        etPhone = findViewById(R.id.et_phone);
        etName = findViewById(R.id.et_name);
        etAmount = findViewById(R.id.et_amount);
        ((TextView) findViewById(R.id.tv_limit)).setText(byCount
                ? getString(R.string.bridetia_auth_max_count, maxCount)
                : getString(R.string.bridetia_auth_max_duration, maxDuration));

        ExtraCustomFieldModel model = GsonHelper.fromJson(intent.getStringExtra(EXTRA_FIELDS), ExtraCustomFieldModel.class);
        // With no model or no data, the form gets no custom fields and submit sends an empty JSON
        // object.
        if (model != null && model.getData() != null) {
            fields.addAll(model.getData());
        }
        LinearLayout layoutFields = findViewById(R.id.layout_fields);
        for (BridetiaFormTitlesDTO field : fields) {
            EditText input = new EditText(this);
            input.setHint(field.getTitle());
            layoutFields.addView(input);
            fieldInputs.add(input);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        // The phone is the one field always required; it is checked first, so with an empty phone
        // no other input is examined.
        if (TextUtils.isEmpty(phone)) {
            showWarningTopTip(R.string.bridetia_visitor_phone);
            return;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < fields.size(); i++) {
            String value = fieldInputs.get(i).getText().toString().trim();
            BridetiaFormTitlesDTO field = fields.get(i);
            // A field is mandatory only when getRequired() is exactly 1. Null or any other value
            // makes it optional, and an empty optional value is still sent.
            if (TextUtils.isEmpty(value) && field.getRequired() != null && field.getRequired() == 1) {
                showWarningTopTip(getString(R.string.bridetia_field_required, field.getTitle()));
                return;
            }
            // Keyed by title in a LinkedHashMap, so the JSON keeps the form's order. Two fields
            // with the same title keep only the later value, at the earlier one's place.
            values.put(field.getTitle(), value);
        }
        int amount;
        try {
            amount = Integer.parseInt(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input becomes 0, which the range check below rejects.
            amount = 0;
        }
        int limit = byCount ? maxCount : maxDuration;
        // Valid amounts run from 1 up to the limit, inclusive. E.g. by duration with maxDuration
        // 72: 72 passes, while 73 or 0 shows the limit warning.
        if (amount <= 0 || amount > limit) {
            showWarningTopTip(getString(byCount ? R.string.bridetia_auth_max_count : R.string.bridetia_auth_max_duration, limit));
            return;
        }
        AuthorizeTempCommand command = new AuthorizeTempCommand();
        command.setDoorId(doorId);
        command.setHardwareId(hardwareId);
        command.setPhone(phone);
        command.setUserName(etName.getText().toString().trim());
        // 1 marks a key counted by opens, 0 a key bounded by time.
        command.setAuthByCount((byte) (byCount ? 1 : 0));
        long now = System.currentTimeMillis();
        // Both modes start now. Only time keys get an end and only count keys get a count, so the
        // other field stays null.
        command.setValidFromMs(now);
        if (byCount) {
            command.setCount(amount);
        } else {
            // amount is widened to long before the multiply; e.g. 168 hours gives now +
            // 604,800,000 ms.
            command.setValidEndMs(now + amount * HOUR_MS);
        }
        // The custom fields travel as one JSON string mapping each title to its entered value.
        command.setCustomFields(GsonHelper.toJson(values));
        AuthorizeTempRequest request = new AuthorizeTempRequest(this, command);
        request.setRestCallback(this);
        // Shown just before the request starts; the callbacks below take it down again.
        showProgress();
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        showTopTip(getString(R.string.bridetia_authorize_success));
        // Completion is the only path that closes the screen.
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        // An empty server description falls back to the generic load-error text.
        showWarningTopTip(TextUtils.isEmpty(errorDescription) ? getString(R.string.load_data_error_2) : errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled; other state changes leave the progress showing.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
            showWarningTopTip(R.string.load_data_error_2);
        }
    }
}
