package app.bridetia.keys.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeysActivity;

public final class MyKeysRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyKeysActivity myKeysActivity;

    public MyKeysRefreshListener(MyKeysActivity myKeysActivity) {
    this.myKeysActivity = myKeysActivity;
    }

    @Override
    public final void onRefresh() {
        myKeysActivity.keyPageAnchor = null;
        myKeysActivity.facePageAnchor = null;
        myKeysActivity.loadingFooter.setState(LoadingFooter.State.Idle);
        myKeysActivity.keyList.clear();
        myKeysActivity.keyAdapter.notifyDataSetChanged();
        if(myKeysActivity.keyType == 0) {
            myKeysActivity.listAdminAesUserKey();
        } else {
            myKeysActivity.listFacialRecognitionKeyByUser();
        }
    }
}
