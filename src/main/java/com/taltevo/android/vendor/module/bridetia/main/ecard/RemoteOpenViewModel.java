/*
 * Sends a remote open for a key id and reports every outcome as a String wrapped in an Event on
 * remoteOpenResult. Observers that use EventObserver take each message only once. Success posts a
 * fixed success text, an error posts the server's description or a generic load-error text, and
 * the QUIT request state posts the no-network text. The request is added to RestRequestManager
 * with this view model as its tag.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.util.event.Event;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.RemoteOpenCommand;
import com.taltevo.bridetia.rest.bridetia.RemoteOpenRequest;
import com.taltevo.rest.RestResponseBase;

/** Opens an e-card key's door remotely; each outcome is a message handed out once. */
public class RemoteOpenViewModel extends AndroidViewModel {
    /**
     * Every message is wrapped in a new Event, so repeating the same text still reaches observers
     * as a fresh event.
     */
    private final MutableLiveData<Event<String>> remoteOpenResult = new MutableLiveData<>();

    public RemoteOpenViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Event<String>> getRemoteOpenResult() {
        return remoteOpenResult;
    }

    public void remoteOpen(long keyId) {
        RemoteOpenCommand command = new RemoteOpenCommand();
        // The key id is sent as the command's auth id.
        command.setAuthId(keyId);
        RemoteOpenRequest request = new RemoteOpenRequest(getApplication(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                remoteOpenResult.setValue(new Event<>(getApplication().getString(R.string.bridetia_remote_open_success)));
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                // A null description is replaced by the generic load-error text.
                remoteOpenResult.setValue(new Event<>(errorDescription != null ? errorDescription
                        : getApplication().getString(R.string.load_data_error_2)));
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
                // Only QUIT produces a message; every other state change is ignored.
                if (state == RestRequestBase.RestState.QUIT) {
                    remoteOpenResult.setValue(new Event<>(getApplication().getString(R.string.load_no_network)));
                }
            }
        });
        // The request is added with this view model as its tag.
        RestRequestManager.addRequest(request.call(), this);
    }
}
