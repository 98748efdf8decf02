/*
 * Binds a list to a cursor over the post cache, whose JSON column holds one serialised PostDTO per
 * row. Both bindView and getItem parse that JSON on each call, so nothing is cached between rows.
 */
package com.taltevo.android.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;

/** The rows of a post list, read from the post cache: each shows the post's subject and text. */
public class PostAdapter extends CursorAdapter {

    public final Activity activity;
    public final PostHandler handler;
    public final ListView listView;
    public boolean noTargetDisplay;
    public boolean noDelete;

    public PostAdapter(Activity activity, PostHandler handler, ListView listView) {
        // Starts with no cursor and without auto-requery, so rows appear only once a cursor is
        // supplied later through CursorAdapter's cursor-changing methods.
        super(activity, null, false);
        this.activity = activity;
        this.handler = handler;
        this.listView = listView;
    }

    /** Whether the rows leave out the forum or group the post was published to. */
    public void noTargetDisplay(boolean noTargetDisplay) {
        this.noTargetDisplay = noTargetDisplay;
    }

    /** Whether the rows offer no deleting of the post. */
    public void noDelete(boolean noDelete) {
        this.noDelete = noDelete;
    }

    @Override
    public Object getItem(int position) {
        // The base method moves the cursor to the position and returns it; getColumnIndexOrThrow
        // throws if the JSON column is missing.
        Cursor cursor = (Cursor) super.getItem(position);
        if (cursor == null) {
            return null;
        }
        // A fresh Post wraps the parsed DTO on every call, so callers get a new object each time.
        Post post = new Post();
        post.setPostDTO(GsonHelper.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(PostCache.KEY_POST_JSON)),
                PostDTO.class));
        return post;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The platform two-line row supplies text1 for the subject and text2 for the content.
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PostDTO post = GsonHelper.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(PostCache.KEY_POST_JSON)),
                PostDTO.class);
        TextView subject = view.findViewById(android.R.id.text1);
        TextView content = view.findViewById(android.R.id.text2);
        // A null DTO blanks both lines, and empty content is set as null text.
        subject.setText(post == null ? null : post.getSubject());
        content.setText(post == null || TextUtils.isEmpty(post.getContent()) ? null : post.getContent());
    }
}
