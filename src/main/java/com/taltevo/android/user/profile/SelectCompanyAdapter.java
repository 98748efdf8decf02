package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.cache.AccountOrganizationCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.organization.OrganizationDTO;

import app.util.CommonHelper;

public class SelectCompanyAdapter extends CursorAdapter {
    public Long selectedId;
    public SelectCompanyAdapter(Activity context) {
        super(context,  null, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Holder holder = (Holder) view.getTag();
        if(holder == null){
            holder = new Holder(view);
            view.setTag(holder);
        }

        OrganizationDTO organizationDTO = AccountOrganizationCache.buildOrganization(cursor);
        holder.bindData(organizationDTO, selectedId);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_activity_select_company, parent,false);
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public OrganizationDTO getItem(int position) {
        mCursor = getCursor();
        if(mCursor != null && mCursor.moveToPosition(position)){
            return AccountOrganizationCache.buildOrganization(mCursor);
        }
        return null;
    }

    public class Holder{
        public TextView companyText;
        public ImageView selectImage;
        public Holder(View view){
            companyText = view.findViewById(R.id.company_tv);
            selectImage = view.findViewById(R.id.select_img);
            Drawable imgDrawable = selectImage.getDrawable();
            if(imgDrawable != null){
                CommonHelper.setTintedImage(ModuleApplication.getContext(), R.color.sdk_color_theme,imgDrawable,selectImage);
            }
        }

        public void bindData(OrganizationDTO organizationDTO, Long selectedId){
            if(organizationDTO == null){
                return;
            }
            companyText.setText(organizationDTO.getName());
            selectImage.setVisibility(organizationDTO.getId() != null && organizationDTO.getId().equals(selectedId) ? View.VISIBLE : View.GONE);
        }
    }


}
