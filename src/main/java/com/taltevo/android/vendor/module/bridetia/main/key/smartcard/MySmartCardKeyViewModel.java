/*
 * Loads one page of the user's door keys per setPageAnchor call and publishes two things: a Result
 * for each outcome and, after a successful load, the page's keys once a Bluetooth scan has run.
 * page turns the response into a BridetiaKey and records the anchor for the following page. scan
 * then waits for one value from the repository and copies its models into keys. Requests are added
 * under this view model and cancelled when it is cleared.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.common.repository.DataRepository;
import com.taltevo.android.vendor.module.bridetia.main.key.ListUserAuthRequest;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import f.b.a.p.ApiException;
import i.Result;

/**
 * The pages of "my keys": setting the page anchor loads that page (ListUserAuth; null = the first, with the pinned
 * keys), then a Bluetooth scan marks the keys whose door is nearby; failures come out as results.
 */
public class MySmartCardKeyViewModel extends AndroidViewModel {
    /**
     * Anchor of the page last asked for; null asks for the first page.
     */
    private final MutableLiveData<Long> pageAnchor = new MutableLiveData<>();
    /**
     * Anchor for the following page, set on each successful response; null when the response had
     * none or was null.
     */
    private Long nextPageAnchor;
    private final MutableLiveData<ArrayList<BridetiaModel>> keys = new MutableLiveData<>();
    private final MutableLiveData<Result<Object>> result = new MutableLiveData<>();

    public MySmartCardKeyViewModel(@NonNull Application application) {
        super(application);
    }

    public Long getPageAnchor() {
        return pageAnchor.getValue();
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    /** A page's keys, each marked nearby or not. */
    public LiveData<ArrayList<BridetiaModel>> getKeys() {
        return keys;
    }

    /** Each page's outcome: the response, or an ApiException. */
    public LiveData<Result<Object>> getResult() {
        return result;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setPageAnchor(final Long anchor) {
        pageAnchor.setValue(anchor);
        ListUserAuthRequest request = new ListUserAuthRequest(getApplication(), anchor);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The raw response is published first and the scan starts next; keys updates
                // later, when the scan reports.
                result.setValue(new Result<>(response));
                scan(page(anchor, ((ListUserAuthRestResponse) response).getResponse()));
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Errors publish an ApiException with the server's code and text; keys is left as
                // it was.
                result.setValue(new Result<>(new Result.a(new ApiException(errorCode, errorDescription))));
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    // A request that quits publishes an ApiException with code -1 and no message.
                    result.setValue(new Result<>(new Result.a(new ApiException(-1, null))));
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }

    private BridetiaKey page(Long anchor, ListUserAuthResponse response) {
        BridetiaKey key = new BridetiaKey();
        // The page is marked 200 even for a null response body, which gives no keys and ends
        // paging.
        key.errCode = 200;
        if (response == null) {
            nextPageAnchor = null;
            return key;
        }
        nextPageAnchor = response.getNextPageAnchor();
        // Only the first page carries the pinned keys. Example: a first page with 2 top keys and 5
        // others gives 7 models, the first two of item type 1 and the rest type 3; a later page of
        // 5 keys gives 5 of type 3.
        if (anchor == null) {
            add(key, response.getTopAuths(), 1);
        }
        add(key, response.getAuths(), 3);
        return key;
    }

    /**
     * A null list adds nothing; otherwise each DTO gets one model of the given item type, and the
     * DTOs are also appended, in the same order, to the key's DTO list.
     */
    private static void add(BridetiaKey key, List<DoorAuthLiteDTO> dtos, int itemType) {
        if (dtos == null) {
            return;
        }
        for (DoorAuthLiteDTO dto : dtos) {
            BridetiaModel model = new BridetiaModel();
            model.setDto(dto);
            model.setItemType(itemType);
            key.bridetiaModels.add(model);
        }
        key.doorAuthLiteDTOs.addAll(dtos);
    }

    private void scan(BridetiaKey key) {
        final LiveData<BridetiaKey> scanned = DataRepository.INSTANCE.getBleDevices(getApplication(), key);
        // observeForever has no lifecycle, so the observer removes itself on its first value to
        // keep the scan one-shot.
        scanned.observeForever(new Observer<BridetiaKey>() {
            @Override
            public void onChanged(BridetiaKey scannedKey) {
                scanned.removeObserver(this);
                // Observers get a new list copy, so later changes to the scanned key's models
                // don't reach them.
                keys.setValue(new ArrayList<>(scannedKey.bridetiaModels));
            }
        });
    }

    @Override
    protected void onCleared() {
        // Cancels the requests added under this view model in setPageAnchor.
        RestRequestManager.cancelAll(this);
    }
}
