package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.bridetia.rest.bridetia.GetBridetiaMsgCmdRequest;
import com.taltevo.android.bridetia.proto.BridetiaProtos;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrRelativeCommunityBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.google.protobuf.InvalidProtocolBufferException;

import com.taltevo.bluetooth.device.BridetiaDevice;

import org.apache.commons.lang.ArrayUtils;

public class RelativeQrCommunityFragment extends BaseFragment implements BridetiaController.BridetiaControlCallback{
    public BridetiaFragmentQrRelativeCommunityBinding binding;
    public DoorAccessActivingV2Command command;
    public ActiveModel activeModel;
    public String expectedAlid;
    public BridetiaDevice device;

    public static RelativeQrCommunityFragment newInstance(BridetiaDevice device, String command, String activeModel, String expectedDeviceNO) {
        RelativeQrCommunityFragment fragment = new RelativeQrCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringFog.decrypt(""), device);
        bundle.putString(StringFog.decrypt(""), command);
        bundle.putString(StringFog.decrypt(""), activeModel);
        bundle.putString(StringFog.decrypt(""), expectedDeviceNO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        device = bundle.getParcelable(StringFog.decrypt(""));
        String commandJson = bundle.getString(StringFog.decrypt(""));
        String activeModelJson = bundle.getString(StringFog.decrypt(""));
        command = GsonHelper.fromJson(commandJson,DoorAccessActivingV2Command.class);
        activeModel = GsonHelper.fromJson(activeModelJson,ActiveModel.class);
        expectedAlid = bundle.getString(StringFog.decrypt(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentQrRelativeCommunityBinding.inflate(inflater, container, false);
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
        binding.tvEnterprise.setText(activeModel.enterpriseName);
        if (!TextUtils.isEmpty(activeModel.companyName)) {
            binding.tvCompany.setText(activeModel.companyName);
        } else {
            binding.tvCompany.setText(R.string.bridetia_null);
        }
        binding.tvBuilding.setText(activeModel.buildingName);
        binding.tvFloorNum.setText(activeModel.floorNum);
        if (activeModel.alidType != 0) {
            switch (BridetiaAlidType.fromCode(command.getCommunalLevel())) {
                case COMMUNITY: {
                    binding.tvLevel.setText(R.string.bridetia_project);
                }
                break;
                case BUILDING: {
                    binding.tvLevel.setText(R.string.bridetia_building);
                }
                break;
                case FLOOR: {
                    binding.tvLevel.setText(R.string.bridetia_floor);
                }
                break;
            }
        } else {
            binding.tvLevel.setText(R.string.bridetia_null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RestRequestBase request = new GetBridetiaMsgCmdRequest(getContext());
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ActivingRestResponse res = (ActivingRestResponse) response;
                DoorMessage doorMessage = res.getResponse();
                if (doorMessage != null) {
                    BridetiaMessage message = doorMessage.getBody();
                    if (message != null) {
                        String encrypted = message.getEncrypted();
                        if (!TextUtils.isEmpty(encrypted)) {
                            BridetiaController.instance().getMsg(device, encrypted, RelativeQrCommunityFragment.this);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        executeRequest(request.call());
    }

    @Override
    public void bridetiaControl(BridetiaDevice bridetiaDevice, byte ctrlCmd, int retCode, String msg) {
        switch (ctrlCmd) {
            case 15: {
                if (retCode == 1) {
                    if (null != msg) {
                        byte[] bytes = Base64.decode(msg, Base64.NO_WRAP);
                        try {
                            BridetiaProtos.BridetiaMessage bridetiaMessage = BridetiaProtos.BridetiaMessage.parseFrom(bytes);
                            String[] remainder = expectedAlid.split(StringFog.decrypt(""));
                            //设备上
                            byte[] aclid = bridetiaMessage.getDeviceInfo().getAlid().toByteArray();
                            StringBuilder  itemBuilder = new StringBuilder();
                            if (ArrayUtils.isNotEmpty(aclid)) {
                                for (int i = 3, len = aclid.length; i < len; ++i) {
                                    String tmp = Integer.toHexString(aclid[i] & 0xFF).toUpperCase();
                                    if (i != len - 1) {
                                        tmp += StringFog.decrypt("");
                                    }
                                    itemBuilder.append(tmp);
                                }
                            }
                            itemBuilder.toString();
                            final String[] deviceRemainder = itemBuilder.toString().split(StringFog.decrypt(""));
                            if (!remainder[0].equals(deviceRemainder[0])) {
                                binding.tvEnterprise.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                                return;
                            } else if (!remainder[1].equals(deviceRemainder[1])) {
                                binding.tvCompany.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                                return;
                            } else if (!remainder[2].equals(deviceRemainder[2])) {
                                binding.tvBuilding.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                                binding.tvFloorNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.sdk_color_red));
                                return;
                            }
                            //以上校验通过之后 激活按钮可用
                            ((BridetiaQrRelativeActivity) getActivity()).setButtonEnable();
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
        }
    }



    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess(BridetiaDevice bridetiaDevice, int level) {

    }

    @Override
    public void onDisConnected(boolean b, BridetiaDevice bridetiaDevice, int i) {

    }
}
