/*
 * Shows the failed-review state for a face photo. It inflates the by-admin error layout and, after
 * the activity is created, subscribes three observers to the activity-scoped FaceViewModel: one
 * for the error avatar, one for the error text and one for the privacy-policy text. Each observer
 * receives this fragment, and all three are tied to the view lifecycle, so they stop when the view
 * is destroyed and are added again for a new view.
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
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByAdminBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceUnqualifiedAvatarObserver;
import bridetia.face.status.listeners.FaceUnqualifiedErrorTipsObserver;
import bridetia.face.status.listeners.FaceUnqualifiedPrivacyObserver;

/** The only face photo failed the review. */
public final class FaceUnqualifiedFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentFaceUploadErrorByAdminBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentFaceUploadErrorByAdminBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity() returns the activity's shared FaceViewModel, and values it
        // already holds reach these observers at once, because LiveData hands its current value to
        // each newly active observer.
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        viewModel.getErrorAvatar().observe(getViewLifecycleOwner(), new FaceUnqualifiedAvatarObserver(this));
        viewModel.getError().observe(getViewLifecycleOwner(), new FaceUnqualifiedErrorTipsObserver(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new FaceUnqualifiedPrivacyObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceUnqualifiedFragment newInstance() {
            return new FaceUnqualifiedFragment();
        }
    }
}
