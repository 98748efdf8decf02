/*
 * Drives the office punch screen. onViewCreated starts locating and requests the day's status; the
 * callback stores the rule and log, then schedules their display 300 ms later. updatePunchStatus
 * chooses the empty view, a swap to PunchCompleteFragment when the day is finished, or the on-duty
 * or off-duty button with its rule state. A press goes through startPunch to sendPunch, with or
 * without coordinates, and this fragment's RestCallback methods move the progress view to success,
 * which schedules a reload, or to failure, which offers a retry. Delayed work runs on a
 * main-thread handler that onDestroyView clears.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.vendor.module.punch.view.PunchExpandLayout;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchRuleView;
import com.taltevo.android.vendor.module.punch.view.PunchStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockRequest;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import punch.fragment.callback.DelayedRefreshTask;
import punch.fragment.callback.LayoutHeightAdjuster;
import punch.fragment.callback.NormalFragmentDelayedRunnable;
import punch.fragment.callback.NormalRefreshClickListener;
import punch.fragment.callback.NormalRetryDialogListener;
import punch.fragment.callback.OverTimeHintListener;
import punch.fragment.callback.PunchClickHandler;
import punch.fragment.callback.PunchFragmentClickListener;
import punch.fragment.callback.TextSizeAnimatorListener;
import punch.fragment.callback.TopMarginAdjuster;
import punch.fragment.callback.VisibilityToggleTask;

/**
 * The punch page: locates the user, loads today's rule and next punch, and punches on the button. Off duty before
 * the rule's time asks first; a failed punch offers a retry, a failed load a refresh.
 */
public class PunchNormalFragment extends BaseFragment implements RestCallback {
    public static final String TAG = PunchNormalFragment.class.getSimpleName();

    public Context context;
    /**
     * Filled by PunchDayStatusCallback; both stay null before the first load and after an empty
     * response, and updatePunchStatus treats either null value as no rule.
     */
    public PunchLogDTO punchLog;
    public PunchRuleDTO punchRule;
    /**
     * Starts as NO_RULE and goes back to it whenever a load lacks a rule or a log.
     */
    public PunchRuleView.RuleState ruleState = PunchRuleView.RuleState.NO_RULE;
    public boolean autoPunch = true;
    public PunchExpandLayout expandLayout;
    public PunchProgressView progressView;
    public View contentView;
    public View centerLayout;
    public int availableHeight;
    /**
     * Read from dimension resources in onViewCreated, so both values are already in pixels.
     */
    public float maxTextSize;
    public float minTextSize;
    public TextView remarkView;
    public View remarkDivider;
    /**
     * Bound to the main looper, so delayed display and refresh work touches views on the UI
     * thread; onDestroyView removes everything pending.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private PunchStatusAreaView statusAreaView;
    private PunchRuleView ruleView;
    private TextView emptyView;
    private TextView ruleDetailView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_normal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getContext();
        contentView = view.findViewById(R.id.punch_content);
        centerLayout = view.findViewById(R.id.punch_center_layout);
        statusAreaView = view.findViewById(R.id.punch_status_area);
        ruleView = view.findViewById(R.id.punch_rule_view);
        remarkView = view.findViewById(R.id.tv_punch_remark);
        remarkDivider = view.findViewById(R.id.punch_remark_divider);
        progressView = view.findViewById(R.id.punch_progress_view);
        expandLayout = view.findViewById(R.id.punch_expand_layout);
        ruleDetailView = view.findViewById(R.id.tv_punch_rule_detail);
        emptyView = view.findViewById(R.id.tv_punch_no_rule);
        maxTextSize = getResources().getDimension(R.dimen.oa_punch_text_size_max);
        minTextSize = getResources().getDimension(R.dimen.oa_punch_text_size_min);

        progressView.setOnPunchClickListener(new PunchClickHandler(this));
        ruleView.setOnItemClickListner(new OverTimeHintListener(this));
        view.findViewById(R.id.tv_punch_rule_toggle).setOnClickListener(v -> toggleExpand());
        // Both adjusters are posted so they run once the content view is attached, not during view
        // creation.
        contentView.post(new LayoutHeightAdjuster(this));
        contentView.post(new TopMarginAdjuster(this, emptyView));

        // Locating starts in the default status area before the rule is known; showStatusArea may
        // later move it to the WiFi area.
        statusAreaView.startLocate();
        loadPunchData(0);
    }

    @Override
    public void onDestroyView() {
        // Removing pending posts first keeps the 300 ms display task and the 1500 ms refresh task
        // from running after the view is gone.
        handler.removeCallbacksAndMessages(null);
        // This stops whichever area is current, which may be the WiFi area after a swap.
        statusAreaView.stopLocate();
        super.onDestroyView();
    }

    /** Loads today's rule and punch; 0 shows the progress dialog, 1 loads quietly. */
    public void loadPunchData(int mode) {
        // Only mode 0 shows the dialog, but the load callback calls hideProgress in every mode.
        if (mode == 0) {
            showProgress();
        }
        GetPunchDayStatusRequest request = new GetPunchDayStatusRequest(context);
        // The load answers to its own callback object, so its results stay apart from this
        // fragment's RestCallback methods, which handle punches.
        request.setRestCallback(new PunchDayStatusCallback(this));
        executeRequest(request.call());
    }

    void onLoadFailed() {
        // The progress dialog is hidden before the activity check, so it never stays up; without
        // an activity, no refresh dialog is shown.
        hideProgress();
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.oa_punch_load_failed)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.oa_punch_refresh, new NormalRefreshClickListener(this))
                .show();
    }

    /** Shows the loaded rule and punch; 1 also puts the button back to ready. */
    public void updatePunchStatus(int mode) {
        // A missing rule or log shows the empty view. The content is set INVISIBLE, not GONE, so
        // it still takes up its layout space.
        if (punchRule == null || punchLog == null) {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
            ruleState = PunchRuleView.RuleState.NO_RULE;
            return;
        }
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // A WiFi list with at least one entry selects the WiFi status area; a null or empty list
        // keeps the location area.
        showStatusArea(punchRule.getWifis() != null && !punchRule.getWifis().isEmpty());
        ruleView.setRuleName(punchRule.getName());
        ruleDetailView.setText(punchRule.getDescription());
        remarkView.setText(punchRule.getDescription());
        contentView.post(new VisibilityToggleTask(this, punchRule.getDescription()));
        PunchType type = PunchType.fromCode(punchLog.getPunchType());
        // FINISH swaps this page for PunchCompleteFragment in the same container, passing the
        // actual punch time and the description. The isAdded check matters because
        // getParentFragmentManager throws when the fragment is detached.
        if (type == PunchType.FINISH && isAdded()) {
            getParentFragmentManager().beginTransaction().replace(getId(), PunchCompleteFragment.newInstance(
                    PunchUtils.getPreHHMMByMillisecond(punchLog.getPunchDate(), punchLog.getPunchTime()),
                    punchRule.getDescription())).commitAllowingStateLoss();
            return;
        }
        // Mode 1, used after a cancelled or failed punch, puts the button back to ready; mode 0
        // leaves the button's state as it is.
        if (mode == 1) {
            progressView.update(PunchProgressView.STATE_READY);
        }
        // Only OFF_DUTY gets the off-duty title; every other type shows the on-duty title.
        progressView.setPunchTitle(getString(type == PunchType.OFF_DUTY ? R.string.oa_punch_off_duty : R.string.oa_punch_on_duty));
        // Shows the rule's scheduled time for this punch, not the time actually punched.
        progressView.setPunchTimeText(PunchUtils.getPreHHMMByMillisecond(punchLog.getPunchDate(), punchLog.getPunchNormalTime()));
        // OFF_DUTY with a recorded punch time selects OVERTIME_HINT; without one it selects plain
        // OFF_DUTY.
        if (type == PunchType.OFF_DUTY && punchLog.getPunchTime() != null) {
            updateRuleState(PunchRuleView.RuleState.OVERTIME_HINT);
        } else {
            updateRuleState(type == PunchType.OFF_DUTY ? PunchRuleView.RuleState.OFF_DUTY : PunchRuleView.RuleState.ON_DUTY);
        }
    }

    /** A rule with WiFi networks punches by WiFi: the WiFi status line takes the location one's place. */
    private void showStatusArea(boolean byWifi) {
        // When the wanted area is already current, nothing changes. Otherwise the old area stops
        // and hides before the new one shows and starts, so only one area locates at a time.
        PunchStatusAreaView shown = contentView.findViewById(byWifi ? R.id.punch_wifi_status_area : R.id.punch_status_area);
        if (shown != statusAreaView) {
            statusAreaView.stopLocate();
            statusAreaView.setVisibility(View.GONE);
            shown.setVisibility(View.VISIBLE);
            statusAreaView = shown;
            shown.startLocate();
        }
    }

    /** Takes the state; the overtime hint shows unless it was closed for this day. */
    public void updateRuleState(PunchRuleView.RuleState state) {
        ruleState = state;
        // The hint depends on ordinals 6 and 7, so reordering RuleState's constants changes which
        // states show it.
        int ordinal = state.ordinal();
        // The day checked is the loaded log's punch date, or today when no log or date is loaded.
        long day = punchLog == null || punchLog.getPunchDate() == null ? PunchDateUtils.getTodayTime() : punchLog.getPunchDate();
        // A stored value equal to that day hides the hint; when nothing is stored, the lookup
        // reads 0L.
        boolean closed = BasePreferences.getLong(context, StringFog.decrypt(""), 0L) == day;
        ruleView.showOverTimeHint((ordinal == 6 || ordinal == 7) && !closed);
    }

    public void refresh() {
        loadPunchData(0);
    }

    /** Punches where the user was located; not located, it asks whether to punch anyway. */
    public void startPunch() {
        // Takes the last fix the current status area holds; null means no fix has been kept yet.
        BDLocation location = statusAreaView.getLocationMsg();
        if (location == null) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.oa_punch_not_located)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> updatePunchStatus(1))
                    .setPositiveButton(R.string.oa_punch_punch_anyway, new PunchFragmentClickListener(this))
                    .show();
            return;
        }
        sendPunch(location);
    }

    public void onConfirmClick() {
        // A null location leaves the command's latitude and longitude unset.
        sendPunch(null);
    }

    public void retryPunch() {
        // Puts the button into its punching state before going through startPunch again, which may
        // ask once more if there is still no fix.
        progressView.update(PunchProgressView.STATE_PUNCHING);
        progressView.setPunchTimeText(getString(R.string.oa_punch_punching_in));
        startPunch();
    }

    private void sendPunch(BDLocation location) {
        PunchClockCommand command = new PunchClockCommand();
        if (location != null) {
            command.setLatitude(location.getLatitude());
            command.setLongitude(location.getLongitude());
        }
        PunchClockRequest request = new PunchClockRequest(context, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // After showing success, DelayedRefreshTask runs 1500 ms later on the main handler, unless
        // onDestroyView removes it first.
        progressView.update(PunchProgressView.STATE_SUCCESS);
        handler.postDelayed(new DelayedRefreshTask(this), 1500);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        onPunchFailed(errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // As with the load, only QUIT counts as a failure.
        if (state == RestRequestBase.RestState.QUIT) {
            onPunchFailed(getString(R.string.oa_punch_punch_failed));
        }
    }

    private void onPunchFailed(String message) {
        // The button shows failure even when no activity is left to host the retry dialog.
        progressView.update(PunchProgressView.STATE_FAILED);
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> updatePunchStatus(1))
                .setPositiveButton(R.string.oa_punch_retry, new NormalRetryDialogListener(this))
                .show();
    }

    /** The rule's time of an interval: type 0 on duty, 1 off duty. */
    public String getIntervalTimeText(int intervalNo, int type) {
        // Times are stored flat, two per interval, on duty then off duty: interval 2 with type 1
        // gives index (2-1)*2+1 = 3. A null list or an index out of range passes a null time to
        // the formatter. Both punchRule and punchLog must already be loaded.
        List<Long> times = punchRule.getPunchTimes();
        int index = (intervalNo - 1) * 2 + type;
        Long time = times != null && index >= 0 && index < times.size() ? times.get(index) : null;
        return PunchUtils.getPreHHMMByMillisecond(punchLog.getPunchDate(), time);
    }

    private void toggleExpand() {
        // Flips the expand state, then animates from 0 to 100. The listener gets !open, which is
        // true when collapsing, and the button's title and time views whose text size it changes.
        boolean open = !expandLayout.isExpand();
        expandLayout.setExpand(open);
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new TextSizeAnimatorListener(this, !open, progressView.titleView, progressView.timeView));
        animator.start();
    }

    /** The answer to PunchNormalFragment's day-status load: keeps the rule and punch, shows them a moment later. */
    public static class PunchDayStatusCallback implements RestCallback {
        /**
         * This is the fragment that receives the loaded rule and log.
         */
        public final PunchNormalFragment this$0;

        public PunchDayStatusCallback(PunchNormalFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // hideProgress runs on every completed load, whichever mode started it.
            this$0.hideProgress();
            // A null inner response clears both the rule and the log, which updatePunchStatus then
            // treats as no rule.
            GetPunchDayStatusResponse status = ((GetPunchDayStatusRestResponse) response).getResponse();
            this$0.punchRule = status == null ? null : status.getPunchRule();
            this$0.punchLog = status == null ? null : status.getPunchLog();
            // The display is deferred by 300 ms on the fragment's main handler; onDestroyView
            // removes it if the view goes away first.
            this$0.handler.postDelayed(new NormalFragmentDelayedRunnable(this), 300);
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // Errors and QUIT both end in onLoadFailed, which hides progress and offers a refresh.
            this$0.onLoadFailed();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            if (state == RestRequestBase.RestState.QUIT) {
                this$0.onLoadFailed();
            }
        }
    }
}
