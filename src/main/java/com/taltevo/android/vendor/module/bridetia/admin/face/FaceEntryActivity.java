/*
 * Hosts FaceEntryFragment in a FrameLayout built in code. The layout is given a fixed id so the
 * fragment can be placed in it and restored into it.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** Host of the admin face entry. */
public final class FaceEntryActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, FaceEntryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.face_entry_container);
        setContentView(container);
        setTitle(R.string.bridetia_face_entry);
        // Adds the fragment only on a fresh start. After recreation, the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.face_entry_container, new FaceEntryFragment()).commitNow();
        }
    }
}
