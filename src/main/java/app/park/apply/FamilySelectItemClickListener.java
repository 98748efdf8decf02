/*
 * Item click listener for the family list. It records the tapped position, refreshes the list, and
 * returns the position as the activity's OK result before finishing.
 */
package app.park.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.vendor.modual.park.apply.FamilySelectActivity;

/** Picking a family returns its position to the card application. */
public final class FamilySelectItemClickListener implements AdapterView.OnItemClickListener {
    public final FamilySelectActivity activity;

    public FamilySelectItemClickListener(FamilySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity's adapter presumably reads selectedPosition, so the notify right after it
        // redraws the marked row.
        activity.selectedPosition = position;
        activity.adapter.notifyDataSetChanged();
        // The result carries the list position, not a family id, under KEY_SELECT_ID, so the
        // caller has to read it against the same list order.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(FamilySelectActivity.KEY_SELECT_ID, position));
        activity.finish();
    }
}
