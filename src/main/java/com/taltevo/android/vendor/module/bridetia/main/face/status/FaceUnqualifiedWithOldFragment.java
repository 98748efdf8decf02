/*
 * Builds the failed-review screen from the by-user error layout. After the activity is created, it
 * wires the activity-scoped FaceViewModel's error avatar, error text and privacy-policy text to
 * observers that receive this fragment. It reads the same view-model fields as
 * FaceUnqualifiedFragment but uses a different layout and its own observer classes.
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
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceUnqualifiedAvatarObserver2;
import bridetia.face.status.listeners.FaceUnqualifiedErrorTipsObserver2;
import bridetia.face.status.listeners.FaceUnqualifiedWithOldPrivacyObserver;

/** The new face photo failed the review; the older one is still in use. */
public final class FaceUnqualifiedWithOldFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentFaceUploadErrorByUserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would make the view part of two parents.
        binding = BridetiaFragmentFaceUploadErrorByUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        // getViewLifecycleOwner is only valid while the view exists, and onActivityCreated runs
        // after onCreateView, so the owner is available for all three observers.
        viewModel.getErrorAvatar().observe(getViewLifecycleOwner(), new FaceUnqualifiedAvatarObserver2(this));
        viewModel.getError().observe(getViewLifecycleOwner(), new FaceUnqualifiedErrorTipsObserver2(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new FaceUnqualifiedWithOldPrivacyObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceUnqualifiedWithOldFragment newInstance() {
            return new FaceUnqualifiedWithOldFragment();
        }
    }
}
