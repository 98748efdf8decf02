package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;

public final class AllSelectClickListener implements View.OnClickListener {
    public final ReserveDayComponent.TitleHolder holder;

    @Override
    public final void onClick(View view) {
        ReserveDayComponent.TitleHolder titleHolder = this.holder;
        ReserveDayComponent.ReserveDayAdapter.OnItemClickListener onItemClickListener = titleHolder.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onAllSelectClick(titleHolder.rowItems, titleHolder.rowIndex);
        }
    }

    public AllSelectClickListener(ReserveDayComponent.TitleHolder titleHolder) {
        this.holder = titleHolder;
    }
}
