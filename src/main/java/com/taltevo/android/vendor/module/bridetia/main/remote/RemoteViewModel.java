/*
 * Loads the user's keys that carry the remote right, 20 per request, and sends a remote open for
 * one key, reporting both through LiveData. pullUp and loadMore both go through load, whose
 * callback either replaces keys or appends to them and keeps nextPageAnchor and hasMore for the
 * next loadMore. Each list outcome (answer, error or QUIT) posts to loadState, so an observer can
 * end its spinner on any of them. Each remoteOpen outcome sets remoteOpenResult to a display text.
 * Both request kinds go to RestRequestManager together with this view model.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRestResponse;
import com.taltevo.bridetia.rest.bridetia.RemoteOpenCommand;
import com.taltevo.bridetia.rest.bridetia.RemoteOpenRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's keys that open remotely, paged and optionally by a door-name keyword, and remote opens; the open's
 * outcome is a message (success text or the server's error).
 */
public class RemoteViewModel extends AndroidViewModel {
    /**
     * The list shown so far. An appending page copies it into a new list rather than changing it,
     * so each setValue hands observers a fresh list.
     */
    private final MutableLiveData<List<AesUserKeyDTO>> keys = new MutableLiveData<>();
    /** 200 loaded, or the error code (-3 when the request failed). */
    private final MutableLiveData<Integer> loadState = new MutableLiveData<>();
    /**
     * Set after each remote open to the success string, the server's description or the failure
     * string.
     */
    private final MutableLiveData<String> remoteOpenResult = new MutableLiveData<>();
    /**
     * The anchor the last page returned for the page after it. It becomes null once the server
     * sends none or the page body was null.
     */
    private Long nextPageAnchor;
    /**
     * True only while nextPageAnchor is non-null. loadMore reads it to decide whether to send a
     * request at all.
     */
    private boolean hasMore;

    public RemoteViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<AesUserKeyDTO>> getKeys() {
        return keys;
    }

    public LiveData<Integer> getLoadState() {
        return loadState;
    }

    public LiveData<String> getRemoteOpenResult() {
        return remoteOpenResult;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** The first page of all remote keys. */
    public void pullUp() {
        pullUp(null, null);
    }

    /** A page from the anchor (null: the first page) of the remote keys whose door name has the keyword. */
    public void pullUp(Long pageAnchor, String keyword) {
        // A non-null anchor means a later page, so its rows are appended. A null anchor starts
        // over and replaces the list. For example, pullUp(null, "gate") replaces the list, while
        // pullUp(40L, "gate") appends to it.
        load(pageAnchor, keyword, pageAnchor != null);
    }

    /**
     * Requests the page after the last one for the given keyword and always appends. An empty
     * keyword is sent as null, the same as pullUp() with no keyword.
     */
    public void loadMore(String keyword) {
        // With no further page it still posts 200 and sends nothing. SearchRemoteActivity's
        // loadState observer then closes the load-more footer.
        if (!hasMore) {
            loadState.setValue(200);
            return;
        }
        load(nextPageAnchor, keyword.isEmpty() ? null : keyword, true);
    }

    /**
     * Builds and sends one list request. append decides whether the answer extends the current
     * list or replaces it.
     */
    private void load(Long pageAnchor, String keyword, final boolean append) {
        ListAesUserKeyByUserCommand command = new ListAesUserKeyByUserCommand();
        command.setPageAnchor(pageAnchor);
        command.setPageSize(20);
        command.setKeyword(keyword);
        // Restricts the list to keys marked through setRightRemote, which matches the
        // remote-opening screen this model serves.
        command.setRightRemote((byte) 1);
        ListAesUserKeyByUserRequest request = new ListAesUserKeyByUserRequest(getApplication(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The cast relies on this request answering with ListAesUserKeyByUserRestResponse.
                // The inner response may be null, which the steps below handle.
                ListAesUserKeyByUserResponse page = ((ListAesUserKeyByUserRestResponse) response).getResponse();
                List<AesUserKeyDTO> list = new ArrayList<>();
                // On an append the earlier rows come first, then the new page. When nothing was
                // loaded yet, the page alone is used.
                if (append && keys.getValue() != null) {
                    list.addAll(keys.getValue());
                }
                if (page != null && page.getAesUserKeys() != null) {
                    list.addAll(page.getAesUserKeys());
                }
                // A null page ends paging as if it were the last page, yet the list is still
                // published and 200 is posted.
                nextPageAnchor = page == null ? null : page.getNextPageAnchor();
                hasMore = nextPageAnchor != null;
                keys.setValue(list);
                loadState.setValue(200);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // The server's code is passed on as is. SearchRemoteActivity treats any value
                // other than 200 and -3 as a generic error.
                loadState.setValue(errorCode);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // A request that reaches QUIT reports -3, which SearchRemoteActivity shows as a
                // blocked network.
                if (state == RestRequestBase.RestState.QUIT) {
                    loadState.setValue(-3);
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * Asks the server to open the door of authorisation authId. Observers get only a text, so
     * success and failure differ only by the string.
     */
    public void remoteOpen(long authId) {
        RemoteOpenCommand command = new RemoteOpenCommand();
        command.setAuthId(authId);
        RemoteOpenRequest request = new RemoteOpenRequest(getApplication(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                remoteOpenResult.setValue(getApplication().getString(R.string.bridetia_remote_open_success));
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Prefers the server's description of the error and falls back to the generic
                // failure text when there is none.
                remoteOpenResult.setValue(errorDescription != null ? errorDescription
                        : getApplication().getString(R.string.bridetia_remote_open_failed));
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    // A request that reaches QUIT is reported with the generic failure text.
                    remoteOpenResult.setValue(getApplication().getString(R.string.bridetia_remote_open_failed));
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
