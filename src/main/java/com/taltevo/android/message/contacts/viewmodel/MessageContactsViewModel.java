package com.taltevo.android.message.contacts.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import app.message.contacts.cache.load.tasks.ActiveAddressesJob;
import app.message.contacts.cache.load.tasks.ActiveAddressesListener;
import app.message.contacts.cache.load.tasks.BlackListJob;
import app.message.contacts.cache.load.tasks.BlackListListener;
import app.message.contacts.cache.load.tasks.GroupChatsCacheJob;
import app.message.contacts.cache.load.tasks.GroupChatsCacheListener;

import java.util.ArrayList;

public final class MessageContactsViewModel extends AndroidViewModel {

    public final MutableLiveData<ArrayList<GroupDTO>> groupChatList;

    public final MutableLiveData<ArrayList<AddressModel>> addresses;

    public final MutableLiveData<ArrayList<MessageSessionInfoDTO>> blackUserList;

    public MessageContactsViewModel(Application application) {
        super(application);
        groupChatList = new MutableLiveData(new ArrayList());
        addresses = new MutableLiveData(new ArrayList());
        blackUserList = new MutableLiveData(new ArrayList());
    }

    public final MutableLiveData<ArrayList<GroupDTO>> getGroupChatList() {
        return groupChatList;
    }

    public final MutableLiveData<ArrayList<AddressModel>> getAddresses() {
        return addresses;
    }

    public final MutableLiveData<ArrayList<MessageSessionInfoDTO>> getBlackUserList() {
        return blackUserList;
    }

    public final void getGroupChatsFromCache() {
        TaltevoApp.getThreadPool().submit(GroupChatsCacheJob.INSTANCE, new GroupChatsCacheListener(this), true);
    }

    public final void getUserActiveAddresses() {
        TaltevoApp.getThreadPool().submit(ActiveAddressesJob.INSTANCE, new ActiveAddressesListener(this), true);
    }

    public final void getUserBlackList() {
        TaltevoApp.getThreadPool().submit(BlackListJob.INSTANCE, new BlackListListener(this), true);
    }
}
