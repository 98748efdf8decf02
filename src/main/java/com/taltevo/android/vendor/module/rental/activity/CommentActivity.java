/*
 * Shows the site name of an order received as JSON in the intent and collects a star rating and
 * some text. On submit, the bill id, the rounded rating and the trimmed text are sent as an
 * evaluation. Success shows a toast and closes the screen; an error shows the server's description
 * and leaves the screen open with the input kept. Replies come to this activity's RestCallback
 * methods, since the activity is passed as both arguments of HostRentalHandler.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.CommentFocusChangeListener;

/** Writes the comment of a finished order: a score and a text; the text input scrolls into view when focused. */
public class CommentActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * View binding for the layout. It is set in onCreate before any listener can use it.
     */
    public RentalActivityCommentBinding binding;
    public RentalOrderDTO order;
    public RentalHandler rentalHandler;

    /**
     * Serializes the order with GsonHelper under the same extra key that onCreate reads back.
     */
    public static void actionActivity(Context context, RentalOrderDTO order) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(order));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RentalActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        order = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), RentalOrderDTO.class);
        rentalHandler = new HostRentalHandler(this, this);
        binding.tvSiteName.setText(order.getSiteName());
        binding.etContent.setOnFocusChangeListener(new CommentFocusChangeListener(this));
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and is refused with a
                // toast.
                String content = binding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastManager.showToastShort(CommentActivity.this, R.string.rental_comment_empty);
                    return;
                }
                // The float rating is rounded to an int, so 3.5 stars becomes 4 and 2.4 becomes 2.
                rentalHandler.addEvaluation(order.getRentalBillId(), Math.round(binding.ratingBar.getRating()), content);
            }
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ToastManager.showToastShort(this, R.string.rental_comment_done);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        ToastManager.showToastShort(this, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
