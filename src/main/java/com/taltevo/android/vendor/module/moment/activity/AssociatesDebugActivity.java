/*
 * A debugging screen listing DebugPic records gathered in a static list for the life of the
 * process. record appends under the class lock. onCreate shows a copy of the list taken when the
 * screen opens, so later records appear only on the next opening. Each row's tap goes to
 * DebugPicCopyListener with this activity.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.AssociatesDebugAdapter;
import com.taltevo.android.vendor.module.moment.bean.DebugPic;

import java.util.ArrayList;
import java.util.List;

import app.moment.associates.listeners.DebugPicCopyListener;

/** A debugging page: the pictures uploaded for moments in this run; a tap copies a record as JSON. */
public class AssociatesDebugActivity extends BaseFragmentActivity {

    /**
     * Shared by every caller and never cleared in this class, so it keeps growing while the
     * process lives.
     */
    public static final List<DebugPic> RECORDS = new ArrayList<>();

    public static synchronized void record(DebugPic pic) {
        RECORDS.add(pic);
    }

    /** Puts the text on the clipboard. */
    public static void copy(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held, then confirms with a short toast.
        clipboard.setPrimaryClip(ClipData.newPlainText("debug", text));
        ToastManager.showToastShort(activity, R.string.oa_associates_copied);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_debug);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AssociatesDebugAdapter(new ArrayList<>(RECORDS), new DebugPicCopyListener(this)));
        setContentView(recyclerView);
    }
}
