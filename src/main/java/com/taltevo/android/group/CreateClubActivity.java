package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.category.CategoryChoosenFragment;
import com.taltevo.android.rest.group.CreateRequest;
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
import com.taltevo.rest.group.CreateGroupCommand;
import com.taltevo.rest.group.CreateRestResponse;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.GroupPostFlag;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.group.TouristPostPolicyFlag;
import com.taltevo.rest.visibility.VisibilityScope;
import com.taltevo.rest.visibility.VisibleRegionType;

import app.group.ui.listener.AvatarSourceListener;
import app.group.ui.listener.KeyboardCallback;
import app.group.ui.listener.ScrollChangeListener;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CreateClubActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback,
        Constant, PermissionUtils.PermissionListener{

    public TextView completeMenuView;

    public ObservableScrollView scrollView;
    public EditText phoneView;
    public NetworkImageView avatarView;
    public TextView nameView;
    public TextView categoryView;
    public TextView descView;
    public SwitchCompat verifySwitch;
    public SwitchCompat publicSwitch;
    public KeyboardChangeListener keyboardListener;

    public Long categoryId;
    public String avatarPath;
    public String avatarUri;
    public boolean needCompress;
    public String categoryName;
    public BottomDialog avatarDialog;
    public ClubType clubType;

    /**
     * Starts the activity for creating a club of the given type.
     **/
    public static void actionActivity(final Context context, byte clubType) {
        Intent intent = new Intent(context, CreateClubActivity.class);
        intent.putExtra(StringFog.decrypt(""), clubType);

        context.startActivity(intent);
    }

    @Override
    public void initNavigationBar(ZlNavigationBar zlNavigationBar) {
        completeMenuView = zlNavigationBar.addTextMenuView(0, R.string.menu_edit_complete);
        completeMenuView.setEnabled(true);
    }

    public final void loadAvatar() {
        if (TextUtils.isEmpty(avatarPath)) {
            return;
        }

        File file = new File(avatarPath);
        if (!file.exists()) {
            return;
        }

        int dp = getResources().getDimensionPixelOffset(R.dimen.avatar_height_84);

        Bitmap bitmap = ImageUtils.decodeThumbnail(avatarPath, dp);
        RequestManager.applyPortrait(avatarView, avatarPath);
        avatarView.setImageBitmap(bitmap);
    }

    public final void setTextIfChanged(TextView view, String text) {
        String old = view.getText().toString();
        if (old.equals(text)) {
            return;
        }

        view.setError(null);
        view.setText(text);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 0:
                if (data != null) {
                    needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                } else {
                    needCompress = true;
                }
                loadAvatar();
                break;
            case 1:
                if (data != null) {
                    avatarPath = data.getStringExtra(StringFog.decrypt(""));
                    needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                } else {
                    needCompress = true;
                }
                loadAvatar();
                break;
            case 2:
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra(StringFog.decrypt(""));
                    if (images != null) {
                        avatarPath = images.get(0).urlPath;
                        needCompress = images.get(0).needCompress;
                        loadAvatar();
                    }
                }
                break;
            case 3:
                //名称
                setTextIfChanged(nameView, data.getExtras().getString(StringFog.decrypt("")));
                break;
            case 4: {
                //分类
                categoryId = Long.valueOf(data.getExtras().getLong(StringFog.decrypt("")));
                categoryName = data.getExtras().getString(StringFog.decrypt(""));
                setTextIfChanged(categoryView, categoryName);
                break;
            }
            case 5:
                //介绍
                setTextIfChanged(descView, data.getExtras().getString(StringFog.decrypt("")));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_create);

        clubType = ClubType.fromCode(
                getIntent().getByteExtra(
                        StringFog.decrypt("")
                        , ClubType.NORMAL.getCode())
        );

        setTitle(getString(R.string.club_create) + ClubHelper.getTitle(clubType));

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        avatarView = (NetworkImageView) findViewById(R.id.img_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        categoryView = (TextView) findViewById(R.id.tv_category);
        descView = (TextView) findViewById(R.id.tv_desc);
        verifySwitch = (SwitchCompat) findViewById(R.id.verify_switch_compat);
        publicSwitch = (SwitchCompat) findViewById(R.id.public_switch_compat);
        phoneView = (EditText) findViewById(R.id.tv_phone);

        keyboardListener = new KeyboardChangeListener(CreateClubActivity.this);
        keyboardListener.setKeyBoardListener(new KeyboardCallback(this));
        scrollView.setOnScrollListener(new ScrollChangeListener(this));

        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_name).setOnClickListener(clickListener);
        findViewById(R.id.layout_category).setOnClickListener(clickListener);
        findViewById(R.id.layout_desc).setOnClickListener(clickListener);


    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            if (v.getId() == R.id.layout_avatar) {
                if (null == avatarDialog) {
                    ArrayList<BottomDialogItem> list = new ArrayList<>();
                    list.add(new BottomDialogItem(1, R.string.picture_album));
                    list.add(new BottomDialogItem(0, R.string.picture_camera));

                    avatarDialog = new BottomDialog(CreateClubActivity.this, list, new AvatarSourceListener(CreateClubActivity.this));
                }
                avatarDialog.show();
            } else if (v.getId() == R.id.layout_name) {
                startActivityForResult(ClubEditorFragment.buildNameIntent(CreateClubActivity.this,
                        getString(R.string.club_name),
                        getString(R.string.club_name_input_hint, ClubHelper.getTitle(clubType)),
                        (nameView.getText() != null ? nameView.getText().toString() : ""), 20), 3);
            } else if (v.getId() == R.id.layout_category) {
                startActivityForResult(CategoryChoosenFragment.buildIntent(CreateClubActivity.this,
                        1, 0L, categoryId, false), 4);
            } else if (v.getId() == R.id.layout_desc) {
                startActivityForResult(ClubEditorFragment.buildDescIntent(CreateClubActivity.this,
                        getString(R.string.club_intro),
                        (descView.getText() != null ? descView.getText().toString() : ""),
                        getString(R.string.club_please_input_intro), 30), 5);
            }
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardListener.destroy();
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            boolean print = true;
            if (Utils.isNullString(avatarPath)) {
                ToastManager.showToastShort(this, R.string.club_set_avatar);
                print = false;
            } else if (TextUtils.isEmpty(nameView.getText())) {
                ToastManager.showToastShort(this, R.string.club_set_name);
                print = false;
            } else if (TextUtils.isEmpty(categoryView.getText())) {
                ToastManager.showToastShort(this, R.string.club_set_category);
                print = false;
            } else if (TextUtils.isEmpty(descView.getText())) {
                ToastManager.showToastShort(this, R.string.club_please_input_intro);
                print = false;
            }

            if(print == false){
                return true;
            }


            File file = null;
            if(this.avatarPath != null){
                file = new File(this.avatarPath);
            }

            if(file != null && file.exists()){
                completeMenuView.setEnabled(false);
                UploadRequest request = new UploadRequest(
                        this,
                        this.avatarPath,
                        this);
                showProgress(getString(R.string.club_creating));
                request.setNeedCompress(needCompress);
                request.call();

            }
            return true;
        }

        return super.onMenuClick(menuId);
    }


    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, CreateClubActivity.this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4:
                Intent intent = new Intent();
                intent.setClass(this, ZlCameraActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decrypt(""), avatarPath);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;

            case 2:
                Intent i = new Intent(CreateClubActivity.this, ImageChooserActivity.class);
                i.putExtra(StringFog.decrypt(""), 1);
                i.putExtra(StringFog.decrypt(""), false);
                startActivityForResult(i, 2);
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
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        hideProgress();
        completeMenuView.setEnabled(true);

        if(request.getErrCode() == 10000) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.content_contains_improper_words)
                    .setPositiveButton(R.string.forum_know, null)
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        if(response == null || !(response instanceof CreateRestResponse)){
            return true;
        }

        CreateRestResponse createRestResponse = (CreateRestResponse)response;
        createRestResponse.getResponse();


        ToastManager.showToastLong(this, getString(ClubHelper.getCreateVerifyFlag(clubType) ? R.string.club_apply_success : R.string.club_create_success));

        ClubHelper.setJoinedCount(clubType,ClubHelper.getJoinedCount(clubType)+1);
        EventBus.getDefault().post(new RefreshClubEvent(clubType));
        this.finish();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        switch (state) {
            case IDEL:
                completeMenuView.setEnabled(true);
                break;

            case RUNNING:
                completeMenuView.setEnabled(false);
                break;
            case DONE:
            case QUIT:
                completeMenuView.setEnabled(true);
                hideProgress();
                break;
        }

    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri uri = response.getResponse();



        if (uri != null) {
            avatarUri = uri.getUri();
        }

        CreateGroupCommand cmd = new CreateGroupCommand();
        cmd.setName(nameView.getText().toString());
        cmd.setAvatar(avatarUri);
        cmd.setCategoryId(categoryId);
        cmd.setDescription(descView.getText().toString());
        cmd.setPrivateFlag(GroupPrivacy.PUBLIC.getCode());
        cmd.setTag("");
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        cmd.setVisibilityScopeId(CommunityHelper.getCommunityId());
        cmd.setPostFlag(GroupPostFlag.ALL.getCode());
        cmd.setVisibleRegionType(VisibleRegionType.COMMUNITY.getCode());
        cmd.setVisibleRegionId(CommunityHelper.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setJoinPolicy((verifySwitch.isChecked() ? GroupJoinPolicy.NEED_APPROVE : GroupJoinPolicy.FREE).getCode());
        cmd.setClubType(clubType.getCode());
        cmd.setTouristPostPolicy((publicSwitch.isChecked() ? TouristPostPolicyFlag.INTERACT : TouristPostPolicyFlag.HIDE).getCode());
        cmd.setPhoneNumber(phoneView.getText().toString().trim());
        //设置描述数据类型，默认是文本
        cmd.setDescriptionType(DescriptionType.TEXT.getCode());
        cmd.setCommunityId(CommunityHelper.getCommunityId());

        RestRequestBase restRequest = new CreateRequest(this,cmd);
        restRequest.setRestCallback(CreateClubActivity.this);
        executeRequest(restRequest.call());
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorMsg) {
        hideProgress();
        completeMenuView.setEnabled(true);
        ToastManager.showToastShort(this, R.string.file_upload_failed);
    }

}
