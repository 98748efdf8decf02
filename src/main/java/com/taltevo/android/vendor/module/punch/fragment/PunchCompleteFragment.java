/*
 * Shows the clock-out time and rule remark of a finished day, and lets the user punch out again to
 * move that time. The button's listener asks for confirmation and hands its positive button to
 * LocateDialogClickListener. refreshLocation starts a LocationClient whose single
 * PunchLocationListener either calls punch with the fix, or vibrates and calls onLocateFailed.
 * punch stops the client and sends a PunchClockRequest, whose answer comes back through this
 * fragment's RestCallback methods. Success replaces this fragment in its container with a new
 * PunchNormalFragment; an error or an aborted request shows a dialog instead.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.VibrateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockRequest;
import com.taltevo.rest.RestResponseBase;

import punch.fragment.callback.LocateDialogClickListener;
import punch.fragment.callback.RetryDialogListener;
import punch.fragment.callback.ResetViewsDialogListener;
import punch.fragment.callback.ShowViewsDialogListener;
import punch.fragment.callback.ToggleVisibilityRunnable;
import punch.fragment.callback.VibrateToastRunnable;

/**
 * The day's punches are done: shows the clock-out time and the rule's remark. Punching again (to move the clock-out
 * time) asks first, locates the user, then punches; a failed locate vibrates and offers a retry.
 */
public class PunchCompleteFragment extends BaseFragment implements RestCallback {
    /**
     * These bundle keys are written by newInstance and read back in onViewCreated, so both places
     * must use the same keys.
     */
    private static final String ARG_TIME = "punch_time";
    private static final String ARG_REMARK = "remark";

    /**
     * Cached from getActivity() in onViewCreated, so it is null until the view exists; dialogs,
     * toasts and the vibrator all use it.
     */
    public Activity activity;
    public View punchView;
    public View locatingView;
    public TextView locationView;
    public TextView locatingText;
    public TextView hintView;
    /**
     * Created lazily by refreshLocation and then reused; it stays null unless the user starts a
     * punch again.
     */
    private LocationClient locationClient;

    /**
     * Packs the formatted time and the remark into the fragment arguments, which the framework
     * restores when it recreates the fragment.
     */
    public static PunchCompleteFragment newInstance(String punchTimeText, String remark) {
        PunchCompleteFragment fragment = new PunchCompleteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TIME, punchTimeText);
        args.putString(ARG_REMARK, remark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_complete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        punchView = view.findViewById(R.id.btn_punch_again);
        locatingView = view.findViewById(R.id.punch_complete_locating);
        locatingText = view.findViewById(R.id.tv_punch_complete_locating);
        locationView = view.findViewById(R.id.tv_punch_complete_location);
        hintView = view.findViewById(R.id.tv_punch_complete_hint);
        // Throws IllegalStateException if no arguments were set, that is, if the fragment was not
        // built through newInstance.
        Bundle args = requireArguments();
        TextView timeView = view.findViewById(R.id.tv_punch_complete_time);
        timeView.setText(getString(R.string.oa_punch_clocked_out_at, args.getString(ARG_TIME)));
        String remark = args.getString(ARG_REMARK);
        hintView.setText(remark);
        // Posted rather than run now, so the remark-based visibility work happens once the view is
        // attached.
        hintView.post(new ToggleVisibilityRunnable(this, remark));
        punchView.setOnClickListener(new PunchAgainClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // A null client means locating was never started, so there is nothing to stop.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroyView();
    }

    /** Locates the user once; the answer goes to {@link PunchLocationListener}, which punches. */
    public void refreshLocation() {
        // The first call builds the client on the application context and registers one listener;
        // later calls only restart it, so retries do not stack extra listeners.
        if (locationClient == null) {
            locationClient = new LocationClient(requireContext().getApplicationContext());
            locationClient.registerLocationListener(new PunchLocationListener(this));
        }
        locationClient.start();
    }

    public void vibrator() {
        // Vibrates for 300 ms through the shared helper bound to the cached activity.
        VibrateUtils.getInstance(activity).vibrate(300);
    }

    void onLocateFailed() {
        // Locating stops before any dialog, so no further fixes arrive while the user decides;
        // with an invalid activity, nothing more is shown.
        locationClient.stop();
        if (isActivityInvalid()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.oa_punch_locate_failed)
                .setNegativeButton(R.string.cancel, new ResetViewsDialogListener(this))
                .setPositiveButton(R.string.oa_punch_retry, new RetryDialogListener(this))
                .show();
    }

    void punch(BDLocation location) {
        // Stopping first means one fix leads to one request; the fix's latitude and longitude go
        // into the command unchanged.
        locationClient.stop();
        locatingText.setText(R.string.oa_punch_is_clocking);
        PunchClockCommand command = new PunchClockCommand();
        command.setLatitude(location.getLatitude());
        command.setLongitude(location.getLongitude());
        PunchClockRequest request = new PunchClockRequest(activity, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The success toast shows even when the activity is invalid, but the page swap happens
        // only when the activity is valid.
        ToastManager.show(activity, R.string.oa_punch_punch_success);
        if (!isActivityInvalid()) {
            // Replaces this fragment inside its own container id, so a new PunchNormalFragment
            // reloads the day; commitAllowingStateLoss allows this after the state was saved, at
            // the risk of the swap not being restored.
            getParentFragmentManager().beginTransaction().replace(getId(), new PunchNormalFragment()).commitAllowingStateLoss();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // The server's error description becomes the dialog message.
        onPunchFailed(errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT counts as a failure here; every other state change is ignored.
        if (state == RestRequestBase.RestState.QUIT) {
            onPunchFailed(getString(R.string.oa_punch_punch_failed));
        }
    }

    private void onPunchFailed(String message) {
        if (isActivityInvalid()) {
            return;
        }
        // This dialog has just one confirm button, handled by ShowViewsDialogListener; unlike the
        // locate-failure dialog, it has no cancel button.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new ShowViewsDialogListener(this))
                .show();
    }

    /** The "punch again" button of PunchCompleteFragment: asks first, then locates and punches. */
    public static class PunchAgainClickListener implements View.OnClickListener {
        /**
         * This is the fragment whose activity hosts the confirmation dialog.
         */
        public final PunchCompleteFragment this$0;

        public PunchAgainClickListener(PunchCompleteFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onClick(View v) {
            // Cancel only closes the dialog; confirm passes this listener, not the fragment, to
            // LocateDialogClickListener, which can reach the fragment through this$0.
            new AlertDialog.Builder(this$0.activity)
                    .setMessage(R.string.oa_punch_again_hint)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.oa_punch_punch_out, new LocateDialogClickListener(this))
                    .show();
        }
    }

    /** The answer to PunchCompleteFragment's locating: punches where the user is, or vibrates and offers a retry. */
    public static class PunchLocationListener implements BDLocationListener {
        public final PunchCompleteFragment fragment;

        public PunchLocationListener(PunchCompleteFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null answer or TypeCriteriaException counts as failure; any other location type is
            // treated as a fix and punched.
            if (location == null || location.getLocType() == BDLocation.TypeCriteriaException) {
                // The vibrate-and-toast work is posted to the UI thread through the fragment's
                // cached activity.
                fragment.activity.runOnUiThread(new VibrateToastRunnable(this));
                fragment.onLocateFailed();
                return;
            }
            fragment.punch(location);
        }
    }
}
