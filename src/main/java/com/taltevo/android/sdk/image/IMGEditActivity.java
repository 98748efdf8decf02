/*
 * Shows a picture from a uri and, when the single navigation-bar menu is tapped, copies the
 * picture's file to the target path given at launch and closes. Callers start it through
 * actionActivityForResult, which packs the source uri and target path into intent extras that
 * onCreate and onMenuClick read back. The caller's onActivityResult sees RESULT_OK only when the
 * copy succeeded.
 */
package com.taltevo.android.sdk.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.FileUtils;

import java.io.File;

/**
 * The picture editor: shows the picture and, on "done", saves it to the target path and answers RESULT_OK. It has no
 * drawing tools of its own: the picture is saved as shown.
 */
public class IMGEditActivity extends BaseFragmentActivity {
    /**
     * Both keys are shared by the launcher and the two readers, so changing one breaks the
     * hand-off between them.
     */
    private static final String KEY_SOURCE = "source";
    private static final String KEY_TARGET = "target";

    public static void actionActivityForResult(Activity activity, Uri source, String targetPath, int requestCode) {
        Intent intent = new Intent(activity, IMGEditActivity.class);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_TARGET, targetPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.image_edit_title);
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(getIntent().getParcelableExtra(KEY_SOURCE));
        setContentView(imageView);
    }

    @Override
    public void addNavigationMenu(ZlNavigationBar navigationBar) {
        // Id 0 is the only menu added, so onMenuClick does not check the id it is given.
        navigationBar.addTextMenuView(0, R.string.image_edit_done);
    }

    @Override
    public boolean onMenuClick(int id) {
        Uri source = getIntent().getParcelableExtra(KEY_SOURCE);
        File target = new File(getIntent().getStringExtra(KEY_TARGET));
        // Without a source, or when the copy fails, no result is set and the caller receives the
        // default cancelled result.
        if (source != null && FileUtils.copyFile(new File(source.getPath()), target)) {
            setResult(RESULT_OK);
        }
        // The screen finishes on success and failure alike, and returning true marks the click as
        // handled.
        finish();
        return true;
    }
}
