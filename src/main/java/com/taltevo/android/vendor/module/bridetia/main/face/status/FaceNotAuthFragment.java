package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.NotAuthAgreementObserver;
import bridetia.face.status.listeners.NotAuthPhotoObserver;

/** The user has a face photo but no door that opens by face. */
public final class FaceNotAuthFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentFaceNotAuthBinding g;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        g = BridetiaFragmentFaceNotAuthBinding.inflate(inflater, container, false);
        return g.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        viewModel.getAvatar().observe(getViewLifecycleOwner(), new NotAuthPhotoObserver(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new NotAuthAgreementObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceNotAuthFragment newInstance() {
            return new FaceNotAuthFragment();
        }
    }
}
