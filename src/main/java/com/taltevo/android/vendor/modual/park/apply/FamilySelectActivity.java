package com.taltevo.android.vendor.modual.park.apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.family.FamilyDTO;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdRestResponse;

import app.park.apply.FamilySelectItemClickListener;

import java.util.List;

public class FamilySelectActivity extends BaseFragmentActivity {
    public static final String KEY_ADDRESS_ID = StringFog.decrypt("");
    public static final String KEY_SELECT_ID = StringFog.decrypt("");

    public static void actionActivity(Activity activity,String addressId,int selectId, int requestCode) {
        Intent intent = new Intent(activity, FamilySelectActivity.class);
        intent.putExtra(KEY_ADDRESS_ID, addressId);
        intent.putExtra(KEY_SELECT_ID, selectId);
        activity.startActivityForResult(intent, requestCode);
    }

    public List<FamilyDTO> families;
    public ListView listView;
    public FamilySelectAdapter adapter;
    public Drawable checkedIcon;
    public int selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setTitle(R.string.park_select_building_number);
		setContentView(R.layout.activity_schedule);
        String addressId = getIntent().getStringExtra(KEY_ADDRESS_ID);
        if(!TextUtils.isEmpty(addressId)) {
            ListUserFamilyByCommunityIdRestResponse addressLstRestResponse = GsonHelper.fromJson(addressId, ListUserFamilyByCommunityIdRestResponse.class);
            if (addressLstRestResponse!=null) {
                if (addressLstRestResponse.getResponse() != null) {
                    families = addressLstRestResponse.getResponse().getDtos();
                }
            }
        }
        selectedPosition = getIntent().getIntExtra(KEY_SELECT_ID, 0);
        listView = (ListView) findViewById(R.id.list);
        View footer = new View(this);
        listView.addFooterView(footer, null, false);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_checked);
        checkedIcon = drawable.mutate();
        TintUtils.tintDrawable(checkedIcon, ContextCompat.getColor(this, R.color.sdk_color_theme));
        adapter = new FamilySelectAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FamilySelectItemClickListener(this));
	}

    public class FamilySelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return families == null ? 0 : families.size();
        }

        @Override
        public Object getItem(int position) {
            return families.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_family_select, parent, false);
            }
            final FamilyDTO family = families.get(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if(holder == null) {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            String name = family.getName();
            if(!Utils.isNullString(name)) {
                holder.nameView.setText(name);
            }

            holder.checkedView.setImageDrawable(checkedIcon);
            if(position==selectedPosition) {
                holder.checkedView.setVisibility(View.VISIBLE);
            } else {
                holder.checkedView.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView nameView;
            public ImageView checkedView;

            public ViewHolder(View convertView) {
                nameView = (TextView) convertView.findViewById(R.id.category_name);
                checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
            }
        }
    }
}
