/*
 * Lists the reminder time units from TaskRemindUtils as single-choice rows and checks the row
 * whose text equals selectedUnit. The factory stores the preselected unit and a Callback in
 * fields, onCreateView builds the RecyclerView and adapter, and row clicks go to a
 * RemindTimeUnitClickListener given this fragment and the adapter. Each bind reads selectedUnit
 * afresh, so the checked row follows that field.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;

import java.util.ArrayList;
import java.util.Arrays;

import task.filter.listeners.RemindTimeUnitClickListener;

/** Picks the time unit of a task reminder's offset. */
public class TaskSelectedRemindTimeUnitFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Fields are set directly; no arguments bundle is used.
         */
        public TaskSelectedRemindTimeUnitFragment newInstance(String selected, Callback callback) {
            TaskSelectedRemindTimeUnitFragment fragment = new TaskSelectedRemindTimeUnitFragment();
            fragment.selectedUnit = selected;
            fragment.callback = callback;
            return fragment;
        }
    }

    public interface Callback {
        void onSelected(String selected);
    }

    /**
     * Matched by exact, case-sensitive string equality.
     */
    public String selectedUnit;
    private Callback callback;
    public Adapter adapter;

    public Callback getCallback() {
        return callback;
    }

    /** The choices, the selected one checked. */
    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            // The ArrayList copy gives the adapter its own list object, separate from the one
            // getTaskRemindTimeUnits returns.
            super(android.R.layout.simple_list_item_single_choice, new ArrayList<>(TaskRemindUtils.INSTANCE.getTaskRemindTimeUnits()));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // equals is called on the row string, so a null selectedUnit just leaves every row
            // unchecked.
            holder.setText(android.R.id.text1, item);
            ((android.widget.Checkable) holder.itemView).setChecked(item.equals(selectedUnit));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new Adapter();
        // Attached before the adapter is set on the list.
        adapter.setOnItemClickListener(new RemindTimeUnitClickListener(this, adapter));
        list.setAdapter(adapter);
        return list;
    }
}
