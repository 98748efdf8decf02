/*
 * A status line that runs a Baidu LocationClient and reports locating progress to one listener.
 * startLocate creates and registers the client on first use, shows the checking text and reports
 * LOCATING. onReceiveLocation then keeps a good fix and reports LOCATED, or reports FAILED. Taps
 * go to onStatusClick, which subclasses override to show showSettingsDialog when a system switch
 * is off.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.taltevo.android.vendor.module.punch.R;

/**
 * The punch page's status line: locates the user (Baidu location) and tells its listener the locating state
 * ({@link #STATE_LOCATING}, {@link #STATE_FAILED}, {@link #STATE_LOCATED}). A tap asks the subclass whether a
 * system setting must be switched on first.
 */
public class PunchStatusAreaView extends LinearLayout implements BDLocationListener {
    /**
     * The listener receives these values as a byte.
     */
    public static final byte STATE_LOCATING = 1;
    public static final byte STATE_FAILED = 3;
    public static final byte STATE_LOCATED = 4;

    public interface OnStatusChangeListener {
        void onStatusChange(byte locatingState);
    }

    /**
     * Stays null when the view was inflated with a context that is not an Activity;
     * showSettingsDialog then shows nothing.
     */
    public Activity activity;
    public AlertDialog dialog;
    protected final TextView statusView;
    private OnStatusChangeListener onStatusChangeListener;
    /**
     * Keeps the last good fix; a later failed fix does not clear it.
     */
    private BDLocation locationMsg;
    private LocationClient locationClient;

    public PunchStatusAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        statusView = new TextView(context);
        addView(statusView);
        setOnClickListener(v -> onStatusClick());
    }

    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    public BDLocation getLocationMsg() {
        return locationMsg;
    }

    public void startLocate() {
        // The client is built and registered once and reused by later calls, so each reply reaches
        // this view only once.
        if (locationClient == null) {
            locationClient = new LocationClient(getContext().getApplicationContext());
            locationClient.registerLocationListener(this);
        }
        statusView.setText(R.string.oa_punch_check_the_location);
        // LOCATING is reported before start, so the listener hears it before any reply.
        notifyState(STATE_LOCATING);
        locationClient.start();
    }

    public void stopLocate() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null location or a TypeCriteriaException type counts as a failure.
        boolean located = location != null && location.getLocType() != BDLocation.TypeCriteriaException;
        if (located) {
            locationMsg = location;
        }
        statusView.setText(located ? R.string.oa_punch_located : R.string.oa_punch_locate_failed);
        notifyState(located ? STATE_LOCATED : STATE_FAILED);
    }

    private void notifyState(byte state) {
        if (onStatusChangeListener != null) {
            onStatusChangeListener.onStatusChange(state);
        }
    }

    /** Called on a tap; subclasses offer the system settings their punch needs. */
    protected void onStatusClick() {
    }

    protected void showSettingsDialog(int messageId, DialogInterface.OnClickListener goToSettings) {
        // Showing a dialog on a missing or finishing activity is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The shown dialog is kept in a public field, so other code can reach it.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.oa_punch_go_to_settings, goToSettings)
                .show();
    }
}
