/*
 * Edits one text of a door. actionActivity passes the door id, a type (1 for the name, otherwise
 * the description) and the current text, which onCreate puts in the edit field. The save menu item
 * opens a confirm dialog whose OK listener receives this activity. The request's outcome is
 * handled by this activity's RestCallback methods: success shows a tip, sets RESULT_OK and
 * finishes, while an error only shows its description and keeps the screen open.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaModifyBinding;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import bridetia.admin.active.listeners.DoorSaveClickListener;

/** Changes a door's name (type 1) or description (type 2); "Save" asks to confirm, then sends it. */
public final class BridetiaModifyActivity extends BaseFragmentActivity implements RestCallback {

    private static final String EXTRA_DOOR_ID = "doorId";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_CONTENT = "content";

    public BridetiaActivityBridetiaModifyBinding binding;
    /**
     * 1 means the name; the title treats any other value as the description.
     */
    public int type;
    /**
     * 0 when the extra is missing.
     */
    public long doorId;

    public static void actionActivity(Context context, long doorId, int type, String content) {
        Intent intent = new Intent(context, BridetiaModifyActivity.class);
        intent.putExtra(EXTRA_DOOR_ID, doorId);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        doorId = getIntent().getLongExtra(EXTRA_DOOR_ID, 0);
        // A missing type defaults to 1, the name.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        // Any type other than 1, not only 2, gets the description title.
        setTitle(type == 1 ? R.string.bridetia_door_name : R.string.bridetia_description_hint);
        binding.etContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        // The menu id added here is the one onMenuClick checks.
        navigationBar.addTextMenuView(R.id.menu_bridetia_save, R.string.bridetia_save);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.menu_bridetia_save) {
            new AlertDialog.Builder(this).setMessage(R.string.bridetia_save_confirm)
                    .setNegativeButton(R.string.bridetia_cancel, null)
                    .setPositiveButton(R.string.bridetia_ok, new DoorSaveClickListener(this)).show();
            return true;
        }
        // Other menu ids go to the base class.
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Progress is hidden on every outcome: success, error, and the QUIT state.
        hideProgress();
        showTopTip(R.string.bridetia_modified_success);
        // Set before finish() so it reaches a caller that started this screen for a result.
        setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        showWarningTopTip(errorDescription);
        // Returns true and leaves the screen open, so the user can edit and save again.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state hides progress; other states are ignored.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
