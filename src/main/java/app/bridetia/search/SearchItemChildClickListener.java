package app.bridetia.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;

public final class SearchItemChildClickListener implements OnItemChildClickListener {
    public final SearchRemoteActivity activity;

    public SearchItemChildClickListener(SearchRemoteActivity searchRemoteActivity) {
        this.activity = searchRemoteActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.btn_open_door) {
            Object item = baseQuickAdapter.getItemOrNull(position);
            AesUserKeyDTO dto = item instanceof AesUserKeyDTO ? (AesUserKeyDTO) item : null;
            if (dto != null && dto.getAuthId() != null) {
                if (view instanceof SubmitMaterialButton) {
                    ((SubmitMaterialButton) view).updateState(2);
                }
                // 记录点击位置，开门结果返回后用于恢复按钮状态
                activity.pendingPositions.add(position);
                RemoteViewModel viewModel = activity.getViewModel();
                Number authId = dto.getAuthId();
                viewModel.remoteOpen(authId.longValue());
            }
        }
    }
}
