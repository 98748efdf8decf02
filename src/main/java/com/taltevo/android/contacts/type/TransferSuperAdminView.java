package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.rest.TransferOrganizationSuperAdminRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.TransferOrganizationSuperAdminCommand;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferSuperAdminView extends ContactsView {

    public static final String EXTRA_CONTACT;

    public ContactsListCountFooter countFooter;
    public ContactWidget contactWidget;

    public boolean transferring;
    public ArrayList<String> attachList;
    public long organizationId = WorkbenchHelper.getOrgId();

    static {
        StringFog.decrypt("");
        EXTRA_CONTACT = StringFog.decrypt("");
        StringFog.decrypt("");
    }

    public TransferSuperAdminView(Fragment fragment, ContactsActionBar contactsActionBar, Bundle arguments) {
        super(fragment, contactsActionBar, arguments);

        String contactsJson = arguments.getString(StringFog.decrypt(""), "");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        attachList = GsonHelper.newGson().fromJson(contactsJson, type);
    }

    @Override
    public View createView() {
        if (arguments != null) {
            long orgId = arguments.getLong(StringFog.decrypt(""), 0);
            organizationId = orgId > 0 ? orgId : organizationId;
        }
        contactWidget = new ContactWidget(activity, ContactViewType.TRANSFER_SUPER_ADMIN);
        contactWidget.setAttachList(attachList);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        countFooter = new ContactsListCountFooter(activity);
        contactWidget.addFooter(countFooter.getView());
        contactWidget.setOnItemListener(this);
        return contactWidget.getView();
    }

    @Override
    public void onContactListLoaded(List<Contact> list) {
        List<Contact> sortList = null;
        if (null != list) {
            sortList = list;
        } else {
            sortList = new ArrayList<>();
        }
        contactWidget.setIndexBarVisibility(false);
        contactWidget.setData(sortList);
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void onContactMapLoaded(Map<String, List<Contact>> map) {
        Map<String, List<Contact>> sortMap = null;
        if (null != map) {
            sortMap = map;
        } else {
            sortMap = new HashMap<>();
        }

        contactWidget.setIndexBarVisibility(true);
        contactWidget.setData(sortMap);
        countFooter.setCount(contactWidget.getCount());
    }

    @Override
    public void onItemClick(int selectionMode, long alpha, Contact object) {
    }

    @Override
    public void onItemCheck(int selectionMode, final Contact contact, boolean status) {
        ArrayList<BottomDialogItem> menuItems= new ArrayList<>();
        menuItems.add(new BottomDialogItem(0,activity.getString(R.string.turn_over_manager_tip), 2));
        menuItems.add(new BottomDialogItem(1,activity.getString(R.string.turn_over), 1));
        BottomDialog dialog = new BottomDialog(activity, menuItems, new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem menuItem) {
                if (menuItem.getId() == 1 && !transferring) {
                    synchronized (this) {
                        if (!transferring) {
                            transferring = true;
                            TransferOrganizationSuperAdminCommand cmd = new TransferOrganizationSuperAdminCommand();
                            cmd.setOrganizationId(organizationId);
                            cmd.setOriginalContactToken(originalContact.getContactToken());
                            cmd.setOriginalContactName(originalContact.getContactName());
                            cmd.setNewContactToken(contact.getPhone());
                            cmd.setNewContactName(contact.getDisplayName());
                            TransferOrganizationSuperAdminRequest request = new TransferOrganizationSuperAdminRequest(activity, cmd);
                            request.setRestCallback(new RestCallback() {
                                @Override
                                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                                    ((NewContactsFragment) fragment).hideProgress();
                                    ToastManager.show(activity, activity.getString(R.string.turn_over_success));
                                    activity.setResult(Activity.RESULT_OK);
                                    transferring = false;
                                    activity.finish();
                                    return true;
                                }

                                @Override
                                public boolean onRestError(RestRequestBase request, int errorCode, String desc) {
                                    ((NewContactsFragment) fragment).hideProgress();
                                    ToastManager.show(activity, activity.getString(R.string.turn_over_failure));
                                    transferring = false;
                                    return true;
                                }

                                @Override
                                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                                    switch (state) {
                                        case RUNNING:
                                            ((NewContactsFragment) fragment).showProgress(fragment.getString(R.string.in_the_turn_over));
                                            break;
                                        case QUIT:
                                            ((NewContactsFragment) fragment).hideProgress();
                                            ToastManager.show(activity, activity.getString(R.string.turn_over_failure));
                                            transferring = false;
                                            break;
                                    }
                                }
                            });
                            RestRequestManager.addRequest(request.call(), this);
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onItemLongClick(int selectionMode, long alpha, Contact object) {

    }

}
