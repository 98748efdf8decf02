package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.DeletePhotoViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.FaceUploadedAvatarObserver;
import bridetia.face.status.listeners.FaceUploadedDtoObserver;
import bridetia.face.status.listeners.FaceUploadedWarningObserver;
import bridetia.face.status.listeners.UploadedAgreementObserver;
import bridetia.face.status.listeners.UploadedTimeObserver;

/** The face photo in use: its upload time, the doors it opens, and deleting it. */
public final class FaceUploadedFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /** The code reads the binding under two names. */
    public BridetiaFragmentFaceUploadedBinding binding;
    public BridetiaFragmentFaceUploadedBinding h;

    private DeletePhotoViewModel deletePhotoViewModel;

    public static final DeletePhotoViewModel _access$getDeletePhotoViewModel(FaceUploadedFragment fragment) {
        if (fragment.deletePhotoViewModel == null) {
            fragment.deletePhotoViewModel = new ViewModelProvider(fragment).get(DeletePhotoViewModel.class);
        }
        return fragment.deletePhotoViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentFaceUploadedBinding.inflate(inflater, container, false);
        h = binding;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        viewModel.getAvatar().observe(getViewLifecycleOwner(), new FaceUploadedAvatarObserver(this));
        viewModel.getUploadTime().observe(getViewLifecycleOwner(), new UploadedTimeObserver(this));
        viewModel.getPhoto().observe(getViewLifecycleOwner(), new FaceUploadedDtoObserver(this));
        viewModel.getEcardWarning().observe(getViewLifecycleOwner(), new FaceUploadedWarningObserver(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new UploadedAgreementObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceUploadedFragment newInstance() {
            return new FaceUploadedFragment();
        }
    }
}
