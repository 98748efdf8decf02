/*
 * Shows and edits a task's auto-transfer time and the deadline after it. On view creation it finds
 * the six views and gets a TaskAddAutoTransferViewModel scoped to this fragment. It gives the view
 * model the task id from the arguments, attaches observers for the two times and the three request
 * states, and wires the two pickers and the save and cancel buttons. It then calls load. A picked
 * date and time is written straight into the view model's LiveData, which its observer receives,
 * and save sends whatever the two LiveData hold.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;

import java.util.Calendar;

import task.autotransfer.observers.AutoTransferDateAltObserver;
import task.autotransfer.observers.AutoTransferDateObserver;
import task.autotransfer.observers.AutoTransferStateObserver;
import task.autotransfer.observers.AutoTransferStateObserverSecond;
import task.autotransfer.observers.AutoTransferStateObserverThird;

/** A task's auto-transfer: when it passes on by itself and its deadline after that; each shows its date and time, or a hint. */
public class TaskAddAutoTransferFragment extends BaseFragment {
    /**
     * Static holder whose newInstance builds the fragment; going through it, not the bare
     * constructor, is what puts the task id into the arguments.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public TaskAddAutoTransferFragment newInstance(long taskId) {
            TaskAddAutoTransferFragment fragment = new TaskAddAutoTransferFragment();
            Bundle args = new Bundle();
            // Stored under "taskId", the key onViewCreated reads back; without it the view model's
            // id stays 0.
            args.putLong("taskId", taskId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** RestState ordinal to the branch of the request state observers: 1 while a request runs. */
    public static final class WhenMappings {
        /**
         * Sized to all RestState values; int slots default to 0, so only RUNNING maps to 1 and
         * every other state maps to 0.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[RestRequestBase.RestState.values().length];

        static {
            $EnumSwitchMapping$0[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
        }
    }

    /**
     * Set in onViewCreated; these fields are null before it runs.
     */
    public TaskAddAutoTransferViewModel viewModel;
    /**
     * The hint and the date and time texts of the transfer time; the alt ones below are the
     * deadline's.
     */
    public View dateHintView;
    public TextView dateTextView;
    public TextView timeTextView;
    public View altDateHintView;
    public TextView altDateTextView;
    public TextView altTimeTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_task_add_auto_transfer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateHintView = view.findViewById(R.id.tv_auto_transfer_hint);
        dateTextView = view.findViewById(R.id.tv_auto_transfer_date);
        timeTextView = view.findViewById(R.id.tv_auto_transfer_time);
        altDateHintView = view.findViewById(R.id.tv_auto_transfer_deadline_hint);
        altDateTextView = view.findViewById(R.id.tv_auto_transfer_deadline_date);
        altTimeTextView = view.findViewById(R.id.tv_auto_transfer_deadline_time);
        // AndroidViewModelFactory is needed because the view model's constructor takes an
        // Application; the owner is this fragment, so the view model lives as long as the
        // fragment, not the activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(TaskAddAutoTransferViewModel.class);
        // Set before load so the first request carries the right id; missing arguments give 0.
        viewModel.taskId = getArguments() == null ? 0L : getArguments().getLong("taskId");
        // Observers are tied to the view lifecycle owner, so LiveData drops them when the view is
        // destroyed and a recreated view does not get a second set.
        viewModel.transferTime.observe(getViewLifecycleOwner(), new AutoTransferDateObserver(this));
        viewModel.deadline.observe(getViewLifecycleOwner(), new AutoTransferDateAltObserver(this));
        viewModel.loadState.observe(getViewLifecycleOwner(), new AutoTransferStateObserver(this));
        viewModel.saveState.observe(getViewLifecycleOwner(), new AutoTransferStateObserverSecond(this));
        viewModel.cancelState.observe(getViewLifecycleOwner(), new AutoTransferStateObserverThird(this));
        // Both rows share pick; the LiveData passed in decides which time the chosen value lands
        // in.
        view.findViewById(R.id.layout_auto_transfer_time).setOnClickListener(v -> pick(viewModel.transferTime));
        view.findViewById(R.id.layout_auto_transfer_deadline).setOnClickListener(v -> pick(viewModel.deadline));
        // save sends the current values of both LiveData, which are 0 for a time never loaded or
        // picked.
        view.findViewById(R.id.btn_auto_transfer_save).setOnClickListener(v -> viewModel.save());
        view.findViewById(R.id.btn_auto_transfer_cancel).setOnClickListener(v -> viewModel.cancel());
        // Called after every observer is attached, so the load state changes and results reach
        // them.
        viewModel.load();
    }

    /** A date, then a time of day, for one of the two times. */
    public void pick(MutableLiveData<Long> time) {
        // Starts at now, so the dialogs open on today's date and the current hour and minute, not
        // on the time already set.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (datePicker, year, month, day) -> {
            // Month is 0-based as DatePickerDialog gives it, matching Calendar; hour and minute
            // still hold now's values until the time dialog replaces them.
            calendar.set(year, month, day);
            new TimePickerDialog(requireContext(), (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are zeroed so a pick of 9:30 yields exactly
                // 9:30:00.000, a millisecond value divisible by 60000.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Set only once both dialogs are confirmed; dismissing either leaves the LiveData
                // unchanged.
                time.setValue(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
