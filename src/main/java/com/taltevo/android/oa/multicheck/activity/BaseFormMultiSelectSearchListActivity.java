package com.taltevo.android.oa.multicheck.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class BaseFormMultiSelectSearchListActivity<Multi, Selected> extends BaseFragmentActivity {

    public static final String KEY_MULTI_LIST = StringFog.decrypt("");
    public static final String KEY_SELECTED_LIST = StringFog.decrypt("");

    public abstract BaseListMultiSelectAdapter<Multi, Selected> createAdapter(Context context, List<Multi> multiList, List<Selected> selectedList);

    public abstract List<Multi> parseMultiList(String json);

    public abstract List<Selected> parseSelectedList(String json);

    public abstract void addSelected(List<Selected> selectedList, Multi multiItem);

    public abstract Selected findSelected(List<Selected> selectedList, Multi multiItem);

    public abstract void removeSelected(List<Selected> selectedList, Selected selected);

    public abstract FormSelectSearchResult<Multi> search(List<Multi> multiList, String keyword);

    public ListView listView;
    public EditText searchInput;
    public TextView emptyTipView;
    public List<Multi> allItems = new ArrayList<>();
    public List<Multi> searchResults = new ArrayList<>();
    public List<Selected> selectedList = new ArrayList<>();

    public BaseListMultiSelectAdapter<Multi, Selected> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_list_search);

        try {
            List<Multi> multiList = parseMultiList(getIntent().getStringExtra(KEY_MULTI_LIST));
            List<Selected> selectedList = parseSelectedList(getIntent().getStringExtra(KEY_SELECTED_LIST));
            if (CollectionUtils.isNotEmpty(multiList)) {
                this.allItems = multiList;
            }
            if (CollectionUtils.isNotEmpty(selectedList)) {
                this.selectedList = selectedList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZlNavigationBar zlNavigationBar = findViewById(R.id.zl_navigation_bar);
        setNavigationBar(zlNavigationBar);
        if (Utils.isNullString(actionBarTitle)) {
            setTitle(R.string.multi_page);
        } else {
            setTitle(actionBarTitle);
        }

        SearchView searchView = new SearchView(this);
        searchView.setQueryHint(getString(R.string.search));
        searchView.onActionViewExpanded();
        searchInput = searchView.findViewById(R.id.search_src_text);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setTextSize(16);
        searchInput.setTextColor(getResources().getColor(R.color.sdk_color_008));
        searchInput.setEnabled(true);
        searchInput.requestFocus();
        zlNavigationBar.setCustomView(searchView);

        listView = (ListView) findViewById(R.id.list_view);
        adapter = createAdapter(this, searchResults, selectedList);
        listView.setAdapter(adapter);
        emptyTipView = (TextView) findViewById(R.id.tv_empty_tip);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchInput.removeCallbacks(searchTask);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    searchResults.clear();
                    adapter.setList(searchResults);
                    emptyTipView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    // debounce the search while the user is typing
                    searchInput.postDelayed(searchTask, 500);
                }
            }
        });
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                position -= listView.getHeaderViewsCount();
                if (position >= 0) {
                    Multi multiItem = searchResults.get(position);
                    Selected selected = findSelected(selectedList, multiItem);
                    if (selected != null) {
                        removeSelected(selectedList, selected);
                        adapter.setSelectedList(selectedList);

                        Intent intent = new Intent();
                        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(selectedList));
                        setResult(RESULT_OK, intent);
                    } else {
                        addSelected(selectedList, multiItem);
                        adapter.setSelectedList(selectedList);

                        Intent intent = new Intent();
                        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(selectedList));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    public Runnable searchTask = new Runnable() {
        @Override
        @SuppressLint("StaticFieldLeak")
        public void run() {
            showProgress();
            final String keyword = searchInput.getText().toString();
            ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Void, FormSelectSearchResult, Activity>(BaseFormMultiSelectSearchListActivity.this) {
                @Override
                public FormSelectSearchResult doInBackground(Activity ref, Object... params) {
                    return search(allItems, keyword);
                }

                @Override
                public void onPostExecute(Activity ref, FormSelectSearchResult result) {
                    searchResults = result.getResult();
                    adapter.setList(searchResults);

                    if (result.getStatus() == FormSelectSearchResult.Status.FAILURE) {
                        emptyTipView.setText(Utils.isNullString(result.getErrorDesc()) ? getString(R.string.hint_api_error) : result.getErrorDesc());
                        emptyTipView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else if (CollectionUtils.isEmpty(searchResults)) {
                        emptyTipView.setText(getString(R.string.multi_form_search_empty, keyword));
                        emptyTipView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        emptyTipView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    hideProgress();
                }
            });
        }
    };

    @Override
    public void finish() {
        super.finish();
        hideSoftInputFromWindow();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchInput.removeCallbacks(searchTask);
    }

}
