package com.taltevo.android.modual.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.customsp.rest.forum.PostDTO;

import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PostDTO> posts;
    public OnItemClickListener mOnItemClickListener;
    public boolean stopLoadingMore;

    public DraftAdapter(List<PostDTO> posts) {
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        return posts != null ? posts.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            PostDTO postDTO = posts.get(position);
            ((ViewHolder) holder).bindData(postDTO, position);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setVisibility(isStopLoadingMore() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_draft, viewGroup, false);
                return new ViewHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_draft_footer, viewGroup, false);
                return new FooterViewHolder(view);
            default:
                return null;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public TextView editView;
        public TextView deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_draft_title);
            timeView = itemView.findViewById(R.id.tv_item_draft_time);
            editView = itemView.findViewById(R.id.tv_item_draft_edit);
            deleteView = itemView.findViewById(R.id.tv_item_draft_delete);
        }

        public void bindData(PostDTO postDTO, final int position) {
            String title;
            boolean bold;
            if (!Utils.isEmpty(postDTO.getSubject())) {
                title = postDTO.getSubject();
                bold = true;
            } else if (!Utils.isEmpty(postDTO.getContent())) {
                title = postDTO.getContent();
                if (postDTO.getContent().length() > 30) {
                    title = postDTO.getContent().substring(0, 30) + StringFog.decrypt("");
                }
                bold = false;
            } else {
                title = StringFog.decrypt("");
                bold = true;
            }
            titleView.getPaint().setFakeBoldText(bold);
            titleView.setText(title);
            timeView.setText(DateUtils.changeDate2String3(postDTO.getCreateTime()));

            deleteView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemDeleteClick(v, position);
                    }
                }
            });
            editView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemEditClick(v, position);
                    }
                }
            });
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView moreView;

        public FooterViewHolder(View view) {
            super(view);
            moreView = view.findViewById(R.id.tv_item_draft_more);
        }

        public void setVisibility(int visibility) {
            moreView.setVisibility(visibility);
        }
    }

    public interface OnItemClickListener {
        void onItemDeleteClick(View view, int position);

        void onItemEditClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setPostDto(List<PostDTO> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }
}
