package app.bridetia.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;

public final class SearchResultObserver implements Observer {
    public final SearchRemoteActivity activity;

    public SearchResultObserver(SearchRemoteActivity searchRemoteActivity) {
        this.activity = searchRemoteActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String message = (String) obj;
        if (message != null && message.length() != 0) {
            activity.showTopTip(message);
        }
        // 恢复之前点击条目上的开门按钮状态
        Integer position = activity.pendingPositions.poll();
        View view = activity.adapter.getViewByPosition(position != null ? position.intValue() : 0, R.id.btn_open_door);
        if (view instanceof SubmitMaterialButton) {
            ((SubmitMaterialButton) view).updateState(1);
        }
    }
}
