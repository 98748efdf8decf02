/*
 * Binds an included search bar: a LinearLayout root and the EditText found by et_search_plate.
 * Only bind exists, so it works on a view already inflated as part of another layout;
 * FragmentSwitchAllCommunityBinding.bind uses it for its search_input_bar view.
 */
package com.taltevo.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class IncludeSearchInputBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etSearchPlate;

    public IncludeSearchInputBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchPlate) {
        this.root = rootView;
        this.etSearchPlate = etSearchPlate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeSearchInputBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If et_search_plate is absent, the break leaves id on it and the thrown message
            // carries its resource name.
            id = R.id.et_search_plate;
            EditText etSearchPlate = rootView.findViewById(id);
            if (etSearchPlate == null) {
                break missingId;
            }

            // The passed view must be a LinearLayout or the cast throws ClassCastException.
            return new IncludeSearchInputBarBinding((LinearLayout) rootView, etSearchPlate);
        }
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
