package com.taltevo.android.modual.activity;

import android.app.Activity;

import com.taltevo.android.modual.activity.fragment.ActivityDetailEditorFragment;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;

/** Rules and helpers of the activity (event) screens: fee and check-in, category tab titles, the detail editor. */
public class ActivityUtils {

    /** The activity takes a fee from those who enrol. */
    public static boolean isCharge(ActivityDTO activity) {
        return activity != null && TrueOrFalseFlag.TRUE.getCode().equals(activity.getChargeFlag());
    }

    /** Those who enrol check in at the activity (with its check-in QR code). */
    public static boolean needCheckin(ActivityDTO activity) {
        return activity != null && TrueOrFalseFlag.TRUE.getCode().equals(activity.getCheckinFlag());
    }

    /** The tab titles of the categories: their names, in order. */
    public static List<String> wrap(List<ActivityCategoryDTO> categories) {
        List<String> titles = new ArrayList<>();
        if (categories != null) {
            for (ActivityCategoryDTO category : categories) {
                titles.add(category.getName());
            }
        }
        return titles;
    }

    /** Opens the editor of the activity's detail text; it answers {@code requestCode} with the text and attachments. */
    public static void addDetail(Activity activity, String description, String attachmentsJson, int requestCode) {
        ActivityDetailEditorFragment.actionActivityForResult(activity, description, attachmentsJson, requestCode);
    }
}
