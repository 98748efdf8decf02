package bridetia.weigen.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.bridetia.rest.bridetia.DoorGroupQrDTO;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigNextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigNextResponseObserver implements Observer<ConfigWeigenDeviceResponse> {

    public final Bridetia500ConfigNextActivity activity;

    public ConfigNextResponseObserver(Bridetia500ConfigNextActivity bridetia500ConfigNextActivity) {
        this.activity = bridetia500ConfigNextActivity;
    }

    @Override
    public final void onChanged(ConfigWeigenDeviceResponse configWeigenDeviceResponse) {
        Bridetia500ConfigNextActivity bridetia500ConfigNextActivity = this.activity;
        Bridetia500ConfigNextActivity.Companion companion = Bridetia500ConfigNextActivity.Companion;
        Intrinsics.checkNotNullParameter(bridetia500ConfigNextActivity, StringFog.decrypt(""));
        if (configWeigenDeviceResponse != null) {
            BridetiaAdmin500ActivityConfigNextBinding bridetiaAdmin500ActivityConfigNextBinding = bridetia500ConfigNextActivity.binding;
            if (bridetiaAdmin500ActivityConfigNextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView textView = bridetiaAdmin500ActivityConfigNextBinding.tvDoorName;
            String name = configWeigenDeviceResponse.getName();
            textView.setText(name == null ? "" : name);
            BridetiaAdmin500ActivityConfigNextBinding ownerNameBinding = bridetia500ConfigNextActivity.binding;
            if (ownerNameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView ownerNameView = ownerNameBinding.tvOwnerName;
            String ownerName = configWeigenDeviceResponse.getOwnerName();
            ownerNameView.setText(ownerName == null ? "" : ownerName);
            BridetiaAdmin500ActivityConfigNextBinding snBinding = bridetia500ConfigNextActivity.binding;
            if (snBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView snView = snBinding.tvSn;
            String hardwareId = configWeigenDeviceResponse.getHardwareId();
            snView.setText(hardwareId != null ? bridetia500ConfigNextActivity.getString(R.string.bridetia_500_active_sn_label, new Object[]{configWeigenDeviceResponse.getHardwareId()}) : "");
            BridetiaAdmin500ActivityConfigNextBinding domainBinding = bridetia500ConfigNextActivity.binding;
            if (domainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView domainView = domainBinding.tvDomain;
            String receiverIp = configWeigenDeviceResponse.getReceiverIp();
            domainView.setText(receiverIp == null ? "" : receiverIp);
            BridetiaAdmin500ActivityConfigNextBinding pagerBinding = bridetia500ConfigNextActivity.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            RecyclerView.Adapter adapter = pagerBinding.pager.getAdapter();
            if (adapter == null) {
                throw new NullPointerException(StringFog.decrypt(""));
            }
            Bridetia500ConfigQRPagerAdapter bridetia500ConfigQRPagerAdapter = (Bridetia500ConfigQRPagerAdapter) adapter;
            Long startTime = configWeigenDeviceResponse.getStartTime();
            if (startTime == null) {
                startTime = Long.valueOf(System.currentTimeMillis());
            }
            bridetia500ConfigQRPagerAdapter.setStartTime(startTime);
            Long endTime = configWeigenDeviceResponse.getEndTime();
            if (endTime == null) {
                endTime = Long.valueOf(System.currentTimeMillis());
            }
            bridetia500ConfigQRPagerAdapter.setEndTime(endTime);
            WeigenGroupQrDTO weigenGroupQrDTO = new WeigenGroupQrDTO();
            weigenGroupQrDTO.setGroupName(configWeigenDeviceResponse.getName());
            weigenGroupQrDTO.setQrCode(configWeigenDeviceResponse.getDoorOpenQr());
            bridetia500ConfigNextActivity.groupQrList.add(weigenGroupQrDTO);
            bridetia500ConfigNextActivity.qrCodes.clear();
            ArrayList<String> arrayList = bridetia500ConfigNextActivity.qrCodes;
            String keyQr = configWeigenDeviceResponse.getKeyQr();
            if (keyQr == null) {
                keyQr = "";
            }
            arrayList.add(keyQr);
            ArrayList<String> qrCodeList = bridetia500ConfigNextActivity.qrCodes;
            String groupQr = configWeigenDeviceResponse.getGroupQr();
            qrCodeList.add(groupQr != null ? groupQr : "");
            // Append the QR code of every door group after the key and group codes
            if (!(configWeigenDeviceResponse.getDoorGroupQrList() == null || configWeigenDeviceResponse.getDoorGroupQrList().isEmpty())) {
                int lastIndex = configWeigenDeviceResponse.getDoorGroupQrList().size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        int nextIndex = index + 1;
                        bridetia500ConfigNextActivity.qrCodes.add(configWeigenDeviceResponse.getDoorGroupQrList().get(index).getQrCode());
                        if (nextIndex > lastIndex) {
                            break;
                        }
                        index = nextIndex;
                    }
                }
            }
            if (!(configWeigenDeviceResponse.getGroups() == null || configWeigenDeviceResponse.getGroups().isEmpty())) {
                bridetia500ConfigNextActivity.groupQrList.addAll(configWeigenDeviceResponse.getGroups());
                bridetia500ConfigNextActivity.hasGroups = true;
                bridetia500ConfigNextActivity.invalidateOptionsMenu();
            }
            if (!(configWeigenDeviceResponse.getDoorGroupQrList() == null || configWeigenDeviceResponse.getDoorGroupQrList().isEmpty())) {
                List<DoorGroupQrDTO> doorGroupQrList = configWeigenDeviceResponse.getDoorGroupQrList();
                Intrinsics.checkNotNullExpressionValue(doorGroupQrList, StringFog.decrypt(""));
                bridetia500ConfigNextActivity.doorGroupQrList = doorGroupQrList;
            }
            bridetia500ConfigQRPagerAdapter.notifyDataSetChanged();
            BridetiaAdmin500ActivityConfigNextBinding indicatorBinding = bridetia500ConfigNextActivity.binding;
            if (indicatorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            indicatorBinding.indicator.setViewPager(indicatorBinding.pager);
            UiProgress uiProgress = bridetia500ConfigNextActivity.uiProgress;
            if (uiProgress != null) {
                uiProgress.loadingSuccess();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }
}
