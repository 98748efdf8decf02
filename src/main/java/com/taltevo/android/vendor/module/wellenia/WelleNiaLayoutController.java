/*
 * Shows the user's QR keys one per gallery page and keeps them current. The constructor wires a
 * QrLayoutController to load into the shared qrKeys list and report back through onRestComplete.
 * It also routes network changes, plus the state at construction, to a WelleNiaNetStateListener.
 * layout() must run before a load completes or a redraw is asked for, because onRestComplete and
 * updateQrCode use the gallery it sets. onResume and onPause start and stop a handler loop that
 * reloads every refreshInterval milliseconds, an interval re-read from the loader after each load
 * and redraw.
 */
package com.taltevo.android.vendor.module.wellenia;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.old.controller.QrLayoutController;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;

import java.util.ArrayList;

import app.wellenia.listener.WelleNiaDisplayContentListener;
import app.wellenia.listener.WelleNiaNetStateListener;
import app.wellenia.listener.WelleNiaPageChangeListener;

/**
 * The Wellenia QR key gallery: the user's QR keys one per page, ZUOLIN_V2 codes refreshed every
 * {@link #refreshInterval} and when the network comes back. Loads through the old QR layout's request.
 */
public class WelleNiaLayoutController implements QrLayoutController.OnRequestResult {

    public final Context context;
    /**
     * The same list object goes to the loader at construction and to the gallery in
     * onRestComplete, so replacing it afterwards would leave the gallery and the loader on
     * different lists.
     */
    public ArrayList<QrKey> qrKeys = new ArrayList<>();
    /**
     * Milliseconds, so one minute until a load or a redraw copies the loader's interval over it.
     */
    public long refreshInterval = 60000L;
    public boolean netStateReceived;
    public Gallery gallery;
    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
     * controller must be created on a thread that has one, such as the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * Each run posts itself again, so a single post becomes a loop that lasts until onPause
     * removes it; the delay is read on every run, so a changed interval applies from the next
     * cycle.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadData(false);
            handler.postDelayed(this, refreshInterval);
        }
    };
    private final QrLayoutController loader;
    private Gallery.DisplayContentListener displayContentListener;
    private final NetHelper.NetStateListener netStateListener;
    private final NetHelper.NetListener netListener;

    public WelleNiaLayoutController(Context context) {
        this.context = context;
        loader = new QrLayoutController(context, qrKeys, null);
        loader.setOnRequestResult(this);
        netStateListener = new WelleNiaNetStateListener(this);
        // Drops the network type and passes on only whether the network is enabled.
        netListener = (enabled, networkType) -> netStateListener.onStateChange(enabled);
        // The lambda is held in a final field, so the controller keeps a strong reference to it
        // for its own lifetime.
        TaltevoApp.getNetHelper().addWeakListener(netListener);
        // Pushes the current connectivity once, so the listener starts from a known state rather
        // than waiting for the first change.
        netStateListener.onStateChange(TaltevoApp.getNetHelper().isConnected());
    }

    public View layout() {
        // The context must be an Activity, or this cast throws; the view is inflated with no
        // parent.
        View root = ((Activity) context).getLayoutInflater().inflate(R.layout.bridetia_layout_accesscontrol_qr, null);
        gallery = root.findViewById(R.id.gallery);
        // the old controller draws into the same gallery when it reloads
        loader.gallery = gallery;
        gallery.setOnGalleryPageChangeListener(new WelleNiaPageChangeListener(this));
        displayContentListener = new WelleNiaDisplayContentListener(this);
        gallery.setDisplayContentListener(displayContentListener);
        return root;
    }

    public void loadData(boolean initialize) {
        loader.loadData(initialize);
    }

    /** Draws the current page's code again; a refresh reloads the keys first. */
    public void updateQrCode(boolean refresh, boolean first) {
        if (refresh) {
            loadData(first);
            return;
        }
        // Without a refresh the keys stay as they are, and only the interval and the current
        // page's drawing are updated.
        refreshInterval = loader.refreshInterval;
        int index = gallery.getCurSelectIndex();
        // The page view can be null, for example before the gallery has built it; then nothing is
        // drawn.
        View page = gallery.getCurView(index);
        if (page != null) {
            // The listener gets the page index and the QR image and door name views of that page,
            // in that order.
            displayContentListener.displayContent(index,
                    new View[]{page.findViewById(R.id.qr_iv), page.findViewById(R.id.tv_door_name)});
        }
    }

    public void onResume() {
        // Removing first means repeated onResume calls never stack a second loop.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, refreshInterval);
    }

    public void onPause() {
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onRestComplete(ArrayList<QrKey> keys) {
        // The keys argument is not used; the gallery is given the shared qrKeys list.
        refreshInterval = loader.refreshInterval;
        gallery.setData(qrKeys);
    }

    @Override
    public void onRestError(int errorCode, String errorMessage) {
    }

    @Override
    public void onRestStateChanged(com.taltevo.android.volley.vendor.RestRequestBase restRequestBase,
                                   com.taltevo.android.volley.vendor.RestRequestBase.RestState state) {
    }
}
