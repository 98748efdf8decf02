/*
 * Hosts two fragments, the punch screen and its statistics, switched by a RadioGroup through
 * selectTab. PunchFragmentInitTask runs synchronously in onCreate before any tab is shown, and a
 * PunchLocationCheckTask is posted onto the tab group's queue. The location permission result then
 * shows tab 0. selectTab adds a fragment on its first display and afterwards only shows or hides
 * it, so each fragment keeps its state across switches.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsFragment;

import app.punch.listener.PunchFragmentInitTask;
import app.punch.listener.PunchLocationCheckTask;

/** Attendance home: the punch tab and the statistics tab. Location permission is asked before the first tab. */
public class PunchActivity extends BaseFragmentActivity {
    public PunchFragment punchFragment;
    public PunchStatisticsFragment punchStatisticsFragment;
    private RadioGroup tabGroup;
    /**
     * -1 means no tab has been shown yet, so the first call with 0 or 1 always goes ahead.
     */
    private int selectedTab = -1;
    /**
     * Set while selectTab itself checks a radio button, so the change callbacks triggered by that
     * check are ignored instead of re-entering selectTab.
     */
    private boolean checking;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, PunchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch);
        tabGroup = findViewById(R.id.rg_punch_tabs);
        new PunchFragmentInitTask(this).run();
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> selectTab(checkedId == R.id.rb_punch_statistics ? 1 : 0));
        tabGroup.post(new PunchLocationCheckTask(this));
    }

    public void selectTab(int index) {
        if (index == selectedTab || checking) {
            return;
        }
        selectedTab = index;
        // checking a button unchecks the other first, which calls back with the old tab: ignored
        checking = true;
        tabGroup.check(index == 0 ? R.id.rb_punch : R.id.rb_punch_statistics);
        checking = false;
        // Index 0 is the punch fragment and 1 the statistics; both fragments are dereferenced
        // here, so both must be set before the first selectTab.
        Fragment show = index == 0 ? punchFragment : punchStatisticsFragment;
        Fragment hide = index == 0 ? punchStatisticsFragment : punchFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!show.isAdded()) {
            transaction.add(R.id.punch_container, show);
        }
        transaction.show(show);
        if (hide.isAdded()) {
            transaction.hide(hide);
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, for example when the permission result arrives then; in that case the change can
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.PERMISSION_REQUEST_CODE_LOCATION) {
            selectTab(0);
        }
    }
}
