/*
 * Tells whether the device is connected and on which kind of network, and passes connectivity
 * broadcasts on to listeners. The first addWeakListener call registers one receiver on the
 * application context. On each broadcast the receiver reads the active network and calls every
 * live listener with whether it is connected and its type. Listeners are held only weakly, so the
 * caller must keep its own reference to them; listeners that have already been collected are
 * dropped on the next broadcast.
 */
package com.taltevo.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Network state: whether the device is connected, and listeners told when that changes. */
public class NetHelper {
    /**
     * Given as the type when no network is connected; the other two types are the
     * ConnectivityManager values.
     */
    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE;
    public static final int TYPE_WIFI = ConnectivityManager.TYPE_WIFI;

    private final Context context;
    /**
     * A copy-on-write list lets notifyListeners remove collected entries while it loops over a
     * snapshot, and adds from other threads do not disturb a broadcast in progress.
     */
    private final List<WeakReference<NetListener>> listeners = new CopyOnWriteArrayList<>();
    private boolean receiverRegistered;

    public interface NetListener {
        void onNetworkChange(boolean enabled, int networkType);
    }

    public interface NetStateListener {
        void onStateChange(boolean isNetValidate);
    }

    public NetHelper(Context context) {
        // The receiver is registered on the application context, which outlives any single screen.
        this.context = context.getApplicationContext();
    }

    /** Listens for connectivity changes once the first listener is added. */
    private synchronized void registerReceiver() {
        // Because the method is synchronized, this flag ensures only one receiver is registered,
        // however many listeners are added.
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                notifyListeners();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public boolean isConnected() {
        return isNetworkConnected(context);
    }

    public void addWeakListener(NetListener listener) {
        registerReceiver();
        listeners.add(new WeakReference<>(listener));
    }

    /** The network in use, for the user agent: WIFI, 2G, 3G, 4G, 5G, MOBILE (unknown generation) or NONE. */
    public String getCurrentNetworkType() {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == TYPE_WIFI) {
            return "WIFI";
        }
        // A mobile connection is classed by its subtype; a generation NetStateHelper cannot tell
        // gives MOBILE.
        switch (new NetStateHelper(context).getNetworkClass()) {
            case NetStateHelper.NETWORK_CLASS_2_G:
                return "2G";
            case NetStateHelper.NETWORK_CLASS_3_G:
                return "3G";
            case NetStateHelper.NETWORK_CLASS_4_G:
                return "4G";
            case NetStateHelper.NETWORK_CLASS_5_G:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    private void notifyListeners() {
        NetworkInfo info = activeNetwork(context);
        boolean enabled = info != null && info.isConnected();
        // info.getType() is called only when the network is connected, so info is not null at that
        // point.
        int type = enabled ? info.getType() : TYPE_NONE;
        Iterator<WeakReference<NetListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<NetListener> ref = it.next();
            NetListener listener = ref.get();
            if (listener == null) {
                // The listener has been garbage collected, so its empty reference is removed from
                // the list.
                listeners.remove(ref);
            } else {
                listener.onNetworkChange(enabled, type);
            }
        }
    }

    static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiOpened(Context context) {
        // Reports whether wifi is switched on, not whether it is connected; isNetworkConnected or
        // NetStateHelper.isWifiConnected answer that.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }
}
