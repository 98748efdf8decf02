package bridetia.password.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment.PasswordToggleClickListener;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment.SinglePasswordClickListener;

import java.util.ArrayList;

import i.j_2;
import f.b.a.p.ApiException;
import timber.log.Timber;

public final class PasswordListObserver implements Observer {
    public final PasswordFragment fragment;

    public PasswordListObserver(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        j_2 apiResult = (j_2) o;

        if (!(apiResult.a instanceof j_2.a)) {
            Timber.Forest.i(StringFog.decrypt("") + apiResult);
            ArrayList<DoorAuthDTO> list = apiResult.a instanceof j_2.a ? null : (ArrayList<DoorAuthDTO>) apiResult.a;
            boolean isEmpty = list == null || list.isEmpty();

            if (isEmpty && !fragment.listModel().isLoadMore()) {
                fragment.uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_password_empty_hint));
            } else if (list.size() == 1 && !fragment.listModel().isLoadMore()) {
                // 只有一个临时密码，直接展示
                fragment.doorAuthDTO = list.get(0);
                // 设置刷新状态
                fragment.binding.smartRefreshLayout.finishRefresh();
                fragment.binding.smartRefreshLayout.setVisibility(View.GONE);

                fragment.binding.singleContainer.setVisibility(View.VISIBLE);
                fragment.binding.singleContainer.setOnClickListener(new SinglePasswordClickListener(fragment));

                fragment.binding.tvDoorName.setText(fragment.doorAuthDTO.getDoorName()==null?"":fragment.doorAuthDTO.getDoorName());
                fragment.binding.tvOwnerName.setText(fragment.doorAuthDTO.getOwnerName()==null?"":fragment.doorAuthDTO.getOwnerName());

                if (fragment.mmkv!=null && fragment.mmkv.decodeBool(StringFog.decrypt(""), false)){
                    // 说明要显示密码了
                    fragment.showTempAuthPassword();
                } else {
                    // 判断权限
                    if (fragment.doorAuthDTO.getAuthType() == null
                            || fragment.doorAuthDTO.getAuthType().equals(DoorAuthType.FOREVER.getCode())){
                        fragment.binding.tvTagTempAuth.setVisibility(View.GONE);
                        fragment.binding.ivTogglePwd.setVisibility(View.VISIBLE);
                        fragment.showNormalPassword();
                    } else {

                        fragment.binding.tvTagTempAuth.setVisibility(View.VISIBLE);
                        fragment.binding.ivTogglePwd.setVisibility(View.GONE);
                        fragment.showTempAuthPassword();
                    }
                }


                fragment.binding.ivTogglePwd.setOnClickListener(new PasswordToggleClickListener(fragment));

                // loadingSuccess
                fragment.uiProgress.loadingSuccess();
            } else {
                // 展示多个临时密码
                fragment.binding.singleContainer.setVisibility(View.GONE);
                fragment.binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                fragment.binding.smartRefreshLayout.finishRefresh();

                if (!fragment.listModel().isLoadMore()) {
                    fragment.adapter.setNewInstance(list);
                } else {
                    fragment.adapter.addData(list);
                }

                if (fragment.listModel().getNextPageAnchor()!=null){
                    fragment.binding.smartRefreshLayout.finishLoadMore();
                } else {
                    fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                if (fragment.adapter.getItemCount()==0){
                    fragment.uiProgress.loadingSuccessButEmpty(fragment.getString(R.string.bridetia_password_empty_hint));
                } else {
                    fragment.uiProgress.loadingSuccess();
                }
            }
        } else {
            Throwable throwable = j_2.a(apiResult.a);
            Timber.Forest.i(StringFog.decrypt(""), throwable==null?null:throwable.getMessage(), throwable==null||throwable.getCause()==null?null:throwable.getCause().getMessage());
            if (throwable != null && throwable instanceof ApiException) {
                ApiException ex = (ApiException) throwable;
                Timber.Forest.i(StringFog.decrypt(""), ex.errorCode);
                switch (ex.errorCode) {
                    case -3: {
                        fragment.uiProgress.networkblocked();
                        break;
                    }
                    case -1: {
                        fragment.uiProgress.networkNo();
                        break;
                    }
                    default: {
                        if (fragment.adapter.getItemCount()==0){
                            fragment.uiProgress.error(fragment.getString(R.string.load_data_error_2));
                        } else {
                            fragment.binding.smartRefreshLayout.finishLoadMore(false);
                        }
                        break;
                    }
                }
            }
        }
    }
}
