/*
 * Lets the user look up one entry in the AccessCategory list passed in and pick it. onCreate reads
 * the list from a Serializable extra. It then builds a single-line search field above a
 * RecyclerView whose adapter draws resultList, one name per row. The search key action goes to
 * SearchEditorActionListener, which is also given the field. Taps on a result go to
 * ChooseModelItemClickListener, and touches on the list go to HideKeyboardTouchListener. Each of
 * these listeners is given this activity, whose fields are public.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.ChooseModelItemClickListener;
import bridetia.admin.active.listeners.HideKeyboardTouchListener;
import bridetia.admin.active.listeners.SearchEditorActionListener;

/** Searches the companies and projects handed in (a list of AccessCategory) by name; the one tapped is returned. */
public final class SearchRelativeActivity extends BaseFragmentActivity {

    /**
     * Key under which the caller puts the category list. If the extra is absent, null is read
     * back.
     */
    public static final String EXTRA_CATEGORIES = "categories";

    public String keyword;
    public List<AccessCategory> categories;
    /**
     * Passed to the adapter as its data list, so rows follow this list once the adapter is
     * notified of a change.
     */
    public final List<ChooseModel> resultList = new ArrayList<>();
    public BaseQuickAdapter<ChooseModel, BaseViewHolder> adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_search_relative);
        // Unchecked cast: the Serializable extra is assumed to be a List of AccessCategory. A
        // missing extra leaves categories null.
        categories = (List<AccessCategory>) getIntent().getSerializableExtra(EXTRA_CATEGORIES);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setSingleLine();
        // Makes the keyboard show a search key. Pressing it triggers the editor action listener
        // set below.
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        root.addView(search);
        root.addView(list);
        setContentView(root);
        adapter = new BaseQuickAdapter<ChooseModel, BaseViewHolder>(android.R.layout.simple_list_item_1, resultList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ChooseModel item) {
                holder.setText(android.R.id.text1, item.getName());
            }
        };
        adapter.setOnItemClickListener(new ChooseModelItemClickListener(this));
        list.setAdapter(adapter);
        list.setOnTouchListener(new HideKeyboardTouchListener(this));
        search.setOnEditorActionListener(new SearchEditorActionListener(this, search));
    }
}
