package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteFailBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;

import bridetia.face.status.listeners.DeleteFailAgreementObserver;
import bridetia.face.status.listeners.DeleteFailPhotoObserver;

/** Deleting the face photo failed. */
public final class FaceDeleteFailFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentFacePhotoDeleteFailBinding g;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        g = BridetiaFragmentFacePhotoDeleteFailBinding.inflate(inflater, container, false);
        return g.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        viewModel.getAvatar().observe(getViewLifecycleOwner(), new DeleteFailPhotoObserver(this));
        FaceViewModels.privatePolicy(viewModel).observe(getViewLifecycleOwner(), new DeleteFailAgreementObserver(this));
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceDeleteFailFragment newInstance() {
            return new FaceDeleteFailFragment();
        }
    }
}
