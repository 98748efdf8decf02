/*
 * Sends three Weigen requests for a serial number and door and publishes each outcome on a pair of
 * LiveData, one for success and one for failure. All of them go through send, which builds a
 * BaseWeigenCommand and hands it to YunDingRequests.execute with the API path and response class;
 * the answer callback then fills the matching LiveData. config and loadGroups call the same
 * configWeigen path but keep their results apart, so separate screens can observe them.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceRestResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;

import java.util.ArrayList;
import java.util.List;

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
        send("/aclink/configWeigen", sn, doorNo, ConfigWeigenDeviceRestResponse.class, (response, errorCode, errorDescription) -> {
            // Success is judged only by a non-null response; the error code and description are
            // used only when it is null.
            if (response != null) {
                config.setValue(response.getResponse());
            } else {
                configError.setValue(new j_2(new j_2.a(new e_2(errorCode, errorDescription))));
            }
        });
    }

    /** The door's groups again (the test shows their opening QR codes). */
    public void loadGroups(int sn, byte doorNo) {
        send("/aclink/configWeigen", sn, doorNo, ConfigWeigenDeviceRestResponse.class, (response, errorCode, errorDescription) -> {
            if (response != null) {
                ConfigWeigenDeviceResponse found = response.getResponse();
                // A missing response body or group list becomes an empty list, so a successful
                // load never publishes null.
                groups.setValue(found == null || found.getGroups() == null ? new ArrayList<>() : found.getGroups());
            } else {
                groupsError.setValue(new Result<>(new Result.a(new e_2(errorCode, errorDescription))));
            }
        });
    }

    public void reset(int sn, byte doorNo) {
        send("/aclink/resetWeigen", sn, doorNo, StringRestResponse.class, (response, errorCode, errorDescription) -> {
            if (response != null) {
                // The response string is published as it is, null included.
                resetQr.setValue(response.getResponse());
            } else {
                resetError.setValue(new Result<>(new Result.a(new e_2(errorCode, errorDescription))));
            }
        });
    }

    /**
     * Each call builds a new command, so calls share no state. setValue in the answers requires
     * that the answer runs on the main thread, or LiveData throws.
     */
    private <T extends RestResponseBase> void send(String api, int sn, byte doorNo, Class<T> clazz, YunDingRequests.Answer<T> answer) {
        BaseWeigenCommand command = new BaseWeigenCommand();
        command.setSn(sn);
        command.setDoorNo(doorNo);
        YunDingRequests.execute(getApplication(), command, api, clazz, answer);
    }
}
