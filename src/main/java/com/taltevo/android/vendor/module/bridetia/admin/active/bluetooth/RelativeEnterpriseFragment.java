package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRelativeEnterpriseBinding;

import bridetia.admin.active.listeners.EnterpriseCheckedListener;

public class RelativeEnterpriseFragment extends BaseFragment {
    public BridetiaFragmentRelativeEnterpriseBinding binding;
    public static final int defaultValue = 0;
    public long ownerId;
    public byte ownerType;

    public static RelativeEnterpriseFragment newInstance(long ownerId,byte ownerType) {
        RelativeEnterpriseFragment fragment = new RelativeEnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(StringFog.decrypt(""), ownerId);
        bundle.putByte(StringFog.decrypt(""), ownerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 21 && data != null) {
            String officeAddress = data.getStringExtra(StringFog.decrypt(""));
            binding.tvOfficeAddress.setText(officeAddress);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        ownerId = bundle.getLong(StringFog.decrypt(""));
        ownerType = bundle.getByte(StringFog.decrypt(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentRelativeEnterpriseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.officeAddressContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                long id = ownerId;
                Intent intent = BridetiaChooseActivity.actionActivityForRequest(getContext(), ownerType, id, 1);
                startActivityForResult(intent,21);
            }
        });
        binding.switchType.setOnCheckedChangeListener(EnterpriseCheckedListener.INSTANCE);

    }
}
