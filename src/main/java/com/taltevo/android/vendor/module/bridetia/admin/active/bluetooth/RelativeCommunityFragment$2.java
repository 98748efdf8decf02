package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.AlidTypeDialogClickListener;

/** The public access level row of the community form: a bottom dialog of levels (none, project, building, floor). */
public final class RelativeCommunityFragment$2 extends MildClickListener {

    public final RelativeCommunityFragment this$0;

    public RelativeCommunityFragment$2(RelativeCommunityFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onMildClick(View v) {
        if (this$0.dialog == null) {
            List<BottomDialogItem> items = new ArrayList<>(4);
            items.add(new BottomDialogItem(0, R.string.bridetia_null, 0));
            items.add(new BottomDialogItem(BridetiaAlidType.COMMUNITY.getCode(), R.string.bridetia_project, 0));
            items.add(new BottomDialogItem(BridetiaAlidType.BUILDING.getCode(), R.string.bridetia_building, 0));
            items.add(new BottomDialogItem(BridetiaAlidType.FLOOR.getCode(), R.string.bridetia_floor, 0));
            this$0.dialog = new BottomDialog(this$0.getContext(), items, new AlidTypeDialogClickListener(this));
            this$0.dialog.setMessage(R.string.bridetia_public_access_level);
        }
        this$0.dialog.show();
    }
}
