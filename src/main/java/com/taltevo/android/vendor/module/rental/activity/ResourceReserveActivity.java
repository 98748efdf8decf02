/*
 * Hosts the resource list fragment and lets the user switch whom they book as. A tap on the switch
 * asks for the user's organisations. onRestComplete shows them in a selector; when there are none,
 * it asks for the user's families and shows those instead, with the current choice preselected.
 * refreshData copies the current organisation, or failing that the current family, into the
 * fragment and reloads it.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.family.ListUserFamiliesRestResponse;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

import app.rental.listener2.ResourceReserveFamilySelect;
import app.rental.listener2.ResourceReserveOrgSelect;
import app.rental.listener2.ResourceReserveRefreshTask;

/**
 * Booking resources: the resource list of a day, and a "book as" switch to another of the user's organisations
 * (or, without one, families); the list is loaded again after a switch and on coming back to the screen.
 */
public class ResourceReserveActivity extends BaseFragmentActivity implements RestCallback {
    public ResourceDefaultPageFragment fragment;
    public RentalHandler requestHandler;
    public SelectorDialog selectorDialog;
    /**
     * Main-thread handler used to post the refresh on restart.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_resource_reserve);
        requestHandler = new HostRentalHandler(this, this);
        fragment = new ResourceDefaultPageFragment();
        // commitNow attaches the fragment at once, so it exists before any refresh reaches it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHandler.listUserOrganizations();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posted rather than run inline, so the refresh happens after onRestart returns.
        handler.post(new ResourceReserveRefreshTask(this));
    }

    /** The list again, as the booker now chosen. */
    public void refreshData() {
        // An organisation wins: the family is set only when no organisation is current, so the
        // fragment never holds both.
        fragment.organization = OrganizationHelper.getCurrent();
        fragment.family = fragment.organization == null ? FamilyHelper.getCurrent() : null;
        fragment.refreshPage();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Two kinds of response end here. The organisation list is told apart by request id, and
        // anything else is read as the family list.
        if (request.getId() == RentalHandler.LIST_USER_ORGANIZATIONS) {
            ListUserOrganizationsResponse users = ((ListUserOrganizationsRestResponse) response).getResponse();
            List<OrganizationDTO> organizations = users == null ? null : users.getDtos();
            // With no organisation to choose from, the families are requested instead. The dialog
            // waits for that second response, which comes back through this method.
            if (organizations == null || organizations.isEmpty()) {
                requestHandler.listUserFamilies();
                return true;
            }
            List<SelectorDialog.Data<OrganizationDTO>> items = new ArrayList<>();
            for (OrganizationDTO organization : organizations) {
                // Each entry carries id, name and the DTO itself. The id is what gets matched
                // against the preselected one.
                items.add(new SelectorDialog.Data<>(organization.getId(), organization.getName(), organization));
            }
            OrganizationDTO current = OrganizationHelper.getCurrent();
            // The current organisation's id marks the preselected entry, or -1 when none is
            // current.
            selectorDialog = new SelectorDialog<>(this, getString(R.string.rental_book_as), items,
                    current == null ? -1 : current.getId(), new ResourceReserveOrgSelect(this), null);
        } else {
            List<GroupMembersAndFamilyInfoDTO> families = ((ListUserFamiliesRestResponse) response).getResponse();
            // A null family list becomes empty, so the dialog still opens, with no entries.
            if (families == null) {
                families = new ArrayList<>();
            }
            List<SelectorDialog.Data<GroupMembersAndFamilyInfoDTO>> items = new ArrayList<>();
            for (GroupMembersAndFamilyInfoDTO family : families) {
                items.add(new SelectorDialog.Data<>(family.getId(), family.getName(), family));
            }
            GroupMembersAndFamilyInfoDTO current = FamilyHelper.getCurrent();
            selectorDialog = new SelectorDialog<>(this, getString(R.string.rental_book_as), items,
                    current == null ? -1 : current.getId(), new ResourceReserveFamilySelect(this), null);
        }
        // Both branches reach this point with a new dialog; the fallback case returned earlier
        // without one.
        selectorDialog.show();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors from either list request only show a toast.
        ToastManager.showToastShort(this, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
