/*
 * Shows the face photo in use. After the activity is created, it wires five values of the
 * activity-scoped FaceViewModel to observers that receive this fragment: the avatar, the upload
 * time, the photo record, the ecard warning and the privacy-policy text. The nested click
 * listeners each carry the fragment and a photo record. One opens FaceSyncActivity; the other
 * shows a one-item bottom dialog whose choice goes to UploadedDeleteDialogClickListener. Deletion
 * uses a DeletePhotoViewModel that is created lazily and scoped to this fragment.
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
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.DeletePhotoViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel;
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModels;
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus;
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;

import java.util.Collections;

import bridetia.face.status.listeners.FaceUploadedAvatarObserver;
import bridetia.face.status.listeners.FaceUploadedDtoObserver;
import bridetia.face.status.listeners.FaceUploadedWarningObserver;
import bridetia.face.status.listeners.UploadedAgreementObserver;
import bridetia.face.status.listeners.UploadedDeleteDialogClickListener;
import bridetia.face.status.listeners.UploadedTimeObserver;

/** The face photo in use: its upload time, the doors it opens, and deleting it. */
public final class FaceUploadedFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    /** The code reads the binding under two names. */
    public BridetiaFragmentFaceUploadedBinding binding;
    /**
     * Points at the same object as binding once onCreateView has run; both fields are null before
     * that.
     */
    public BridetiaFragmentFaceUploadedBinding h;

    /**
     * Left null until the static accessor below first asks for it.
     */
    private DeletePhotoViewModel deletePhotoViewModel;

    /**
     * Creates the view model on the first call by asking a ViewModelProvider keyed on this
     * fragment, and returns the cached field on later calls. Being fragment-scoped, it is separate
     * from the activity's FaceViewModel and lives as long as this fragment does. It must be called
     * only while the fragment is attached, because the provider needs the fragment's view-model
     * store.
     */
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
        // Because the model is activity-scoped, the photo data is shared with the other status
        // fragments of the same activity, and any values it already holds reach these observers
        // once the view starts.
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

    /** The "doors that open by face" link: opens the list of those doors. */
    public static final class SupportDoorsClickListener implements View.OnClickListener {
        public final FaceUploadedFragment fragment;
        public final FaceRecognitionPhotoDTO photo;

        public SupportDoorsClickListener(FaceUploadedFragment fragment, FaceRecognitionPhotoDTO photo) {
            this.fragment = fragment;
            this.photo = photo;
        }

        @Override
        public final void onClick(View view) {
            // requireContext() throws if the fragment has been detached, so a tap that arrives
            // after detaching fails instead of starting the activity.
            FaceSyncActivity.Companion.actionActivity(fragment.requireContext());
        }
    }

    /** The delete button: asks in a bottom dialog before the photo is deleted. */
    public static final class DeletePhotoClickListener implements View.OnClickListener {
        public final FaceUploadedFragment fragment;
        public final FaceRecognitionPhotoDTO photo;

        public DeletePhotoClickListener(FaceUploadedFragment fragment, FaceRecognitionPhotoDTO photo) {
            this.fragment = fragment;
            this.photo = photo;
        }

        @Override
        public final void onClick(View view) {
            // The dialog lists a single warning-styled delete item with id 2. Choosing it goes to
            // UploadedDeleteDialogClickListener with the same fragment and photo, so this tap
            // alone deletes nothing.
            new BottomDialog(fragment.requireContext(),
                    Collections.singletonList(new BottomDialogItem(2, R.string.bridetia_face_delete, BottomDialogItem.STYLE_WARNING)),
                    new UploadedDeleteDialogClickListener(fragment, photo)).show();
        }

        /** The deletion's answer: the photo's status once the server took the request (1) or could not (2, 3). */
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // The array is sized by the enum's value count and indexed by ordinal, so each
                // status not listed here maps to 0. For example, AUDITING's slot holds 2, while
                // any other status's slot holds 0.
                int[] mapping = new int[BridetiaPhotoStatus.values().length];
                mapping[BridetiaPhotoStatus.AUDITSUCCEESSED.ordinal()] = 1;
                mapping[BridetiaPhotoStatus.AUDITING.ordinal()] = 2;
                mapping[BridetiaPhotoStatus.AUDITFAILED.ordinal()] = 3;
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }
}
