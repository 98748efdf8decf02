package com.taltevo.android.modual.category.adapter;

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
import com.taltevo.rest.category.CategoryDTO;

import app.util.CommonHelper;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ArrayList<CategoryDTO> dtos = new ArrayList<>();

    public long checkId;

    public CategoryAdapter(Context context, ArrayList<CategoryDTO> dtos) {
        this.inflater = LayoutInflater.from(context);
        this.dtos = dtos;
    }

    @Override
    public int getCount() {
        return dtos.size();
    }

    @Override
    public CategoryDTO getItem(int position) {
        return dtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        CategoryDTO dto = getItem(position);
        if(dto != null && dto.getId() != null) {
            return dto.getId();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null) {
            view = inflater.inflate(R.layout.list_item_category, parent, false);
        }

        Holder holder = getHolder(view);

        CategoryDTO dto = dtos.get(position);
        if(dto != null) {
            holder.nameView.setText(dto.getName());
            if(dto.getId() != null && dto.getId() == checkId) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    public Holder getHolder(View convertView) {
        Holder holder;
        Object tag = convertView.getTag();
        if(tag == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder)tag;
        }
        return holder;
    }

    public class Holder {
        public TextView nameView;
        public ImageView checkView;
        public Holder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_display_name);
            checkView = (ImageView) convertView.findViewById(R.id.img_checkable);
            Drawable tintDrawable = checkView.getDrawable();
            if (tintDrawable != null) {
                CommonHelper.setTintedImage(ModuleApplication.getContext(), R.color.sdk_color_theme, tintDrawable, checkView);
            }
        }
    }

    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }
}
