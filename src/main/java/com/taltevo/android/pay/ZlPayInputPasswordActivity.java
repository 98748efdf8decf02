/*
 * Parses the params from the launch extra and builds its layout in code. Every outcome goes
 * through answer, which posts at most one event per screen and then finishes.
 */
package com.taltevo.android.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the pay password of an order ({@link PayByPwdParams} as JSON). No payment channel takes money here,
 * so confirming answers the order unpaid; leaving the screen cancels it. Either way a {@link PaymentNotifyEvent}
 * keyed by the order's commit token is posted.
 */
public class ZlPayInputPasswordActivity extends BaseFragmentActivity {

    /**
     * The extra key, shared by actionActivity and onCreate.
     */
    private static final String EXTRA_PARAMS = StringFog.decrypt("");

    private PayByPwdParams params;
    private boolean answered;

    public static void actionActivity(Context context, String paramsJson) {
        Intent intent = new Intent(context, ZlPayInputPasswordActivity.class);
        intent.putExtra(EXTRA_PARAMS, paramsJson);
        // Starting an activity from a context that is not an Activity, such as an application or
        // service context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_PARAMS), PayByPwdParams.class);
        // A null parse result becomes empty params, so the title and text are blank and the posted
        // event's order number is null.
        if (params == null) {
            params = new PayByPwdParams();
        }
        setTitle(params.getPayTitle());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setText(join(params.getPaySubTitle(), params.getPayAccount(), params.getPayTip()));
        EditText password = new EditText(this);
        // Digits only, masked as a password.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> answer(ZlPayManager.STATUS_FAILED));
        content.addView(info);
        content.addView(password);
        content.addView(confirm);
        setContentView(content);
    }

    /**
     * Skips null and empty parts and puts a newline between the rest: ("Order 12", null, "Tip")
     * gives Order 12 and Tip on two lines.
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.toString();
    }

    private void answer(int status) {
        // The flag makes a second confirm tap, or back after confirm, post nothing more; finish
        // still runs every time.
        if (!answered) {
            answered = true;
            // Failed answers carry ERROR_UNPAID and "unpaid"; cancelled ones carry 0 and null.
            EventBus.getDefault().post(new PaymentNotifyEvent(params.getOrderCommitToken(), null, status,
                    status == ZlPayManager.STATUS_FAILED ? ZlPayManager.ERROR_UNPAID : 0,
                    status == ZlPayManager.STATUS_FAILED ? "unpaid" : null));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called; answer posts the cancel and then finishes the screen instead.
        answer(ZlPayManager.STATUS_CANCELLED);
    }
}
