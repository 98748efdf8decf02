/*
 * Inflates a fixed notice layout and gives its close button a listener that receives this
 * fragment, so the listener can reach the host page. The fragment keeps no state and reads no
 * arguments, which is why the factory builds a plain instance.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.module.bridetia.R;

import app.bridetia.admin.active.listeners.EnterpriseManagerCloseListener;

/** Tells a user who is not the enterprise's manager that only the manager manages its doors; its button closes the page. */
public final class EnterpriseManagerFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * No arguments bundle is set, so nothing needs restoring when the fragment is recreated.
         */
        public EnterpriseManagerFragment newInstance() {
            return new EnterpriseManagerFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.bridetia_fragment_enterprise_manager, container, false);
        view.findViewById(R.id.btn_close).setOnClickListener(new EnterpriseManagerCloseListener(this));
        return view;
    }
}
