/*
 * Lists the shifts that can be returned and sends a return for the one picked, using the exchange
 * layout with its calendar hidden. onCreate wires the list, whose item clicks go to
 * PunchAlsoClassItemClickListener, and the submit button, then loads the list. load builds each
 * ExchangeClassRequest with this activity as its callback. Within this class, selectedTarget is
 * only read and cleared, both in submit.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.ExchangeTargetAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeClassCommand;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeClassRequest;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListExchangeTargetsRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.punch.listener.PunchAlsoClassItemClickListener;

/** Shift return: the shifts exchanged and not yet returned; pick one and return it to the colleague. */
public class PunchAlsoClassActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * The shift chosen for return. While it is null, submit shows a toast instead of sending.
     */
    public ExchangeTargetDTO selectedTarget;
    public ExchangeTargetAdapter adapter;
    private TextView targetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_exchange_class);
        setTitle(R.string.oa_punch_also_class);
        // The shared layout carries the exchange calendar, which a return does not use, so it is
        // hidden rather than removed.
        findViewById(R.id.punch_exchange_calendar).setVisibility(android.view.View.GONE);
        targetView = findViewById(R.id.tv_exchange_target);
        targetView.setText(R.string.oa_punch_pick_colleague);
        RecyclerView recyclerView = findViewById(R.id.rv_exchange_targets);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeTargetAdapter(new PunchAlsoClassItemClickListener(this)::onItemClick);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_exchange_submit).setOnClickListener(v -> submit());
        // The list call sends neither a user nor a date: both command fields are null.
        load(ExchangeClassRequest.LIST_RETURN, new ExchangeClassCommand(null, null));
    }

    private void load(String api, ExchangeClassCommand command) {
        ExchangeClassRequest request = new ExchangeClassRequest(this, api, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void bindAlsoClassTarget(ExchangeTargetDTO target) {
        // Shows the target's contract name and rule name in the header, so the user can check them
        // before submitting.
        targetView.setText(getString(R.string.oa_punch_return_to_format, target.getContractName(), target.getRuleName()));
    }

    private void submit() {
        if (selectedTarget == null) {
            ToastManager.show(this, R.string.oa_punch_pick_colleague);
            return;
        }
        // Sends the return with the colleague's user id and the punch date of that shift, not a
        // date picked on screen.
        load(ExchangeClassRequest.RETURN, new ExchangeClassCommand(selectedTarget.getUserId(), selectedTarget.getPunchDate()));
        // The pick is cleared as soon as the request is sent, not when the answer arrives, so a
        // second tap asks for a pick again.
        selectedTarget = null;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Each response reaching this callback is read as a target list, and its targets replace
        // the adapter's rows.
        adapter.setData(((ListExchangeTargetsRestResponse) response).getResponse().getTargets());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
