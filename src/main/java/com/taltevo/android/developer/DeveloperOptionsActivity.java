/*
 * Shows the developer options as one preference fragment that fills the activity's content area.
 */
package com.taltevo.android.developer;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

/** Developer options: a preference screen shown by its general fragment. */
public class DeveloperOptionsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every onCreate, including after recreation, and each time puts a new
        // fragment in android.R.id.content.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new GeneralPreferenceFragment())
                .commit();
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // PreferenceActivity asks this before it shows a fragment named in its launching intent;
        // only GeneralPreferenceFragment's class name is accepted.
        return GeneralPreferenceFragment.class.getName().equals(fragmentName);
    }

    /** The general developer preferences. */
    public static class GeneralPreferenceFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Creates a new preference screen bound to the hosting activity and makes it this
            // fragment's screen.
            setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
        }
    }
}
