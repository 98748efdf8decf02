/*
 * Holds one door authorisation as separate observable fields for its detail screen, and sends the
 * request that cancels it. setAuth fills every field and keeps the authorisation's id, and
 * cancelAuth then sends that id. The response lands in a private live value. That value is boxed
 * into cancelError, and cancelResult is mapped from cancelError, so one response feeds both
 * observed values.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.DeleteDoorAuthCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.rest.RestResponseBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import i.j_2;

/** One door authorisation the user gave, shown field by field, and its cancelling. */
public class TempAuthDetailViewModel extends AndroidViewModel {
    public final MutableLiveData<String> doorName = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> startTime = new MutableLiveData<>();
    public final MutableLiveData<String> endTime = new MutableLiveData<>();
    public final MutableLiveData<Byte> status = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final MutableLiveData<String> authMethod = new MutableLiveData<>();
    /**
     * Filled by the request helper in cancelAuth and read only through the boxed cancelError
     * below.
     */
    private final MutableLiveData<Object> cancelResponse = new MutableLiveData<>();
    public final LiveData<j_2> cancelError = ResultBox.boxed(cancelResponse);
    /**
     * Mapped from cancelError, so it is recomputed for each boxed response, and only while
     * cancelResult itself has an active observer.
     */
    public final LiveData<Boolean> cancelResult = Transformations.map(cancelError, r -> !(r.a instanceof j_2.a));
    /**
     * Null until setAuth runs; cancelAuth sends whatever is here.
     */
    private Long authId;

    public TempAuthDetailViewModel(Application application) {
        super(application);
    }

    /**
     * A null dto throws at the first line. The setValue calls mean this must run on the main
     * thread.
     */
    public void setAuth(DoorAuthDTO dto) {
        authId = dto.getId();
        doorName.setValue(dto.getDoorName());
        nickname.setValue(dto.getNickname());
        phone.setValue(dto.getPhone());
        startTime.setValue(format(dto.getValidFromMs()));
        endTime.setValue(format(dto.getValidEndMs()));
        status.setValue(dto.getStatus());
        description.setValue(dto.getDescription());
        authMethod.setValue(dto.getAuthMethod());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void cancelAuth() {
        DeleteDoorAuthCommand command = new DeleteDoorAuthCommand();
        command.setAuthId(authId);
        RestRequestBase request = new RestRequestBase(getApplication(), command);
        request.setApi("/aclink/deleteAuthById");
        BridetiaUtils.executeMyBridetiaRestRequest(request, (MutableLiveData) cancelResponse, RestResponseBase.class);
    }

    private static String format(Long ms) {
        // A null time gives an empty string. Otherwise the time is shown to the minute, with no
        // seconds, in the device's locale and time zone, using a new formatter on each call.
        return ms == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(ms));
    }
}
