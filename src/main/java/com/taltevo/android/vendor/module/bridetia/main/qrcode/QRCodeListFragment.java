/*
 * Shows the user's QR door keys in a pull-to-refresh list. The view model loads them once when the
 * view is created and again on each pull. Every value it publishes replaces the whole list and
 * ends any refresh in progress. Each row shows the key's door name and renders its QR code string
 * as an image.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeListViewModel;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;

import app.qrcode.QRCodeRefreshListener;

/** The QR code tab: the user's QR door keys, each with its code; pull to load them again. */
public class QRCodeListFragment extends BaseFragment {

    private QRCodeListViewModel viewModel;

    /**
     * Lazily fetched from a provider scoped to this fragment, so repeated calls return the same
     * instance for the fragment's lifetime.
     */
    public QRCodeListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(QRCodeListViewModel.class);
        }
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bridetia_fragment_qrcode_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        BaseQuickAdapter<DoorAccessQRKeyDTO, BaseViewHolder> adapter =
                new BaseQuickAdapter<DoorAccessQRKeyDTO, BaseViewHolder>(R.layout.bridetia_item_qr_gallery) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, DoorAccessQRKeyDTO item) {
                        // The display name wins when present; a null one falls back to the raw
                        // door name. For example, a null display name with the name "Gate A" shows
                        // "Gate A".
                        holder.setText(R.id.tv_door_name, item.getDoorDisplayName() == null
                                ? item.getDoorName() : item.getDoorDisplayName());
                        QRCodeUtil.displayQRImage(holder.getView(R.id.qr_iv), item.getQrCodeKey());
                    }
                };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new QRCodeRefreshListener(this));
        // Observed with the view's lifecycle, so a recreated view does not stack observers. The
        // refresh is finished on every value, including the null posted after a failed load.
        getViewModel().getKeys().observe(getViewLifecycleOwner(), keys -> {
            refreshLayout.finishRefresh();
            adapter.setList(keys);
        });
        getViewModel().pullUp();
    }
}
