/*
 * Changes the viewer's public image list, pager and adapter in place. It reports the remaining
 * pictures twice: as the viewer's activity result and as a DeleteImageEvent on the default
 * EventBus.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The viewer's delete confirmation: item 0 deletes the picture shown from the list, answers and posts the pictures
 * left, and closes the viewer when none is left.
 */
public final class DeleteDialogListener implements BottomDialog.OnBottomDialogClickListener {
    public final ImageViewerActivity activity;

    public DeleteDialogListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        // Other dialog items, and a list that is already null or empty, change nothing.
        if (item.id != 0 || activity.images == null || activity.images.isEmpty()) {
            return;
        }
        activity.images.remove(activity.viewPager.getCurrentItem());
        // This copy goes into the result and the event, so later edits of the viewer's list do not
        // reach them.
        ArrayList<com.taltevo.android.gallery.module.Image> left = new ArrayList<>(activity.images);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(ImageViewerActivity.ACTION_IMAGES, left);
        activity.setResult(Activity.RESULT_OK, data);
        EventBus.getDefault().post(new DeleteImageEvent(left));
        if (left.isEmpty()) {
            activity.finish();
            return;
        }
        // A fresh adapter makes the pager rebuild its pages from the shortened list before the
        // title is refreshed for the page now shown.
        activity.pagerAdapter = activity.new ViewerPagerAdapter();
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.updateTitle(activity.viewPager.getCurrentItem());
    }
}
