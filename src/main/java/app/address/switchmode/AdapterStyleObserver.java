package app.address.switchmode;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.modual.address.model.AdapterStyle;
import com.taltevo.android.vendor.modual.address.model.AdapterStyleKt;
import com.taltevo.android.vendor.modual.address.repository.SwitchAddressMMKV;
import com.taltevo.android.vendor.modual.address.ui.fragment.BaseSwitchAddressFragment;
import com.taltevo.rest.portal.GetAddressModeResponse;
import com.taltevo.rest.portal.GetAddressModeRestResponse;

import i.Result;
import kotlin.jvm.internal.Intrinsics;

/**
 * 以接口返回的地址模式（没有时用本地缓存的列表模式）更新地址页的适配器样式
 */
final public class AdapterStyleObserver implements Observer {

    public final BaseSwitchAddressFragment addressFragment;

    public AdapterStyleObserver(BaseSwitchAddressFragment addressFragment) {
        this.addressFragment = addressFragment;
    }

    @Override
    public final void onChanged(Object result) {
        Integer addressMode = null;
        if (result != null) {
            Result<GetAddressModeRestResponse> apiResult = (Result<GetAddressModeRestResponse>) result;
            Object value = apiResult.a;
            // 请求失败时没有响应
            GetAddressModeRestResponse restResponse = (GetAddressModeRestResponse) (value instanceof Result.Failure ? null : value);
            if (restResponse != null) {
                GetAddressModeResponse response = restResponse.getResponse();
                if (response != null) {
                    addressMode = response.getAddressMode();
                }
            }
        }

        int listMode;
        if (addressMode == null) {
            listMode = SwitchAddressMMKV.INSTANCE.getListMode();
        } else {
            listMode = addressMode;
        }

        AdapterStyle adapterStyle = AdapterStyleKt.transferListMode(listMode);
        if (!Intrinsics.areEqual(adapterStyle, addressFragment.getAdapterStyle())) {
            addressFragment.adapterStyle = adapterStyle;
            addressFragment.onUpdateAdapterStyle();
            addressFragment.onChangeBackground();
        }
    }
}
