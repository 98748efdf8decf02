package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand;
import com.taltevo.rest.RestResponseBase;

/** Authorises a visitor: the outcome is 200, or the error's code with its text. */
public class TempAuthViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private String errorDescription;

    public TempAuthViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setCommand(CreateDoorVisitorCommand command) {
        YunDingRequests.execute(getApplication(), command, "/aclink/createDoorVisitor", RestResponseBase.class,
                (response, errorCode, description) -> {
                    errorDescription = description;
                    status.setValue(response != null ? 200 : errorCode);
                });
    }
}
