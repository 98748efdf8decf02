/*
 * Lists door devices page by page for one owner, fixed at construction. The owner is the
 * organization by default, or the current community when a stored MMKV value maps to the community
 * owner type. Each setCommand builds a ListDoorAccessCommand for that owner and sends it through
 * YunDingRequests. On success the callback records whether the page was a follow-on page and the
 * anchor for the next page, then publishes the rows. On failure it publishes an ApiException
 * wrapped in a Result on error instead. Observers of devices read isLoadMore and getNextPageAnchor
 * to decide whether to append and where to continue.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.bridetia.main.password.repository.YunDingRequests;
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessRestResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import f.b.a.p.ApiException;
import i.Result;

/** The devices the current owner (enterprise or community, as chosen in MMKV) manages, page by page. */
public class DevicesViewModel extends AndroidViewModel {

    private final MutableLiveData<List<DoorAccessDTO>> devices = new MutableLiveData<>();
    private final MutableLiveData<Result> error = new MutableLiveData<>();
    /**
     * These defaults are replaced in the constructor only when the stored choice is the community
     * type.
     */
    private Long ownerId = WorkbenchHelper.getOrgId();
    private Byte ownerType = BridetiaValueOwnerType.ENTERPRISE.getCode();
    /**
     * Null until a page succeeds. It also becomes null when a response arrives without a body.
     */
    private Long nextPageAnchor;
    private boolean loadMore;

    public DevicesViewModel(@NonNull Application application) {
        super(application);
        MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        // If MMKV returns no instance, or the key is absent, the enterprise code is used, so the
        // owner stays the organization.
        int selected = mmkv == null ? BridetiaValueOwnerType.ENTERPRISE.getCode()
                : mmkv.decodeInt(StringFog.decrypt(""), BridetiaValueOwnerType.ENTERPRISE.getCode());
        // The stored int is narrowed to a byte before lookup. Any code that does not map to
        // COMMUNITY keeps the enterprise owner.
        if (BridetiaValueOwnerType.fromCode((byte) selected) == BridetiaValueOwnerType.COMMUNITY) {
            ownerId = CommunityHelper.getCommunityId();
            ownerType = BridetiaValueOwnerType.COMMUNITY.getCode();
        }
    }

    public LiveData<List<DoorAccessDTO>> getDevices() {
        return devices;
    }

    /** Failures as a boxed Result. */
    public LiveData<Result> getError() {
        return error;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    /** Whether the last page asked for follows another (its rows are added, not set). */
    public boolean isLoadMore() {
        return loadMore;
    }

    /** Asks for the page at pageAnchor (null: the first) of the devices of a door type (null: all) matching keyword. */
    public void setCommand(Long pageAnchor, Byte doorType, String keyword) {
        ListDoorAccessCommand command = new ListDoorAccessCommand();
        command.setOwnerId(ownerId);
        command.setOwnerType(ownerType);
        command.setDoorType(doorType);
        // An empty keyword is sent as null, so "" and null give the same query.
        command.setKeyword(keyword == null || keyword.isEmpty() ? null : keyword);
        command.setPageAnchor(pageAnchor);
        YunDingRequests.execute(getApplication(), command, "/aclink/listDoorAccess", ListDoorAccessRestResponse.class,
                (rest, errorCode, errorDescription) -> {
                    // A failed request leaves devices, loadMore and nextPageAnchor as they were.
                    if (rest == null) {
                        error.setValue(new Result(new Result.a(new ApiException(errorCode, errorDescription))));
                        return;
                    }
                    // Set before devices is updated, so observers woken by setValue read this
                    // page's values. For example, setCommand(null, …) gives false and the rows
                    // replace the list; setCommand(42L, …) gives true and the rows are appended.
                    loadMore = pageAnchor != null;
                    nextPageAnchor = rest.getResponse() == null ? null : rest.getResponse().getNextPageAnchor();
                    List<DoorAccessDTO> doors = rest.getResponse() == null ? null : rest.getResponse().getDoors();
                    // A missing body or a missing door list is published as an empty list, never
                    // as null.
                    devices.setValue(doors == null ? new ArrayList<>() : doors);
                });
    }
}
