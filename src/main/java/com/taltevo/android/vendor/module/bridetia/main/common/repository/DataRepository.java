package com.taltevo.android.vendor.module.bridetia.main.common.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.ArrayList;

public final class DataRepository {

    public static final DataRepository INSTANCE = new DataRepository();

    public final MutableLiveData<BridetiaKey> getBridetiaModels(Context context, Long pageAnchor) {
        final MutableLiveData<BridetiaKey> result = new MutableLiveData<BridetiaKey>();

        ListAesUserKeyByUserCommand cmd = new ListAesUserKeyByUserCommand();
        cmd.setPageSize(10);
        if(pageAnchor != null)
            cmd.setPageAnchor(pageAnchor);

        RestRequestBase request = new ListAesUserKeyByUserRequest(context, cmd);
        request.setId(1);
        request.setRestCallback(new DataRepository$getBridetiaModels$1(pageAnchor, result));
        RestRequestManager.addRequest(request.call(), this);

        return result;
    }

    public final MutableLiveData<BridetiaKey> getBleDevices(final Context context, final BridetiaKey key) {
        final MutableLiveData<BridetiaKey> result = new MutableLiveData<BridetiaKey>();

        // A key that failed to load is handed back without scanning
        if(key.errCode != 200) {
            result.setValue(key);
            return result;
        }

        final ArrayList<BridetiaDevice> scannedDevices = new ArrayList<>();

        BridetiaController.instance().checkBluetoothStatus(context, new BluetoothStatusCallback(key, scannedDevices, context, result));

        return result;
    }
}
