package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaMessage;
import com.taltevo.bridetia.rest.bridetia.ActivingRestResponse;
import com.taltevo.bridetia.rest.bridetia.ActivingV2RestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActiveV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivedRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Request;
import com.taltevo.bridetia.rest.bridetia.DoorMessage;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveNextBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CmdUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;

import timber.log.Timber;

public class BridetiaActiveBtNextActivity extends BaseFragmentActivity implements BridetiaController.BridetiaControlCallback, RestCallback {

    public BridetiaActivityBridetiaActiveNextBinding binding;
    public BridetiaDevice device;
    public DoorAccessActivingV2Command command;
    public long doorId;
    public String encryptedKey;

    public static void actionActivity(Context context, BridetiaDevice device, String command) {
        Intent intent = new Intent(context, BridetiaActiveBtNextActivity.class);
        intent.putExtra(StringFog.decrypt(""), device);
        intent.putExtra(StringFog.decrypt(""), command);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        device = intent.getParcelableExtra(StringFog.decrypt(""));
        command = (DoorAccessActivingV2Command) CommonHelper.getJsonExtraAs("", intent, DoorAccessActivingV2Command.class);
        if (device != null && device.isV2) {
            DoorAccessActivingV2Request doorAccessActivingV2Request = new DoorAccessActivingV2Request(this, command);
            doorAccessActivingV2Request.setId(39);
            doorAccessActivingV2Request.setRestCallback(this);
            executeRequest(doorAccessActivingV2Request.call());
        }
        binding.ivTips.setBackgroundResource(R.drawable.bridetia_entrance_guard_management_activation_diagram_img);
        binding.tvTips.setText(R.string.bridetia_bluetooth_active_tip);
        binding.btnActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (device.isV2) {
                    showProgress(R.string.bridetia_bluetooth_active_start);
                    BridetiaController.instance().active(device, encryptedKey, BridetiaActiveBtNextActivity.this);
                } else {
                    showProgress(R.string.bridetia_loading);
                    String activeCmd = Base64.encodeToString(CmdUtil.activeCmd(), Base64.NO_WRAP);
                    BridetiaController.instance().active(device, activeCmd, BridetiaActiveBtNextActivity.this);
                }
            }
        });
    }

    @Override
    public void bridetiaControl(BridetiaDevice device, byte cmd, int result, String content) {
        if (device != null) {
            if (device.isV2) {
                if (cmd == 1) {
                    if (result == 1) {
                        showProgress(R.string.bridetia_bluetooth_uploading_active_records);
                        DoorAccessActivedCommand doorAccessActivedCommand = new DoorAccessActivedCommand();
                        doorAccessActivedCommand.setDoorId(doorId);
                        doorAccessActivedCommand.setHardwareId(this.device.getHardwareId());
                        doorAccessActivedCommand.setTime(System.currentTimeMillis());
                        DoorAccessActiveV2Request doorAccessActiveV2Request = new DoorAccessActiveV2Request(this, doorAccessActivedCommand);
                        doorAccessActiveV2Request.setId(23);
                        doorAccessActiveV2Request.setRestCallback(this);
                        executeRequest(doorAccessActiveV2Request.call());
                    } else {
                        hideProgress();
                        ToastManager.showToastShort(BridetiaActiveBtNextActivity.this, getString(R.string.bridetia_bluetooth_active_fail_msg, result));
                    }
                }
            } else {
                if (cmd == 1) {
                    showProgress(R.string.bridetia_bluetooth_active_init_msg);
                    String hardwareId = device.getHardwareId();
                    String name = "";
                    if (TextUtils.isDigitsOnly(command.getName())) {
                        name = this.command.getName();
                    }
                    byte ownerType = command.getOwnerType();
                    long ownerId = command.getOwnerId();
                    String alidName = this.command.getName();
                    long groupId = command.getGroupId();
                    String address = this.command.getAddress();
                    String description = this.command.getDescription();
                    DoorAccessActivingCommand doorAccessActivingCommand = new DoorAccessActivingCommand();
                    doorAccessActivingCommand.setHardwareId(hardwareId);
                    doorAccessActivingCommand.setFirwareVer(StringFog.decrypt(""));
                    doorAccessActivingCommand.setRsaBridetiaPub(content);
                    doorAccessActivingCommand.setOwnerType(ownerType);
                    doorAccessActivingCommand.setOwnerId(ownerId);
                    doorAccessActivingCommand.setGroupId(groupId);
                    if (name != null) {
                        doorAccessActivingCommand.setName(name);
                    }

                    if (alidName != null) {
                        doorAccessActivingCommand.setDisplayName(alidName);
                    }
                    if (address != null) {
                        doorAccessActivingCommand.setAddress(address);
                    }
                    if (description != null) {
                        doorAccessActivingCommand.setDescription(description);
                    }
                    DoorAccessActivingRequest doorAccessActivingRequest = new DoorAccessActivingRequest(BridetiaActiveBtNextActivity.this, doorAccessActivingCommand);
                    doorAccessActivingRequest.setId(40);
                    doorAccessActivingRequest.setRestCallback(BridetiaActiveBtNextActivity.this);
                    executeRequest(doorAccessActivingRequest.call());
                } else if (cmd == 2) {
                    if (result == 0) {
                        if (content != null) {
                            showProgress(R.string.bridetia_bluetooth_active_success_msg);
                            long doorId = this.doorId;
                            String hardwareId = device.getHardwareId();
                            if (Utils.isNullString(content)) {
                                content = "";
                            }
                            if (doorId != 0 && hardwareId != null) {
                                DoorAccessActivedCommand doorAccessActivedCommand = new DoorAccessActivedCommand();
                                doorAccessActivedCommand.setDoorId(doorId);
                                doorAccessActivedCommand.setHardwareId(hardwareId);
                                doorAccessActivedCommand.setTime(System.currentTimeMillis());
                                doorAccessActivedCommand.setContent(content);

                                DoorAccessActivedRequest doorAccessActivedRequest = new DoorAccessActivedRequest(BridetiaActiveBtNextActivity.this, doorAccessActivedCommand);
                                doorAccessActivedRequest.setId(41);
                                doorAccessActivedRequest.setRestCallback(BridetiaActiveBtNextActivity.this);
                                executeRequest(doorAccessActivedRequest.call());
                            } else {
                                Timber.i(StringFog.decrypt(""));
                            }
                        }
                    } else {
                        ToastManager.showToastShort(BridetiaActiveBtNextActivity.this, getString(R.string.bridetia_bluetooth_active_init_error_msg, result));
                    }
                }
            }
        }
    }

    @Override
    public void onConnectSuccess(BridetiaDevice device, int cmd) {

    }

    @Override
    public void onConnectFail() {
        hideProgress();
        ToastManager.showToastShort(BridetiaActiveBtNextActivity.this, R.string.bridetia_bluetooth_active_error_connect_fail);
    }

    @Override
    public void onDisConnected(boolean initializative, BridetiaDevice device, int cmd) {
        hideProgress();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 39: {
                hideProgress();
                ActivingV2RestResponse activingV2RestResponse = (ActivingV2RestResponse) response;
                DoorMessage doorMessage = activingV2RestResponse.getResponse();
                if (doorMessage != null) {
                    doorId = doorMessage.getDoorId();
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    if (bridetiaMessage != null) {
                        encryptedKey = bridetiaMessage.getEncrypted();
                    }
                }
                return true;
            }
            case 40: {
                showProgress(R.string.bridetia_start_init_tips);
                ActivingRestResponse activingRestResponse = (ActivingRestResponse) response;
                DoorMessage doorMessage = activingRestResponse.getResponse();
                if (doorMessage != null) {
                    this.doorId = doorMessage.getDoorId();
                    BridetiaMessage bridetiaMessage = doorMessage.getBody();
                    if (bridetiaMessage != null) {
                        String server = bridetiaMessage.getEncrypted();
                        if (server != null) {
                            BridetiaController.instance().initServerKey(device, server, BridetiaActiveBtNextActivity.this);
                        }
                    }
                }
                return true;
            }
            case 23:
            case 41: {
                hideProgress();
                BridetiaActiveSuccessActivity.actionActivity(BridetiaActiveBtNextActivity.this, Utils.isNullString(this.command.getName()) ? device.getName() : this.command.getName());
                BridetiaActiveBtNextActivity.this.finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
