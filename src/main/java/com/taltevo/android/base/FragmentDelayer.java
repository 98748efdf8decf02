/*
 * Hosts a placeholder frame and, on its first resume, builds the real fragment from the class name
 * and arguments saved in its own arguments, then adds it as a child.
 */
package com.taltevo.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;


/** Stands in for a page's fragment and creates the real one only when the page first becomes visible. */
public class FragmentDelayer extends Fragment {
    private static final String KEY_CLASS_NAME = "class_name";
    private static final String KEY_ARGUMENTS = "arguments";
    /**
     * A fixed id lets the child fragment manager find and restore the child in the same frame
     * after recreation.
     */
    private static final int CONTAINER_ID = android.R.id.widget_frame;

    public static FragmentDelayer newInstance(String className, Bundle args) {
        FragmentDelayer delayer = new FragmentDelayer();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CLASS_NAME, className);
        bundle.putBundle(KEY_ARGUMENTS, args);
        delayer.setArguments(bundle);
        return delayer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(CONTAINER_ID);
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup stops a second child being added on later resumes or after the system has
        // restored the child; missing arguments add nothing.
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null && getArguments() != null) {
            // The factory needs the class to exist with a public no-argument constructor, or
            // instantiation throws.
            Fragment fragment = getChildFragmentManager().getFragmentFactory()
                    .instantiate(requireContext().getClassLoader(), getArguments().getString(KEY_CLASS_NAME));
            fragment.setArguments(getArguments().getBundle(KEY_ARGUMENTS));
            // commitNow adds the child at once, so the next resume already finds it.
            getChildFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
        }
    }
}
