/*
 * Shows a list of items passed in as JSON and returns the one tapped to the caller. actionActivity
 * puts the items into the arguments and starts the page for a result. onCreateView reads them back
 * as Item objects and lists their text. A tap sets RESULT_OK with that item's fields and finishes
 * the activity.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/** Picks one of a list of named items (such as providers); the choice goes back to the caller. */
public class SimpleStringChooseFragment extends BaseFragment {

    /** One choice: its text and the ids and mail that go back with it. */
    public static class Item {
        public String string;
        public Long id;
        public String mail;
        public Long customerId;
    }

    public ListView listView;

    /**
     * The caller gets the choice back in onActivityResult with this requestCode.
     */
    public static void actionActivity(Fragment fragment, String title, String hint, ArrayList<Item> items, int requestCode) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("items", GsonHelper.toJson(items));
        fragment.startActivityForResult(FragmentLaunch.buildIntent(fragment.getContext(), SimpleStringChooseFragment.class.getName(), args), requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the page is opened without arguments, so start it through
        // actionActivity or with the same keys.
        setTitle(requireArguments().getString("title"));
        // The TypeToken keeps the element type, so Gson reads the JSON back as Item objects.
        List<Item> items = GsonHelper.newGson().fromJson(requireArguments().getString("items"), new TypeToken<ArrayList<Item>>() {
        }.getType());
        // texts and items share positions, so a tap's position indexes both lists.
        List<String> texts = new ArrayList<>();
        for (Item item : items) {
            texts.add(item.string);
        }
        listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, texts));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A null customerId or id is returned as 0L. The text and mail go back as they are,
            // even when null.
            Item item = items.get(position);
            // the caller reads these under its hidden keys, in this order
            Intent data = new Intent()
                    .putExtra(StringFog.decrypt(""), item.customerId == null ? 0L : item.customerId)
                    .putExtra(StringFog.decrypt(""), item.id == null ? 0L : item.id)
                    .putExtra(StringFog.decrypt(""), item.string)
                    .putExtra(StringFog.decrypt(""), item.mail);
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        });
        return listView;
    }
}
