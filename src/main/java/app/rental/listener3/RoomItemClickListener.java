package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class RoomItemClickListener implements View.OnClickListener {
    public final RoomTimeLayout layout;
    public final int index;

    public RoomItemClickListener(RoomTimeLayout roomTimeLayout, int i) {
        this.layout = roomTimeLayout;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        RoomTimeLayout roomTimeLayout = this.layout;
        int i = this.index;
        RoomTimeLayout.OnItemClickListener onItemClickListener = roomTimeLayout.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i);
        }
    }
}
