/*
 * Loads the user's face-recognition door keys page by page into one LiveData of kotlin.Result.
 * load records the requested anchor and sends the request. An observer registered in the
 * constructor reads the next anchor from each successful page; loadMore sends that anchor and
 * hasMore checks it.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse;

import kotlin.Result;

/** Pages of the door keys that open by the user's face; each page's outcome is a Result. */
public class FaceSyncViewModel extends AndroidViewModel {
    private final MutableLiveData<Result<ListFacialRecognitionKeyByUserRestResponse>> keys = new MutableLiveData<>();
    private Long pageAnchor;
    private Long nextPageAnchor;

    public FaceSyncViewModel(@NonNull Application application) {
        super(application);
        // In Java the Result arrives boxed, and invoking its unbox-impl method yields the inner
        // value: the response on success, or a failure holder otherwise. If the reflective call
        // fails, the value stays the Result itself and the instanceof test fails. The anchor then
        // keeps its old value, just as it does for failures or a null response body.
        keys.observeForever(result -> {
            Object value = result;
            try {
                value = result.getClass().getMethod("unbox-impl").invoke(result);
            } catch (ReflectiveOperationException ignored) {
            }
            if (value instanceof ListFacialRecognitionKeyByUserRestResponse
                    && ((ListFacialRecognitionKeyByUserRestResponse) value).getResponse() != null) {
                nextPageAnchor = ((ListFacialRecognitionKeyByUserRestResponse) value).getResponse().getNextPageAnchor();
            }
        });
    }

    public MutableLiveData<Result<ListFacialRecognitionKeyByUserRestResponse>> getKeys() {
        return keys;
    }

    public boolean isFirstPage() {
        return pageAnchor == null;
    }

    public boolean hasMore() {
        return nextPageAnchor != null;
    }

    public void refresh() {
        load(null);
    }

    /**
     * Example: refresh gets back next anchor 40, so hasMore is true and loadMore asks for 40. If
     * that page has no next anchor, hasMore turns false, and a later loadMore sends null, which
     * loads the first page again.
     */
    public void loadMore() {
        load(nextPageAnchor);
    }

    private void load(Long anchor) {
        pageAnchor = anchor;
        ListAesUserKeyByUserCommand command = new ListAesUserKeyByUserCommand();
        command.setPageAnchor(anchor);
        RestRequestBase request = new ListFacialRecognitionKeyByUserRequest(getApplication(), command);
        BridetiaUtils.executeMyBridetiaRestRequest(request, keys, ListFacialRecognitionKeyByUserRestResponse.class);
    }
}
