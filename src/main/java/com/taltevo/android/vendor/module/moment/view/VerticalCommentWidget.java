/*
 * Renders a list of comments as stacked TextViews, rebuilding every line on each setComments call,
 * and reports taps by the tapped comment's position in that list.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.rest.comment.CommentDTO;

import java.util.List;

/** A moment's comments, one line each ("name: text", or "name > replied-to: text"); a tap tells which line. */
public class VerticalCommentWidget extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private OnItemClickListener listener;

    public VerticalCommentWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setComments(List<CommentDTO> comments) {
        // Old lines are removed first, so a null list leaves the widget empty rather than showing
        // stale comments.
        removeAllViews();
        if (comments == null) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            CommentDTO comment = comments.get(i);
            TextView line = new TextView(getContext());
            // A null nickname prints as empty; for example, content "ok" with no nickname and no
            // parent name gives ": ok".
            String name = comment.getCreatorNickName() == null ? "" : comment.getCreatorNickName();
            line.setText(comment.getParentCommentName() == null ? name + ": " + comment.getContent()
                    : name + " > " + comment.getParentCommentName() + ": " + comment.getContent());
            // Copied into an effectively final local so each click lambda keeps its own position;
            // the listener field is read at click time, so one set after setComments still
            // applies.
            int index = i;
            line.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            });
            addView(line);
        }
    }
}
