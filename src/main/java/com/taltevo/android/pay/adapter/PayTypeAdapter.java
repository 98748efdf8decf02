package com.taltevo.android.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.sdk.pay.R;
import com.taltevo.rest.order.PayMethodDTO;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    public Context context;
    public List<PayMethodDTO> payMethods;

    public PayTypeAdapter(Context context, List<PayMethodDTO> payMethods) {
        this.context = context;
        this.payMethods = payMethods;
    }

    @Override
    public int getCount() {
        return payMethods == null ? 0 : payMethods.size();
    }

    @Override
    public PayMethodDTO getItem(int position) {
        if (payMethods != null) {
            if (position >= 0 && position < payMethods.size()) {
                return payMethods.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        PayMethodDTO dto = getItem(position);
        return dto != null ? dto.hashCode() : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pay_type, parent, false);
        }

        Holder holder = getHolder(convertView);

        PayMethodDTO payMethodDTO = getItem(position);

        String paymentLogo = payMethodDTO.getPaymentLogo();
        try {
            Glide.with(context).load(paymentLogo).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String paymentName = payMethodDTO.getPaymentName();
        holder.title.setText(paymentName);

        return convertView;
    }

    public Holder getHolder(View convertView) {
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public static class Holder {
        public ImageView icon;
        public TextView title;

        public Holder(View convertView) {
            icon = (ImageView) convertView.findViewById(R.id.icon);
            title = (TextView) convertView.findViewById(R.id.title);
        }
    }
}
