/*
 * Builds one moment's row in code: a vertical stack of author, text, picture grid, like count,
 * operation and delete texts, and a comment widget. The constructor wires the taps once; they read
 * the moment field, which bind replaces, so each tap acts on the moment bound last. An
 * OperationBindView, given the comment widget, supplies the operation popup, the delete
 * confirmation and the ownership check, and it receives each moment in bind.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesLikeActivity;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.vendor.module.moment.view.VerticalCommentWidget;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

import moment.gallery.GalleryImageClickListener;

/** A moment of the feed: author, text, pictures, likes, comments and the operations on it. */
public class OAAssociatesMainHolder extends RecyclerView.ViewHolder {

    public final Context context;
    /**
     * Null until the first bind; the click handlers use it, so they need a bound moment.
     */
    public MomentDTO moment;
    public final TextView creatorView;
    public final TextView contentView;
    public final NineGridView gridView;
    public final TextView likeView;
    public final TextView operationView;
    public final TextView deleteView;
    public final VerticalCommentWidget commentWidget;
    public final OperationBindView bindView;

    public OAAssociatesMainHolder(@NonNull LinearLayout view, String cacheKey, Long organizationId, Long appId,
            OperationBindView.OnMomentChangedListener listener) {
        super(view);
        context = view.getContext();
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(24, 24, 24, 24);
        creatorView = new TextView(context);
        contentView = new TextView(context);
        gridView = new NineGridView(context);
        gridView.setOnImageClickListener(new GalleryImageClickListener(this));
        likeView = new TextView(context);
        operationView = new TextView(context);
        operationView.setText(R.string.oa_associates_operation);
        deleteView = new TextView(context);
        deleteView.setText(R.string.forum_delete);
        commentWidget = new VerticalCommentWidget(context);
        // Added in this order, which is their top-to-bottom order on screen.
        for (View child : new View[] {creatorView, contentView, gridView, likeView, operationView, deleteView,
                commentWidget}) {
            view.addView(child);
        }
        // Created after commentWidget, which it is given.
        bindView = new OperationBindView(context, cacheKey, organizationId, appId, commentWidget, listener);
        // The popup is shown as liked only when likeFlag is exactly 1; the null check comes first
        // because the comparison unboxes the value.
        operationView.setOnClickListener(v -> bindView.popupWindow.show(v,
                moment.getLikeFlag() != null && moment.getLikeFlag() == 1));
        deleteView.setOnClickListener(v -> bindView.confirmDelete());
        likeView.setOnClickListener(v -> OAAssociatesLikeActivity.actionActivity(context, moment.getId(),
                organizationId));
        // Tapping the text opens the moment's detail page.
        contentView.setOnClickListener(v -> OAAssociatesDetailActivity.actionActivity(context, moment.getId(),
                organizationId, false, appId, 0));
    }

    public void bind(MomentDTO moment) {
        this.moment = moment;
        bindView.bind(moment);
        creatorView.setText(moment.getCreatorName());
        contentView.setText(moment.getContent());
        // A moment with no attachment list gets an empty grid, not the previous moment's pictures.
        List<String> urls = new ArrayList<>();
        if (moment.getAttachments() != null) {
            for (MommentAttachmentDTO attachment : moment.getAttachments()) {
                urls.add(attachment.getContentUrl());
            }
        }
        gridView.setUrls(urls);
        // A null like count shows as 0.
        likeView.setText(context.getString(R.string.oa_associates_likes, moment.getLikeCount() == null ? 0
                : moment.getLikeCount()));
        // Only a moment that bindView reports as the user's own gets the delete text; other
        // moments hide it with GONE, so it takes no space.
        deleteView.setVisibility(bindView.isMine() ? View.VISIBLE : View.GONE);
    }
}
