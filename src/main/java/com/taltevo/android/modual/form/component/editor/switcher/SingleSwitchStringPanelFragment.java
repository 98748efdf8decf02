/*
 * Shows a titled single-choice list of strings in a half panel. newBuilder packs the title, the
 * strings and the checked position into the panel's arguments and names this class as the panel to
 * build. buildTitleView and initViews read those arguments back with requireArguments, so the
 * panel has to be created through that builder. A caller sets the callback on the panel instance
 * before a tap; without one, a tap only closes the panel.
 */
package com.taltevo.android.modual.form.component.editor.switcher;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

import java.util.ArrayList;

/**
 * A half panel to switch one string among several: its title and strings come in its arguments, the one chosen so
 * far is checked; a tap hands the chosen string and its position to the callback and closes the panel.
 */
public class SingleSwitchStringPanelFragment extends BasePanelHalfFragment {

    /**
     * Keys shared by newBuilder and the reading side; renaming one without the other makes the
     * read return null or the default.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_ITEMS = "items";
    private static final String KEY_SELECTED = "selected";

    public interface Callback {
        void onItemSelected(int position, String item);
    }

    /**
     * May stay null, in which case a tap closes the panel without reporting a choice.
     */
    private Callback callback;

    public static Builder newBuilder(String title, ArrayList<String> items, int selectedPosition) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putStringArrayList(KEY_ITEMS, items);
        arguments.putInt(KEY_SELECTED, selectedPosition);
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(SingleSwitchStringPanelFragment.class.getName());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_panel_single_switch_string;
    }

    @Override
    public PanelTitleView buildTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(requireArguments().getString(KEY_TITLE))
                .createTitleView();
    }

    @Override
    public void initViews() {
        final ArrayList<String> items = requireArguments().getStringArrayList(KEY_ITEMS);
        ListView listView = findViewById(R.id.list_switch_items);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, items));
        // -1 is the fallback when the key is missing, and any negative position leaves nothing
        // checked; e.g. newBuilder(title, items, 2) checks the third string, while -1 checks none.
        int selected = requireArguments().getInt(KEY_SELECTED, -1);
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items is the same list the adapter shows, so position indexes it directly; the
                // callback runs before closeDialog.
                if (callback != null) {
                    callback.onItemSelected(position, items.get(position));
                }
                closeDialog();
            }
        });
    }
}
