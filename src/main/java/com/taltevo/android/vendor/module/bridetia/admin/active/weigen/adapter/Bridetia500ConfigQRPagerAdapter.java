/*
 * Pages configuration QR strings in a RecyclerView, one per item, each drawn as an image by
 * QRCodeUtil with a caption giving the validity window. The window is shared by every page and is
 * set through setStartTime and setEndTime before binding. Until then both ends are 0, which
 * formats as the epoch in the device time zone.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** The configuration QR codes, one a page, with the time they are valid. */
public final class Bridetia500ConfigQRPagerAdapter extends RecyclerView.Adapter<Bridetia500ConfigQRPagerAdapter.Holder> {

    /**
     * Kept by reference, not copied, so later changes to the list show only after a notify call.
     */
    private final List<String> qrCodes;
    private long startTime;
    private long endTime;

    public Bridetia500ConfigQRPagerAdapter(List<String> qrCodes) {
        this.qrCodes = qrCodes;
    }

    /**
     * Takes a boxed Long and unboxes it, so a null argument throws NullPointerException.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bridetia_admin_500_item_qr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QRCodeUtil.displayQRImage(holder.image, qrCodes.get(position));
        // Times are epoch milliseconds formatted in the device locale and time zone; for example,
        // 0 shows as 1970-01-01 00:00 in UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        holder.text.setText(holder.text.getContext().getString(R.string.bridetia_500_qr_valid,
                format.format(startTime), format.format(endTime)));
    }

    @Override
    public int getItemCount() {
        return qrCodes.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_qr);
            text = view.findViewById(R.id.tv_valid);
        }
    }
}
