package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.TextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaLayoutAcActivityQrActiveBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方激活
 */
public final class QRActiveActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    public BridetiaLayoutAcActivityQrActiveBinding binding;
    public final ThirdPartActivingCommand command = new ThirdPartActivingCommand();

    public long groupId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 19 -> {// 选择分组
                    this.groupId = data.getLongExtra(StringFog.decrypt(""), 0);
                    final String groupName = data.getStringExtra(StringFog.decrypt(""));
                    binding.tvGroup.setText(groupName == null ? "" : groupName);
                }
                case 21 -> {//选择公司地址
                    final String companyAddress = data.getStringExtra(StringFog.decrypt(""));
                    binding.companyLayout.tvCompanyAddress.setText(companyAddress == null ? "" : companyAddress);
                }
                case 22 -> {// 选择项目空间
                    binding.projectLayout.tvRelativeProject.setText(CommunityHelper.getCommunityName());
                    String buildingName = data.getStringExtra(StringFog.decrypt(""));
                    if (buildingName == null) {
                        buildingName = "";
                    }
                    String floorNum = data.getStringExtra(StringFog.decrypt(""));
                    if (floorNum == null) {
                        floorNum = "";
                    }
                    binding.projectLayout.tvProjectSpace.setText(String.format("%s %s", buildingName, floorNum));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddressEvent(final Address event) {
        if (event == null) {
            return;
        }
        binding.tvLocation.setText(event.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChooseBuildingEvent(final ChooseBuildingEvent event) {
        if (event == null) {
            return;
        }
        event.getBuildingName();
        event.getBuildingId();
        event.getFloorNum();
        command.setBuilidngId(event.getBuildingId());
        command.setFloorNum(String.valueOf(event.getFloorNum()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChooseEvent(final ChooseEvent event) {
        if (event == null) {
            return;
        }
        command.setAddressId(event.getChooseModel().getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BridetiaLayoutAcActivityQrActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(com.taltevo.android.vendor.module.bridetia.R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .keyboardEnable(true, 36)
                .init();

        MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        Integer roleInt = null;
        if (mmkv != null) {
            roleInt = mmkv.decodeInt(StringFog.decrypt(""), BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue());
        }
        BridetiaValueOwnerType role = BridetiaValueOwnerType.fromCode(roleInt == null ? null : Byte.valueOf((byte) roleInt.intValue()));
        if (role != null) {
            switch (role) {
                case ENTERPRISE:
                    binding.companyLayout.companyContainer.setVisibility(View.VISIBLE);
                    binding.projectLayout.projectContainer.setVisibility(View.GONE);
                    binding.companyLayout.tvRelativeCompany.setText(WorkbenchHelper.getCompanyName());
                    command.setOwnerId(WorkbenchHelper.getOrgId());
                    command.setOwnerType(BridetiaValueOwnerType.ENTERPRISE.getCode());

                    binding.companyLayout.companyAddressContainer.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            final byte ownerType = command.getOwnerType().byteValue();
                            final Long ownerId = command.getOwnerId();
                            final Intent intent = BridetiaChooseActivity.actionActivityForRequest(
                                QRActiveActivity.this, ownerType, ownerId.longValue(), 1);
                            startActivityForResult(intent, 21);
                        }
                    });
                    new TextCheckUtils(binding.etName, binding.companyLayout.tvCompanyAddress).setOnCompleteListener(isComplete -> binding.btnNext.setEnabled(isComplete));
                    break;
                case COMMUNITY:
                    binding.companyLayout.companyContainer.setVisibility(View.GONE);
                    binding.projectLayout.projectContainer.setVisibility(View.VISIBLE);
                    binding.projectLayout.tvRelativeProject.setText(CommunityHelper.getCommunityName());
                    command.setOwnerId(CommunityHelper.getCommunityId());
                    command.setOwnerType(BridetiaValueOwnerType.COMMUNITY.getCode());

                    binding.projectLayout.projectSpaceContainer.setOnClickListener(new MildClickListener() {
                        @Override
                        public void onMildClick(View v) {
                            final Intent intent = new Intent(QRActiveActivity.this, SearchSpaceActivity.class);
                            intent.putExtra(StringFog.decrypt(""), command.getOwnerId().longValue());
                            startActivityForResult(intent, 22);
                            overridePendingTransition(com.taltevo.android.vendor.module.bridetia.R.anim.activity_bottom_enter, com.taltevo.android.vendor.module.bridetia.R.anim.activity_open_exit);
                        }
                    });
                    new TextCheckUtils(binding.etName, binding.projectLayout.tvProjectSpace).setOnCompleteListener(isComplete -> binding.btnNext.setEnabled(isComplete));
                    break;
            }
        }

        ValidatorUtil.lengthFilter(this, binding.etName, 16, getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_editor_length_16_hint));

        binding.locationContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                LocateAddressActivity.actionActivity(QRActiveActivity.this, new Bundle(), false);
            }
        });

        binding.btnNext.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                command.setDoorType(DoorAccessType.MOREDIAN.getCode());
                command.setName(String.valueOf(binding.etName.getText()));
                if (!Utils.isNullString(binding.tvLocation.getText().toString())) {
                    command.setAddress(binding.tvLocation.getText().toString());
                }
                if (!Utils.isNullString(String.valueOf(binding.etDesc.getText()))) {
                    command.setDescription(String.valueOf(binding.etDesc.getText()));
                }

                if (groupId != 0) {
                    command.setGroupId(groupId);
                }

                MoredianCaptureActivity.Companion.actionActivity(QRActiveActivity.this,
                        GsonHelper.toJson(command));
            }
        });

        binding.groupContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                final byte ownerType = command.getOwnerType().byteValue();
                final Long ownerId = command.getOwnerId();
                BridetiaChooseActivity.actionActivityForRequest(QRActiveActivity.this, 19, null, ownerType, ownerId.longValue(), 2);

            }
        });
    }

    public static final void actionActivity(Context context) {
        Companion.actionActivity(context);
    }

    public static final class Companion {
        public final void actionActivity(final Context context) {
            context.startActivity(new Intent(context, QRActiveActivity.class));
        }

        public Companion() {
        }
    }
}
