package com.taltevo.android.oa.multicheck.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public abstract class BaseFormMultiSelectListActivity<Multi, Selected> extends BaseFragmentActivity {

    public static final int REQUEST_CODE_SEARCH = 0;

    public static final String KEY_MULTI_LIST = StringFog.decrypt("");
    public static final String KEY_SELECTED_LIST = StringFog.decrypt("");
    public static final String KEY_MAX_LIMIT = StringFog.decrypt("");
    public static final String KEY_REQUIRE_SELECT = StringFog.decrypt("");

    public ListView listView;

    public List<Multi> multiList = new ArrayList<>();
    public List<Selected> selectedList = new ArrayList<>();
    public int maxLimit = Integer.MAX_VALUE;
    public boolean requireSelect;

    public abstract BaseListMultiSelectAdapter<Multi, Selected> createAdapter(Context context, List<Multi> multiList, List<Selected> selectedList);

    public abstract BaseSelectedFormDialog<Selected> createSelectedDialog(Context context, List<Selected> selectedList);

    public abstract void onAdapterChanged(BaseListMultiSelectAdapter<Multi, Selected> adapter);

    public abstract List<Multi> parseMultiList(String json);

    public abstract List<Selected> parseSelectedList(String json);

    public abstract void addSelected(List<Selected> selectedList, Multi multiItem);

    public abstract Selected findSelected(List<Selected> selectedList, Multi multiItem);

    public abstract void removeSelected(List<Selected> selectedList, Selected selected);

    public abstract void applySelection(List<Multi> multiList, List<Selected> selectedList);

    public BaseListMultiSelectAdapter<Multi, Selected> adapter;

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged(adapter);
            refreshSelectionState();
        }
    };

    public View headerLayout;
    public CheckBox checkAllBox;
    public ZlSearchHintView searchHintBar;
    public TextView selectedCountView;
    public TextView confirmButton;

    public final void refreshSelectionState() {
        boolean allSelected = true;
        for (Multi item : multiList) {
            Selected selected = findSelected(selectedList, item);
            if (selected == null) {
                allSelected = false;
                break;
            }
        }
        checkAllBox.setChecked(allSelected);
        headerLayout.setVisibility(multiList.size() > 8 ? View.VISIBLE : View.GONE);
        selectedCountView.setText(getString(R.string.multi_form_selected_count, selectedList.size()));
        if (CollectionUtils.isEmpty(selectedList) && requireSelect) {
            confirmButton.setEnabled(false);
            selectedCountView.setEnabled(false);
            selectedCountView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme_opaque_more));
        } else {
            confirmButton.setEnabled(true);
            selectedCountView.setEnabled(true);
            selectedCountView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            try {
                List<Selected> selectedList = parseSelectedList(data.getStringExtra(StringFog.decrypt("")));
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    this.selectedList = selectedList;
                } else {
                    this.selectedList.clear();
                }
                adapter.setSelectedList(this.selectedList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_list);

        try {
            List<Multi> multiList = parseMultiList(getIntent().getStringExtra(KEY_MULTI_LIST));
            List<Selected> selectedList = parseSelectedList(getIntent().getStringExtra(KEY_SELECTED_LIST));
            if (CollectionUtils.isNotEmpty(multiList)) {
                this.multiList = multiList;
            }
            if (CollectionUtils.isNotEmpty(selectedList)) {
                this.selectedList = selectedList;
            }

            maxLimit = getIntent().getIntExtra(KEY_MAX_LIMIT, Integer.MAX_VALUE);
            requireSelect = getIntent().getBooleanExtra(KEY_REQUIRE_SELECT, false);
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

        listView = (ListView) findViewById(R.id.list_view);
        adapter = createAdapter(this, multiList, selectedList);
        View headerView = LayoutInflater.from(this).inflate(R.layout.list_item_form_multi_select_header, listView, false);
        headerLayout = headerView.findViewById(R.id.layout_header);
        searchHintBar = (ZlSearchHintView) headerView.findViewById(R.id.search_hint_bar);
        searchHintBar.setSearchHint(R.string.search);
        checkAllBox = (CheckBox) headerView.findViewById(R.id.check_all);
        Drawable drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.checkbox_multi);
        drawable = TintUtils.tintDrawableStateList(Objects.requireNonNull(drawable), ContextCompat.getColorStateList(ModuleApplication.getContext(), R.color.checkbox_multi));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        checkAllBox.setButtonDrawable(drawable);
        selectedCountView = (TextView) findViewById(R.id.tv_selected_count);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        // add header view
        listView.addHeaderView(headerView);
        // add footer view
        listView.addFooterView(new View(this));
        listView.setAdapter(adapter);
        refreshSelectionState();
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                position -= listView.getHeaderViewsCount();
                if (position >= 0) {
                    Multi multiItem = multiList.get(position);
                    Selected selected = findSelected(selectedList, multiItem);
                    if (selected != null) {
                        removeSelected(selectedList, selected);
                    } else {
                        addSelected(selectedList, multiItem);
                    }
                    adapter.setSelectedList(selectedList);
                }
            }
        });
        searchHintBar.setOnSearchBarClickListener(v -> {
            Intent intent = new Intent(BaseFormMultiSelectListActivity.this, FormMultiSelectSearchListActivity.class);
            intent.putExtra(StringFog.decrypt("EwkMAxsLEh8WCA=="), GsonHelper.toJson(multiList));
            intent.putExtra(StringFog.decrypt("FQENOhYXCh0MCAY="), GsonHelper.toJson(selectedList));
            startActivityForResult(intent, REQUEST_CODE_SEARCH);
        });
        findViewById(R.id.layout_check_box).setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        selectedCountView.setOnClickListener(clickListener);
        adapter.registerDataSetObserver(adapterObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.unregisterDataSetObserver(adapterObserver);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_check_box) {
                checkAllBox.setChecked(!checkAllBox.isChecked());
                selectedList.clear();
                if (checkAllBox.isChecked()) {
                    for (Multi multiItem : multiList) {
                        addSelected(selectedList, multiItem);
                    }
                }
                adapter.setSelectedList(selectedList);
            } else if (v.getId() == R.id.btn_confirm) {
                if (selectedList.size() > maxLimit) {
                    ToastManager.show(BaseFormMultiSelectListActivity.this, ModuleApplication.getContext().getString(R.string.form_max_select, maxLimit));
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(selectedList));
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.tv_selected_count) {
                Dialog dialog = createSelectedDialog(BaseFormMultiSelectListActivity.this, selectedList);
                dialog.setOnDismissListener(dialog1 -> applySelection(multiList, selectedList));
                dialog.show();
            }
        }
    };

}
