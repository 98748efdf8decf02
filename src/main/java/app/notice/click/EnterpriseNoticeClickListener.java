package app.notice.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

public final class EnterpriseNoticeClickListener implements View.OnClickListener {
    public final EnterpriseNoticeListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public EnterpriseNoticeClickListener(EnterpriseNoticeListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        EnterpriseNoticeListAdapter.OnEnterpriseNoticeListItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            // The notice shown by the row is kept as the item view's tag.
            listener.onItemClick((MyEnterpriseNoticeDTO) holder.itemView.getTag());
        }
    }
}
