package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The grid that shows the images picked for a form or task field: one cell a picture (tapping its cross
 * takes it out), then an "add" cell while the limit is not reached.
 */
public class GridImageContainer extends GridLayout {

    /** Told when the "add" cell is tapped and when a picture was taken out. */
    public interface OnImageKeeperChanged {
        void onImageKeeperAddClicked();

        void onImageKeeperChanged();
    }

    public LinkedHashMap<Integer, AttachmentDTO> imageMap = new LinkedHashMap<>();
    public OnImageKeeperChanged listener;
    public int mediaLimit = 9;

    public GridImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageMap(LinkedHashMap<Integer, AttachmentDTO> imageMap, OnImageKeeperChanged listener) {
        this.imageMap = imageMap;
        this.listener = listener;
        notifyImageChanged();
    }

    public void setMediaLimit(int mediaLimit) {
        this.mediaLimit = mediaLimit;
        notifyImageChanged();
    }

    public LinkedHashMap<Integer, AttachmentDTO> getRealImageMap() {
        return imageMap;
    }

    public int getRealMapSize() {
        return imageMap.size();
    }

    /** Shows the pictures of the map again, in its order; the picture cells there are kept, with the clicks set on them. */
    public void notifyImageChanged() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int index = 0;
        for (final Integer key : new ArrayList<>(imageMap.keySet())) {
            AttachmentDTO attachment = imageMap.get(key);
            View cell = getChildAt(index);
            if (cell == null || cell.findViewById(R.id.preview) == null) {
                cell = inflater.inflate(R.layout.grid_image_container_item, this, false);
                addView(cell, index);
            }
            ImageView preview = cell.findViewById(R.id.preview);
            String path = !TextUtils.isEmpty(attachment.getContentUrl()) ? attachment.getContentUrl() : attachment.getContentUri();
            Glide.with(getContext()).load(path).into(preview);
            cell.findViewById(R.id.image_delete).setOnClickListener(v -> {
                imageMap.remove(key);
                notifyImageChanged();
                if (listener != null) {
                    listener.onImageKeeperChanged();
                }
            });
            index++;
        }
        removeViews(index, getChildCount() - index);
        if (imageMap.size() < mediaLimit) {
            View add = inflater.inflate(R.layout.grid_image_container_add, this, false);
            add.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageKeeperAddClicked();
                }
            });
            addView(add);
        }
    }
}
