/*
 * Builds a single-choice AlertDialog whose only view is a ListView fed by a SelectorAdapter. A
 * click on a row dismisses the dialog and then reports the row's position and payload, while
 * backing out reports a cancel. The second constructor wraps plain items into Data rows so that
 * both constructors share the same path.
 */
package com.taltevo.android.support.selector;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.support.selector.adapter.SelectorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选对话框：列出各项，当前选中的打勾；选一项或取消
 */
public class SelectorDialog<T> {

    /**
     * One row: id is what selectedId refers to, name is the shown text, and data is what a pick
     * hands back.
     */
    public static class Data<T> {
        public long id;
        public String name;
        public T data;

        public Data(long id, String name, T data) {
            this.id = id;
            this.name = name;
            this.data = data;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, Object data);
    }

    public interface OnCancelSelectListener {
        void onCancel();
    }

    public interface OnSelectListener<T> {
        void onSelect(T item);
    }

    public AlertDialog dialog;
    public SelectorAdapter<T> adapter;

    public SelectorDialog(Context context, String title, List<Data<T>> items, long selectedId,
                          OnItemSelectListener onItemSelectListener, OnCancelSelectListener onCancelSelectListener) {
        adapter = new SelectorAdapter<>(context, items, selectedId);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(listView)
                .setOnCancelListener(d -> {
                    if (onCancelSelectListener != null) {
                        onCancelSelectListener.onCancel();
                    }
                })
                .create();
        // The listener is set after create(), so dialog is already assigned when a click arrives.
        // dismiss() does not fire the cancel listener, so a pick is never also reported as a
        // cancel.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(position, adapter.getItem(position).data);
            }
        });
    }

    /** Lists the items by their text, none checked; the item picked is handed on. */
    public SelectorDialog(Context context, String title, List<T> items, OnSelectListener<T> onSelectListener) {
        // toData gives the items ids 0, 1, 2 and so on, so -1 matches none of them.
        // onSelectListener is called unconditionally and must not be null. The position maps
        // straight back into items.
        this(context, title, toData(items), -1, (position, data) -> onSelectListener.onSelect(items.get(position)), null);
    }

    private static <T> List<Data<T>> toData(List<T> items) {
        List<Data<T>> data = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // String.valueOf turns a null item into the text "null" instead of failing.
            data.add(new Data<>(i, String.valueOf(items.get(i)), items.get(i)));
        }
        return data;
    }

    public void show() {
        dialog.show();
    }
}
