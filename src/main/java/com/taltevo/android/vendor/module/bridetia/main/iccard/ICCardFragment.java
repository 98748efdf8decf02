/*
 * Shows the user's IC card number. It takes the ICCardViewModel shared with the host activity and
 * puts a UiProgress overlay on the number view. It then observes the card number and the card load
 * result and starts loading. The three UiProgress retry callbacks load the card again.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardBinding;

import app.bridetia.iccard.observers.ICCardLoadErrorObserver;

/** The IC-card tab showing the user's card number. */
public class ICCardFragment extends BaseFragment implements UiProgress.Callback {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public BridetiaFragmentIcCardBinding binding;
    public UiProgress uiProgress;
    private ICCardViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The requireActivity() scope yields the instance the activity's sync button uses; using
        // this fragment as the owner would give the two separate state.
        viewModel = new ViewModelProvider(requireActivity()).get(ICCardViewModel.class);
        binding = BridetiaFragmentIcCardBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.tvCardNo);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getCardNo().observe(getViewLifecycleOwner(), cardNo -> {
            // A null or empty number is shown as the empty state with the no-card text rather than
            // as an error; any other value fills the text view and ends the loading state.
            if (cardNo == null || cardNo.isEmpty()) {
                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_iccard_none));
            } else {
                binding.tvCardNo.setText(cardNo);
                uiProgress.loadingSuccess();
            }
        });
        viewModel.getCardResult().observe(getViewLifecycleOwner(), new ICCardLoadErrorObserver(this));
        uiProgress.loading();
        viewModel.loadCard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers tied to the view lifecycle have stopped by the time this runs, so none writes
        // to the cleared binding.
        binding = null;
    }

    @Override
    public void todoAfterEmpty() {
        // Every retry path shows the loading state again and repeats loadCard.
        uiProgress.loading();
        viewModel.loadCard();
    }

    @Override
    public void todoAfterError() {
        todoAfterEmpty();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }
}
