/*
 * Holds the order choices for a task list and the index of the one picked; BaseTaskManageFragment
 * reads the picked filter's code into its list command.
 */
package com.taltevo.android.vendor.modual.task;

import java.util.Arrays;
import java.util.List;

/** The order a task list is asked in: one of its order filters is selected. */
public class TaskFilter {
    /**
     * Built from every TaskOrderFilter value in declaration order, so index 0 is RECENT_UPDATE;
     * Arrays.asList makes the list fixed-size.
     */
    private final List<TaskConstants.TaskOrderFilter> orderFilters = Arrays.asList(TaskConstants.TaskOrderFilter.values());
    private int selectedOrderFilterIndex;

    public List<TaskConstants.TaskOrderFilter> getOrderFilters() {
        return orderFilters;
    }

    public int getSelectedOrderFilterIndex() {
        return selectedOrderFilterIndex;
    }

    /**
     * No range check here, so a bad index fails only later, in getSelectedOrderFilter.
     */
    public void setSelectedOrderFilterIndex(int selectedOrderFilterIndex) {
        this.selectedOrderFilterIndex = selectedOrderFilterIndex;
    }

    public TaskConstants.TaskOrderFilter getSelectedOrderFilter() {
        // Throws IndexOutOfBoundsException if the stored index is outside the list; with the
        // default 0 it returns RECENT_UPDATE.
        return orderFilters.get(selectedOrderFilterIndex);
    }
}
