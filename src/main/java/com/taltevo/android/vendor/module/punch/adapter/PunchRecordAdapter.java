/*
 * Lists a day's punch logs on the platform two-line layout, from a private copy filled by setData.
 * The first line joins the name of the punch kind with its time from PunchUtils. The second line
 * shows the clock status through the statistics status names. A tap on a row hands that row's log
 * to the listener given at construction.
 */
package com.taltevo.android.vendor.module.punch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsGroupHolder;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import java.util.ArrayList;
import java.util.List;

/** The punches of a day: the kind and time of each, and its status. */
public class PunchRecordAdapter extends RecyclerView.Adapter<PunchRecordAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(PunchLogDTO punchLogDTO);
    }

    /**
     * Empty holder: onBindViewHolder looks up the text views in itemView on each bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    private final List<PunchLogDTO> logs = new ArrayList<>();
    private final OnItemClickListener listener;

    public PunchRecordAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies rather than keeps the caller's list, so later changes to that list show only after
     * another setData. Null gives an empty list.
     */
    public void setData(List<PunchLogDTO> data) {
        logs.clear();
        if (data != null) {
            logs.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PunchLogDTO log = logs.get(position);
        View view = holder.itemView;
        // The kind's name is picked by the ordinal of the PunchType that the log's code maps to.
        // The oa_punch_type_names array must therefore list names in the enum's declaration order.
        String[] types = view.getResources().getStringArray(R.array.oa_punch_type_names);
        int type = PunchType.fromCode(log.getPunchType()).ordinal();
        ((TextView) view.findViewById(android.R.id.text1)).setText(types[type] + "  "
                + PunchUtils.getPreHHMMByMillisecond(log.getPunchDate(), log.getPunchTime()));
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                PunchStatisticsGroupHolder.statusName(view.getContext(), log.getClockStatus()));
        // The lambda captures this log. When a recycled view is rebound, the listener is replaced
        // with one for its new log.
        view.setOnClickListener(v -> listener.onItemClick(log));
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }
}
