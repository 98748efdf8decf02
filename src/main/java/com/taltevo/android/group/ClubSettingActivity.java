package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.category.CategoryChoosenFragment;
import com.taltevo.android.rest.group.UpdateRequest;
import com.taltevo.android.scan.logon.PcLogonStepActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.KeyboardChangeListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.TouristPostPolicyFlag;
import com.taltevo.rest.group.UpdateGroupCommand;
import com.taltevo.rest.visibility.VisibilityScope;

import app.util.CommonHelper;
import generated.club.setting.listener.DismissButtonListener;
import generated.club.setting.listener.ExitConfirmListener;
import generated.club.setting.listener.DissolveConfirmListener;
import generated.club.setting.listener.KeyboardListener;
import generated.club.setting.listener.ScrollListener;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 / 圈子 / 部落 设置
 * <p>
 * <code>Extra - BYTE</code> 社团类型 <code>{@link ClubType}</code>
 * <p>
 * <code>Extra - STRING</code> 群
 */
public class ClubSettingActivity extends BaseFragmentActivity
        implements RestCallback, UploadRestCallback, Constant, PermissionUtils.PermissionListener, CompoundButton.OnCheckedChangeListener {

    public static void actionActivity(Context context, String group, byte type) {
        Intent intent = new Intent(context, ClubSettingActivity.class);
        intent.putExtra(StringFog.decrypt(""), group);
        intent.putExtra(StringFog.decrypt(""), type);
        context.startActivity(intent);
    }

    public ObservableScrollView scrollView;
    public KeyboardChangeListener keyboardListener;
    public NetworkImageView avatarView;
    public TextView nameView;
    public EditText phoneView;
    public TextView categoryView;
    public TextView descView;
    public SwitchCompat verifySwitch;
    public SwitchCompat publicSwitch;
    public View transferContainer;

    public BottomDialog moreDialog;
    public BottomDialog avatarDialog;

    public String avatarPath;
    public boolean needCompress;

    public ClubType clubType;
    public GroupDTO group;

    @Override
    public void createMenu(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_setting);

        clubType = ClubType.fromCode(getIntent().getByteExtra(StringFog.decrypt(""), ClubType.NORMAL.getCode()));
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        avatarView = (NetworkImageView) findViewById(R.id.img_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        phoneView = (EditText) findViewById(R.id.tv_phone);
        categoryView = (TextView) findViewById(R.id.tv_category);
        descView = (TextView) findViewById(R.id.tv_desc);
        verifySwitch = (SwitchCompat) findViewById(R.id.verify_switch_compat);
        publicSwitch = (SwitchCompat) findViewById(R.id.public_switch_compat);
        transferContainer = findViewById(R.id.transfer_authority_container);
        transferContainer.setVisibility(clubType == ClubType.GUILD ? View.GONE : View.VISIBLE);

        group = (GroupDTO) CommonHelper.getJsonExtraAs("", getIntent(), GroupDTO.class);

        RequestManager.applyPortrait(avatarView, group.getAvatarUrl());
        nameView.setText(group.getName());
        categoryView.setText(group.getCategoryName());
        phoneView.setText(group.getPhoneNumber());
        verifySwitch.setChecked(ClubHelper.isNeedVerify(group));
        publicSwitch.setChecked(ClubHelper.isPublicTourist(group));
        if (DescriptionType.fromCode(group.getDescriptionType()) == DescriptionType.TEXT) {
            descView.setText(group.getDescription());
        } else {
            descView.setText(R.string.view);
        }

        scrollView.setOnScrollListener(new ScrollListener(this));
        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener(new KeyboardListener(this));

        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_category).setOnClickListener(clickListener);
        findViewById(R.id.layout_desc).setOnClickListener(clickListener);
        findViewById(R.id.layout_logon).setOnClickListener(clickListener);
        transferContainer.setOnClickListener(clickListener);
        verifySwitch.setOnCheckedChangeListener(this);
        publicSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardListener.destroy();
    }

    @Override
    public boolean onMenuClick(int id) {
        if (0 == id) {
            if (null == moreDialog) {
                ArrayList<BottomDialogItem> list = new ArrayList<>();
                list.add(new BottomDialogItem(0, R.string.exit));
                list.add(new BottomDialogItem(1, R.string.club_dissolve, 1));
                moreDialog = new BottomDialog(this, list, new BottomListener());
            }
            moreDialog.show();
            return true;
        }
        return super.onMenuClick(id);
    }

    public class BottomListener implements BottomDialog.OnBottomDialogClickListener {
        public ClubSettingActivity getActivity() {
            return ClubSettingActivity.this;
        }

        @Override
        public void onClick(BottomDialogItem item) {
            // 65536: the dialog's title item
            if (65536 == item.id) {
                return;
            }

            if (item.id == 0) { // 退出
                String message = null;
                if (null != group && group.getMemberCount() <= 1) {
                    message = getString(R.string.club_will_be_dissolved_after_exit, ClubHelper.getTitle(clubType));
                } else {
                    message = getString(R.string.club_authority_transfer_exit);
                }
                new AlertDialog.Builder(ClubSettingActivity.this)
                        .setTitle(R.string.club_confirm_to_exit)
                        .setMessage(message)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new ExitConfirmListener(this)).create().show();
            } else if (item.id == 1) { // 解散
                new AlertDialog.Builder(ClubSettingActivity.this)
                        .setTitle(R.string.club_confirm_to_dissolve)
                        .setMessage(R.string.club_can_not_be_undo)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new DissolveConfirmListener(this)).create().show();
            }
        }
    }

    public final void uploadAvatar() {
        if (null == avatarPath) {
            return;
        }
        File file = new File(avatarPath);
        if (!file.exists()) {
            return;
        }
        int avatarSize = getResources().getDimensionPixelOffset(R.dimen.avatar_height_84);
        Bitmap decodeBitmap = ImageUtils.decodeThumbnail(avatarPath, avatarSize);
        RequestManager.applyPortrait(avatarView, avatarPath);
        avatarView.setImageBitmap(decodeBitmap);

        if (null != avatarPath && new File(avatarPath).exists()) {
            showProgress();
            UploadRequest request = new UploadRequest(this, avatarPath, this);
            request.setNeedCompress(needCompress);
            request.call();
        }
    }

    public final boolean isAvatarSet() {
        boolean isAvatarSet = true;
        if (Utils.isNullString(avatarPath)) {
            isAvatarSet = false;
            ToastManager.showToastShort(this, R.string.toast_set_group_avatar);
        }
        return isAvatarSet;
    }

    public final void setTextIfChanged(TextView textView, String text) {
        if (textView.getText().toString().equals(text)) {
            return;
        }
        textView.setError(null);
        textView.setText(text);
    }

    public final void updateGroup() {
        UpdateGroupCommand cmd = new UpdateGroupCommand();
        cmd.setGroupId(group.getId());
        cmd.setName(group.getName());
        cmd.setDescription(group.getDescription());
        cmd.setAvatar(group.getAvatar());
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        cmd.setVisibilityScopeId(CommunityHelper.getCommunityId());
        cmd.setCategoryId(group.getCategoryId());
        cmd.setTag(group.getTag());
        cmd.setJoinPolicy(group.getJoinPolicy());
        cmd.setTouristPostPolicy(group.getTouristPostPolicy());
        cmd.setDescriptionType(group.getDescriptionType());
        cmd.setPhoneNumber(group.getPhoneNumber());

        RestRequestBase request = new UpdateRequest(this, cmd);
        request.setId(108);
        request.setRestCallback(ClubSettingActivity.this);
        executeRequest(request.call());
    }

    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            // 65536: the dialog's title item
            if (item.id == 65536) {
                return;
            }

            File tempFile = FileManager.getTempFile(ModuleApplication.getContext(), StringFog.decrypt("")
                    + System.currentTimeMillis() + StringFog.decrypt(""));
            avatarPath = tempFile.toString();

            switch (item.id) {
                case 0: // 相机
                    if (!PermissionUtils.hasPermissionForCamera(ClubSettingActivity.this)) {
                        PermissionUtils.requestPermissions(ClubSettingActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                        return;
                    }

                    Intent intent = new Intent();
                    intent.setClass(ClubSettingActivity.this, ZlCameraActivity.class);
                    Bundle cameraBundle = new Bundle();
                    cameraBundle.putString(StringFog.decrypt(""), avatarPath);
                    intent.putExtras(cameraBundle);
                    startActivityForResult(intent, 1);
                    break;
                case 1: // 相册

                    if (!PermissionUtils.hasPermissionForStorage(ClubSettingActivity.this)) {
                        PermissionUtils.requestPermissions(ClubSettingActivity.this, PermissionUtils.PERMISSION_STORAGE
                                , 2);
                        return;
                    }

                    Intent intentLibrary = new Intent(ClubSettingActivity.this, ImageChooserActivity.class);
                    intentLibrary.putExtra(StringFog.decrypt(""), 1);
                    intentLibrary.putExtra(StringFog.decrypt(""), false);
                    startActivityForResult(intentLibrary, 2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    needCompress = true;
                    if (data != null) {
                        needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                    }
                    isAvatarSet();
                    uploadAvatar();
                    break;
                case 1: // 相机
                    needCompress = true;
                    if (data != null) {
                        avatarPath = data.getStringExtra(StringFog.decrypt(""));
                        needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                    }
                    isAvatarSet();
                    uploadAvatar();
                    break;
                case 2: // 图片选择器
                    if (data != null) {
                        ArrayList<Image> images = data.getParcelableArrayListExtra(StringFog.decrypt(""));
                        if (null != images) {
                            avatarPath = images.get(0).urlPath;
                            needCompress = images.get(0).needCompress;
                            isAvatarSet();
                            uploadAvatar();
                        }
                    }
                    break;
                case 3:
                    long categoryId = data.getExtras().getLong(StringFog.decrypt(""));
                    String categoryName = data.getExtras().getString(StringFog.decrypt(""));
                    group.setCategoryId(categoryId);
                    group.setCategoryName(categoryName);
                    setTextIfChanged(categoryView, categoryName);
                    if (CommonHelper.isNullText(categoryView)) {
                        categoryView.setError(getString(R.string.club_choose_category));
                    }
                    updateGroup();
                    break;
                case 4:
                    String desc = data.getExtras().getString(StringFog.decrypt(""));
                    group.setDescription(desc);
                    setTextIfChanged(descView, desc);
                    if (CommonHelper.isNullText(descView)) {
                        descView.setError(getString(R.string.club_please_input_intro));
                    }
                    updateGroup();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri uri = response.getResponse();
        if (null != uri) {
            group.setAvatar(uri.getUri());
        }
        updateGroup();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 108:
                ToastManager.showToastShort(this, R.string.club_update_success);
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case 109:
                ToastManager.showToastShort(this, R.string.club_dissolve_success);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) - 1);
                break;
            case 110:
                ToastManager.showToastShort(this, R.string.exit_success);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) - 1);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        hideProgress();
        ToastManager.showToastShort(this, R.string.file_upload_failed);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
            case QUIT:
                hideProgress();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int type) {
        switch (type) {
            case 2:
                Intent intentLibrary = new Intent(ClubSettingActivity.this, ImageChooserActivity.class);
                intentLibrary.putExtra(StringFog.decrypt(""), 1);
                intentLibrary.putExtra(StringFog.decrypt(""), false);
                startActivityForResult(intentLibrary, 2);
                break;
            case 4:
                Intent intent = new Intent();
                intent.setClass(ClubSettingActivity.this, ZlCameraActivity.class);
                Bundle cameraBundle = new Bundle();
                cameraBundle.putString(StringFog.decrypt(""), avatarPath);
                intent.putExtras(cameraBundle);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onPermissionDenied(int type) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, type);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_avatar) {
                if (null == avatarDialog) {
                    ArrayList<BottomDialogItem> list = new ArrayList<>();
                    list.add(new BottomDialogItem(1, R.string.picture_album));
                    list.add(new BottomDialogItem(0, R.string.picture_camera));
                    avatarDialog = new BottomDialog(ClubSettingActivity.this, list, new AvatarListener());
                }
                avatarDialog.show();
            } else if (v.getId() == R.id.layout_category) {
                startActivityForResult(CategoryChoosenFragment.buildIntent(ClubSettingActivity.this, 1,
                        0L, group.getCategoryId(), false), 3);
            } else if (v.getId() == R.id.layout_desc) {
                DescriptionType type = DescriptionType.fromCode(group.getDescriptionType());
                if (type == DescriptionType.TEXT) {
                    startActivityForResult(ClubEditorFragment.buildDescIntent(ClubSettingActivity.this, getString(R.string.club_intro),
                            TextUtils.isEmpty(group.getDescription()) ? "" : group.getDescription(), getString(R.string.club_please_input_intro)
                            , 30), 4);
                } else {
                    UrlHandler.redirect(ClubSettingActivity.this, group.getDescriptionUrl());
                }
            } else if (v.getId() == R.id.transfer_authority_container) {
                if (null == group) {
                    return;
                }
                if (group.getMemberCount() <= 1) {
                    new AlertDialog.Builder(ClubSettingActivity.this)
                            .setMessage(R.string.club_no_member_to_transfer)
                            .setPositiveButton(R.string.known, DismissButtonListener.INSTANCE)
                            .create().show();
                } else {
                    MemberActivity.actionActivity(ClubSettingActivity.this, group.getId(), group.getMemberRole(), true, clubType.getCode());
                }
            } else if (v.getId() == R.id.layout_logon) {
                PcLogonStepActivity.actionActivity(ClubSettingActivity.this, null);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishClubEvent event) {
        if (null != event && event.getType() == clubType && !this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.verify_switch_compat) {
            group.setJoinPolicy((isChecked ? GroupJoinPolicy.NEED_APPROVE : GroupJoinPolicy.FREE).getCode());
        } else if (buttonView.getId() == R.id.public_switch_compat) {
            group.setTouristPostPolicy((isChecked ? TouristPostPolicyFlag.INTERACT : TouristPostPolicyFlag.HIDE).getCode());
        }
        updateGroup();
    }
}
