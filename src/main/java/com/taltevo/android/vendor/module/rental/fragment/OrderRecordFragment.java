/*
 * Lists the user's rental bills. onCreateView builds the RecyclerView and its adapter in code.
 * onViewCreated builds a RentalHandler that sends requests through the host activity and hands
 * each response to the adapter, then registers on EventBus and asks for the bills. A
 * RecordUpdateEvent asks for them again. Unregistering in onDestroyView pairs with the
 * registration, so each view registers once.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.adapter.OrderRecordAdapter;
import com.taltevo.android.vendor.module.rental.event.RecordUpdateEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.customsp.rest.rentalv2.ListRentalBillsRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.rental.fragment.listener.OrderRecordClickListener;

/** My bookings; one under approval opens its workflow case, the others their order detail. */
public class OrderRecordFragment extends Fragment {
    public RecyclerView recyclerView;
    public OrderRecordAdapter adapter;
    public RentalHandler rentalHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new OrderRecordAdapter();
        adapter.setOnItemClickListener(new OrderRecordClickListener(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final BaseFragmentActivity host = (BaseFragmentActivity) requireActivity();
        // The cancel, progress and result hooks do nothing, so loading shows no progress and
        // requests are not cancelled when the view goes.
        rentalHandler = new RentalHandler(host) {
            @Override
            public void call(Request<?> request) {
                host.executeRequest(request);
            }

            @Override
            public void cancel(Request<?> request) {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // Every response through this handler is taken to be a bill list and handed whole
                // to setData.
                adapter.setData(((ListRentalBillsRestResponse) response).getResponse());
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Errors show only a toast; the list keeps what it had.
                ToastManager.showToastShort(host, errorDescription);
                return true;
            }
        };
        // Registered before the first request, so any update event from then on reloads the list.
        EventBus.getDefault().register(this);
        rentalHandler.listRentalBills();
    }

    /**
     * Delivered on the main thread, where the handler and the adapter are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordUpdateEvent(RecordUpdateEvent event) {
        rentalHandler.listRentalBills();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes, so no later event reloads a list that has no view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
