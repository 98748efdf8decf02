package com.taltevo.android.vendor.modual.card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** What the two landscape code screens share: the card's title and the code drawn across the screen. */
final class SmartCardCodeLandscapeScreen {
    static final String EXTRA_CARD = "card";
    static final String EXTRA_CODE = "code";

    private SmartCardCodeLandscapeScreen() {
    }

    static String getCode(Intent intent) {
        return intent.getStringExtra(EXTRA_CODE);
    }

    static String getTitle(Intent intent) {
        String json = intent.getStringExtra(EXTRA_CARD);
        CardModel card = json == null ? null : GsonHelper.fromJson(json, CardModel.class);
        if (card != null && card.getCardType() != 0 && card.getStandaloneHandler() != null) {
            return card.getStandaloneHandler().getTitle();
        }
        return SmartCardUtils.getSmartCardName();
    }

    /** Shows the image of the code, drawn by draw at the screen's width and height once they are known. */
    static ImageView show(final Activity activity, final Drawer drawer) {
        FrameLayout layout = new FrameLayout(activity);
        final ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);
        imageView.post(() -> imageView.setImageBitmap(drawer.draw(Math.max(1, imageView.getWidth()), Math.max(1, imageView.getHeight()))));
        return imageView;
    }

    interface Drawer {
        Bitmap draw(int width, int height);
    }
}
