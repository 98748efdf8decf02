/*
 * Opens the album preview for a tapped goods photo in a relocation case's details. On every tap it
 * rebuilds the full image list from the RelocationInfoView adapter's data. Each image is named
 * after its item and uses the attachment's content URL, or null when the item has none. The
 * preview then starts at the tapped position.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.customsp.rest.relocation.RelocationRequestItemDTO;

import java.util.ArrayList;

/** A tap on a goods photo of a move-out request's details shows the goods' photos full screen from that one. */
public class ItemClickListener implements OnItemClickListener {
    public final RelocationInfoView relocationInfoView;

    public ItemClickListener(RelocationInfoView relocationInfoView) {
        this.relocationInfoView = relocationInfoView;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ArrayList<Image> images = new ArrayList<>();
        for (RelocationRequestItemDTO item : relocationInfoView.adapter.getData()) {
            images.add(new Image(item.getItemName(), item.getAttachment() == null ? null : item.getAttachment().getContentUrl()));
        }
        // The position can index images directly because they are built in adapter order, one per
        // item, including items without photos.
        AlbumPreviewActivity.activeActivity(relocationInfoView.context, images, position);
    }
}
