/*
 * Starts the contact editor for a result, passing the edit parameters in the intent as JSON.
 * onCreate only sets the title and an empty FrameLayout as the content.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** Host of the contact editor: an empty screen with its title, opened with the contact to prefill. */
public class ContactEditActivity extends BaseFragmentActivity {
    private static final String KEY_PARAMETER = "parameter";

    public static void actionActivityForResult(Fragment fragment, ContactEditParameter parameter) {
        // The fragment must be attached, since its context builds the intent.
        Intent intent = new Intent(fragment.getContext(), ContactEditActivity.class);
        intent.putExtra(KEY_PARAMETER, GsonHelper.toJson(parameter));
        // The parameter must not be null. Its request code is the one the fragment later sees in
        // onActivityResult.
        fragment.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.contact_edit_title);
        setContentView(new FrameLayout(this));
    }
}
