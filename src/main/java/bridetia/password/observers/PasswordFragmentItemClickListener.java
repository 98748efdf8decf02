package bridetia.password.observers;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class PasswordFragmentItemClickListener implements OnItemClickListener {
    public final PasswordFragment passwordFragment;

    public PasswordFragmentItemClickListener(PasswordFragment passwordFragment) {
    this.passwordFragment = passwordFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Object item = adapter.getItemOrNull(position);
    DoorAuthDTO doorAuthDTO = item instanceof DoorAuthDTO ? (DoorAuthDTO) item : null;
    if(doorAuthDTO != null) {
        PasswordDetailActivity.Companion companion1 = PasswordDetailActivity.Companion;
         Context requireContext = passwordFragment.requireContext();
        String json = GsonHelper.toJson(doorAuthDTO);
        companion1.actionActivity(requireContext, position, json);
    }
    }
}
