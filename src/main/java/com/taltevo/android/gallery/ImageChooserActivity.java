package com.taltevo.android.gallery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The album picker: the device's picture folders (from the media store), newest first; a tap opens the folder's grid,
 * and the pictures picked there are this screen's answer. Opened with the number of pictures to pick; without a
 * picked picture it answers nothing (the caller sees RESULT_CANCELED when it is closed).
 */
public class ImageChooserActivity extends BaseFragmentActivity {
    public final List<FileTraversal> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.picture_album);
        ListView list = new ListView(this);
        setContentView(list);
        loadFolders();
        List<String> names = new ArrayList<>();
        for (FileTraversal folder : folders) {
            names.add(folder.filename + " (" + folder.filecontent.size() + ")");
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // the callers give the number of pictures to pick under their (hidden) key
        int maxCount = getIntent().getIntExtra(StringFog.decrypt(""), 9);
        list.setOnItemClickListener((parent, view, position, id) -> ImageChooserGridActivity.activeActivity(
                this, maxCount, 10 * 1024 * 1024, true, true, folders.get(position)));
    }

    private void loadFolders() {
        Map<String, FileTraversal> byFolder = new LinkedHashMap<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File parent = path == null ? null : new File(path).getParentFile();
                if (parent == null) {
                    continue;
                }
                FileTraversal folder = byFolder.get(parent.getPath());
                if (folder == null) {
                    folder = new FileTraversal();
                    folder.filename = parent.getName();
                    byFolder.put(parent.getPath(), folder);
                }
                folder.filecontent.add(path);
            }
        }
        folders.addAll(byFolder.values());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
