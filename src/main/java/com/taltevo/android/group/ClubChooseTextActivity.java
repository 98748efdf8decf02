/*
 * Shows a single-choice list of texts from a string array picked by type, with the caller's
 * current text checked. Tapping a row ends the screen with RESULT_OK and that row's text.
 * actionActivityForResult packs the title, type and current text as extras under this class's
 * keys, and onCreate reads them back.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Picks one text of a fixed list for a guild application: the registered capital (type 0) or the industry (type 1).
 * A tap answers RESULT_OK with the picked text.
 */
public class ClubChooseTextActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

    private static final String KEY_TITLE = StringFog.decrypt("");
    private static final String KEY_TYPE = StringFog.decrypt("");
    private static final String KEY_SELECTED = StringFog.decrypt("");
    private static final String KEY_RESULT_CODE = StringFog.decrypt("");
    private static final String KEY_RESULT_TEXT = StringFog.decrypt("");

    /**
     * Kept from onCreate so that onItemClick can map a row position back to its text.
     */
    private String[] texts;

    public static void actionActivityForResult(Activity activity, String title, int type, String selected,
                                               int requestCode) {
        Intent intent = new Intent(activity, ClubChooseTextActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        // A missing type counts as 0 and gives the capitals; any other value gives the industries.
        texts = getResources().getStringArray(getIntent().getIntExtra(KEY_TYPE, 0) == 0
                ? R.array.club_registered_capitals : R.array.club_industries);
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, texts));
        String selected = getIntent().getStringExtra(KEY_SELECTED);
        for (int i = 0; i < texts.length; i++) {
            // A null or unlisted current text leaves nothing checked; in single-choice mode a
            // later equal entry would replace an earlier check.
            if (texts[i].equals(selected)) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        // The picked text goes under both result keys.
        data.putExtra(KEY_RESULT_CODE, texts[position]);
        data.putExtra(KEY_RESULT_TEXT, texts[position]);
        setResult(RESULT_OK, data);
        finish();
    }
}
