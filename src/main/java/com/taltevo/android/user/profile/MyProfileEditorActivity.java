package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.picturepicker.PicturePicker;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.rest.user.SetUserInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.tools.UserInfoUtils;
import com.taltevo.android.user.account.RealNameAuthenticationActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.SetUserInfoCommand;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

public class MyProfileEditorActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, Constant, PermissionUtils.PermissionListener {

    public static final String TAG = MyProfileEditorActivity.class.getSimpleName();

    public final static int REQUEST_CODE_MAIL = 4;
    public static final int REQUEST_CODE_REALNAME = 7;

    public CircleImageView portraitView;
    public TextView nameView;
    public TextView birthdayView;
    public TextView sexView;
    public TextView professionView;
    public TextView briefDescView;
    public TextView emailView;
    public TextView realNameView;
    public Boolean realNameAuthenticated = null;

    public UserInfo userInfo;
    public UploadedUri uploadedAvatar;
    public String avatarTempPath;
    public PickerView genderPicker;

    public BottomDialog avatarDialog;

    public static void actionActivity(Context context) {
        CommonHelper.startActivityOf(context, MyProfileEditorActivity.class);
    }

    public final MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            if (v.getId() == R.id.portrait || v.getId() == R.id.info_portrait) {
                if (avatarDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(2, R.string.picture_view_larger_pic));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    items.add(new BottomDialogItem(1, R.string.picture_upload));

                    avatarDialog = new BottomDialog(MyProfileEditorActivity.this, items, new AvatarListener());
                }
                avatarDialog.show();
            } else if (v.getId() == R.id.info_name) {
                startActivityForResult(
                        TextEditorActivity.buildIntent(MyProfileEditorActivity.this,
                                1,
                                R.string.user_info_name,
                                R.string.info_editor_error_length_16,
                                R.string.info_editor_error_length_16,
                                nameView.getText().toString(),
                                16,
                                1,
                                true,
                                false,
                                true,
                                R.string.info_editor_name),
                        1);
                return;
            } else if (v.getId() == R.id.info_birthday) {

                TimePickerDialog datePickerDialog = new TimePickerDialog(MyProfileEditorActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD);
                datePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String checkedTime, long timestamp) {
                        if (userInfo != null) {
                            userInfo.setBirthday(DateUtils.getYearMonthDay(timestamp));
                            updateUserInfo();
                        }
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                datePickerDialog.showClear(false);
                if (userInfo != null && !Utils.isNullString(userInfo.getBirthday())) {
                    Date defaultDate = DateUtils.changeStringToDate(userInfo.getBirthday());
                    if (defaultDate != null) {
                        datePickerDialog.setInitialPickerTime(defaultDate.getTime());
                    }
                }
                datePickerDialog.show(MyProfileEditorActivity.this);

            } else if (v.getId() == R.id.info_sex) {
                genderPicker.show();
            } else if (v.getId() == R.id.info_profession) {
                startActivityForResult(
                        TextEditorActivity.buildIntent(MyProfileEditorActivity.this,
                                5,
                                R.string.user_info_profession,
                                R.string.info_editor_error_length_16,
                                R.string.info_editor_error_length_16,
                                professionView.getText().toString(),
                                16,
                                1,
                                true,
                                false,
                                true,
                                R.string.info_editor_profession),
                        5);
            } else if (v.getId() == R.id.info_briefDesc) {
                startActivityForResult(
                        TextEditorActivity.buildIntent(MyProfileEditorActivity.this,
                                6,
                                R.string.user_info_signature,
                                R.string.info_editor_error_length_40,
                                R.string.info_editor_error_length_40,
                                briefDescView.getText().toString(),
                                40,
                                2,
                                true,
                                true,
                                true,
                                R.string.info_editor_signature),
                        6);
            } else if (v.getId() == R.id.info_email) {
                startActivityForResult(
                        TextEditorActivity.buildIntent(MyProfileEditorActivity.this,
                                REQUEST_CODE_MAIL,
                                R.string.user_info_email,
                                0,
                                R.string.info_editor_error_length_32,
                                emailView.getText().toString(),
                                32,
                                1,
                                true,
                                false,
                                true,
                                R.string.info_editor_email,
                                32),
                        REQUEST_CODE_MAIL);
            } else if (v.getId() == R.id.info_realname) {
                RealNameAuthenticationActivity.request(MyProfileEditorActivity.this, realNameAuthenticated, REQUEST_CODE_REALNAME, 2);
            }

        }
    };

    public final boolean isTextChanged(TextView textView, String newText) {
        String text = textView.getText().toString();
        if (!text.equals(newText)) {
            return true;
        }
        return false;
    }

    public final void refreshViews() {
        if (userInfo != null) {
            nameView.setText(userInfo.getNickName());
            birthdayView.setText(userInfo.getBirthday());
            professionView.setText(userInfo.getOccupation());
            briefDescView.setText(userInfo.getStatusLine());

            if (CollectionUtils.isNotEmpty(userInfo.getEmails())) {
                emailView.setText(userInfo.getEmails().get(0));
            } else {
                emailView.setText("");
            }

            RequestManager.applyPortrait(portraitView, R.color.bg_transparent, R.drawable.user_avatar_icon, userInfo.getAvatarUrl());

            if (userInfo.getGender() != null) {
                int sex;
                switch (Gender.fromCode(userInfo.getGender())) {
                    case MALE:
                        sex = R.string.male;
                        break;
                    case FEMALE:
                        sex = R.string.female;
                        break;
                    case SECRET:
                    default:
                        sex = R.string.secret;
                        break;
                }
                sexView.setText(sex);
            }
            // 实名认证仅在该空间显示
            if(!NamespaceHelper.isZhenZhiHui()){
                findViewById(R.id.info_realname).setVisibility(View.GONE);
                return;
            }
            // 实名认证
            realNameAuthenticated = false;
            String realNameCall = getString(R.string.unauth);
            if(UserInfoUtils.isRealName(userInfo)){
                realNameAuthenticated = true;
                realNameCall = getString(R.string.auth_succeed);
            }
            realNameView.setText(realNameCall);
        }
    }

    public final void updateUserInfo() {
        if (userInfo == null) {
            return;
        }
        SetUserInfoCommand cmd = new SetUserInfoCommand();
        cmd.setNickName(userInfo.getNickName());
        cmd.setAvatarUri(userInfo.getAvatarUri());
        cmd.setGender(userInfo.getGender());
        cmd.setBirthday(userInfo.getBirthday());
        cmd.setStatusLine(userInfo.getStatusLine());
        cmd.setOccupation(userInfo.getOccupation());
        if (CollectionUtils.isNotEmpty(userInfo.getEmails())) {
            cmd.setEmail(userInfo.getEmails().get(0));
        }

        SetUserInfoRequest request = new SetUserInfoRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        String content = "";
        if (data != null) {
            content = data.getExtras().getString(StringFog.decrypt(""));
        }

        if (userInfo == null) {
            userInfo = new UserInfo();
        }

        switch (requestCode) {
            // 头像图片
            case 0:
                if (avatarTempPath != null && new File(avatarTempPath).exists()) {
                    UploadRequest request = new UploadRequest(this, avatarTempPath, this);
                    request.setNeedCompress(false);
                    request.call();
                    showProgress(getString(R.string.profile_picture_uploading));
                }
                break;

            case 1:
                if (isTextChanged(nameView, content)) {
                    userInfo.setNickName(content);
                    updateUserInfo();
                }
                break;

            case 2:
                if (isTextChanged(birthdayView, content)) {
                    userInfo.setBirthday(content);
                    updateUserInfo();
                }
                break;

            case REQUEST_CODE_MAIL:
                if (isTextChanged(emailView, content)) {
                    if (CollectionUtils.isEmpty(userInfo.getEmails())) {
                        ArrayList<String> emails = new ArrayList<>();
                        emails.add(content);
                        userInfo.setEmails(emails);
                    } else {
                        userInfo.getEmails().add(0, content);
                    }
                    updateUserInfo();
                }
                break;

            case 5:
                if (isTextChanged(professionView, content)) {
                    userInfo.setOccupation(content);
                    updateUserInfo();
                }
                break;

            case 6:
                if (isTextChanged(briefDescView, content)) {
                    userInfo.setStatusLine(content);
                    updateUserInfo();
                }
                break;
            case REQUEST_CODE_REALNAME:
                // 实名认证成功
                if(realNameView != null){
                    realNameView.setText(R.string.auth_succeed);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_editor);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        genderPicker = new PickerView(this);
        View v = genderPicker.getView();
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.addView(v);
        genderPicker.setOnPositiveClickListener(new PickerView.OnPositiveClickListener() {
            @Override
            public void onClick(int index) {
                if (userInfo == null) {
                    return;
                }

                Byte oldGender;
                if (userInfo.getGender() == null) {
                    oldGender = Gender.SECRET.getCode();
                } else {
                    oldGender = userInfo.getGender();
                }

                Byte gender;
                String string = genderPicker.getItem(index);

                if (getString(R.string.male).equals(string)) {
                    gender = Gender.MALE.getCode();
                } else if (getString(R.string.female).equals(string)) {
                    gender = Gender.FEMALE.getCode();
                } else {
                    gender = Gender.SECRET.getCode();
                }

                if (!gender.equals(oldGender)) {
                    userInfo.setGender(gender);
                    updateUserInfo();
                }
            }
        });
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.male));
        strings.add(getString(R.string.female));
        strings.add(getString(R.string.secret));
        genderPicker.setDataList(strings);

        findViewById(R.id.info_birthday).setOnClickListener(mildClickListener);
        findViewById(R.id.info_name).setOnClickListener(mildClickListener);
        findViewById(R.id.info_portrait).setOnClickListener(mildClickListener);
        findViewById(R.id.info_profession).setOnClickListener(mildClickListener);
        findViewById(R.id.info_sex).setOnClickListener(mildClickListener);
        findViewById(R.id.info_briefDesc).setOnClickListener(mildClickListener);
        findViewById(R.id.info_email).setOnClickListener(mildClickListener);
        findViewById(R.id.info_realname).setOnClickListener(mildClickListener);                // 实名认证

        portraitView = (CircleImageView) findViewById(R.id.portrait);
        nameView = (TextView) findViewById(R.id.name);
        birthdayView = (TextView) findViewById(R.id.birthday);
        sexView = (TextView) findViewById(R.id.sex);
        professionView = (TextView) findViewById(R.id.profession);
        briefDescView = (TextView) findViewById(R.id.briefDesc);
        emailView = (TextView) findViewById(R.id.email);
        realNameView = (TextView) findViewById(R.id.tv_realname);                    // 实名认证

        portraitView.setOnClickListener(mildClickListener);

        userInfo = UserInfoCache.getUserInfo();
        refreshViews();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // 存储权限
            case 2:
                PicturePicker.action(this, 0, PicturePicker.TYPE.TYPE_ALBUM, 1024, 1024, 1, 1, avatarTempPath);
                break;
            // 相机权限
            case 4:
                PicturePicker.action(this, 0, PicturePicker.TYPE.TYPE_CAMERA, 1024, 1024, 1, 1, avatarTempPath);
                break;
        }

    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this,requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(PermissionUtils.onRequestPermissionResult(requestCode,permissions,grantResults,this)){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        switch (request.getId()) {
            case 1:
                uploadedAvatar = null;
                UserInfoCache.saveUserInfo(userInfo);
                refreshViews();

                ToastManager.show(this, R.string.toast_save_success);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String description) {
        userInfo = UserInfoCache.getUserInfo();
        refreshViews();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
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
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {

        uploadedAvatar = response.getResponse();

        hideProgress();
        if (uploadedAvatar != null && userInfo != null) {
            userInfo.setAvatarUri(uploadedAvatar.getUri());
            userInfo.setAvatarUrl(uploadedAvatar.getUrl());
        }

        updateUserInfo();
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPhoneChangedEvent(UserPhoneChangedEvent userPhoneChangedEvent) {
        if (isFinishing()) {
            return;
        }
        userInfo = UserInfoCache.getUserInfo();
    }

    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            if (item.id == 65536) {
                return;
            }
            File tempFile = FileManager.getTempFile(ModuleApplication.getContext(), StringFog.decrypt("") + System.currentTimeMillis() + StringFog.decrypt(""));
            avatarTempPath = tempFile.toString();

            if (item.id == 0) {
                if (!PermissionUtils.hasPermissionForCamera(MyProfileEditorActivity.this)) {
                    PermissionUtils.requestPermissions(MyProfileEditorActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                } else {
                    PicturePicker.action(MyProfileEditorActivity.this, 0, PicturePicker.TYPE.TYPE_CAMERA, 1024, 1024, 1, 1, avatarTempPath);
                }
            } else if (item.id == 1) {
                if (!PermissionUtils.hasPermissionForStorage(MyProfileEditorActivity.this)) {
                    PermissionUtils.requestPermissions(MyProfileEditorActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
                } else {
                    PicturePicker.action(MyProfileEditorActivity.this, 0, PicturePicker.TYPE.TYPE_ALBUM, 1024, 1024, 1, 1, avatarTempPath);
                }
            } else if (item.id == 2) {
                if (userInfo != null) {
                    AlbumPreviewActivity.activeActivity(MyProfileEditorActivity.this, userInfo.getAvatarUrl());
                }
            }
        }
    }
}
