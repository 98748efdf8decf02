package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;

import java.util.List;

import f.b.a.p.ApiException;
import i.j_2;
import timber.log.Timber;

public final class SearchOpenDoorObserver implements Observer {
    private final SearchOpenDoorActivity activity;

    public SearchOpenDoorObserver(SearchOpenDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        j_2 result = (j_2) t;

        SearchOpenDoorActivity.Companion companion = SearchOpenDoorActivity.Companion;

        activity.binding.smartRefreshLayout.finishRefresh();
        Object v = result.a;
        boolean isSuccessful = !(v instanceof j_2.a);
        if (isSuccessful) {
            List dataList = ((List) v);
            boolean isEmpty = dataList == null || dataList.isEmpty();
            if (!isEmpty || activity.getViewModel().getPageAnchor() != null) {
                if (activity.getViewModel().getPageAnchor() == null) {
                    activity.adapter.setNewInstance(dataList);
                } else {
                    activity.adapter.addData(dataList);
                }

                if (activity.getViewModel().isLoadMore()) {
                    activity.binding.smartRefreshLayout.finishLoadMore();
                } else {
                    activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                activity.uiProgress.loadingSuccess();
            } else {
                activity.uiProgress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_result));
            }
        } else {
            Throwable throwable = j_2.a(v);
            Timber.i(StringFog.decrypt(""), throwable==null ? null : throwable.getMessage(), throwable!=null&&throwable.getCause()!=null ? throwable.getCause().getMessage():null);
            if (throwable != null&&throwable instanceof ApiException) {
                ApiException e = (ApiException) throwable;
                int errorCode = e.errorCode;
                // -1: no network, -3: request blocked
                switch (errorCode) {
                    case -1:
                        activity.uiProgress.networkNo();
                        break;
                    case -3:
                        activity.uiProgress.networkblocked();
                        break;
                    default:
                        if(activity.adapter.getItemCount() == 0) {
                            activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                        } else {
                            activity.binding.smartRefreshLayout.finishLoadMore(false);
                        }

                        break;
                }
            }
        }
    }
}
