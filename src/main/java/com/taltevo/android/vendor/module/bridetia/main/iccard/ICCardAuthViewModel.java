/*
 * Holds one page of doors for the user's IC card together with the paging anchors. setPageAnchor
 * records the anchor and asks the card-auth endpoint for up to 20 entries through ICCardRequests,
 * with result handed to the same call. The response lambda stores the next anchor and the page's
 * list.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthCommand;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;

import java.util.List;

import i.j_2;

/** The doors the user's IC card opens, a page per anchor: setting the anchor (null: the first page) loads it. */
public class ICCardAuthViewModel extends AndroidViewModel {
    private final MutableLiveData<List<DoorAuthLiteDTO>> auths = new MutableLiveData<>();
    private final MutableLiveData<j_2> result = new MutableLiveData<>();
    private Long pageAnchor;
    private Long nextPageAnchor;

    public ICCardAuthViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<DoorAuthLiteDTO>> getAuths() {
        return auths;
    }

    public LiveData<j_2> getResult() {
        return result;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    /** Whether a page follows the last one loaded. */
    public boolean isLoadMore() {
        return nextPageAnchor != null;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
        ListUserAuthCommand command = new ListUserAuthCommand();
        command.setPageAnchor(pageAnchor);
        // Example: a null anchor asks for the first 20 entries. If the answer carries next anchor
        // 57, isLoadMore turns true, and setPageAnchor(57) fetches the following page.
        command.setPageSize(20);
        ICCardRequests.execute(getApplication(), command, "/aclink/listUserCardAuth", ListUserAuthRestResponse.class,
                result, r -> {
                    ListUserAuthResponse page = r.getResponse();
                    nextPageAnchor = page == null ? null : page.getNextPageAnchor();
                    // auths holds only the latest page, and a null body clears both it and the
                    // next anchor; pages are not merged here.
                    auths.setValue(page == null ? null : page.getAuths());
                });
    }
}
