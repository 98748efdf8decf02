package com.taltevo.android.forum.display;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;

/** The view of a post's embedded content (a link, a lost-and-found notice, a poll): made once, bound to a post. */
public abstract class PostView {

    public final Activity activity;
    public final PostHandler handler;
    public final byte contentType;
    public Post post;
    public View rootView;

    public PostView(Activity activity, PostHandler handler, byte contentType) {
        this.activity = activity;
        this.handler = handler;
        this.contentType = contentType;
    }

    public abstract View newView();

    public abstract void bindView();

    /** The content's view (made on the first call), showing the post. */
    public View getView(Post post) {
        this.post = post;
        if (rootView == null) {
            rootView = newView();
        }
        bindView();
        return rootView;
    }
}
