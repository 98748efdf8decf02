package com.taltevo.android.vendor.module.bridetia.main.common.repository;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonHelper;
import com.base.support.util.DateMath;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import kotlin.collections.EmptyList;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class DataRepository$getBridetiaModels$1 implements RestCallback {
    public final Long $pageAnchor;
    public final MutableLiveData<BridetiaKey> $result;

    public DataRepository$getBridetiaModels$1(Long pageAnchor, MutableLiveData<BridetiaKey> result) {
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
