/*
 * Lists region names from a string-array resource. A tap returns that region's dialling code and
 * its display text to the calling fragment as Gson JSON, then closes the screen. Names and codes
 * are matched by index.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.rest.region.RegionCodeDTO;

/** Picks the phone's country or region; the result is the region (JSON of {@link RegionCodeDTO}). */
public class ChoiceCountryAndRegionActivity extends BaseFragmentActivity {

    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ChoiceCountryAndRegionActivity.class),
                requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_country_and_region);
        setTitle(R.string.choice_region_title);
        final String[] names = getResources().getStringArray(R.array.account_region_names);
        // codes[position] relies on both arrays having the same order and at least as many codes
        // as names; with fewer codes, the last rows would throw.
        final int[] codes = getResources().getIntArray(R.array.account_region_codes);
        ListView list = findViewById(R.id.list_regions);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            RegionCodeDTO region = new RegionCodeDTO();
            region.setCode(codes[position]);
            // With a null text the display falls back to "+" and the code, so 44 gives "+44".
            region.setRegionCode(LoginUtils.getRegionCodeDisplay(null, codes[position]));
            Intent data = new Intent();
            data.putExtra(StringFog.decrypt(""), new Gson().toJson(region));
            // RESULT_OK and the JSON reach the fragment's onActivityResult under the request code
            // it passed in.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
