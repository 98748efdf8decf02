package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsGroupHolder;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;

/**
 * The punch record's banner: the day's exception request, or, when the day has none, the way to all of them.
 * A tap hands the request (an empty one when none) to the listener.
 */
public class ApplicationBannerView extends AppCompatTextView {

    public interface OnItemClickListener {
        void onItemClick(ExceptionRequestDTO exceptionRequestDTO);
    }

    private ExceptionRequestDTO request;
    private OnItemClickListener onItemClickListener;

    public ApplicationBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(request == null ? new ExceptionRequestDTO() : request);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(ExceptionRequestDTO request) {
        this.request = request;
        if (request == null) {
            setText(R.string.oa_punch_my_applications);
        } else {
            setText(getContext().getString(R.string.oa_punch_application_format,
                    PunchStatisticsGroupHolder.exceptionName(getContext(), request.getRequestType()), request.getDescription()));
        }
    }
}
