/*
 * Shows the child categories of one parent as a list and returns the one tapped. buildIntent packs
 * the parent id, the id to mark as chosen and this fragment's class name into an intent for
 * FragmentLaunch. onCreateView reads the ids from the arguments, builds the list and asks the
 * server for the children. onRestComplete replaces the list's contents with the reply. A tap sets
 * RESULT_OK with the category's id and name on the hosting activity and finishes it.
 */
package com.taltevo.android.modual.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.category.adapter.CategoryAdapter;
import com.taltevo.android.rest.category.ListChildrenCategoriesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.category.CategoryDTO;
import com.taltevo.rest.category.ListChildrenCategoriesCommand;
import com.taltevo.rest.category.ListChildrenCategoriesRestResponse;

import java.util.ArrayList;

/**
 * Picks one category under a parent category: the list marks the current one; a tap answers RESULT_OK with the
 * category's id and name.
 */
public class CategoryChoosenFragment extends BaseFragment implements RestCallback, AdapterView.OnItemClickListener {

    private static final String KEY_TYPE = StringFog.decrypt("");
    private static final String KEY_PARENT_ID = StringFog.decrypt("");
    private static final String KEY_CHECK_ID = StringFog.decrypt("");
    private static final String KEY_MULTI = StringFog.decrypt("");
    private static final String KEY_CATEGORY_ID = StringFog.decrypt("");
    private static final String KEY_CATEGORY_NAME = StringFog.decrypt("");

    /**
     * The adapter is given this same list object, so onRestComplete changes the shown rows by
     * editing the list in place and then notifying the adapter.
     */
    private final ArrayList<CategoryDTO> categories = new ArrayList<>();
    private CategoryAdapter adapter;

    public static Intent buildIntent(Context context, int type, long parentId, Long checkId, boolean multi) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PARENT_ID, parentId);
        // A null checkId becomes 0 here, so null is never unboxed; the fragment later reads 0 back
        // as the id to mark.
        intent.putExtra(KEY_CHECK_ID, checkId == null ? 0L : checkId);
        intent.putExtra(KEY_MULTI, multi);
        intent.putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, CategoryChoosenFragment.class.getName());
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without arguments, an empty Bundle is used, so both the parent id and the id to mark
        // read as 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ListView listView = new ListView(getContext());
        adapter = new CategoryAdapter(getContext(), categories);
        // getLong gives 0 when the key is absent, the same value buildIntent sends for a null
        // checkId.
        adapter.checkId = args.getLong(KEY_CHECK_ID);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        ListChildrenCategoriesCommand cmd = new ListChildrenCategoriesCommand();
        cmd.setParentId(args.getLong(KEY_PARENT_ID));
        ListChildrenCategoriesRequest request = new ListChildrenCategoriesRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The list view is returned while still empty and is filled when onRestComplete runs.
        executeRequest(request.call());
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CategoryDTO dto = adapter.getItem(position);
        Intent data = new Intent();
        // A category without an id is returned with id 0.
        data.putExtra(KEY_CATEGORY_ID, dto.getId() == null ? 0L : dto.getId().longValue());
        data.putExtra(KEY_CATEGORY_NAME, dto.getName());
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast has no check because this fragment starts only a ListChildrenCategoriesRequest.
        // A null list leaves the rows empty rather than keeping the old ones.
        ArrayList<CategoryDTO> list = ((ListChildrenCategoriesRestResponse) response).getResponse();
        categories.clear();
        if (list != null) {
            categories.addAll(list);
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
