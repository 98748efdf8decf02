package app.rental.viewholder.listener;

import android.widget.TextView;

import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;

public final class TimeLabelClickListener implements LabelsView.OnLabelClickListener {
    public final ResourceListAdapter.TimeViewHolder timeViewHolder;

    public TimeLabelClickListener(ResourceListAdapter.TimeViewHolder timeViewHolder) {
        this.timeViewHolder = timeViewHolder;
    }

    @Override
    public final void onLabelClick(TextView textView, Object obj, int i) {
        this.timeViewHolder.handleLabelClick();
    }
}
