package com.taltevo.android.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayStyleAdapter extends BaseAdapter {

    public JSONArray items;

    public PayStyleAdapter(JSONArray items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length();
    }

    @Override
    public JSONObject getItem(int position) {
        if (items != null) {
            if (position >= 0 && position < items.length()) {
                return items.optJSONObject(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        JSONObject item = getItem(position);
        return item != null ? item.hashCode() : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pay_type, parent, false);
        }

        Holder holder = getHolder(convertView);

        JSONObject payMethodDTO = getItem(position);

        String paymentLogo = payMethodDTO.optString(StringFog.decrypt(""));
        try {
            Glide.with(parent.getContext()).load(paymentLogo).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String paymentName = payMethodDTO.optString(StringFog.decrypt(""));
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
