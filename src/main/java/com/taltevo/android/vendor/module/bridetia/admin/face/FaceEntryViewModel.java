/*
 * Holds the admin face-entry state in LiveData: the number searched, the member found, the status
 * returned after a photo is set, and an error value. findUser stores the number and asks the
 * server for the member. uploadPhoto uploads a picture file, and once the upload completes it
 * sends the file's URI with the member's id and phone as the face photo. Both server calls go
 * through send, which routes a non-null response to a success callback and anything else into the
 * error LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneCommand;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneRestResponse;
import com.taltevo.bridetia.rest.bridetia.SetFacialPhotoCommand;
import com.taltevo.bridetia.rest.bridetia.SetPhotoStatusRestResponse;
import com.taltevo.rest.RestResponseBase;

import f.b.a.p.e_2;
import i.j_2;

/** Admin face entry: the member found by phone, and the photo taken for them uploaded and set; failures boxed. */
public class FaceEntryViewModel extends AndroidViewModel {

    /**
     * Set by findUser before the request goes out, so it keeps the last number typed even when the
     * lookup fails.
     */
    private final MutableLiveData<String> phone = new MutableLiveData<>();
    private final MutableLiveData<String> notice = new MutableLiveData<>();
    private final MutableLiveData<FindUserByPhoneResponse> user = new MutableLiveData<>();
    private final MutableLiveData<Byte> photoStatus = new MutableLiveData<>();
    private final MutableLiveData<j_2> error = new MutableLiveData<>();

    public FaceEntryViewModel(@NonNull Application application) {
        super(application);
    }

    /** The phone number typed last (shown again when the page comes back). */
    public LiveData<String> getPhone() {
        return phone;
    }

    /** The privacy notice's link (none here). */
    public LiveData<String> getNotice() {
        return notice;
    }

    public LiveData<FindUserByPhoneResponse> getUser() {
        return user;
    }

    public LiveData<Byte> getPhotoStatus() {
        return photoStatus;
    }

    public LiveData<j_2> getError() {
        return error;
    }

    public void findUser(String number) {
        phone.setValue(number);
        FindUserByPhoneCommand command = new FindUserByPhoneCommand();
        command.setPhone(number);
        // On success, user is replaced by the reply's payload; on failure, user keeps its old
        // value and only error changes.
        send(command, "/aclink/findUserByPhone", FindUserByPhoneRestResponse.class,
                response -> user.setValue(response.getResponse()));
    }

    /** Uploads the picture file, then sets it as the member's face photo. */
    public void uploadPhoto(FindUserByPhoneResponse member, String picturePath) {
        // The callback captures the member passed in, so the photo is set for that member even if
        // user changes while the upload runs.
        UploadRequest upload = new UploadRequest(getApplication(), picturePath, new UploadRestCallback() {
            @Override
            public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                SetFacialPhotoCommand command = new SetFacialPhotoCommand();
                command.setUserId(member.getUserId());
                command.setPhone(member.getPhone());
                // The URI comes from the upload's reply, so this second call can start only after
                // the upload has completed.
                command.setImgUri(response.getResponse().getUri());
                send(command, "/aclink/setFacialPhotoByAdmin", SetPhotoStatusRestResponse.class,
                        reply -> photoStatus.setValue(reply.getResponse()));
            }

            @Override
            public void onUploadFailed(UploadRequest request, String message) {
                // Upload failures carry the code -1 together with the message, wrapped the same
                // way send wraps request errors.
                error.setValue(new j_2(new j_2.a(new e_2(-1, message))));
            }
        });
        upload.call();
    }

    private interface Success<T> {
        void answer(T response);
    }

    /**
     * Wraps YunDingRequests.execute: a non-null response goes to success; otherwise the error code
     * and description become a new j_2 posted to error. setValue must run on the main thread, so
     * this depends on the callback arriving there.
     */
    private <T extends RestResponseBase> void send(Object command, String api, Class<T> clazz, Success<T> success) {
        YunDingRequests.execute(getApplication(), command, api, clazz, (response, errorCode, errorDescription) -> {
            if (response != null) {
                success.answer(response);
            } else {
                error.setValue(new j_2(new j_2.a(new e_2(errorCode, errorDescription))));
            }
        });
    }
}
