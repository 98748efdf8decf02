package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity;

import java.util.List;

import timber.log.Timber;

import f.b.a.p.ApiException;

public final class TempAuthRecordListObserver implements Observer<i.j_2> {

    public final TempAuthRecordActivity activity;

    public TempAuthRecordListObserver(TempAuthRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(i.j_2 apiResult) {
        Object value = apiResult.a;
        // A failed result holds its throwable instead of the list
        if (!(value instanceof i.j_2.a)) {
            List list = (List) value;
            if (list != null && (!list.isEmpty() || activity.getViewModel().getPageAnchor() != null)) {
                BaseQuickAdapter adapter = activity.adapter;
                if (activity.getViewModel().getPageAnchor() == null) {
                    adapter.setNewInstance(list);
                } else {
                    adapter.addData(list);
                }
                if (activity.getViewModel().isLoadMore()) {
                    activity.binding.smartRefreshLayout.finishLoadMore();
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (activity.adapter.getItemCount() == 0) {
                    activity.uiProgress.loadingSuccessButEmpty(activity.authType != null
                            ? activity.getString(R.string.bridetia_empty_temp_auth_record_placeholder)
                            : activity.getString(R.string.bridetia_empty_auth_record_placeholder));
                } else {
                    activity.uiProgress.loadingSuccess();
                }
            } else {
                activity.uiProgress.loadingSuccessButEmpty(activity.authType != null
                        ? activity.getString(R.string.bridetia_empty_temp_auth_record_placeholder)
                        : activity.getString(R.string.bridetia_empty_auth_record_placeholder));
            }
        } else {
            Throwable e = i.j_2.a(value);
            String message = e == null ? null : e.getMessage();
            Throwable cause;
            String causeMessage;
            if (e != null && (cause = e.getCause()) != null) {
                causeMessage = cause.getMessage();
            } else {
                causeMessage = null;
            }
            Timber.Forest.i(StringFog.decrypt(""), message, causeMessage);
            if (e instanceof ApiException) {
                int code = ((ApiException) e).code;
                // -3: request timed out, -1: no network
                if (code == -3) {
                    activity.uiProgress.networkblocked();
                } else if (code == -1) {
                    activity.uiProgress.networkNo();
                } else if (activity.adapter.getItemCount() == 0) {
                    activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }
}
