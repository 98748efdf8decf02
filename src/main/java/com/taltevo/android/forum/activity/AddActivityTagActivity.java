package com.taltevo.android.forum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.hotTag.TagDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Chooses the tag of an activity (event): one of the tags used before, or a new one typed in. The chosen tag goes
 * back to the caller as the JSON of a TagDTO.
 */
public class AddActivityTagActivity extends BaseFragmentActivity {

    private static final String KEY_TAGS = "tags";
    private static final String KEY_SERVICE_TYPE = "serviceType";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_MODULE_TYPE = "moduleType";
    private static final int MENU_DONE = 0;

    private EditText tagInput;

    public static void actionActivityForResult(Activity activity, String tagsJson, Byte serviceType, Long categoryId,
                                               Byte moduleType, int requestCode) {
        Intent intent = new Intent(activity, AddActivityTagActivity.class);
        intent.putExtra(KEY_TAGS, tagsJson);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_MODULE_TYPE, moduleType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_activity_tag);
        setTitle(R.string.activity_tag_title);
        tagInput = findViewById(R.id.et_tag);
        LinearLayout usedTags = findViewById(R.id.layout_used_tags);
        String tagsJson = getIntent().getStringExtra(KEY_TAGS);
        List<TagDTO> tags = TextUtils.isEmpty(tagsJson) ? null
                : GsonHelper.fromJson(tagsJson, new TypeToken<List<TagDTO>>() {
                }.getType());
        if (tags != null) {
            for (TagDTO tag : tags) {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.list_item_activity_tag, usedTags, false);
                item.setText(tag.getName());
                item.setOnClickListener(v -> choose(tag.getName()));
                usedTags.addView(item);
            }
        }
    }

    @Override
    public void addNavigationMenu(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addTextMenuView(MENU_DONE, R.string.activity_tag_done);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == MENU_DONE) {
            String name = tagInput.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                choose(name);
            }
            return true;
        }
        return super.onMenuClick(id);
    }

    /**
     * Hands the tag back. The caller reads the tag's JSON and whether it was a used one under two hidden keys that are
     * the same here, so only the JSON is put (the caller then counts every tag as new).
     */
    private void choose(String name) {
        TagDTO tag = new TagDTO();
        tag.setName(name);
        Intent data = new Intent();
        data.putExtra(StringFog.decrypt(""), GsonHelper.toJson(tag));
        setResult(RESULT_OK, data);
        finish();
    }
}
