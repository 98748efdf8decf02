package com.taltevo.android.vendor.module.bridetia.main.common.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.support.util.DateMath;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.bluetooth.device.BridetiaDevice;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class DataRepository$getBleDevices$1$1 implements BridetiaController.ScanCallback {
    public final BridetiaKey $key;
    public final ArrayList<BridetiaDevice> $scannedDevices;
    public final Context $context;
    public final MutableLiveData<BridetiaKey> $result;

    public DataRepository$getBleDevices$1$1(BridetiaKey key, ArrayList<BridetiaDevice> scannedDevices, Context context,
            MutableLiveData<BridetiaKey> result) {
        this.$key = key;
        this.$scannedDevices = scannedDevices;
        this.$context = context;
        this.$result = result;
    }

    @Override
    public void scanStart() {
    }

    @Override
    public void scanResult(BridetiaDevice device) {
        if (BridetiaUtil.isBridetia(device)) {
            this.$scannedDevices.add(device);
        }
    }

    @Override
    public void scanStop() {
        if (CollectionUtils.isNotEmpty(this.$key.bridetiaModels)) {
            if (CollectionUtils.isNotEmpty(this.$scannedDevices)) {
                boolean hasFound = false;
                Iterator modelIterator = this.$key.bridetiaModels.iterator();

                while (modelIterator.hasNext()) {
                    Object model = modelIterator.next();
                    BridetiaModel bridetiaModel = (BridetiaModel) model;
                    Iterator deviceIterator = this.$scannedDevices.iterator();

                    while (deviceIterator.hasNext()) {
                        Object device = deviceIterator.next();
                        BridetiaDevice bridetiaDevice = (BridetiaDevice) device;
                        // A key whose door is nearby switches to its nearby item type
                        if (Intrinsics.areEqual(bridetiaDevice.getHardwareId(), bridetiaModel.getDto().getHardwareId())) {
                            if (bridetiaModel.getItemType() == 1) {
                                bridetiaModel.setItemType(4);
                            } else {
                                bridetiaModel.setItemType(2);
                            }

                            bridetiaModel.setBleDevice(bridetiaDevice);
                            hasFound = true;
                        }
                    }
                }

                if (!hasFound) {
                    ToastManager.show(this.$context, ModuleApplication.getApplication().getString(R.string.bridetia_search_nearby_empty_hint));
                }
            }

            List bridetiaModels = this.$key.bridetiaModels;
            DateMath.sortList(bridetiaModels);
        }

        this.$result.setValue(this.$key);
    }
}
