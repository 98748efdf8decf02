/*
 * Keeps the current community for the whole process, a cache of communities seen in server
 * responses, and the listeners told when the current community changes. remember fills the cache
 * from server DTOs, and setCurrentAndUpdateAddress looks an id up there so it can switch with full
 * details. setCurrent stores the community and, only when its id differs from the previous one,
 * clears an address of another community through AddressHelper, notifies listeners and posts an
 * AddressEvent. Notification runs on the main thread over a snapshot of the listener list.
 */
package com.taltevo.android.modual.address.standard;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 当前小区（项目）：切换后通知各监听者，并发出 AddressEvent
 */
public class CommunityHelper {

    /** 附近发现的、与当前不同的小区 */
    public static CommunityInfoDTO nearbyCommunity;

    /** 是否自动查找最近的小区 */
    public static boolean autoSearchNearestCommunityFlag;

    private static volatile CommunityModel current;

    /** 服务端列表里出现过的小区，按 id */
    private static final Map<Long, CommunityModel> knownCommunities = new ConcurrentHashMap<>();

    private static final List<OnCommunityChangedListener> listeners = new ArrayList<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnCommunityChangedListener {
        void onCommunityChanged();
    }

    public static CommunityModel getCurrent() {
        return current;
    }

    public static Long getCommunityId() {
        CommunityModel community = current;
        return community == null ? null : community.getId();
    }

    public static String getCommunityName() {
        CommunityModel community = current;
        if (community == null) {
            return null;
        }
        // A non-empty alias name is shown in place of the name. For example, name "Park Court"
        // with alias null gives "Park Court", while alias "PC" gives "PC".
        return TextUtils.isEmpty(community.getAliasName()) ? community.getName() : community.getAliasName();
    }

    /** 记下服务端返回的小区，按 id 切换时取其名称 */
    public static CommunityModel remember(CommunityInfoDTO dto) {
        CommunityModel community = toCommunityModel(dto);
        // A DTO without an id is still converted and returned, but it is not cached, because the
        // cache is keyed by id.
        if (community.getId() != null) {
            knownCommunities.put(community.getId(), community);
        }
        return community;
    }

    private static CommunityModel toCommunityModel(CommunityInfoDTO dto) {
        CommunityModel community = new CommunityModel();
        community.setId(dto.getId());
        community.setName(dto.getName());
        community.setType(dto.getCommunityType());
        community.setCapitalPinyin(dto.getCapitalPinyin());
        community.setAliasName(dto.getAliasName());
        community.setBackgroundImgUrl(dto.getBackgroundImgUrl());
        community.setFullPinyin(dto.getFullPinyin());
        community.setNamespaceId(dto.getNamespaceId());
        return community;
    }

    /** 切换到给定的小区 */
    public static void setCurrent(CommunityModel community) {
        if (community == null || community.getId() == null) {
            return;
        }
        CommunityModel old = current;
        current = community;
        // For the same id, no one is notified, yet the new object still replaces the old one, so a
        // repeated switch quietly refreshes the stored name and alias.
        if (old == null || !community.getId().equals(old.getId())) {
            // The address is cleared before the community listeners run, so they never see an
            // address from the previous community as current.
            AddressHelper.clearIfOtherCommunity(community.getId());
            notifyCommunityChanged();
        }
    }

    /** 按 id 切换当前小区：已知的小区（服务端列表里出现过的）取其信息 */
    public static void setCurrentAndUpdateAddress(Long communityId) {
        if (communityId == null) {
            return;
        }
        CommunityModel known = knownCommunities.get(communityId);
        // An id never seen in a server list gives a model holding only the id, so getCommunityName
        // returns null until a fuller model for that id is set.
        if (known == null) {
            known = new CommunityModel();
            known.setId(communityId);
        }
        setCurrent(known);
    }

    public static void addOnCommunityChangedListener(OnCommunityChangedListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeOnCommunityChangedListener(OnCommunityChangedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private static void notifyCommunityChanged() {
        Runnable notifier = new Runnable() {
            @Override
            public void run() {
                List<OnCommunityChangedListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (OnCommunityChangedListener listener : copy) {
                    listener.onCommunityChanged();
                }
                // The AddressEvent is posted in the same pass, after every listener has run.
                EventBus.getDefault().post(new AddressEvent());
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifier.run();
        } else {
            handler.post(notifier);
        }
    }
}
