package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand;
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysRestResponse;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;

import java.util.ArrayList;
import java.util.List;

/** The user's e-card keys whose door name holds a keyword (null: all); null when the request failed. */
public class UserKeysViewModel extends AndroidViewModel {
    private final MutableLiveData<List<UserKeyDTO>> keys = new MutableLiveData<>();

    public UserKeysViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<UserKeyDTO>> getKeys() {
        return keys;
    }

    public void load(String keyword) {
        ListUserKeysCommand command = new ListUserKeysCommand();
        command.setKeyword(keyword);
        YunDingRequests.execute(getApplication(), command, "/aclink/listUserKeys", ListUserKeysRestResponse.class,
                (response, errorCode, errorDescription) -> {
                    if (response == null || response.getResponse() == null) {
                        keys.setValue(null);
                    } else {
                        List<UserKeyDTO> list = response.getResponse().getKeys();
                        keys.setValue(list == null ? new ArrayList<>() : list);
                    }
                });
    }
}
