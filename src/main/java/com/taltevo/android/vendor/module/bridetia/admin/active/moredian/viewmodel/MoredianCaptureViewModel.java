/*
 * Sends an activation command for a device to one of two endpoints: one to activate the device,
 * one to fetch its custom configuration. Both calls go through YunDingRequests and publish their
 * answers on separate LiveData as a Result. The two calls share send and differ only in endpoint,
 * expected response class and target LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand;
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigRestResponse;
import com.taltevo.rest.RestResponseBase;

import f.b.a.p.ApiException;
import i.Result;

/** A Moredian device read by the capture: activate it, or get the configuration code it scans; each answer boxed. */
public class MoredianCaptureViewModel extends AndroidViewModel {

    /**
     * The wildcard type is needed because activation answers with a RestResponseBase, while
     * configuration answers with a ThirdPartCustomConfigRestResponse.
     */
    private final MutableLiveData<Result<?>> activating = new MutableLiveData<>();
    private final MutableLiveData<Result<?>> customConfig = new MutableLiveData<>();

    public MoredianCaptureViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Result<?>> getActivating() {
        return activating;
    }

    public LiveData<Result<?>> getCustomConfig() {
        return customConfig;
    }

    public void activate(ThirdPartActivingCommand command) {
        send(command, "/aclink/thirdPartActiving", RestResponseBase.class, activating);
    }

    public void customConfig(ThirdPartActivingCommand command) {
        send(command, "/aclink/thirdPartCustomConfig", ThirdPartCustomConfigRestResponse.class, customConfig);
    }

    private void send(Object command, String api, Class<? extends RestResponseBase> clazz, MutableLiveData<Result<?>> into) {
        // Success is judged only by a non-null response, which is wrapped directly. A null
        // response is turned into a Result wrapping an ApiException built from the error code and
        // description.
        YunDingRequests.execute(getApplication(), command, api, clazz, (response, errorCode, errorDescription) ->
                into.setValue(response != null ? new Result<>(response)
                        : new Result<>(new Result.a(new ApiException(errorCode, errorDescription)))));
    }
}
