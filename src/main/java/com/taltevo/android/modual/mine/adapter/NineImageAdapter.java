package com.taltevo.android.modual.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.operational.OperationalAnnouncementDTO;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import app.util.CommonHelper;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    public Context context;
    public List<String> imageUrls;
    public final int itemWidth;
    public final int itemHeight;
    public boolean singleImage;
    public RequestOptions requestOptions;
    public ShapeableImageView imageView;
    public String currentUrl;
    public String cacheKey;
    public List<String> ignoreParameters;


    public NineImageAdapter(Context context, OperationalAnnouncementDTO model) {
        this.context = context;

        this.imageUrls = model.getImageUrls();

        int itemWidthDp = (DensityUtils.displayWidth(context) - 2 * DensityUtils.dp2px(context, 4) -
                DensityUtils.dp2px(context, 32)) / 3;

        singleImage = imageUrls != null && imageUrls.size() == 1;
        itemWidth = singleImage ? DensityUtils.dp2px(context, 170) : itemWidthDp;
        itemHeight = singleImage ? DensityUtils.dp2px(context, 168) : itemWidthDp;
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 4))).placeholder(R.drawable.shape_oa_associates_pic_bg).override(itemWidth, itemHeight);
        ignoreParameters = UserSystemInfoMMKV.getIgnoreParameters();
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public View getView(int position, View convertView) {
        if (convertView == null) {
            imageView = new ShapeableImageView(context);
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, DensityUtils.dp2px(context, 4))
                    .build());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            imageView.setLayoutParams(layoutParams);
        } else {
            imageView = (ShapeableImageView) convertView;

            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            boolean sameLayout = layoutParams.width == itemWidth && layoutParams.height == itemHeight;

            if (!sameLayout) {
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                imageView.setLayoutParams(layoutParams);
            }
        }

        currentUrl = imageUrls.get(position);
        StringBuilder sb = new StringBuilder();
        CommonHelper.appendDecryptedSuffix(sb, currentUrl, "fAJS");
        CommonHelper.appendIntSuffix(sb, itemWidth, "fB1S");
        sb.append(itemHeight);
        cacheKey = sb.toString();

        GlideIgnoreParametersUrl glideIgnoreParametersUrl = new GlideIgnoreParametersUrl(ignoreParameters, cacheKey);
        GlideApp.with(context).clear(imageView);
        GlideApp.with(context).load(glideIgnoreParametersUrl).apply(requestOptions).into(imageView);
        return imageView;
    }
}
