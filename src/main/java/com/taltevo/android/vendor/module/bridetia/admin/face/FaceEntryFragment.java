/*
 * Looks up a member by phone number and enables upload only when the typed number matches the
 * phone held by the view model and that member was allowed. The text watcher sends a lookup once a
 * full-length number is typed that differs from the held one. The observers on phone, notice, user
 * and error are wired in onActivityCreated, and active and error set uploadAllowed and the button.
 * The view model belongs to the activity, so its state outlives the fragment's view.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFaceEntryFragmentBinding;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;

import bridetia.face.entry.listeners.FaceEntryCloseListener;
import bridetia.face.entry.listeners.FaceEntryErrorObserver;
import bridetia.face.entry.listeners.FaceEntryNoticeObserver;
import bridetia.face.entry.listeners.FaceEntryPhoneObserver;
import bridetia.face.entry.listeners.FaceEntryUserStatusObserver;

/** Admin face entry: a member's phone number → whether a photo may be entered → the photo is taken and uploaded. */
public final class FaceEntryFragment extends BaseFragment {

    /**
     * A lookup starts only when the trimmed input has exactly this many characters.
     */
    private static final int PHONE_LENGTH = 11;

    public BridetiaFaceEntryFragmentBinding binding;
    private FaceEntryViewModel viewModel;
    /**
     * Whether the last looked-up member may have a photo entered. It is cleared when a new lookup
     * starts, so an earlier yes cannot enable upload for a different number.
     */
    private boolean uploadAllowed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFaceEntryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, not the fragment, so the held phone and user survive the
        // fragment's view being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(FaceEntryViewModel.class);
        binding.btnClose.setOnClickListener(new FaceEntryCloseListener(this));
        // Stays disabled until active reports an allowed member.
        binding.btnUpload.setEnabled(false);
        viewModel.getPhone().observe(getViewLifecycleOwner(), new FaceEntryPhoneObserver(this));
        viewModel.getNotice().observe(getViewLifecycleOwner(), new FaceEntryNoticeObserver(this));
        viewModel.getUser().observe(getViewLifecycleOwner(), new FaceEntryUserStatusObserver(this));
        viewModel.getError().observe(getViewLifecycleOwner(), new FaceEntryErrorObserver(this));
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                // Comparing with the phone the view model holds means retyping the same number
                // enables upload again without a new request. For example, deleting one digit of
                // an allowed 11-digit number disables upload, and typing it back enables it.
                boolean found = phone.equals(viewModel.getPhone().getValue());
                binding.btnUpload.setEnabled(found && uploadAllowed);
                // Shorter or longer input, or the number already held, sends no request and only
                // updates the button.
                if (phone.length() == PHONE_LENGTH && !found) {
                    uploadAllowed = false;
                    viewModel.findUser(phone);
                }
            }
        });
    }

    /** The member may have a photo entered. */
    public void active() {
        binding.tvError.setVisibility(View.GONE);
        // Keeping the flag as well as the button lets later edits that return to the same number
        // enable upload again.
        uploadAllowed = true;
        binding.btnUpload.setEnabled(true);
    }

    /** The member may not: the reason is shown. */
    public void error() {
        binding.tvError.setVisibility(View.VISIBLE);
        // Clearing the flag keeps upload off even if the same number is typed again.
        uploadAllowed = false;
        binding.btnUpload.setEnabled(false);
    }

    /** The privacy notice's link in the face-entry text. */
    public static final class PrivacyNoticeSpan extends ClickableSpan {

        private final String url;
        private final FaceEntryFragment fragment;

        public PrivacyNoticeSpan(String url, FaceEntryFragment fragment) {
            this.url = url;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View widget) {
            // Uses the fragment's context at click time; requireContext throws
            // IllegalStateException if the fragment is no longer attached.
            UrlHandler.redirect(fragment.requireContext(), url);
        }
    }

    /** Upload: shows the member found, to confirm before the photo is taken. */
    public static final class UploadConfirmClickListener implements View.OnClickListener {

        private final FindUserByPhoneResponse response;
        private final FaceEntryFragment fragment;

        public UploadConfirmClickListener(FindUserByPhoneResponse response, FaceEntryFragment fragment) {
            this.response = response;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            FaceEntryUserInfoBottomFragment sheet = new FaceEntryUserInfoBottomFragment();
            // The member is handed to the sheet through its field before show, not through
            // arguments.
            sheet.response = response;
            sheet.show(fragment.getChildFragmentManager(), "user");
        }
    }
}
