/*
 * Holds what both address-switch screens share: a request for the address mode, whose outcome is
 * published on addressMode. A null response becomes a failed Result wrapping
 * IllegalStateException. Any other response is published as a success after its mode, when
 * present, is stored in SwitchAddressMMKV.
 */
package com.taltevo.android.vendor.modual.address.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.modual.address.repository.AddressRepository;
import com.taltevo.android.vendor.modual.address.repository.SwitchAddressMMKV;
import com.taltevo.rest.portal.GetAddressModeRestResponse;

import i.Result;

/**
 * 切换地址页的共同部分：向服务端取地址模式（列表或宫格）
 */
public class BaseSwitchAddressViewModel extends AndroidViewModel {

    /** 取地址模式的结果；失败时为 Result.Failure */
    public final MutableLiveData<Result<GetAddressModeRestResponse>> addressMode = new MutableLiveData<>();

    public BaseSwitchAddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAddressMode() {
        AddressRepository.INSTANCE.getAddressMode(getApplication(), (GetAddressModeRestResponse response) -> {
            if (response == null) {
                addressMode.setValue(new Result<>(new Result.a(new IllegalStateException())));
                return;
            }
            // A response without a body or without a mode is still published as a success, just
            // without storing anything.
            if (response.getResponse() != null && response.getResponse().getAddressMode() != null) {
                // The mode is stored before setValue, so it is already saved when observers run.
                SwitchAddressMMKV.INSTANCE.setListMode(response.getResponse().getAddressMode());
            }
            addressMode.setValue(new Result<>(response));
        });
    }
}
