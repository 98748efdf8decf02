/*
 * Holds the reminder offset field and a two-page ViewPager2 whose pages pick the offset's
 * reference point and its unit, keeping both picks in this fragment's public fields. Each page is
 * created with the current field value as its preselection and a lambda that writes the page's
 * pick back into selectedType or selectedUnit. Focus changes on the offset field go to a
 * ReminderTimeFocusListener that holds this fragment.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;

import task.filter.listeners.ReminderTimeFocusListener;

/** A task reminder's time: an offset, what it counts from (page 0) and its unit (page 1, shown while the offset is typed). */
public class TaskSetReminderTimeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public ViewPager2 viewPager;
    public EditText offsetEditText;
    /**
     * The reference point used until the first page reports a pick.
     */
    public TaskRemindUtils.OffsetTimeType selectedType = TaskRemindUtils.OffsetTimeType.BEFORE_DEADLINE;
    /**
     * The first entry of getTaskRemindTimeUnits(); an empty list would make get(0) throw
     * IndexOutOfBoundsException.
     */
    public String selectedUnit = TaskRemindUtils.INSTANCE.getTaskRemindTimeUnits().get(0);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_set_reminder_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        offsetEditText = view.findViewById(R.id.et_task_remind_offset);
        viewPager = view.findViewById(R.id.task_remind_pager);
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives the reference-point list and any other position the unit list,
                // which with two pages is position 1. The field values are read when a page is
                // created, so a page created later starts from the latest pick.
                return position == 0
                        ? TaskSelectedRemindTimeTypeFragment.Companion.newInstance(selectedType, type -> selectedType = type)
                        : TaskSelectedRemindTimeUnitFragment.Companion.newInstance(selectedUnit, unit -> selectedUnit = unit);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Registered once both views above have been found.
        offsetEditText.setOnFocusChangeListener(new ReminderTimeFocusListener(this));
    }
}
