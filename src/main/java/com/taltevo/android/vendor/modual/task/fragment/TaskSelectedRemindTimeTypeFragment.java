/*
 * Shows every OffsetTimeType constant as a single-choice row and checks the one equal to
 * selectedType. The Companion factory puts the preselected value and a Callback straight into
 * fields, onCreateView builds the RecyclerView with its adapter, and row clicks go to a
 * RemindTimeTypeClickListener that is handed both this fragment and the adapter. The adapter reads
 * selectedType each time a row is bound, so a change to it shows only in rows bound after the
 * change.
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

import task.filter.listeners.RemindTimeTypeClickListener;

/** Picks what a task reminder's offset counts from. */
public class TaskSelectedRemindTimeTypeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Sets the fields directly on the new instance; nothing is put into the fragment's
         * arguments.
         */
        public TaskSelectedRemindTimeTypeFragment newInstance(TaskRemindUtils.OffsetTimeType selected, Callback callback) {
            TaskSelectedRemindTimeTypeFragment fragment = new TaskSelectedRemindTimeTypeFragment();
            fragment.selectedType = selected;
            fragment.callback = callback;
            return fragment;
        }
    }

    public interface Callback {
        void onSelected(TaskRemindUtils.OffsetTimeType selected);
    }

    /**
     * Compared with equals against each row's constant; null leaves every row unchecked.
     */
    public TaskRemindUtils.OffsetTimeType selectedType;
    private Callback callback;
    public Adapter adapter;

    /**
     * Public accessor, since the callback field itself is private.
     */
    public Callback getCallback() {
        return callback;
    }

    /** The choices, the selected one checked. */
    public class Adapter extends BaseQuickAdapter<TaskRemindUtils.OffsetTimeType, BaseViewHolder> {
        public Adapter() {
            // Copies the enum's values into a new mutable list, one row per constant in
            // declaration order.
            super(android.R.layout.simple_list_item_single_choice, new ArrayList<>(Arrays.asList(TaskRemindUtils.OffsetTimeType.values())));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TaskRemindUtils.OffsetTimeType item) {
            // The row text is the constant's name() exactly as declared.
            holder.setText(android.R.id.text1, item.name());
            ((android.widget.Checkable) holder.itemView).setChecked(item.equals(selectedType));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new Adapter();
        // The listener gets this fragment and the adapter, the two objects holding the selection
        // and the rows.
        adapter.setOnItemClickListener(new RemindTimeTypeClickListener(this, adapter));
        list.setAdapter(adapter);
        return list;
    }
}
