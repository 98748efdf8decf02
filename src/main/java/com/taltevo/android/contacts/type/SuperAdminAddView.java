package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.rest.CreateOrganizationSuperAdminsRequest;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.view.ContactsListCountFooter;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.view.PickResultBarView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.address.ApartmentDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminCommand;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminsCommand;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperAdminAddView extends ContactsView {

    public static final String EXTRA_CONTACTS;

    public ContactsListCountFooter countFooter;
    public ContactWidget contactWidget;
    public PickResultBarView pickResultBar;

    public ArrayList<Contact> selectedContacts = new ArrayList<>();
    public boolean submitting;
    public final boolean multiChoice;
    public ArrayList<String> attachList;
    public long organizationId = WorkbenchHelper.getOrgId();

    static {
        StringFog.decrypt("");
        EXTRA_CONTACTS = StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
    }

    public SuperAdminAddView(Fragment fragment, ContactsActionBar contactsActionBar, Bundle arguments) {
        super(fragment, contactsActionBar, arguments);

        String contactsJson = arguments.getString(StringFog.decrypt(""), "");
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        attachList = GsonHelper.newGson().fromJson(contactsJson, type);
        multiChoice = arguments.getBoolean(StringFog.decrypt(""), false);
    }

    @Override
    public View createView() {
        if (arguments != null) {
            long orgId = arguments.getLong(StringFog.decrypt(""), 0);
            organizationId = orgId > 0 ? orgId : organizationId;
        }
        contactWidget = new ContactWidget(activity, ContactViewType.SUPER_ADMIN_ADD, multiChoice);
        contactWidget.setAttachList(attachList);
        contactWidget.setSectionHeaderEnable(false);
        contactWidget.setIndexBarVisibility(true);
        countFooter = new ContactsListCountFooter(activity);
        contactWidget.addFooter(countFooter.getView());
        contactWidget.setOnItemListener(this);

        View rootView = LayoutInflater.from(activity).inflate(R.layout.view_contact_multi_choose, null);
        FrameLayout container = rootView.findViewById(R.id.container);
        container.addView(contactWidget.getView());

        FrameLayout frameLayout = rootView.findViewById(R.id.frame_picker_view);
        pickResultBar = new PickResultBarView(activity);
        pickResultBar.setComfirmBottonText(activity.getString(R.string.add));
        pickResultBar.setComfirmBottonWidth(StaticUtils.dpToPixel(100));
        pickResultBar.setOnPickBarListener(new PickResultBarView.OnPickBarListener() {
            @Override
            public void onConfirm() {
                if (!submitting) {
                    synchronized (this) {
                        if (!submitting) {
                            submitting = true;
                            if (selectedContacts != null && selectedContacts.size() > 0) {
                                CreateOrganizationAdminsCommand cmd = new CreateOrganizationAdminsCommand();
                                cmd.setOrganizationId(organizationId);
                                List<CreateOrganizationAdminCommand> commands = new ArrayList<>();
                                for (Contact contact : selectedContacts) {
                                    if (contact != null) {
                                        CreateOrganizationAdminCommand command = new CreateOrganizationAdminCommand();
                                        command.setOrganizationId(organizationId);
                                        command.setContactToken(contact.getPhone());
                                        command.setContactName(contact.getDisplayName());
                                        commands.add(command);
                                    }
                                }
                                cmd.setCommands(commands);
                                CreateOrganizationSuperAdminsRequest request = new CreateOrganizationSuperAdminsRequest(activity, cmd);
                                request.setRestCallback(new RestCallback() {
                                    @Override
                                    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                                        submitting = false;
                                        ((NewContactsFragment) fragment).hideProgress();
                                        activity.setResult(Activity.RESULT_OK);
                                        activity.finish();
                                        return true;
                                    }

                                    @Override
                                    public boolean onRestError(RestRequestBase request, int errorCode, String desc) {
                                        ((NewContactsFragment) fragment).hideProgress();
                                        ToastManager.show(activity, ModuleApplication.getContext().getString(R.string.toast_add_failure));
                                        submitting = false;
                                        return true;
                                    }

                                    @Override
                                    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                                        switch (state) {
                                            case RUNNING:
                                                ((NewContactsFragment) fragment).showProgress(ModuleApplication.getContext().getString(R.string.add_in_the));
                                                break;
                                            case QUIT:
                                                ((NewContactsFragment) fragment).hideProgress();
                                                ToastManager.show(activity, ModuleApplication.getContext().getString(R.string.toast_add_failure));
                                                submitting = false;
                                                break;
                                        }
                                    }
                                });
                                RestRequestManager.addRequest(request.call(), this);
                            } else {
                                submitting = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onDelElement(Object object) {
                selectedContacts.remove(object);
                subViewByModel(object);
            }
        });
        frameLayout.addView(pickResultBar.getView());
        return rootView;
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
    public void onItemCheck(int selectionMode, Contact object, boolean status) {
        if (selectedContacts.contains(object)) {
            selectedContacts.remove(object);
            subViewByModel(object);
        } else {
            selectedContacts.add(object);
            addView(object);
        }
    }

    public void addView(Object object) {
        if (object == null) {
            return;
        }
        contactWidget.checkContact((Contact) object);
        long avatar = 0;
        int placeHolder = R.drawable.user_avatar_icon;
        String url = "";
        if (object instanceof ApartmentDTO) {
            avatar = ((ApartmentDTO) object).getAddressId();
            placeHolder = R.drawable.default_avatar_family;
        } else if (object instanceof Contact) {
            avatar = ((Contact) object).getId();
            url = ((Contact) object).getAvatar();
        }
        pickResultBar.addElement(object, url, Constant.BACKGROUNDS[(int) (avatar % Constant.BACKGROUNDS.length)], placeHolder);
    }

    public void subViewByModel(Object object) {
        pickResultBar.delElement(object);
        contactWidget.unCheckContact((Contact) object);
    }

    @Override
    public void onItemLongClick(int selectionMode, long alpha, Contact object) {

    }

}
