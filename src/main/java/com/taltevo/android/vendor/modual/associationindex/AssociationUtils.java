/*
 * Helpers for the association index's tabs. wrap turns the launch-pad apps into their names in
 * order, giving an empty list for null. showClassify lists those names in a dialog titled with the
 * association string. The chosen position goes straight to the fragment's view pager, so dialog
 * row i selects page i, which relies on the pages following the apps' order.
 */
package com.taltevo.android.vendor.modual.associationindex;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;

import java.util.ArrayList;
import java.util.List;

/** The association index's tabs: their titles, and the list of all of them to pick one from. */
public class AssociationUtils {

    public static List<String> wrap(List<LaunchPadApp> apps) {
        List<String> titles = new ArrayList<>();
        if (apps != null) {
            for (LaunchPadApp app : apps) {
                titles.add(app.getName());
            }
        }
        return titles;
    }

    /** Lists the index's categories; picking one shows its tab. */
    public static void showClassify(MainActivity activity, final AssociationIndexFragment fragment) {
        // Nothing is shown without an activity or when there are no apps.
        if (activity == null || fragment.apps == null || fragment.apps.isEmpty()) {
            return;
        }
        // The titles come from the same apps list that was just checked, so the dialog has at
        // least one row.
        List<String> titles = wrap(fragment.apps);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.combo_association)
                .setItems(titles.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The pager may not exist yet. The pick is then ignored.
                        if (fragment.viewPager != null) {
                            fragment.viewPager.setCurrentItem(which);
                        }
                    }
                })
                .show();
    }
}
