package com.taltevo.android.modual.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

public class ReportListAdapter extends BaseAdapter {
	public String[] items;
	public LayoutInflater inflater;
	public Context context;

	public ReportListAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_select, null);
		}

		Holder holder = getHolder(convertView);
		holder.tvItem.setText(items[position]);
		if (items[position].endsWith(StringFog.decrypt(""))) {
			holder.ivChecked.setVisibility(View.VISIBLE);
		} else {
			holder.ivChecked.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	public Holder getHolder(View view) {
		Holder holder = (Holder) view.getTag();
		if (holder == null) {
			holder = new Holder(view);
			view.setTag(holder);
		}

		return holder;
	}

	public class Holder {
		public TextView tvItem;
		public ImageView ivChecked;

		public Holder(View view) {
			tvItem = (TextView) view.findViewById(R.id.select_item_tv);
			ivChecked = (ImageView) view.findViewById(R.id.select_item_iv);
			Drawable drawable = ivChecked.getDrawable();
			if(drawable != null){
				CommonHelper.setTintedImage(context, R.color.sdk_color_theme, drawable, ivChecked);
			}
		}
	}

}
