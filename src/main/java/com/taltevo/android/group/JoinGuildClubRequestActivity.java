package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.KeyboardChangeListener;
import com.taltevo.android.utils.PermissionUtils;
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
import com.taltevo.rest.group.RequestToJoinGroupCommand;

import app.util.CommonHelper;
import app.group.club.listener.AvatarPickerListener;
import app.group.club.listener.ApplySuccessGuildListener;
import app.group.club.listener.ScrollChangeListener;
import app.group.club.listener.KeyboardStateListener;

import java.io.File;
import java.util.ArrayList;

public class JoinGuildClubRequestActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback
        , Constant, PermissionUtils.PermissionListener {

    public static final String EXTRA_GROUP_ID = StringFog.decrypt("");

    public View menuCompleteView;
    public ClubType clubType = ClubType.GUILD;

    public KeyboardChangeListener keyboardListener;

    public ObservableScrollView scrollView;
    public NetworkImageView avatarView;
    public EditText contactEdit, emailEdit, phoneEdit;
    public TextView organizationView, capitalView, industryView;

    public Long groupId;

    public BottomDialog avatarDialog;

    public String localAvatarPath;  // 本地照片路径
    public String avatarUrl;
    public boolean needCompress;
    public String registeredCapital;//注册资金
    public String industryType;//行业

    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, JoinGuildClubRequestActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_avatar) {
                if (avatarDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(1, R.string.picture_album));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    avatarDialog = new BottomDialog(JoinGuildClubRequestActivity.this, items, new AvatarPickerListener(JoinGuildClubRequestActivity.this));
                }
                avatarDialog.show();
            } else if (v.getId() == R.id.layout_organization) {
                startActivityForResult(ClubEditorFragment.buildDescIntent(JoinGuildClubRequestActivity.this, getString(R.string.club_company_name),
                        organizationView.getText() == null ? "" : organizationView.getText().toString(),
                        getString(R.string.club_please_input_company_name),
                        0, 132), 3);
            } else if (v.getId() == R.id.layout_capital) {
                ClubChooseTextActivity.actionActivityForResult(JoinGuildClubRequestActivity.this,
                        getString(R.string.club_registered_capital), 0, registeredCapital, 4);
            } else if (v.getId() == R.id.layout_industry) {
                ClubChooseTextActivity.actionActivityForResult(JoinGuildClubRequestActivity.this,
                        getString(R.string.club_industroy), 1, industryType, 5);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_guild_club);
        setTitle(getString(R.string.subscribe) + ClubHelper.getTitle(clubType));
        groupId = (Long) getIntent().getSerializableExtra(EXTRA_GROUP_ID);

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        avatarView = (NetworkImageView) findViewById(R.id.img_avatar);

        contactEdit = (EditText) findViewById(R.id.tv_contact);
        emailEdit = (EditText) findViewById(R.id.tv_email);
        phoneEdit = (EditText) findViewById(R.id.tv_phone);
        organizationView = (TextView) findViewById(R.id.tv_organization);
        capitalView = (TextView) findViewById(R.id.tv_capital);
        industryView = (TextView) findViewById(R.id.tv_industry);

        scrollView.setOnScrollListener(new ScrollChangeListener(this));

        findViewById(R.id.layout_organization).setOnClickListener(clickListener);
        findViewById(R.id.layout_capital).setOnClickListener(clickListener);
        findViewById(R.id.layout_industry).setOnClickListener(clickListener);
        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);

        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener(new KeyboardStateListener(this));
    }

    @Override
    public void setupNavigationBar(ZlNavigationBar navigationBar) {
        menuCompleteView = navigationBar.addTextMenuView(Menu.NONE, R.string.menu_edit_complete);
        menuCompleteView.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardListener.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 3:
                        setTextIfChanged(organizationView, data.getExtras().getString(StringFog.decrypt("")));
                        break;
                    case 4:
                        registeredCapital = data.getExtras().getString(StringFog.decrypt(""));
                        setTextIfChanged(capitalView, data.getExtras().getString(StringFog.decrypt("")));
                        break;
                    case 5:
                        industryType = data.getExtras().getString(StringFog.decrypt(""));
                        setTextIfChanged(industryView, data.getExtras().getString(StringFog.decrypt("")));
                        break;
                    case 2:
                        if (data != null) {
                            ArrayList<Image> selectImages = data.getParcelableArrayListExtra(StringFog.decrypt(""));
                            if (selectImages != null) {
                                localAvatarPath = selectImages.get(0).urlPath;
                                needCompress = selectImages.get(0).needCompress;
                                showAvatarPreview();
                            }
                        }
                        break;
                    case 1:
                        if (data != null) {
                            localAvatarPath = data.getStringExtra(StringFog.decrypt(""));
                            needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                        } else {
                            needCompress = true;
                        }
                        showAvatarPreview();
                        break;
                    case 0:
                        if (data != null) {
                            needCompress = data.getBooleanExtra(StringFog.decrypt(""), true);
                        } else {
                            needCompress = true;
                        }
                        showAvatarPreview();
                        break;
                    default:
                        super.onActivityResult(requestCode, resultCode, data);
                        break;
                }
                break;
        }
    }

    public final void showAvatarPreview() {
        if (TextUtils.isEmpty(localAvatarPath)) {
            return;
        }
        if (!new File(localAvatarPath).exists()) {
            return;
        }
        Bitmap bitmap = ImageUtils.decodeThumbnail(localAvatarPath, getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));//压缩方法
        RequestManager.applyPortrait(avatarView, localAvatarPath);
        avatarView.setImageBitmap(bitmap);
    }

    public final void setTextIfChanged(TextView view, String newText) {
        CharSequence originText = view.getText();
        String origin = originText.toString();
        if (origin.equals(newText)) {
            return;
        }
        view.setError(null);
        view.setText(newText);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            boolean allCanApply = true;
            if (CommonHelper.isBlankEditText(contactEdit)) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_please_input_name);
            } else if (CommonHelper.isBlankEditText(phoneEdit)) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_please_input_phone);
            } else if (CommonHelper.isBlankEditText(emailEdit) || !checkEmail(emailEdit.getText().toString())) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_please_input_email);
            } else if (CommonHelper.isNullText(organizationView)) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_please_input_company_name);
            } else if (CommonHelper.isNullText(capitalView)) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_choose_registered_capital);
            } else if (CommonHelper.isNullText(industryView)) {
                allCanApply = false;
                ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.club_choose_industroy);
            }
            if (allCanApply) {
                menuCompleteView.setEnabled(false);
                showProgress();
                if (localAvatarPath != null && new File(localAvatarPath).exists()) {
                    UploadRequest request = new UploadRequest(JoinGuildClubRequestActivity.this, localAvatarPath, this);
                    request.setNeedCompress(needCompress);
                    request.call();
                } else {
                    submitJoinRequest(groupId);
                }
            }
            return true;
        }
        return super.onMenuClick(id);
    }

    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            java.util.regex.Pattern regex = Patterns.EMAIL_ADDRESS;
            java.util.regex.Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            // input that cannot be matched counts as not an email
        }
        return flag;
    }

    public final void submitJoinRequest(Long groupId) {
        RequestToJoinGroupCommand command = new RequestToJoinGroupCommand();
        command.setGroupId(groupId);
        command.setAvatar(avatarUrl);
        command.setName(contactEdit.getText().toString().trim());
        command.setPhone(phoneEdit.getText().toString().trim());
        command.setEmail(emailEdit.getText().toString().trim());
        command.setOrganizationName(organizationView.getText().toString().trim());
        command.setRegisteredCapital(capitalView.getText().toString().trim());
        command.setIndustryType(industryView.getText().toString().trim());

        RequestToJoinRequest request = new RequestToJoinRequest(this, command);
        request.setRestCallback(this);
        this.executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.club_apply_success)
                .setPositiveButton(R.string.confirm, new ApplySuccessGuildListener(this))
                .create();
        alertDialog.show();
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        menuCompleteView.setEnabled(true);
        return false;
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri uploadedUri = response.getResponse();
        if (uploadedUri != null) {
            avatarUrl = uploadedUri.getUri();
        }
        submitJoinRequest(groupId);
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorDescription) {
        hideProgress();
        menuCompleteView.setEnabled(true);
        ToastManager.showToastShort(JoinGuildClubRequestActivity.this, R.string.file_upload_failed);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case IDEL:
                menuCompleteView.setEnabled(true);
                break;
            case RUNNING:
                menuCompleteView.setEnabled(false);
                break;
            case DONE:
            case QUIT:
                menuCompleteView.setEnabled(true);
                hideProgress();
                break;
            default:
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
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 2:
                Intent picIntent = new Intent(this, ImageChooserActivity.class);
                picIntent.putExtra(StringFog.decrypt(""), 1);
                picIntent.putExtra(StringFog.decrypt(""), false);
                startActivityForResult(picIntent, 2);
                break;
            case 4:
                Intent caIntent = new Intent();
                caIntent.setClass(this, ZlCameraActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(StringFog.decrypt(""), localAvatarPath);
                caIntent.putExtras(bundle);
                startActivityForResult(caIntent, 1);
                break;
            default:
                break;
        }
    }
}
