/*
 * Builds a vertical column with a grey label over a horizontal row of 64dp square pictures. Each
 * bindData call appends one picture and one Image to the shared images list, so binding several
 * values grows the row, and the label shows the key bound last. clearData empties both the list
 * and the row; it has to run before a different field is bound, or the old pictures stay.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a field: its name, then a row of pictures, one per value (an address) bound to it in turn;
 * a tap shows them full screen from that one.
 */
public class PictureView extends BaseItemView {
    public TextView keyText;
    public LinearLayout pictures;
    /**
     * Kept parallel to the children of pictures: entry i belongs to the i-th picture added.
     */
    public final List<Image> images = new ArrayList<>();

    public PictureView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout column = newRow(LinearLayout.VERTICAL);
        keyText = newText(14, 0xFF8A8A8A);
        pictures = new LinearLayout(mContext);
        column.addView(keyText);
        column.addView(pictures);
        return column;
    }

    @Override
    public void bindData(KeyValue keyValue) {
        keyText.setText(keyValue.getKey());
        // The position the new picture takes, read before the add. With two pictures already
        // bound, index is 2 and the new Image becomes images[2].
        final int index = images.size();
        images.add(new Image(keyValue.getKey(), keyValue.getValue()));
        NetworkImageView picture = new NetworkImageView(mContext);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = DensityUtils.dp2px(mContext, 64);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = DensityUtils.dp2px(mContext, 8);
        pictures.addView(picture, params);
        RequestManager.applyPortrait(picture, R.drawable.bg_default_grey, keyValue.getValue());
        // The copy of the list is made at tap time, so a later clearData does not empty what the
        // preview shows. index opens the preview at this picture.
        picture.setOnClickListener(v -> AlbumPreviewActivity.activeActivity(mContext, new ArrayList<>(images), index));
    }

    public void clearData() {
        images.clear();
        // pictures is null until createView has run, so clearing before the view exists only
        // empties the list.
        if (pictures != null) {
            pictures.removeAllViews();
        }
    }
}
