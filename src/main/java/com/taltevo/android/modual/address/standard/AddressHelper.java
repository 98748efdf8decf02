/*
 * Keeps the current address for the whole process and tells registered listeners when it changes.
 * setCurrent also switches CommunityHelper to the address's community. CommunityHelper in turn
 * calls clearIfOtherCommunity, which drops the address when the community switched to is a
 * different one. Listeners are called on the main thread over a snapshot of the list, so a
 * listener may add or remove listeners while being notified.
 */
package com.taltevo.android.modual.address.standard;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前地址（小区里的家庭或公司）：切换后通知各监听者
 */
public class AddressHelper {

    private static volatile AddressModel current;

    private static final List<OnAddressChangedListener> listeners = new ArrayList<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnAddressChangedListener {
        void onAddressChanged();
    }

    public static AddressModel getCurrent() {
        return current;
    }

    /** 切换到给定的地址，并把当前小区切到它所在的小区 */
    public static void setCurrent(AddressModel address) {
        // The address is stored before the community switch. Because of this,
        // clearIfOtherCommunity, called back from CommunityHelper, checks the new address, finds a
        // matching community id and keeps it.
        current = address;
        if (address != null && address.getCommunityId() != null) {
            CommunityModel community = new CommunityModel();
            community.setId(address.getCommunityId());
            community.setName(address.getCommunityName());
            community.setAliasName(address.getCommunityAliasName());
            community.setType(address.getCommunityType());
            CommunityHelper.setCurrent(community);
        }
        notifyAddressChanged();
    }

    /** 当前小区换成别的小区时，原地址不再是当前地址 */
    static void clearIfOtherCommunity(Long communityId) {
        AddressModel address = current;
        // communityId must not be null; CommunityHelper.setCurrent passes it only after checking
        // that the id is non-null.
        if (address != null && !communityId.equals(address.getCommunityId())) {
            current = null;
            notifyAddressChanged();
        }
    }

    public static void addAddressListener(OnAddressChangedListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeAddressListener(OnAddressChangedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private static void notifyAddressChanged() {
        Runnable notifier = new Runnable() {
            @Override
            public void run() {
                List<OnAddressChangedListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (OnAddressChangedListener listener : copy) {
                    listener.onAddressChanged();
                }
            }
        };
        // When called off the main thread, the listeners run later, so the current address may
        // have changed again by the time they run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifier.run();
        } else {
            handler.post(notifier);
        }
    }
}
