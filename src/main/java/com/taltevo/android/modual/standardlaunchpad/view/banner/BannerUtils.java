package com.taltevo.android.modual.standardlaunchpad.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.taltevo.android.router.Router;
import com.taltevo.rest.promotion.banner.BannerDTO;

/** Banner helpers: opening a banner, and the main colour of its image. */
public class BannerUtils {

    /** Opens the banner's router URL; a banner without one opens nothing. */
    public static void gotoBannerDetail(Context context, BannerDTO banner) {
        if (context == null || banner == null || TextUtils.isEmpty(banner.getRouterUrl())) {
            return;
        }
        Router.open(context, banner.getRouterUrl());
    }

    /** The average opaque colour of the bitmap, sampled on a grid of at most 32 x 32 pixels. */
    public static int getColorFundamental(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / 32);
        int stepY = Math.max(1, height / 32);
        long red = 0;
        long green = 0;
        long blue = 0;
        long count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        if (count == 0) {
            return Color.TRANSPARENT;
        }
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
