package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceRestResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;

import java.util.ArrayList;
import java.util.List;

import f.b.a.p.ApiException;
import f.b.a.p.e_2;
import i.Result;
import i.j_2;

/** A Weigen 500 door's configuration (QR codes), its door groups for the test, and its reset QR code. */
public class WeigenConfigViewModel extends AndroidViewModel {

    private final MutableLiveData<ConfigWeigenDeviceResponse> config = new MutableLiveData<>();
    private final MutableLiveData<j_2> configError = new MutableLiveData<>();
    private final MutableLiveData<List<WeigenGroupQrDTO>> groups = new MutableLiveData<>();
    private final MutableLiveData<Result<?>> groupsError = new MutableLiveData<>();
    private final MutableLiveData<String> resetQr = new MutableLiveData<>();
    private final MutableLiveData<Result<?>> resetError = new MutableLiveData<>();

    public WeigenConfigViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ConfigWeigenDeviceResponse> getConfig() {
        return config;
    }

    public LiveData<j_2> getConfigError() {
        return configError;
    }

    public LiveData<List<WeigenGroupQrDTO>> getGroups() {
        return groups;
    }

    public LiveData<Result<?>> getGroupsError() {
        return groupsError;
    }

    public LiveData<String> getResetQr() {
        return resetQr;
    }

    public LiveData<Result<?>> getResetError() {
        return resetError;
    }

    public void config(int sn, byte doorNo) {
        send("/aclink/configWeigen", sn, doorNo, ConfigWeigenDeviceRestResponse.class, new Answer() {
            @Override
            public void success(RestResponseBase response) {
                config.setValue(((ConfigWeigenDeviceRestResponse) response).getResponse());
            }

            @Override
            public void failure(ApiException exception) {
                configError.setValue(new j_2(new j_2.a(exception)));
            }
        });
    }

    /** The door's groups again (the test shows their opening QR codes). */
    public void loadGroups(int sn, byte doorNo) {
        send("/aclink/configWeigen", sn, doorNo, ConfigWeigenDeviceRestResponse.class, new Answer() {
            @Override
            public void success(RestResponseBase response) {
                ConfigWeigenDeviceResponse found = ((ConfigWeigenDeviceRestResponse) response).getResponse();
                groups.setValue(found == null || found.getGroups() == null ? new ArrayList<>() : found.getGroups());
            }

            @Override
            public void failure(ApiException exception) {
                groupsError.setValue(new Result<>(new Result.a(exception)));
            }
        });
    }

    public void reset(int sn, byte doorNo) {
        send("/aclink/resetWeigen", sn, doorNo, StringRestResponse.class, new Answer() {
            @Override
            public void success(RestResponseBase response) {
                resetQr.setValue(((StringRestResponse) response).getResponse());
            }

            @Override
            public void failure(ApiException exception) {
                resetError.setValue(new Result<>(new Result.a(exception)));
            }
        });
    }

    private interface Answer {
        void success(RestResponseBase response);

        void failure(ApiException exception);
    }

    private void send(String api, int sn, byte doorNo, Class<? extends RestResponseBase> clazz, Answer answer) {
        BaseWeigenCommand command = new BaseWeigenCommand();
        command.setSn(sn);
        command.setDoorNo(doorNo);
        RestRequestBase request = new RestRequestBase(getApplication(), command);
        request.setApi(api);
        request.setResponseClazz(clazz);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                answer.success(response);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                answer.failure(new e_2(errorCode, errorDescription));
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    answer.failure(new e_2(-1, null));
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
