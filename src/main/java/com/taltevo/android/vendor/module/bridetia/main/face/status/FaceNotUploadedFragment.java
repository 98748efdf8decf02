/*
 * Shows the screen for a user without a face photo. onCreateView inflates the layout binding
 * first. onActivityCreated then hands the agreement checkbox's check changes to
 * FaceUploadToggleListener. It also observes the privacy-policy text of the activity's
 * FaceViewModel through FaceAgreementTextObserver, and both of these get this fragment.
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
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotUploadedByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceAgreementTextObserver;
import bridetia.face.status.listeners.FaceUploadToggleListener;

/** No face photo yet: the agreement to accept before the upload button is enabled. */
public final class FaceNotUploadedFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onActivityCreated reads it
     * here.
     */
    public BridetiaFragmentFaceNotUploadedByUserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to container to the fragment manager.
        binding = BridetiaFragmentFaceNotUploadedByUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity gets the same FaceViewModel
        // instance.
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        binding.checkbox.setOnCheckedChangeListener(new FaceUploadToggleListener(this));
        // Observing with the view's lifecycle stops updates once the view is destroyed, even while
        // the fragment itself lives on.
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new FaceAgreementTextObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceNotUploadedFragment newInstance() {
            return new FaceNotUploadedFragment();
        }
    }
}
