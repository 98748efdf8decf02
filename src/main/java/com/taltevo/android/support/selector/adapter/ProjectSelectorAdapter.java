package com.taltevo.android.support.selector.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.acl.ProjectDTO;

import app.util.CommonHelper;

import java.util.List;

public class ProjectSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProjectDTO> projects;
    public LayoutInflater inflater;
    public long checkedProjectId;
    public OnItemClickListener onItemClickListener;

    public ProjectSelectorAdapter(Context context, List<ProjectDTO> projects) {
        this.inflater = LayoutInflater.from(context);
        this.projects = projects;
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position, projects.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.recycler_item_project_selector, parent, false));
    }

    public void setCheckedProjectId(long checkedProjectId) {
        this.checkedProjectId = checkedProjectId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int position;
        public TextView nameView;
        public ImageView checkedView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);

            checkedView = itemView.findViewById(R.id.iv_checked);
            Drawable drawable = checkedView.getDrawable();
            if (drawable != null) {
                CommonHelper.setTintedImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, checkedView);
            }

            itemView.setOnClickListener(clickListener);
        }

        public void bindData(int position, ProjectDTO dto) {
            this.position = position;
            nameView.setText(dto.getProjectName());
            checkedView.setVisibility(dto.getProjectId() != null && dto.getProjectId() == checkedProjectId ? View.VISIBLE : View.GONE);
        }

        public MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemView, position, projects.get(position));
                }
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ProjectDTO dto);
    }
}
