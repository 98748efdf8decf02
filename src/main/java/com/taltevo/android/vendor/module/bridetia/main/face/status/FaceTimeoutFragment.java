/*
 * Shows the face-photo timeout state. It inflates its layout, then, once the activity is created,
 * takes the activity-scoped FaceViewModel and hands its privacy-policy text to an observer that
 * receives this fragment. Because the view model is scoped to the activity, this fragment shares
 * one instance and its loaded values with the other fragments of that activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceTimeoutBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceTimeoutPrivacyObserver;

/** The review of the face photo takes too long. */
public final class FaceTimeoutFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * Null until onCreateView runs; it is public, so code outside this class can read it.
     */
    public BridetiaFragmentFaceTimeoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentFaceTimeoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed,
        // and a rebuilt view gets a fresh one instead of a second live observer.
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new FaceTimeoutPrivacyObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceTimeoutFragment newInstance() {
            return new FaceTimeoutFragment();
        }
    }
}
