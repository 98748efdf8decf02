package app.bridetia.keys.listener;

import android.view.View;
import android.widget.AdapterView;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeysActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class MyKeysItemClickListener implements AdapterView.OnItemClickListener {
    public final MyKeysActivity myKeysActivity;

    public MyKeysItemClickListener(MyKeysActivity myKeysActivity) {
    this.myKeysActivity = myKeysActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Object item = parent.getItemAtPosition(position);
    MyKeyDetailActivity.actionActivity(myKeysActivity, GsonHelper.toJson((AesUserKeyDTO)item));
    }
}
