package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import app.util.CommonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BridetiaActiveActivity1 extends BaseFragmentActivity {

    public BridetiaDevice device;
    public int activeType;
    public BridetiaActivityBridetiaActiveBinding binding;
    public String address;
    public long groupId;
    public byte ownerType;
    public long ownerId;
    public long buildingId;
    // Integer.MIN_VALUE marks that no floor has been chosen
    public long floorNum = Integer.MIN_VALUE;
    public String buildingName;
    public long addressId = -1;
    public String companyName;
    //通行证类型(CommunalLevel字段)，值为0时不设置
    public byte alidType = 0;

    public static void actionActivity(Context context, BridetiaDevice device, int type) {
        Intent intent = new Intent(context, BridetiaActiveActivity1.class);
        intent.putExtra(StringFog.decrypt(""), device);
        intent.putExtra(StringFog.decrypt(""), type);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveResultEvent(ActiveResultEvent activeResultEvent) {
        if (activeResultEvent != null &&
                activeResultEvent.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19: {
                    groupId = data.getLongExtra(StringFog.decrypt(""), 0);
                    binding.tvGroup.setText(data.getStringExtra(StringFog.decrypt("")));
                    break;
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if (address != null) {
            this.address = address.getAddress();
            binding.tvLocation.setText(this.address);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseAlidTypeEvent(ChooseAlidTypeEvent chooseAlidTypeEvent) {
        if(chooseAlidTypeEvent != null) {
            if(chooseAlidTypeEvent.getId() != 0) {
                alidType = chooseAlidTypeEvent.getId();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBuildingEvent(ChooseBuildingEvent chooseBuildingEvent) {
        if (chooseBuildingEvent != null) {
            this.buildingName = chooseBuildingEvent.getBuildingName();
            this.buildingId = chooseBuildingEvent.getBuildingId();
            this.floorNum = chooseBuildingEvent.getFloorNum();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseEvent(ChooseEvent chooseEvent) {
        if (chooseEvent != null) {
            this.addressId = chooseEvent.getChooseModel().getId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Intent intent = getIntent();
        device = intent.getParcelableExtra(StringFog.decrypt(""));
        activeType = intent.getIntExtra(StringFog.decrypt(""), 0);
        if (activeType == 1) {
            setTitle(R.string.bridetia_bluetooth_active_title);
            binding.tvActiveTips.setText(R.string.bridetia_bluetooth_active_title_msg);
        } else if (activeType == 2) {
            setTitle(R.string.bridetia_qrcode_active_title);
            binding.tvActiveTips.setText(R.string.bridetia_qrcode_active_title_msg);
        }

        ValidatorUtil.lengthFilter(this, binding.etName, 26, getString(R.string.bridetia_editor_length_26_hint));
        binding.locationContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Bundle bundle = new Bundle();
                LocateAddressActivity.actionActivity(BridetiaActiveActivity1.this, bundle, false);
            }
        });
        binding.groupContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    if (ownerId == 0) {
                        ToastManager.show(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                    } else {
                        BridetiaChooseActivity.actionActivityForRequest(BridetiaActiveActivity1.this, 19, device, ownerType, ownerId, 2);
                    }
                } else {
                    BridetiaChooseActivity.actionActivityForRequest(BridetiaActiveActivity1.this, 19, device, ownerType, ownerId, 2);
                }
            }
        });

        ownerType = (byte) MMKV.mmkvWithID(StringFog.decrypt("")).decodeInt(StringFog.decrypt(""), BridetiaValueOwnerType.ENTERPRISE.getCode());

        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode()) {
            binding.tvRelativeTitle.setText(R.string.bridetia_active_label_company);
            binding.tvRelative.setText(OrganizationHelper.getName());
            ownerId = OrganizationHelper.getOrganizationId();
            getSupportFragmentManager().beginTransaction().replace(R.id.select_relative_container, RelativeEnterpriseFragment.newInstance(ownerId, ownerType)).commit();
        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
            ownerId = CommunityHelper.getCommunityId();
            binding.tvRelativeTitle.setText(R.string.bridetia_active_label_project);
            binding.tvRelative.setText(CommunityHelper.getCommunityName());
            getSupportFragmentManager().beginTransaction().replace(R.id.select_relative_container, RelativeCommunityFragment.newInstance(ownerId, ownerType)).commit();

            List<AddressModel> addressModels = AddressCache.getAddressesByCommunity(ownerId);
            if (CollectionUtils.isNotEmpty(addressModels)) {
                for (AddressModel addressModel : addressModels) {
                    if (addressModel != null) {
                        if (addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode()
                                && addressModel.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode()) {
                            addressId = addressModel.getId();
                            companyName = addressModel.getName();
                        } else if (addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_ACCEPTANCE.getCode()) {

                        } else if (addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()) {

                        }
                    }
                }
            }

        }

        binding.btnNext.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (activeType == 1 && device == null) {
                    ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_bluetooth_active_null);
                    return;
                }

                String name = CommonHelper.getTrimmedCleanText(binding.etName);
                String desc = CommonHelper.getTrimmedCleanText(binding.etDesc);

                if (Utils.isNullString(name)) {
                    ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_name_empty_tips);
                    return;
                }

                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    if (ownerId == 0L) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                        return;
                    }
                    if (buildingId == 0L) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_building_hint);
                        return;
                    }
                    if (floorNum == Integer.MIN_VALUE) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_floor_hint);
                        return;
                    }
                } else {
                    if (ownerId == 0L) {
                        ToastManager.showToastShort(BridetiaActiveActivity1.this, R.string.bridetia_click_choose_ownership_hint);
                        return;
                    }
                    if (addressId == -1L) {
                        ToastManager.show(BridetiaActiveActivity1.this, R.string.bridetia_active_label_office_tips);
                        return;
                    }
                }

                DoorAccessActivingV2Command doorAccessActivingV2Command = new DoorAccessActivingV2Command();
                if (device != null && !TextUtils.isEmpty(device.getHardwareId())) {
                    doorAccessActivingV2Command.setHardwareId(device.getHardwareId());
                }

                if (device != null && !TextUtils.isEmpty(device.firmwareVersion)) {
                    doorAccessActivingV2Command.setFirwareVer(device.firmwareVersion);
                } else {
                    doorAccessActivingV2Command.setFirwareVer(StringFog.decrypt(""));
                }

                doorAccessActivingV2Command.setName(name);
                doorAccessActivingV2Command.setDisplayName(name);
                if (!Utils.isNullString(desc)) {
                    doorAccessActivingV2Command.setDescription(desc);
                }
                doorAccessActivingV2Command.setAddress(address);
                if (groupId != 0L) {
                    doorAccessActivingV2Command.setGroupId(groupId);
                }

                doorAccessActivingV2Command.setOwnerType(ownerType);
                doorAccessActivingV2Command.setOwnerId(ownerId);
                if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                    doorAccessActivingV2Command.setBuilidngId(buildingId);
                    doorAccessActivingV2Command.setFloorNum(String.valueOf(floorNum));
                }
                doorAccessActivingV2Command.setAddressId(addressId);
                if(0 != alidType) {
                    doorAccessActivingV2Command.setCommunalLevel(alidType);
                }

                if (activeType == 1) {
                    BridetiaActiveBtNextActivity.actionActivity(BridetiaActiveActivity1.this, device, GsonHelper.toJson(doorAccessActivingV2Command));
                } else {
                    ActiveModel activeModel = new ActiveModel();
                    activeModel.ownerId = ownerId;
                    activeModel.ownerType = ownerType;
                    if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode()) {
                        activeModel.enterpriseName = binding.tvRelative.getText().toString();
                        activeModel.companyName = companyName;
                        activeModel.buildingName = buildingName;
                        activeModel.floorNum = getString(R.string.bridetia_bluetooth_active_floor_no, floorNum);
                    } else {
                        activeModel.companySite = "";
                    }
                    activeModel.alidType = alidType;
                    BridetiaActiveQrNextActivity.actionActivity(BridetiaActiveActivity1.this, GsonHelper.toJson(doorAccessActivingV2Command), GsonHelper.toJson(activeModel));
                }
            }
        });
    }
}
