/*
 * Holds the posts shown in a RecyclerView and binds each one to a row inflated from
 * list_item_forum_post. setPosts either replaces or extends the list and then redraws every row. A
 * tap on a row passes that row's post to the listener given at construction.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import java.util.ArrayList;
import java.util.List;

/** The rows of a post list: each post's title (or its text) and author; a tap hands the post on. */
public class ForumPostsAdapter extends RecyclerView.Adapter<ForumPostsAdapter.Holder> {

    public interface OnPostClickListener {
        void onPostClick(PostsVO post);
    }

    public final List<PostsVO> posts = new ArrayList<>();
    private final OnPostClickListener listener;

    public ForumPostsAdapter(OnPostClickListener listener) {
        this.listener = listener;
    }

    /**
     * With append false the list is cleared first. A null list then leaves it empty, or unchanged
     * when appending, and every row is redrawn in both cases.
     */
    public void setPosts(List<PostsVO> list, boolean append) {
        if (!append) {
            posts.clear();
        }
        if (list != null) {
            posts.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_forum_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PostsVO post = posts.get(position);
        // A null or empty title falls back to the post's text, so text-only posts still show a
        // line.
        holder.title.setText(post.getTitle() == null || post.getTitle().isEmpty() ? post.getContent() : post.getTitle());
        // A post without creator info shows an empty author.
        holder.author.setText(post.getCreateUserInfo() == null ? "" : post.getCreateUserInfo().getNickName());
        // The click listener is set again on every bind, so a recycled row always hands on the
        // post it currently shows. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPostClick(post);
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView author;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_post_title);
            author = view.findViewById(R.id.tv_post_author);
        }
    }
}
