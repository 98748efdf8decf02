package com.taltevo.android.vendor.module.bridetia.main.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentCommunityFaceBinding;

/** The face-photo page shown by FaceActivity: the container of the photo's status pages and the upload guide. */
public final class FaceFragment extends BaseFragment implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentCommunityFaceBinding binding;
    public UiProgress uiProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentCommunityFaceBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.getRoot().getChildAt(0));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }

    public static final class Companion {
        public Companion() {
        }

        public final FaceFragment newInstance() {
            return new FaceFragment();
        }
    }
}
