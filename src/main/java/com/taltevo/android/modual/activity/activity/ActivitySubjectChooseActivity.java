/*
 * Picks one activity subject from a server list and returns it. onCreate builds a single-choice
 * ListView and sends a category request for the passed category id and the app namespace. When it
 * completes, onRestComplete refills the categories, sets the adapter and checks the previously
 * selected id. A tap returns the category at that position as JSON with RESULT_OK and finishes.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the subject (content category) of an activity among the categories of the activity module; the chosen one
 * goes back to the caller as the JSON of its ActivityCategoryDTO. The "all" category is not offered.
 */
public class ActivitySubjectChooseActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Both extras are boxed Longs that may be null, so they are read back with
     * getSerializableExtra and cast to Long.
     */
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_SELECTED_ID = "selectedId";

    /**
     * Holds only the offered categories, in the adapter's order, so a list position indexes both
     * this list and the names.
     */
    private final List<ActivityCategoryDTO> categories = new ArrayList<>();
    private ListView listView;

    public static void actionActivity(Activity activity, int requestCode, Long categoryId, Long selectedId) {
        Intent intent = new Intent(activity, ActivitySubjectChooseActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_SELECTED_ID, selectedId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        // Single choice lets setItemChecked mark at most one row as the current subject.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setContentView(listView);
        setTitle(R.string.activity_subject_title);
        // The result extra's key comes from StringFog.decrypt; a caller must read it with the same
        // call. Taps can only come after an adapter is set, so the position is valid in
        // categories.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra(StringFog.decrypt(""), GsonHelper.toJson(categories.get(position)));
            setResult(RESULT_OK, data);
            finish();
        });

        ListActivityCategoryCommand command = new ListActivityCategoryCommand();
        // The category id is sent as received, null included.
        command.setCategoryId((Long) getIntent().getSerializableExtra(KEY_CATEGORY_ID));
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListActivityCategoryRequest request = new ListActivityCategoryRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Assumes the response is an ActivityListActivityCategoryRestResponse; the inner response
        // may be null, which leaves the list empty.
        ListActivityCategoryReponse reponse = ((ActivityListActivityCategoryRestResponse) response).getResponse();
        categories.clear();
        List<String> names = new ArrayList<>();
        Long selectedId = (Long) getIntent().getSerializableExtra(KEY_SELECTED_ID);
        if (reponse != null && reponse.getActivityCategoryList() != null) {
            for (ActivityCategoryDTO category : reponse.getActivityCategoryList()) {
                // A category is kept when its all-flag is null or equals the FALSE code; null
                // entries are skipped. Categories and names are added together so their positions
                // match.
                if (category != null && (category.getAllFlag() == null
                        || category.getAllFlag().equals(TrueOrFalseFlag.FALSE.getCode()))) {
                    categories.add(category);
                    names.add(category.getName());
                }
            }
        }
        // A fresh adapter is set even when nothing is offered, so the list shows empty instead of
        // stale rows.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Every category whose id equals the selected id is checked; in single-choice mode a later
        // match replaces an earlier one. A null selected id checks none.
        for (int i = 0; i < categories.size(); i++) {
            if (selectedId != null && selectedId.equals(categories.get(i).getId())) {
                listView.setItemChecked(i, true);
            }
        }
        // Returns true after the response has been handled here.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returns false and shows nothing itself, so the list keeps whatever it showed.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
