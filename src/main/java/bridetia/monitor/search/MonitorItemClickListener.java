package bridetia.monitor.search;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

public final class MonitorItemClickListener implements OnItemClickListener {
    public final SearchMonitorActivity activity;

    public MonitorItemClickListener(SearchMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final SearchMonitorActivity activity = this.activity;
        final SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;
        final Object it = adapter.getItemOrNull(position);
        final BridetiaCameraVideoDTO dto = it instanceof BridetiaCameraVideoDTO ? (BridetiaCameraVideoDTO) it : null;
        if (dto != null && !TextUtils.isEmpty(dto.getUrl())) {
            UrlHandler.redirect(activity, dto.getUrl());
        }
    }
}
