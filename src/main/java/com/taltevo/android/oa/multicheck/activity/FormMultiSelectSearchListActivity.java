/*
 * Fills the search screen's hooks with the list screen's pieces: the same Item type, row Adapter,
 * JSON parsing and value lookup. A value selected here is therefore the same string the list
 * screen checks. Only search is its own: a linear, case-insensitive substring scan of the options.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;

import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Searches a form field's multi-select options by their value or pinyin; picking one selects it and closes. */
public class FormMultiSelectSearchListActivity extends BaseFormMultiSelectSearchListActivity<FormMultiSelectListActivity.Item, String> {

    @Override
    public BaseListMultiSelectAdapter<FormMultiSelectListActivity.Item, String> createAdapter(Context context, List<FormMultiSelectListActivity.Item> multiList, List<String> selectedList) {
        return new FormMultiSelectListActivity.Adapter(context, multiList, selectedList);
    }

    @Override
    public List<FormMultiSelectListActivity.Item> parseMultiList(String json) {
        return FormMultiSelectListActivity.parseItems(json);
    }

    @Override
    public List<String> parseSelectedList(String json) {
        return FormMultiSelectListActivity.parseValues(json);
    }

    @Override
    public void addSelected(List<String> selectedList, FormMultiSelectListActivity.Item multiItem) {
        selectedList.add(multiItem.getValue());
    }

    @Override
    public String findSelected(List<String> selectedList, FormMultiSelectListActivity.Item multiItem) {
        return FormMultiSelectListActivity.findValue(selectedList, multiItem);
    }

    @Override
    public void removeSelected(List<String> selectedList, String selected) {
        selectedList.remove(selected);
    }

    @Override
    public FormSelectSearchResult<FormMultiSelectListActivity.Item> search(List<FormMultiSelectListActivity.Item> multiList, String keyword) {
        // The keyword is trimmed and lower-cased with Locale.ROOT, so a keyword of only spaces
        // becomes empty. An empty key matches every option with a non-null value or pinyin, since
        // contains("") is true.
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        List<FormMultiSelectListActivity.Item> found = new ArrayList<>();
        for (FormMultiSelectListActivity.Item item : multiList) {
            // Either field may match, and a null field is skipped. The keyword " Zh " becomes zh
            // and finds an option whose pinyin is ZhangSan.
            if ((item.getValue() != null && item.getValue().toLowerCase(Locale.ROOT).contains(key))
                    || (item.getPinYin() != null && item.getPinYin().toLowerCase(Locale.ROOT).contains(key))) {
                found.add(item);
            }
        }
        // Always reports SUCCESS, even with no match, in which case found is empty; the third
        // argument is null.
        return new FormSelectSearchResult<>(FormSelectSearchResult.Status.SUCCESS, found, null);
    }
}
