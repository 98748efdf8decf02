/*
 * Holds the IC-card screen's state in four LiveData fields, filled by two requests sent through
 * ICCardRequests with an empty command map. loadCard sets each outcome on cardResult and, on
 * success, sets cardNo to the card number, or to null when the response has no payload. sync sets
 * each outcome on syncRequestResult and the response payload on syncResult. Screens read all four
 * through getters typed as read-only LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.bridetia.rest.bridetia.GetUserCardRestResponse;
import com.taltevo.bridetia.rest.bridetia.SyncUserCardResponse;
import com.taltevo.bridetia.rest.bridetia.SyncUserCardRestResponse;

import java.util.HashMap;

import i.j_2;

/** The user's IC card (its number) and syncing it to the doors. */
public class ICCardViewModel extends AndroidViewModel {
    private final MutableLiveData<String> cardNo = new MutableLiveData<>();
    private final MutableLiveData<j_2> cardResult = new MutableLiveData<>();
    private final MutableLiveData<SyncUserCardResponse> syncResult = new MutableLiveData<>();
    /**
     * Kept apart from cardResult, so a sync outcome never replaces the load outcome a screen
     * observes.
     */
    private final MutableLiveData<j_2> syncRequestResult = new MutableLiveData<>();

    public ICCardViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getCardNo() {
        return cardNo;
    }

    public LiveData<j_2> getCardResult() {
        return cardResult;
    }

    public LiveData<SyncUserCardResponse> getSyncResult() {
        return syncResult;
    }

    public LiveData<j_2> getSyncRequestResult() {
        return syncRequestResult;
    }

    public void loadCard() {
        ICCardRequests.execute(getApplication(), new HashMap<String, Object>(), "/aclink/getUserCard",
                GetUserCardRestResponse.class, cardResult,
                r -> cardNo.setValue(r.getResponse() == null ? null : r.getResponse().getCardNo()));
    }

    public void sync() {
        ICCardRequests.execute(getApplication(), new HashMap<String, Object>(), "/aclink/syncUserCard",
                SyncUserCardRestResponse.class, syncRequestResult, r -> syncResult.setValue(r.getResponse()));
    }
}
