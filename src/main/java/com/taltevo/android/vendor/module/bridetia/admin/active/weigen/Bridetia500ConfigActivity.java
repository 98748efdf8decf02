/*
 * Collects a controller serial number and a door choice, then asks the server to check them. The
 * door names come from a string array shown in a PickerView; the picker is embedded in the root
 * layout and hidden until the passage field is tapped. The chosen text is mapped back to a
 * one-based door number. SNTextCheckUtils watches the serial field and calls
 * Bridetia500SnCheckListener on completion. The next button sends checkWeigen, and the outcomes go
 * to the result observer and, boxed by ResultBox, to the error observer.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;
import com.taltevo.android.vendor.module.bridetia.main.setting.ResultBox;

import java.util.Arrays;

import bridetia.weigen.observers.Bridetia500ConfigErrorObserver;
import bridetia.weigen.observers.Bridetia500ConfigResultObserver;
import bridetia.weigen.observers.Bridetia500PassagePickerListener;
import bridetia.weigen.observers.Bridetia500SnCheckListener;

/** A Weigen 500 controller's serial number and door (passage); the server checks it is known before configuring. */
public final class Bridetia500ConfigActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaAdmin500ActivityConfigBinding binding;
    public PickerView pickerView;
    private Bridetia500ViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, Bridetia500ConfigActivity.class));
        }
    }

    /** The serial number and door checked last. */
    public Bridetia500ViewModel getDoorInfo() {
        // Created on first use and reused afterwards. The getter is public, so the listener
        // classes share the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(Bridetia500ViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdmin500ActivityConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_title);
        pickerView = new PickerView(this);
        pickerView.setDataList(Arrays.asList(getResources().getStringArray(R.array.bridetia_500_passages)));
        pickerView.setOnPositiveClickListener(new Bridetia500PassagePickerListener(this));
        // Dismissed before its view is added to the root, so the picker starts hidden.
        pickerView.dismiss();
        binding.getRoot().addView(pickerView.getView());
        // The first passage is shown by default, so the door number is 1 unless the user picks
        // another.
        binding.tvPassage.setText(pickerView.getItem(0));
        binding.tvPassage.setOnClickListener(v -> pickerView.show());
        new SNTextCheckUtils(binding.etSn).setOnCompleteListener(new Bridetia500SnCheckListener(this));
        binding.btnNext.setOnClickListener(v -> {
            binding.btnNext.updateState(2);
            // The door number is the index of the shown text in the picker list, plus one. For
            // example, the second item gives index 1 and door 2; text not in the list gives
            // indexOf -1 and door 0.
            byte doorNo = (byte) (pickerView.dataList.indexOf(binding.tvPassage.getText().toString()) + 1);
            // The serial field must hold a decimal integer within int range for parseInt to
            // succeed.
            getDoorInfo().checkWeigen(Integer.parseInt(binding.etSn.getText().toString().trim()), doorNo);
        });
        // Results arrive only after a tap sends checkWeigen.
        getDoorInfo().getCheckResult().observe(this, new Bridetia500ConfigResultObserver(this));
        ResultBox.boxed(getDoorInfo().getCheckResponse()).observe(this, new Bridetia500ConfigErrorObserver(this));
    }
}
