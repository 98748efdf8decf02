package com.taltevo.android.support.selector.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.support.selector.SelectorDialog;

import app.util.CommonHelper;

import java.util.List;

public class SelectorAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public List<SelectorDialog.Data<T>> items;
    public long selectedId;

    public SelectorAdapter(Context context, List<SelectorDialog.Data<T>> items, long selectedId) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SelectorDialog.Data<T> getItem(int position) {
        return items != null && items.size() != 0 ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.recycler_item_company, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindData(getItem(position));
        return convertView;
    }

    public class ViewHolder {

        public TextView nameView;
        public ImageView checkedView;

        public ViewHolder(View itemView) {
            nameView = itemView.findViewById(R.id.tv_name);
            checkedView = itemView.findViewById(R.id.iv_checked);
            Drawable drawable = checkedView.getDrawable();
            if (drawable != null) {
                CommonHelper.setTintedImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, checkedView);
            }
        }

        public void bindData(SelectorDialog.Data<T> data) {
            nameView.setText(data.name);
            checkedView.setVisibility(selectedId == data.id ? View.VISIBLE : View.GONE);
        }
    }
}
