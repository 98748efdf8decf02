/*
 * Shows the screen while the face photo is being reviewed. After onCreateView inflates the
 * binding, onActivityCreated observes two values of the activity-scoped FaceViewModel: the avatar
 * through FaceProcessingAvatarObserver and the privacy-policy text through
 * FaceProcessingPrivacyObserver. Each observer gets this fragment, so it can reach the binding.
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
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceProcessingBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceProcessingAvatarObserver;
import bridetia.face.status.listeners.FaceProcessingPrivacyObserver;

/** The face photo is being reviewed. */
public final class FaceProcessingFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentFaceProcessingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to container to the fragment manager.
        binding = BridetiaFragmentFaceProcessingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the activity, so this is the same FaceViewModel that the other fragments of
        // that activity use.
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        // Both observers are tied to the view's lifecycle, so they stop once the view is
        // destroyed.
        viewModel.getAvatar().observe(getViewLifecycleOwner(), new FaceProcessingAvatarObserver(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new FaceProcessingPrivacyObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceProcessingFragment newInstance() {
            return new FaceProcessingFragment();
        }
    }
}
