/*
 * Loads the user's door passwords one page at a time from the listCodeAuths endpoint. Setting a
 * page anchor records it and sends the request at once, and the answer is posted to a single live
 * data as either the page's rows or a failure. The server's next anchor is kept for the caller to
 * pass back when asking for the following page.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import java.util.ArrayList;

import f.b.a.p.ApiException;
import i.j_2;

/** The user's door passwords page by page: a page is asked for by setting its anchor (null: the first page). */
public class PasswordListViewModel extends AndroidViewModel {
    private final MutableLiveData<j_2> passwords = new MutableLiveData<>();
    /**
     * The anchor of the most recent request; null means the first page, so isLoadMore is false for
     * it.
     */
    private Long pageAnchor;
    /**
     * Updated only by a successful answer, so after a failure it still holds the previous page's
     * next anchor.
     */
    private Long nextPageAnchor;

    public PasswordListViewModel(@NonNull Application application) {
        super(application);
    }

    /** Each page's passwords (an ArrayList of DoorAuthDTO), or the failure. */
    public LiveData<j_2> getPasswords() {
        return passwords;
    }

    /** Whether the page asked for follows others (its rows are added to theirs). */
    public boolean isLoadMore() {
        return pageAnchor != null;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setPageAnchor(Long anchor) {
        pageAnchor = anchor;
        ListDoorAuthCommand command = new ListDoorAuthCommand();
        command.setPageAnchor(anchor);
        YunDingRequests.execute(getApplication(), command, "/aclink/yunding/listCodeAuths",
                ListAuthHistoryRestResponse.class, (response, errorCode, errorDescription) -> {
                    // A missing response or payload counts as a failure. For instance, a QUIT
                    // reaches here with code -1 and no description, while a success without a
                    // payload carries 200.
                    if (response == null || response.getResponse() == null) {
                        passwords.setValue(new j_2(new j_2.a(new ApiException(errorCode, errorDescription))));
                        return;
                    }
                    nextPageAnchor = response.getResponse().getNextPageAnchor();
                    ArrayList<DoorAuthDTO> list = new ArrayList<>();
                    if (response.getResponse().getDtos() != null) {
                        // A null row list from the server becomes an empty page rather than a
                        // failure.
                        list.addAll(response.getResponse().getDtos());
                    }
                    passwords.setValue(new j_2(list));
                });
    }
}
