package com.taltevo.android.gallery.picturepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class PicturePickerWithoutCrop extends BaseFragmentActivity implements PermissionUtils.PermissionListener {

    public static final String KEY_EDITABLE = StringFog.decrypt("");// 是否可编辑
    public static final String KEY_RESULT_PATH = StringFog.decrypt("");
    public static final String KEY_RESULT_PATHS = StringFog.decrypt("");
    public static final String KEY_NEED_COMPRESS = StringFog.decrypt(""); // 是否需要压缩标识
    public static final String KEY_PICKER_TYPE = StringFog.decrypt("");

    public static final String KEY_NUM_LIMIT = StringFog.decrypt("");// 数量限制
    public static final String KEY_SIZE_LIMIT = StringFog.decrypt("");// 大小限制
    public static final String KEY_CAMERA_FACING = StringFog.decrypt(""); // 使用前置还是后置摄像头
    public static final String KEY_HIDE_CAMERA_SWITCH = StringFog.decrypt(""); // 是否显示摄像头切换按钮

    public static final String TAG = PicturePickerWithoutCrop.class.getSimpleName();

    public String imagePath; //use to render uri under camera
    public boolean editable;
    public PickerType pickerType; //use to mark getting picture type of user
    public int numLimit = 1;               // 选择图片数量限制
    public int sizeLimit = Integer.MAX_VALUE;  // 选择图片大小限制

    public int cameraFacing = 0;            // 使用前置还是后置摄像头
    public boolean hideCameraSwitchButton = false; // 是否显示摄像头切换按钮

    public static Intent buildIntent(Activity activity, PickerType type, boolean editable) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        intent.putExtra(KEY_PICKER_TYPE, type);
        intent.putExtra(KEY_EDITABLE, editable);
        return intent;
    }

    public static Intent buildIntent(Activity activity, PickerType type, int numLimit, int sizeLimit, boolean editable) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        intent.putExtra(KEY_PICKER_TYPE, type);
        intent.putExtra(KEY_NUM_LIMIT, numLimit);
        intent.putExtra(KEY_SIZE_LIMIT, sizeLimit);
        intent.putExtra(KEY_EDITABLE, editable);
        return intent;
    }


    public static class Param {
        public PickerType type;
        public int numLimit;
        public int sizeLimit;
        public int cameraFacing;
        public boolean hideCameraSwitchButton;
        public boolean editable;
    }

    public static Intent buildIntent(Activity activity, Param param) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        if (param != null) {
            intent.putExtra(KEY_PICKER_TYPE, param.type);
            intent.putExtra(KEY_NUM_LIMIT, param.numLimit);
            intent.putExtra(KEY_SIZE_LIMIT, param.sizeLimit);
            intent.putExtra(KEY_CAMERA_FACING, param.cameraFacing);
            intent.putExtra(KEY_HIDE_CAMERA_SWITCH, param.hideCameraSwitchButton);
            intent.putExtra(KEY_EDITABLE, param.editable);
        }
        return intent;
    }

    public final void launchImageChooser() {
        Intent intent = new Intent(this, ImageChooserActivity.class);
        intent.putExtra(StringFog.decrypt(""), numLimit);
        intent.putExtra(StringFog.decrypt(""), sizeLimit);
        intent.putExtra(KEY_EDITABLE, editable);
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void launchSystemCamera() {
        imagePath = FileManager.createImagePath(this);
        Intent intent = new Intent(StringFog.decrypt(""));
        Uri uri = FileProviderUtil.fromFile(this, new File(imagePath));
        intent.putExtra(StringFog.decrypt(""), uri);
        try {
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastManager.show(this, R.string.no_camera_apps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void launchZlCamera() {
        imagePath = FileManager.createImagePath(this);
        Intent intent = new Intent(this, ZlCameraActivity.class);
        intent.putExtra(StringFog.decrypt(""), imagePath);
        intent.putExtra(KEY_CAMERA_FACING, cameraFacing);
        intent.putExtra(StringFog.decrypt(""), hideCameraSwitchButton);
        intent.putExtra(KEY_EDITABLE, editable);
        try {
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void finishWithResult(ArrayList<String> paths, boolean needCompress) {
        if (CollectionUtils.isNotEmpty(paths)) {
            if(paths.get(0)!=null){
                imagePath = paths.get(0);
            }
        }
        Intent intent = new Intent();
        File file = new File(imagePath);
        if (file.exists()) {
            ELog.e(TAG, StringFog.decrypt("") + imagePath + StringFog.decrypt("") + needCompress);
            intent.putExtra(KEY_RESULT_PATH, imagePath);
        }
        intent.putStringArrayListExtra(KEY_RESULT_PATHS, paths);
        intent.putExtra(KEY_NEED_COMPRESS, needCompress);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ELog.e(TAG, StringFog.decrypt("") + requestCode + StringFog.decrypt("") + resultCode + StringFog.decrypt("") + data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        switch (requestCode) {
            case 0:  // camera
                if (imagePath != null && new File(imagePath).exists()) {
                    ArrayList<String> paths = new ArrayList<String>();
                    paths.add(imagePath);
                    finishWithResult(paths, true);
                }
                break;
            case 1: // image chooser
                if (data != null) {
                    ArrayList<Image> images = data.<Image>getParcelableArrayListExtra(StringFog.decrypt(""));
                    if (images != null && images.size() > 0) {
                        ArrayList<String> paths = new ArrayList<>();
                        boolean needCompress = false;
                        for (Image image : images) {
                            if (image != null) {
                                if (!Utils.isNullString(image.urlPath)) {
                                    needCompress = image.needCompress;
                                    paths.add(image.urlPath);
                                }
                            }
                        }
                        finishWithResult(paths, needCompress);

                    }
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString(KEY_RESULT_PATH);
            if (imagePath != null) {
                return; // the camera is open: its answer comes to onActivityResult
            }
        }

        Intent intent = getIntent();
        pickerType = (PickerType) intent.getSerializableExtra(KEY_PICKER_TYPE);
        if (pickerType == null) {
            ToastManager.show(this, StringFog.decrypt(""));
            finish();
            return;
        }

        if (intent.hasExtra(KEY_NUM_LIMIT)) {
            numLimit = intent.getIntExtra(KEY_NUM_LIMIT, 1);
        }


        if (intent.hasExtra(KEY_SIZE_LIMIT)) {
            sizeLimit = intent.getIntExtra(KEY_SIZE_LIMIT, Integer.MAX_VALUE);
        }

        if (intent.hasExtra(KEY_CAMERA_FACING)) {
            cameraFacing = intent.getIntExtra(KEY_CAMERA_FACING, 0);
        }

        if (intent.hasExtra(KEY_HIDE_CAMERA_SWITCH)) {
            hideCameraSwitchButton = intent.getBooleanExtra(KEY_HIDE_CAMERA_SWITCH, false);
        }

        editable = intent.getBooleanExtra(KEY_EDITABLE, true);


        if(numLimit < 1){
            numLimit = 1;
        }

        switch (pickerType) {
            case TYPE_CAMERA:
                if (!PermissionUtils.hasPermissionForCamera(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                    return;
                }
                launchSystemCamera();
                break;
            case TYPE_ZLCAMERA:
                if (!PermissionUtils.hasPermissionForCamera(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                    return;
                }
                launchZlCamera();
                break;
            case TYPE_ALBUM:
                if (!PermissionUtils.hasPermissionForStorage(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
                    return;
                }
                launchImageChooser();
                break;
            default:
                ToastManager.show(this, StringFog.decrypt(""));
                finish();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4: // camera permission request
                if(pickerType == PickerType.TYPE_ZLCAMERA){
                    launchZlCamera();
                }else {
                    launchSystemCamera();
                }
                break;
            case 2: // storage permission request
                launchImageChooser();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this))
            return;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_RESULT_PATH, imagePath);
    }
}
