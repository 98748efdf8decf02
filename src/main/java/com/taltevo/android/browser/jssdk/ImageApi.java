package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.BrowserPerferences;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.browser.wrscheme.WebResourceScheme;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.picturepicker.PickerType;
import com.taltevo.android.gallery.picturepicker.PicturePickerWithoutCrop;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.message.core.client.FileStorage;
import com.taltevo.android.sdk.widget.WaterMarkHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;

import app.util.CommonHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

public class ImageApi extends ApiWrapper implements UploadRestCallback{
    public static final String ACTION_CHOOSE_IMAGE = StringFog.decrypt("");
    public static final String ACTION_PICK_IMAGE = StringFog.decrypt("");
    public static final String ACTION_PICK_IMAGES = StringFog.decrypt("");
    public static final String ACTION_UPLOAD_IMAGE = StringFog.decrypt("");
    public static final String TAG = ImageApi.class.getSimpleName();

    public BottomDialog dialog ;
    public JsContext pendingContext;
    public String pendingOption;
    public boolean editable = false;
    public boolean hideCameraSwitchButton = false;
    public boolean copyOriginal ;
    public int maxCount = 1;
    public String cameraFacing;
    public String waterMarkText;

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public ImageApi(FeatureProxy proxy){
        super(proxy);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void chooseImage(JsContext context){
        String pickerType = null;
        try {
            cameraFacing = StringFog.decrypt("");
            hideCameraSwitchButton = false;
            JSONObject jsonObject = context.getArg();
            if(jsonObject!=null){
                if(jsonObject.has(StringFog.decrypt(""))){
                    pickerType = jsonObject.getString(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    cameraFacing = jsonObject.getString(StringFog.decrypt(""));
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    hideCameraSwitchButton = jsonObject.getBoolean(StringFog.decrypt(""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(pickerType == null){
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_CHOOSE_IMAGE);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相册
            launchPicker(context, ACTION_CHOOSE_IMAGE, PickerType.TYPE_ALBUM);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相机
            launchPicker(context, ACTION_CHOOSE_IMAGE, PickerType.TYPE_CAMERA);
        } else {
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_CHOOSE_IMAGE);
        }
    }

    public final void launchPicker(JsContext context, String action, PickerType pickerType){
        if(pickerType == null){
            context.cancel();
            return;
        }

        int requestCode = contextIdGenerator();
        newJsContext(requestCode, context, action);

        Intent intent = null;
        switch (pickerType){
            case TYPE_CAMERA:
                //本地拍摄
                PicturePickerWithoutCrop.Param param = new PicturePickerWithoutCrop.Param();
                param.type = PickerType.TYPE_ZLCAMERA;
                param.cameraFacing = Utils.isNullString(cameraFacing) || !StringFog.decrypt("").equals(cameraFacing) ? 0 : 1;
                param.hideCameraSwitchButton = hideCameraSwitchButton;
                param.editable = !editable;
                intent = PicturePickerWithoutCrop.buildIntent(getActivity(), param);
                break;
            case TYPE_ALBUM:
                //相册
                intent = PicturePickerWithoutCrop.buildIntent(getActivity(), PickerType.TYPE_ALBUM, maxCount, 20_000_000, !editable);
                break;
            default:
                context.cancel();
                break;
        }

        startActivityForResult(requestCode, intent);
    }

    public final JSONObject buildJsonArray(List<String> paths){
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        if(CollectionUtils.isNotEmpty(paths)){
            for(String path : paths){
                jsonArray.put(path);
            }
        }
        jsonObject.put(StringFog.decrypt(""), jsonArray);
        return jsonObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JsContext jsContext = getJsContext(requestCode);
        String action = getOption(requestCode);
        expiredJsContext(requestCode);//remove
        if(jsContext == null){
            return;
        }

        if(resultCode == Activity.RESULT_OK && data!=null){
            if(action.equals(ACTION_CHOOSE_IMAGE)){
                String path =  data.getStringExtra(StringFog.decrypt(""));
                boolean isOriginal = data.getBooleanExtra(StringFog.decrypt(""), true);
                ELog.d(TAG, StringFog.decrypt("")+path+StringFog.decrypt("")+isOriginal);
                if(path != null && CommonHelper.fileExists(path)){
                    ELog.d(TAG, StringFog.decrypt("")+path);

                    JSONObject jsonObject = new JSONObject();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    try {
                        int width = StaticUtils.getDisplayWidth();
                        int height = StaticUtils.getDisplayHeight();
                        Bitmap bitmap = ImageUtils.decodeFile(width, height, new File(path));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                        byte[] bytes = baos.toByteArray();
                        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                        FileStorage fileStorage = new FileStorage(path);
                        jsonObject.put(StringFog.decrypt(""), base64);
                        jsonObject.put(StringFog.decrypt(""), fileStorage.getJsFormat());
                        ELog.d(TAG, StringFog.decrypt("")+jsonObject);
                    } catch (NullPointerException e){
                    }

                    jsContext.success(jsonObject);
                } else {
                    jsContext.cancel();
                }
            } else if(action.equals(ACTION_PICK_IMAGE)){

                String path = data.getStringExtra(StringFog.decrypt(""));
                ELog.d(TAG, StringFog.decrypt("")+path);
                if(path != null && CommonHelper.fileExists(path)){
                    long now = System.currentTimeMillis();
                    StringBuilder newFileName = new StringBuilder();
                    newFileName.append(StringFog.decrypt(""));
                    newFileName.append(now);
                    newFileName.append(StringFog.decrypt(""));
                    newFileName.append(FileUtils.getExtension(path));

                    File sourceFile = new File(path);
                    File resourceFile = FileManager.getResourceFile(getContext(), newFileName.toString());

                    ELog.e(TAG, StringFog.decrypt("")+resourceFile.getAbsolutePath());

                    if(copyOriginal || !TextUtils.isEmpty(waterMarkText)){
                        WaterMarkHelper waterMarkHelper = new WaterMarkHelper(getContext());
                        if (!TextUtils.isEmpty(waterMarkText)) {
                            waterMarkHelper.setWaterMarkText(waterMarkText);
                        }
                        waterMarkHelper.waterMark(path, resourceFile, new WaterMarkHelper.SimpleCallback() {
                            @Override
                            public void waterMarkStart() {
                                showProgress(R.string.waiting);
                            }

                            @Override
                            public void waterMarkCompleted(File dstFile) {
                                hideProgress();
                                if (dstFile == null) {
                                    jsContext.fail();
                                    return;
                                }
                                String format = WebResourceScheme.ZL_RESOURCE.getScheme() + newFileName.toString();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put(StringFog.decrypt(""), format);
                                jsContext.success(jsonObject);
                            }
                        });
                    } else {
                        FileUtils.copyFile(sourceFile, resourceFile);
                        sourceFile.delete();
                        String format = WebResourceScheme.ZL_RESOURCE.getScheme() + newFileName.toString();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringFog.decrypt(""), format);
                        jsContext.success(jsonObject);
                    }
                } else {
                    jsContext.cancel();
                }
            } else if(action.equals(ACTION_PICK_IMAGES)){
                ArrayList<String> originFiles = data.getStringArrayListExtra(StringFog.decrypt(""));
                ELog.d(TAG, StringFog.decrypt("")+originFiles);
                if(CollectionUtils.isEmpty(originFiles)){
                    jsContext.cancel();
                    return;
                }

                ArrayList<String> formatFiles = new ArrayList<>();
                 if(copyOriginal || !TextUtils.isEmpty(waterMarkText)){
                     ArrayList<File> resourceFiles = new ArrayList<>();
                     for (String originFile : originFiles) {
                         String s = StringFog.decrypt("") + System.currentTimeMillis() + "_" + resourceFiles.size() + StringFog.decrypt("") + FileUtils.getExtension(originFile);
                         resourceFiles.add(FileManager.getResourceFile(getContext(), s));
                     }
                     WaterMarkHelper waterMarkHelper = new WaterMarkHelper(getContext());
                     if (!TextUtils.isEmpty(waterMarkText)) {
                         waterMarkHelper.setWaterMarkText(waterMarkText);
                     }
                     waterMarkHelper.waterMark(originFiles, resourceFiles, new WaterMarkHelper.SimpleCallback() {
                         @Override
                         public void waterMarkStart() {
                             showProgress(R.string.waiting);
                         }

                         @Override
                         public void waterMarkCompleted(ArrayList<Image> localImages) {

                         }

                         @Override
                         public void waterMarkCompleted(List<File> dstFiles) {
                             hideProgress();
                             for (File resourceFile : dstFiles) {
                                 if (resourceFile.exists()) {
                                     formatFiles.add(WebResourceScheme.ZL_RESOURCE.getScheme() + resourceFile.getName());
                                 }
                             }
                             jsContext.success(buildJsonArray(formatFiles));
                         }
                     });
                 } else {
                     for(String originFile : originFiles){
                         StringBuilder newFileName = new StringBuilder();
                         newFileName.append(StringFog.decrypt(""));
                         newFileName.append(System.currentTimeMillis());
                         newFileName.append("_").append(formatFiles.size());
                         newFileName.append(StringFog.decrypt(""));
                         newFileName.append(FileUtils.getExtension(originFile));
                         File sourceFile = new File(originFile);
                         File resourceFile = FileManager.getResourceFile(getContext(), newFileName.toString());

                         FileUtils.copyFile(sourceFile, resourceFile);
                         String format = WebResourceScheme.ZL_RESOURCE.getScheme() + newFileName.toString();
                         formatFiles.add(format);
                     }
                     jsContext.success(buildJsonArray(formatFiles));
                 }

            } else {
                jsContext.cancel();
            }
        } else {
            jsContext.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event) {
        if(event == null || pendingContext == null){
            return;
        }

        JsContext context = pendingContext;
        if (event.requestCode == 4) {
            pendingContext = null;
            launchPicker(context, pendingOption, PickerType.TYPE_CAMERA);
        } else if (event.requestCode == 2) {
            pendingContext = null;
            launchPicker(context, pendingOption, PickerType.TYPE_ALBUM);
        }
    }

    public final void showPickerDialog(final JsContext context, final String action){
        final List<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(1, R.string.picture_album));
        items.add(new BottomDialogItem(0, R.string.picture_camera));

        dialog = new BottomDialog(getActivity(), items, new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                if(item.id == 0){

                    // 权限处理
                    if (!PermissionUtils.hasPermissionForCamera(getActivity())) {
                        EventBus.getDefault().post(new PermissionEvent(4));

                        pendingContext = context;
                        pendingOption = action;
                        return;
                    }
                    launchPicker(context, action, PickerType.TYPE_CAMERA);
                } else if (item.id == 1){

                    // 权限处理
                    if (!PermissionUtils.hasPermissionForCamera(getActivity())) {
                        EventBus.getDefault().post(new PermissionEvent(2));

                        pendingContext = context;
                        pendingOption = action;
                        return;
                    }
                    launchPicker(context, action, PickerType.TYPE_ALBUM);
                }
            }
        });
        dialog.show();
    }

    public boolean uploadFailed = false;

    @JsInterface(RunOnType.UI_THREAD)
    public void uploadImage(JsContext context) {
        try {
            JSONObject jsonObject = context.getArg();
            String ownerType = jsonObject.optString(StringFog.decrypt(""));
            String ownerId = jsonObject.optString(StringFog.decrypt(""));
            String data = jsonObject.optString(StringFog.decrypt(""));
            int showProgress = jsonObject.optInt(StringFog.decrypt(""));
            Integer quality = null;
            if (jsonObject.has(StringFog.decrypt(""))) {
                quality = jsonObject.getInt(StringFog.decrypt(""));
                quality = Integer.valueOf(quality);
                quality = Math.max(5, quality);
                quality = Math.min(100, quality);
            }

            String filePath = WebOfflineCache.fromLocalId(getActivity(), data);
            if (filePath == null) {
                context.cancel();
                return;
            }
            if (!new File(filePath).exists()) {// 如果图片文件被清除，则从缓存数据中读取
                UploadedUri uri = BrowserPerferences.getCacheUploadedUri(filePath);
                if (uri == null) {
                    context.fail();
                    return;
                }
                JSONObject obj = new JSONObject();
                obj.put(StringFog.decrypt(""), uri.getUrl());
                obj.put(StringFog.decrypt(""), uri.getUri());
                context.success(obj);
                return;
            }

            int requestCode = contextIdGenerator();
            newJsContext(requestCode, context, ACTION_UPLOAD_IMAGE);

            UploadRequest request = new UploadRequest(getActivity(), ownerType, ownerId, filePath, this);
            request.setId(requestCode);
            request.setNeedCompress(true);
            request.setQuality(quality);
            request.call();
            if (1 == showProgress) {
                showProgress(R.string.uploading);
            } else {
                hideProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void uploadImages(JsContext context) {
        try {
            JSONObject jsonObject = context.getArg();
            String ownerType = jsonObject.optString(StringFog.decrypt(""));
            String ownerId = jsonObject.optString(StringFog.decrypt(""));
            JSONArray jsonArray = jsonObject.optJSONArray(StringFog.decrypt(""));    // 文件数组
            int showProgress = jsonObject.optInt(StringFog.decrypt(""));    // 是否显示进度条，1 表示显示
            Integer quality = null;    // 压缩比，5 ～ 100

            if (jsonObject.has(StringFog.decrypt(""))) {
                quality = jsonObject.getInt(StringFog.decrypt(""));
                quality = Integer.valueOf(quality);

                quality = Math.max(5, quality);
                quality = Math.min(100, quality);
            }

            if (jsonArray == null || jsonArray.length() == 0) {
                context.cancel();
                return;
            }

            int requestCode = contextIdGenerator();
            newJsContext(requestCode, context, ACTION_UPLOAD_IMAGE);
            if (1 == showProgress) {
                showProgress(R.string.uploading);
            } else {
                hideProgress();
            }
            uploadLocalImages(requestCode, ownerType, ownerId, jsonArray, quality);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void viewImage(JsContext context) {

        try {
            JSONObject jsonObject = context.getArg();

            JSONArray imageArray = jsonObject.optJSONArray(StringFog.decrypt(""));
            int index = jsonObject.optInt(StringFog.decrypt(""));

            ArrayList<Image> images = new ArrayList<>();
            if (imageArray != null) {
                for(int i = 0, n = imageArray.length(); i < n; i++){
                    images.add(new Image(imageArray.getString(i)));
                }
            }

            AlbumPreviewActivity.activeActivity(getContext(), images, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uploadLocalImages(int id, String ownerType, String ownerId, JSONArray jsonArray, Integer quality) {
        uploadFailed = false;
        List<UploadedUri> uploadedUris = new ArrayList<>();
        List<UploadRequest> requests = new ArrayList<>();

        final int[] completed = {0};

        UploadRestCallback listener = new UploadRestCallback() {

            @Override
            public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                synchronized (completed) {
                    completed[0]++;
                }
                if (response != null && response.getResponse() != null) {
                    uploadedUris.add(response.getResponse());
                }
                if (completed[0] == requests.size()) {
                    if(!uploadFailed) {
                        finishUploads(id, uploadedUris);
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadRequest request, String errorMessage) {
                uploadFailed = true;
                synchronized (completed) {
                    completed[0]++;
                }
                for(UploadRequest req : requests){
                    req.setRestCallback(null);
                }
                finishUploads(id, uploadedUris);
            }
        };

        int n = jsonArray.length();
        String filePath;
        for (int i = 0; i < n; i++) {
            filePath = null;
            try {
                filePath = WebOfflineCache.fromLocalId(getActivity(), jsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (filePath != null) {
                boolean doUpload = true;
                if (!CommonHelper.fileExists(filePath)) {
                    UploadedUri uri = BrowserPerferences.getCacheUploadedUri(filePath);
                    if (uri != null) {
                        uploadedUris.add(uri);
                        doUpload = false;
                    }
                }

                if (doUpload) {
                    UploadRequest request = new UploadRequest(getActivity(), ownerType, ownerId, filePath, listener);
                    request.setId(id);
                    request.setNeedCompress(true);
                    request.setQuality(quality);
                    requests.add(request);
                }
            }
        }

        if (CollectionUtils.isEmpty(requests)) {// 无需上传
            finishUploads(id, uploadedUris);
        } else {
            for (UploadRequest request : requests) {
                request.call();
            }
        }
    }

    public final synchronized void finishUploads(int id, List<UploadedUri> uris){
        JsContext jsContext = getJsContext(id);

        if(jsContext == null){
            return;
        }

        if(uploadFailed){
            hideProgress();
            jsContext.fail();
            return;
        }

        if (CollectionUtils.isEmpty(uris)) {
            hideProgress();
            jsContext.cancel();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (UploadedUri uri : uris) {
            if (uri == null) {
                continue;
            }

            JSONObject obj = new JSONObject();
            obj.put(StringFog.decrypt(""), uri.getUrl());
            obj.put(StringFog.decrypt(""), uri.getUri());
            jsonArray.put(obj);
        }

        jsonObject.put(StringFog.decrypt(""), jsonArray);

        hideProgress();

        jsContext.success(jsonObject);
        expiredJsContext(id);
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        hideProgress();
        finishSingleUpload(request.getId(), response, true);
        BrowserPerferences.cacheUploadedUri(request.getFilePath(), response.getResponse());
        String srcFilePath = request.getFilePath();
        File dir = new File(srcFilePath);
        File[] files = dir.listFiles();
        if(files != null){
            for(File file : files){
                file.delete();
                ELog.d(TAG, StringFog.decrypt("")+file.getPath());
            }
        }
        if (CommonHelper.fileExists(srcFilePath)) {
            new File(srcFilePath).delete();
            ELog.d(TAG, StringFog.decrypt("")+srcFilePath);
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorMessage) {
        hideProgress();
        finishSingleUpload(request.getId(), null, false);
    }

    public final void finishSingleUpload(int id, UploadRestResponse response, boolean succ) {
        JsContext jsContext = getJsContext(id);
        if(jsContext == null){
            return ;
        }

        if(succ && response!=null && response.getResponse()!=null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), response.getResponse().getUrl());
            jsonObject.put(StringFog.decrypt(""), response.getResponse().getUri());
            jsContext.success(jsonObject);
            expiredJsContext(id);
        } else {
            jsContext.fail();
            expiredJsContext(id);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void pickImage(JsContext context) {
        String pickerType = null;
        try {
            ELog.d(TAG, StringFog.decrypt("")+context.toString());
            JSONObject jsonObject = context.getArg();
            maxCount = 1;
            cameraFacing = StringFog.decrypt("");
            hideCameraSwitchButton = false;
            if(jsonObject!=null){
                if(jsonObject.has(StringFog.decrypt(""))){
                    pickerType = jsonObject.getString(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    copyOriginal = jsonObject.getBoolean(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    cameraFacing = jsonObject.getString(StringFog.decrypt(""));
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    hideCameraSwitchButton = jsonObject.getBoolean(StringFog.decrypt(""));
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    editable = jsonObject.getInt(StringFog.decrypt(""), 0) == 1;
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    waterMarkText = jsonObject.getString(StringFog.decrypt(""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            context.cancel();
            return;
        }

        if(pickerType == null){
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_PICK_IMAGE);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相册
            launchPicker(context, ACTION_PICK_IMAGE, PickerType.TYPE_ALBUM);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相机
            launchPicker(context, ACTION_PICK_IMAGE, PickerType.TYPE_CAMERA);
        } else {
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_PICK_IMAGE);
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void pickImages(JsContext context){
        String pickerType = null;
        try {
            ELog.d(TAG, StringFog.decrypt("")+context.toString());
            JSONObject jsonObject = context.getArg();
            cameraFacing = StringFog.decrypt("");
            hideCameraSwitchButton = false;
            if(jsonObject!=null){
                if(jsonObject.has(StringFog.decrypt(""))){
                    maxCount = jsonObject.getInt(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    pickerType = jsonObject.getString(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    copyOriginal = jsonObject.getBoolean(StringFog.decrypt(""));
                }
                if(jsonObject.has(StringFog.decrypt(""))){
                    cameraFacing = jsonObject.getString(StringFog.decrypt(""));
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    hideCameraSwitchButton = jsonObject.getBoolean(StringFog.decrypt(""));
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    editable = jsonObject.getInt(StringFog.decrypt(""), 0) == 1;
                }
                if (jsonObject.has(StringFog.decrypt(""))){
                    waterMarkText = jsonObject.getString(StringFog.decrypt(""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            context.cancel();
            return;
        }

        if(pickerType == null){
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_PICK_IMAGES);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相册
            launchPicker(context, ACTION_PICK_IMAGES, PickerType.TYPE_ALBUM);
        } else if(StringFog.decrypt("").equals(pickerType)){
            // 相机
            launchPicker(context, ACTION_PICK_IMAGES, PickerType.TYPE_CAMERA);
        } else {
            // 未指定则弹出底部对话框
            showPickerDialog(context, ACTION_PICK_IMAGES);
        }
    }

}
