/*
 * Lists camera exceptions in a RecyclerView and opens a detail page for the tapped one, passing it
 * as JSON; a settings button opens SettingActivity. An anonymous MonitorHandler fills the list: it
 * sends its request through the host activity and, when the reply arrives, hands the DTOs to the
 * adapter. The host must be a BaseFragmentActivity, since the fragment casts to it.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.BridetiaExceptionDTO;
import com.taltevo.bridetia.rest.bridetia.ListExceptionRestResponse;
import com.taltevo.rest.RestResponseBase;

/** The exception tab: the exceptions the cameras caught (a tap shows one), and the way to the warning setting. */
public final class ExceptionWarningFragment extends Fragment {

    public BaseQuickAdapter<BridetiaExceptionDTO, BaseViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bridetia_admin_monitor_fragment_exception, container, false);
        view.findViewById(R.id.btn_setting).setOnClickListener(v -> SettingActivity.Companion.actionActivity(requireContext()));
        adapter = new BaseQuickAdapter<BridetiaExceptionDTO, BaseViewHolder>(R.layout.bridetia_item_door_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BridetiaExceptionDTO item) {
                holder.setText(R.id.tv_title, item.getCameraName());
                holder.setText(R.id.tv_subtitle, item.getDoorAccessName());
            }
        };
        // The item is looked up by position at click time and serialized whole, so the detail page
        // gets a JSON snapshot rather than a reference.
        adapter.setOnItemClickListener((a, v, position) ->
                ExceptionDetailActivity.actionActivity(requireContext(), GsonHelper.toJson(adapter.getItem(position))));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // requireActivity throws if the fragment is not attached, and the cast fails if the host
        // is any other kind of activity.
        BaseFragmentActivity host = (BaseFragmentActivity) requireActivity();
        new MonitorHandler(host) {
            @Override
            public void call(Request<?> request) {
                // Only call does any work; the cancel, progress and result hooks are empty, so no
                // spinner shows and nothing is cancelled when the view goes away.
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
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                ListExceptionRestResponse rest = (ListExceptionRestResponse) response;
                // A reply with no payload or no list leaves the adapter as it is; an empty list
                // still replaces what it shows.
                if (rest.getResponse() != null && rest.getResponse().getDtos() != null) {
                    adapter.setNewInstance(rest.getResponse().getDtos());
                }
            }
        }.listExceptions();
        return view;
    }
}
