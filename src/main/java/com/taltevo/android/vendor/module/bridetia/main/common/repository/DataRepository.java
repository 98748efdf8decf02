package com.taltevo.android.vendor.module.bridetia.main.common.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonHelper;
import com.base.support.util.DateMath;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.collections4.CollectionUtils;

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
        request.setRestCallback(new UserAuthsCallback(pageAnchor, result));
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

    public static final class UserAuthsCallback implements RestCallback {
        public final Long $pageAnchor;
        public final MutableLiveData<BridetiaKey> $result;

        public UserAuthsCallback(Long pageAnchor, MutableLiveData<BridetiaKey> result) {
            this.$pageAnchor = pageAnchor;
            this.$result = result;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
            ListUserAuthResponse response = ((ListUserAuthRestResponse) restResponseBase).getResponse();
            BridetiaKey key = new BridetiaKey();
            key.errCode = CommonHelper.requireIntValue("", restResponseBase.getErrorCode());
            key.nextPageAnchor = response.getNextPageAnchor();

            List doorAuthLiteDTOs = response.getTopAuths();
            if (doorAuthLiteDTOs == null) {
                doorAuthLiteDTOs = EmptyList.INSTANCE;
            }

            // Top auths are only listed on the first page
            if (this.$pageAnchor == null && CollectionUtils.isNotEmpty(doorAuthLiteDTOs)) {
                Iterator iterator = doorAuthLiteDTOs.iterator();

                while (iterator.hasNext()) {
                    Object dto = iterator.next();
                    DoorAuthLiteDTO doorAuthLiteDTO = (DoorAuthLiteDTO) dto;
                    BridetiaModel model = new BridetiaModel();
                    model.setDto(doorAuthLiteDTO);
                    model.setItemType(1);
                    key.bridetiaModels.add(model);
                }

                List bridetiaModels = key.bridetiaModels;
                DateMath.sortList(bridetiaModels);
                key.doorAuthLiteDTOs.addAll(doorAuthLiteDTOs);
            }

            List doorAuthLiteDTOs2 = response.getAuths();
            if (doorAuthLiteDTOs2 == null) {
                doorAuthLiteDTOs2 = EmptyList.INSTANCE;
            }

            if (CollectionUtils.isNotEmpty(doorAuthLiteDTOs2)) {
                Iterator iterator = doorAuthLiteDTOs2.iterator();

                while (iterator.hasNext()) {
                    Object dto = iterator.next();
                    DoorAuthLiteDTO doorAuthLiteDTO = (DoorAuthLiteDTO) dto;
                    BridetiaModel model = new BridetiaModel();
                    model.setDto(doorAuthLiteDTO);
                    model.setItemType(3);
                    key.bridetiaModels.add(model);
                }

                List bridetiaModels = key.bridetiaModels;
                DateMath.sortList(bridetiaModels);
                key.doorAuthLiteDTOs.addAll(doorAuthLiteDTOs2);
            }

            this.$result.setValue(key);
            return false;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errCode, String msg) {
            BridetiaKey key = new BridetiaKey();
            key.errCode = errCode;
            this.$result.setValue(key);
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    }

    public static final class NearbyDoorsScanCallback implements BridetiaController.ScanCallback {
        public final BridetiaKey $key;
        public final ArrayList<BridetiaDevice> $scannedDevices;
        public final Context $context;
        public final MutableLiveData<BridetiaKey> $result;

        public NearbyDoorsScanCallback(BridetiaKey key, ArrayList<BridetiaDevice> scannedDevices, Context context,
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
}
