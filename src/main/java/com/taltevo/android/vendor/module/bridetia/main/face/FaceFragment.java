package com.taltevo.android.vendor.module.bridetia.main.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentCommunityFaceBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceTimeoutFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;
import com.taltevo.android.vendor.module.bridetia.main.setting.ResultBox;
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus;

import bridetia.face.handlers.FaceResultObserver;
import bridetia.face.handlers.FaceSyncStatusObserver;
import bridetia.face.handlers.UploadIntroObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The face-photo page shown by FaceActivity: the container of the photo's status pages and the upload guide. */
public final class FaceFragment extends BaseFragment implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaFragmentCommunityFaceBinding binding;
    public UiProgress uiProgress;

    /** The status pages, each made once. */
    public final Lazy<FaceNotUploadedFragment> notUploadedFragment = LazyKt.lazy(FaceNotUploadedFragment.Companion::newInstance);
    public final Lazy<FaceUploadedFragment> uploadedFragment = LazyKt.lazy(FaceUploadedFragment.Companion::newInstance);
    public final Lazy<FaceProcessingFragment> processingFragment = LazyKt.lazy(FaceProcessingFragment.Companion::newInstance);
    public final Lazy<FaceUnqualifiedFragment> unqualifiedFragment = LazyKt.lazy(FaceUnqualifiedFragment.Companion::newInstance);
    public final Lazy<FaceUnqualifiedWithOldFragment> unqualifiedWithOldFragment = LazyKt.lazy(FaceUnqualifiedWithOldFragment.Companion::newInstance);
    public final Lazy<FaceDeleteFailFragment> deleteFailFragment = LazyKt.lazy(FaceDeleteFailFragment.Companion::newInstance);
    public final Lazy<FaceDeleteSuccessFragment> deleteSuccessFragment = LazyKt.lazy(FaceDeleteSuccessFragment.Companion::newInstance);
    public final Lazy<FaceNotAuthFragment> notAuthFragment = LazyKt.lazy(FaceNotAuthFragment.Companion::newInstance);
    private final Lazy<FaceTimeoutFragment> timeoutFragment = LazyKt.lazy(FaceTimeoutFragment.Companion::newInstance);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentCommunityFaceBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.getRoot().getChildAt(0));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FaceViewModel viewModel = new ViewModelProvider(requireActivity()).get(FaceViewModel.class);
        ResultBox.boxed(viewModel.getResult()).observe(getViewLifecycleOwner(), new FaceResultObserver(this));
        viewModel.getSyncStatus().observe(getViewLifecycleOwner(), new FaceSyncStatusObserver(this));
        viewModel.getUploadIntro().observe(getViewLifecycleOwner(), new UploadIntroObserver(this));
        uiProgress.loading();
        viewModel.refresh(false);
        FaceViewModels.loadPrivatePolicy(viewModel);
    }

    /** The page of a review that takes too long. */
    public final Fragment getStatusFragment() {
        return timeoutFragment.getValue();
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

    /** FaceSyncStatus to the page shown: not uploaded, in use, in review, failed, (deleted: failed, done), no door, timeout, failed with the old one in use. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[FaceSyncStatus.values().length];
            mapping[FaceSyncStatus.NOT_UPLOADED.ordinal()] = 1;
            mapping[FaceSyncStatus.UPLOAD_SUCCEED.ordinal()] = 2;
            mapping[FaceSyncStatus.AUDITING.ordinal()] = 3;
            mapping[FaceSyncStatus.AUDIT_FAILURE_RETAKE.ordinal()] = 4;
            mapping[FaceSyncStatus.NOT_AUTH.ordinal()] = 8;
            mapping[FaceSyncStatus.TIMEOUT.ordinal()] = 9;
            mapping[FaceSyncStatus.AUDIT_FAILURE.ordinal()] = 10;
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /** The upload guide link: opens the guide page. */
    public static final class UploadGuideClickListener implements View.OnClickListener {
        public final FaceFragment fragment;
        public final String intro;

        public UploadGuideClickListener(FaceFragment fragment, String intro) {
            this.fragment = fragment;
            this.intro = intro;
        }

        @Override
        public final void onClick(View view) {
            UrlHandler.redirect(fragment.getContext(), intro);
        }
    }
}
