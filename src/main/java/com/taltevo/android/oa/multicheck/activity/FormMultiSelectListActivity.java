/*
 * Fills in the hooks of BaseFormMultiSelectListActivity for options of type Item, whose selection
 * is a list of their value strings. Options and selected values travel in the Intent as JSON and
 * are parsed back through parseMultiList and parseSelectedList. Adapter draws them with a check on
 * each option whose value is in the selection, and addSelected and removeSelected change that
 * selection. The static helpers are shared with FormMultiSelectSearchListActivity, so both screens
 * read and mark the selection the same way.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.List;

/** A form field's multi-select screen: its options (a value and its pinyin) and the values selected. */
public class FormMultiSelectListActivity extends BaseFormMultiSelectListActivity<FormMultiSelectListActivity.Item, String> {

    /** An option of a multi-select field. */
    public static class Item {
        private String value;
        /**
         * The search screen matches this along with the value; rows never show it.
         */
        private String pinYin;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }
    }

    /**
     * Items and selected values are serialized to JSON under the base class's keys, and the title
     * goes under "title", which onCreate reads back.
     */
    public static Intent newIntent(Context context, String title, List<Item> items, List<String> selected, boolean require) {
        Intent intent = new Intent(context, FormMultiSelectListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra(KEY_SELECTED_LIST, GsonHelper.toJson(selected));
        intent.putExtra(KEY_REQUIRE_SELECT, require);
        intent.putExtra(KEY_MULTI_LIST, GsonHelper.toJson(items));
        return intent;
    }

    /**
     * Malformed JSON ends in null instead of an exception, so callers must expect a null list. The
     * anonymous TypeToken keeps the element type that a plain List class would lose.
     */
    static List<Item> parseItems(String json) {
        try {
            return GsonHelper.fromJson(json, new TypeToken<List<Item>>() { }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<String> parseValues(String json) {
        try {
            return GsonHelper.fromJson(json, new TypeToken<List<String>>() { }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns the item's value when the selection holds an equal string, else null, so null means
     * not selected. With the selection [A, C], item A gives A and item B gives null. Options
     * sharing a value are checked together.
     */
    static String findValue(List<String> selectedList, Item item) {
        return selectedList.contains(item.getValue()) ? item.getValue() : null;
    }

    /** The options' rows: a check mark on the selected ones. */
    public static class Adapter extends BaseListMultiSelectAdapter<Item, String> {
        public Adapter(Context context, List<Item> list, List<String> selectedList) {
            super(context, list, selectedList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast of a reused convertView holds because every row this adapter makes is
            // inflated from simple_list_item_multiple_choice, whose root is a CheckedTextView.
            CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
            view.setText(getItem(position).getValue());
            // The check is recomputed from selectedList on each bind, so a reused row never keeps
            // a stale mark.
            view.setChecked(findValue(selectedList, getItem(position)) != null);
            return view;
        }
    }

    /** The selection: tapping an entry takes it off. */
    public static class SelectedDialog extends BaseSelectedFormDialog<String> {
        public SelectedDialog(Context context, List<String> selectedList) {
            super(context, selectedList);
            android.widget.ListView list = new android.widget.ListView(context);
            list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, selectedList));
            // Taps remove by position from the very list the dialog was given, changing the
            // caller's selection in place. The dialog then closes, so its own list never needs a
            // refresh.
            list.setOnItemClickListener((parent, view, position, id) -> {
                selectedList.remove(position);
                dismiss();
            });
            setTitle(R.string.multi_page);
            setContentView(list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        actionBarTitle = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseListMultiSelectAdapter<Item, String> createAdapter(Context context, List<Item> multiList, List<String> selectedList) {
        return new Adapter(context, multiList, selectedList);
    }

    @Override
    public BaseSelectedFormDialog<String> createSelectedDialog(Context context, List<String> selectedList) {
        return new SelectedDialog(context, selectedList);
    }

    /**
     * Empty: this screen takes no action when the base class reports the adapter changed.
     */
    @Override
    public void onAdapterChanged(BaseListMultiSelectAdapter<Item, String> adapter) {
    }

    @Override
    public List<Item> parseMultiList(String json) {
        return parseItems(json);
    }

    @Override
    public List<String> parseSelectedList(String json) {
        return parseValues(json);
    }

    @Override
    public void addSelected(List<String> selectedList, Item multiItem) {
        // Appends the value with no duplicate check of its own.
        selectedList.add(multiItem.getValue());
    }

    @Override
    public String findSelected(List<String> selectedList, Item multiItem) {
        return findValue(selectedList, multiItem);
    }

    @Override
    public void removeSelected(List<String> selectedList, String selected) {
        // List.remove(Object) drops only the first equal value, so a value added twice stays
        // selected once.
        selectedList.remove(selected);
    }

    @Override
    public void applySelection(List<Item> multiList, List<String> selectedList) {
        // Only the selection is handed on and the adapter redraws; multiList is not used here.
        adapter.setSelectedList(selectedList);
    }
}
