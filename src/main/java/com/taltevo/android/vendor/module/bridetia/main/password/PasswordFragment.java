/*
 * Lists the user's door passwords, reloaded through a page anchor on its list view model.
 * Pull-to-refresh, load-more and item taps are handled by listener classes that hold this
 * fragment, and its public fields and view model getters are what those listeners and observers
 * work with. A single password can be shown in place, masked or in clear. A stored boolean flag
 * decides whether the eye hides it or asks for an SMS code first.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentPasswordBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordListViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.tencent.mmkv.MMKV;

import bridetia.password.observers.CheckVerifyCodeObserver2;
import bridetia.password.observers.PasswordFragmentItemClickListener;
import bridetia.password.observers.PasswordListObserver;
import bridetia.password.observers.PasswordLoadMoreListener;
import bridetia.password.observers.PasswordRefreshListener;
import bridetia.password.observers.SendVerifyCodeObserver2;

/**
 * The door-access tab of the user's door passwords: a list, or the one password itself (a temporary one shows, a
 * permanent one shows after an SMS code).
 */
public class PasswordFragment extends BaseFragment implements UiProgress.Callback {
    public BridetiaFragmentPasswordBinding binding;
    public PasswordAdapter adapter;
    public UiProgress uiProgress;
    public MMKV mmkv;
    /**
     * The single password shown in place; the show and detail handlers read it, so it must be set
     * before they run.
     */
    public DoorAuthDTO doorAuthDTO;
    public VerifyCodeInputNumberDialog verifyCodeDialog;
    private PasswordListViewModel listModel;
    private VerifyCodeViewModel verifyCodeViewModel;

    public PasswordListViewModel listModel() {
        return listModel;
    }

    public VerifyCodeViewModel verifyCodeViewModel() {
        return verifyCodeViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, not shared with the hosting activity.
        listModel = new ViewModelProvider(this).get(PasswordListViewModel.class);
        verifyCodeViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        // Opened once per view; the toggle below handles a null store.
        mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        binding = BridetiaFragmentPasswordBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        // Attached to the root, with no separate content view.
        uiProgress.attach(binding.getRoot(), null);
        adapter = new PasswordAdapter();
        adapter.setOnItemClickListener(new PasswordFragmentItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new PasswordRefreshListener(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(new PasswordLoadMoreListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, so the observers go away with the view and are not
        // added twice when it is recreated.
        listModel.getPasswords().observe(getViewLifecycleOwner(), new PasswordListObserver(this));
        verifyCodeViewModel.getSendResult().observe(getViewLifecycleOwner(), new SendVerifyCodeObserver2(this));
        verifyCodeViewModel.getCheckResult().observe(getViewLifecycleOwner(), new CheckVerifyCodeObserver2(this));
        // The first load, made after all observers are in place.
        todoAfterEmpty();
    }

    /** Shows the password itself. */
    public void showTempAuthPassword() {
        // doorAuthDTO must be set before this is called, since its new code is read directly.
        binding.tvPassword.setText(doorAuthDTO.getNewCode());
        binding.ivTogglePwd.setImageResource(R.drawable.entrance_guard_show_password_icon);
    }

    /** Shows the password masked. */
    public void showNormalPassword() {
        // Shows a fixed masked string instead of the code, with the hide icon.
        binding.tvPassword.setText(R.string.bridetia_password_masked);
        binding.ivTogglePwd.setImageResource(R.drawable.entrance_guard_hide_password_icon);
    }

    /** Asks for the SMS code that shows the password. */
    void showVerifyCodeDialog() {
        // Kept so onDestroyView can close it; confirming goes to a listener that holds this
        // fragment.
        verifyCodeDialog = VerifyCodeInputNumberDialog.forSmsCode(requireContext(), verifyCodeViewModel, new bridetia.password.observers.VerifyCodeConfirmListener2(this));
        verifyCodeDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (verifyCodeDialog != null) {
            // Dismissed with the view, so no dialog outlives it.
            verifyCodeDialog.dismiss();
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Shows loading and sets the page anchor to null; error and network retries come through
        // here as well.
        uiProgress.loading();
        listModel.setPageAnchor(null);
    }

    @Override
    public void todoAfterError() {
        todoAfterEmpty();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    /** A tap on the one password opens its detail. */
    public static final class SinglePasswordClickListener implements View.OnClickListener {
        private final PasswordFragment fragment;

        public SinglePasswordClickListener(PasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Always position 0; the DTO goes as JSON, which the detail screen parses back into a
            // DoorAuthDTO.
            PasswordDetailActivity.Companion.actionActivity(fragment.requireContext(), 0, GsonHelper.toJson(fragment.doorAuthDTO));
        }
    }

    /** The eye: hides a shown password, or asks for the SMS code that shows it. */
    public static final class PasswordToggleClickListener implements View.OnClickListener {
        private final PasswordFragment fragment;

        public PasswordToggleClickListener(PasswordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // A null store or a missing flag reads as not shown, so the code is asked for.
            if (fragment.mmkv != null && fragment.mmkv.decodeBool(StringFog.decrypt(""), false)) {
                // The flag is cleared first, so the next tap asks for a code again.
                fragment.mmkv.encode(StringFog.decrypt(""), false);
                fragment.showNormalPassword();
            } else {
                // Whether the code then shows is decided by the confirm listener and the check
                // observer, not here.
                fragment.showVerifyCodeDialog();
            }
        }
    }
}
