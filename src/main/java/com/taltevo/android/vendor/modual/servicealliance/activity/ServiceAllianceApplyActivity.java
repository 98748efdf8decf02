package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.post.PostEditorOfDefault;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.user.FieldContentType;
import com.taltevo.rest.user.FieldDTO;
import com.taltevo.rest.user.FieldType;
import com.taltevo.rest.user.GetCustomRequestTemplateRestResponse;
import com.taltevo.rest.user.RequestAttachmentsDTO;
import com.taltevo.rest.user.RequestTemplateDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

public class ServiceAllianceApplyActivity extends BaseFragmentActivity implements OnRequest, UploadRestCallback, PermissionUtils.PermissionListener{

    public static final String EXTRA_DTO_JSON = StringFog.decrypt("");
    public static final String EXTRA_PARENT_ID = StringFog.decrypt("");
    public static final String LOG_TAG = ServiceAllianceApplyActivity.class.getSimpleName();

    public LinearLayout layoutContent;
    public SubmitTextView submitButton;

    public ServiceAllianceDTO serviceAlliance;
    public long parentId;

    public PostEditorOfDefault editor;
    public EditTextInput currentTextInput;
    public EditVerticalDivider divider;
    public EditAttachments attachmentsEditor;
    public EditFile fileEditor;
    public EditGapLine gapLine;

    public int pendingUploadCount = 0;
    public boolean isSubmitting;
    public HashMap<Integer, AttachmentDTO> uploadAttachmentMap = new HashMap<>();
    public List<RequestAttachmentsDTO> requestAttachments = new ArrayList<>();
    public String uploadedUri = null;

    // 记录文本、图片视频及文件编辑框
    public List<EditAttachments> attachmentEditors = new ArrayList<>();
    public List<EditFile> fileEditors = new ArrayList<>();
    public List<EditTextInput> textInputs = new ArrayList<>();

    // 记录申请页面的请求及响应过程
    public ServiceAllianceHandler requestHandler = new ServiceAllianceHandler(this){
        @Override
        public void call(Request request) {
            ServiceAllianceApplyActivity.this.executeRequest(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public boolean onError(RestRequestBase request, int what, String msg) {
            if (request.getId() != 1000){
                hideProgress();
                submitButton.updateState(1);
                isSubmitting = false;
                ToastManager.showToastShort(ServiceAllianceApplyActivity.this, StringFog.decrypt(""));
            }
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()){
                case 1000:
                    GetCustomRequestTemplateRestResponse getTemplate = (GetCustomRequestTemplateRestResponse) response;
                    RequestTemplateDTO template = getTemplate.getResponse();
                    if (template != null){
                        ServiceAllianceApplyActivity.this.setTitle(template.getButtonTitle());
                        if (CollectionUtils.isNotEmpty(template.getDtos())){

                            List<FieldDTO> fieldDTOs = template.getDtos();
                            for (int index = 0, size = fieldDTOs.size(); index < size; index++){
                                FieldDTO fieldDTO = fieldDTOs.get(index);
                                // 根据模板的字段类型添加到编辑框
                                String fieldContentType = fieldDTO.getFieldContentType();
                                if (!TextUtils.isEmpty(fieldContentType)){
                                    switch (FieldContentType.fromCode(fieldContentType)){
                                        case TEXT:
                                            EditTextInput textInput;

                                            // 判断是否动态字段
                                            Byte dynamicFlag = fieldDTO.getDynamicFlag();
                                            String hint = "";
                                            String text = "";
                                            if (dynamicFlag == null || fieldDTO.getDynamicFlag() == 0) {
                                                hint = fieldDTO.getFieldDesc();
                                            } else {
                                                // 动态字段提示信息在 fieldDesc 字段复用，不能再作为 hint 使用，只能写死
                                                String fileDesc = fieldDTO.getFieldDesc();
                                                if (fileDesc.equals(StringFog.decrypt(""))) {
                                                    if (UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())) {
                                                        text =  UserInfoCache.getUserInfo().getNickName();
                                                    }
                                                } else if (fileDesc.equals(StringFog.decrypt(""))) {
                                                    if (UserInfoCache.getUserInfo() != null && CollectionUtils.isNotEmpty(UserInfoCache.getUserInfo().getPhones())) {
                                                        text =  UserInfoCache.getUserInfo().getPhones().get(0);
                                                    }
                                                }
                                                hint = text;

                                            }

                                            // 填入默认值
                                            currentTextInput = textInput = new EditTextInput(index, GsonHelper.toJson(fieldDTO), fieldDTO.getFieldName(), fieldDTO.getFieldDisplayName(), hint, text, isRequiredFlagSet(fieldDTO.getRequiredFlag()));
                                            textInput.setOnEditViewRequest(ServiceAllianceApplyActivity.this);
                                            editor.addEditView(currentTextInput);
                                            layoutContent.addView(currentTextInput.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent));
                                            textInputs.add(textInput);

                                            // 设置输入类型
                                            String fieldType = fieldDTO.getFieldType();
                                            if (!TextUtils.isEmpty(fieldType)){
                                                switch (FieldType.fromCode(fieldType)){
                                                    case STRING: // 单行文本
                                                        currentTextInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                                                        break;
                                                    case DATETIME: // 日期时间
                                                        currentTextInput.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME);
                                                        break;
                                                    case DECIMAL: // 浮点数
                                                        currentTextInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                        break;
                                                    case NUMBER: // 数字
                                                        currentTextInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }


                                            // 内容和输入框之间的间隔线
                                            divider = new EditVerticalDivider(null, true);
                                            editor.addEditView(divider);
                                            divider.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent);

                                            break;

                                        case IMAGE:
                                            // 内容和图片视频选择框的间隔线
                                            gapLine = new EditGapLine(null, StaticUtils.dpToPixel(10), false, false);
                                            editor.addEditView(gapLine);
                                            gapLine.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent);

                                            // 是图片视频文件
                                            attachmentsEditor = new EditAttachments(StringFog.decrypt(""), true, isRequiredFlagSet(fieldDTO.getRequiredFlag()));
                                            attachmentsEditor.setAudioEnable(false);
                                            attachmentsEditor.setOnEditViewRequest(ServiceAllianceApplyActivity.this);
                                            editor.addEditView(attachmentsEditor);
                                            layoutContent.addView(attachmentsEditor.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent));
                                            attachmentsEditor.setTitle(fieldDTO.getFieldDisplayName());
                                            attachmentsEditor.setMetaData(StringFog.decrypt(""), fieldDTO.getFieldDisplayName());
                                            attachmentEditors.add(attachmentsEditor);

                                            // 图片视频选择框和下一个编辑框的间隔线
                                            divider = new EditVerticalDivider(null, true);
                                            editor.addEditView(divider);
                                            divider.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent);

                                            break;

                                        case FILE:
                                            // 内容和文件选择框之间的间隔线
                                            divider = new EditVerticalDivider(null, true);
                                            editor.addEditView(divider);
                                            divider.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent);

                                            // 其他文件，比如合同文件
                                            fileEditor = new EditFile(StringFog.decrypt(""), true, isRequiredFlagSet(fieldDTO.getRequiredFlag()));
                                            fileEditor.setOnEditViewRequest(ServiceAllianceApplyActivity.this);
                                            editor.addEditView(fileEditor);
                                            layoutContent.addView(fileEditor.getView(LayoutInflater.from(ServiceAllianceApplyActivity.this), layoutContent));
                                            fileEditor.setTitle(fieldDTO.getFieldDisplayName());
                                            fileEditor.setMetaData(fieldDTO.getFieldDisplayName());
                                            fileEditors.add(fileEditor);

                                            break;
                                        default:
                                            break;
                                    }
                                }


                            }
                        }
                    }
                    break;

                case 999:
                    hideProgress();
                    isSubmitting = false;
                    ToastManager.showToastShort(ServiceAllianceApplyActivity.this, StringFog.decrypt(""));
                    submitButton.updateState(1);

                    // 提交成功跳转到提示页面
                    ServiceAllianceApplySuccessActivity.actionActivity(ServiceAllianceApplyActivity.this);

                    // 提交成功关闭当前界面
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case QUIT:
                    hideProgress();
                    submitButton.updateState(1);
                    isSubmitting = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }
    };

    public static void actionActivity(Context context, String dto, long parentId){
        Intent intent=new Intent(context, ServiceAllianceApplyActivity.class);
        intent.putExtra(EXTRA_DTO_JSON, dto);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_alliance_apply);

        layoutContent = findViewById(R.id.layout_content);
        submitButton = findViewById(R.id.tv_confirm);

        editor = new PostEditorOfDefault(this);

        submitButton.setOnClickListener(confirmClickListener);

        Intent intent = getIntent();
        String serviceAlliancrJson = intent.getStringExtra(EXTRA_DTO_JSON);
        serviceAlliance = GsonHelper.fromJson(serviceAlliancrJson, ServiceAllianceDTO.class);

        parentId = intent.getLongExtra(EXTRA_PARENT_ID, 0);

        String templateType = null;
        if (serviceAlliance != null){
            templateType = serviceAlliance.getTemplateType();
        }

        requestHandler.getCustomRequestTemplate(templateType);
    }

    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new GiveUpConfirmListener(this))
                .create();
        dialog.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (pendingRequestListener != null) {
            pendingRequestListener.onActivityResult(requestCode, resultCode, data);
            pendingRequestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 实现 OnRequest
    public OnRequest.OnRequestListener pendingRequestListener;

    @Override
    public void onRequest(OnRequest.OnRequestListener listener, Intent intent, int requestCode) {
        this.pendingRequestListener = listener;
        if (!PermissionUtils.hasPermissionForStorage(this) && !PermissionUtils.hasPermissionForCamera(this)) {
            PermissionUtils.requestPermissions(this, new String[]{StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")}, new int[]{2, 4}, 1);
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 实现 PermissionListener
    @Override
    public void onPermissionGranted(int requestCode) {
        if (EditAttachments.choosing != null) {
            EditAttachments.choosing.onPermissionGranted(requestCode);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    // 提交按钮点击监听事件
    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.tv_confirm:
                    if (!isSubmitting){

                        // 检验必填字段是否都填写了
                        for (EditTextInput editTextInput : textInputs){
                            if (!editTextInput.checkValid()){
                                return;
                            }
                        }

                        // 检验图片视频是否选择
                        for (EditAttachments editAttachments : attachmentEditors){
                            if (!editAttachments.checkValid()){
                                return;
                            }
                        }

                        // 检验其他文件是否选择
                        for (EditFile editFiles : fileEditors){
                            if (!editFiles.checkValid()){
                                return;
                            }
                        }

                        // 显示进度框
                        showProgress(getString(R.string.uploading));
                        submitButton.updateState(2);
                        isSubmitting = true;

                        // 记录每个图片视频编辑框是否有附件
                        ArrayList<Boolean> attachmentBooleans = new ArrayList<>();


                        // 清除已添加的附件
                        requestAttachments.clear();

                        uploadedUri = null;


                        // 提交图片和视频信息
                        pendingUploadCount = 0;
                        uploadAttachmentMap.clear();
                        for (int index = 0, size = attachmentEditors.size(); index < size; index++){
                            EditAttachments editor = attachmentEditors.get(index);
                            ArrayList<AttachmentDTO> attachments = editor.getAttachments();
                            if (CollectionUtils.isNotEmpty(attachments)){
                                pendingUploadCount += attachments.size();
                                for (AttachmentDTO attachment : attachments){
                                    int uploadRequestId = UUID.randomUUID().hashCode();
                                    uploadAttachmentMap.put(uploadRequestId, attachment);
                                    UploadRequest uploadRequest = new UploadRequest(ServiceAllianceApplyActivity.this, attachment.getContentUri(), ServiceAllianceApplyActivity.this);
                                    uploadRequest.setNeedCompress(editor.isNeedCompress(attachment));
                                    uploadRequest.setId(uploadRequestId);
                                    uploadRequest.call();
                                }
                                attachmentBooleans.add(true);
                            } else {
                                attachmentBooleans.add(false);
                            }
                        }



                        // 若不包含图片视频，则直接提交
                        if (!attachmentBooleans.contains(true)){
                            submitRequest();
                        }

                    } else {
                        showProgress(getString(R.string.uploading));
                    }
                    break;
            }
        }
    };

    // 上传附件请求响应回调
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (response == null){
            hideProgress();
            submitButton.updateState(1);
            isSubmitting = false;
            return;
        }

        if (uploadAttachmentMap != null && uploadAttachmentMap.containsKey(request.getId())){
            synchronized (this){
                pendingUploadCount--;
            }
            RequestAttachmentsDTO attachment = new RequestAttachmentsDTO();

            AttachmentDTO dto = this.uploadAttachmentMap.get(request.getId());
            if (dto != null){
                String metaData = dto.getMetadata();
                try {
                    JSONObject jsonObject = new JSONObject(metaData);
                    String targetFiledName = jsonObject.optString(StringFog.decrypt(""));

                    attachment.setTargetFieldName(targetFiledName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                attachment.setContentType(dto.getContentType());
                attachment.setContentUri(response.getResponse().getUrl());
                requestAttachments.add(attachment);
                boolean isMedia = (dto.getContentType().equals(FieldContentType.IMAGE.getCode()) || dto.getContentType().equals(FieldContentType.FILE.getCode()));
                if (uploadedUri == null && isMedia){
                    uploadedUri = response.getResponse().getUri();
                    ELog.e(LOG_TAG, StringFog.decrypt("") + uploadedUri);
                }

                if (pendingUploadCount == 0){
                    // 提交请求

                    submitRequest();
                }
            }
        }

    }

    @Override
    public void onUploadFailed(UploadRequest request, String reason) {

        hideProgress();
        submitButton.updateState(1);
        isSubmitting = false;


        uploadAttachmentMap.clear();
        requestAttachments.clear();
        pendingUploadCount = 0;
        uploadedUri = null;

        ToastManager.showToastShort(this, R.string.upload_failed);
    }

    public final void submitRequest() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt(""));
        for (int index = 0, size = textInputs.size(); index < size; index++){
            EditTextInput editTextInput = textInputs.get(index);
            if (!TextUtils.isEmpty(editTextInput.getString())){
                FieldDTO fieldDTO = GsonHelper.fromJson(editTextInput.getTag(), FieldDTO.class);

                if (Objects.equals(fieldDTO.getFieldType(), FieldType.NUMBER.getCode()) || Objects.equals(fieldDTO.getFieldType(), FieldType.DECIMAL.getCode())){
                    builder.append(StringFog.decrypt(""))
                            .append(fieldDTO.getFieldName())
                            .append(StringFog.decrypt(""))
                            .append(editTextInput.getString())
                            .append(StringFog.decrypt(""));
                } else {
                    builder.append(StringFog.decrypt("")).append(fieldDTO.getFieldName())
                            .append(StringFog.decrypt(""))
                            .append(editTextInput.getString())
                            .append(StringFog.decrypt(""));
                }

            }
        }

        if (builder.toString().contains(StringFog.decrypt(""))){
            builder.deleteCharAt(builder.lastIndexOf(StringFog.decrypt("")));
        }
        builder.append(StringFog.decrypt(""));


        // 添加其他类型的文件
        if (CollectionUtils.isNotEmpty(fileEditors)) {
            for (int index = 0, size = fileEditors.size(); index < size; index++){
                EditFile editFile = fileEditors.get(index);
                for (UploadFileInfo fileInfo : editFile.getUploadFileInfoList()) {
                    RequestAttachmentsDTO attachment = new RequestAttachmentsDTO();
                    attachment.setFileName(fileInfo.getFileName());
                    attachment.setContentType(FieldContentType.FILE.getCode());
                    attachment.setTargetFieldName(editFile.getMetaData());
                    attachment.setContentUri(fileInfo.getUri());
                    requestAttachments.add(attachment);
                }
            }
        }

        requestHandler.addCustomRequest(builder.toString(), serviceAlliance.getTemplateType(), StringFog.decrypt(""), serviceAlliance.getOwnerId(),
                                parentId, serviceAlliance.getCategoryId(), EntityHelper.getEntityContextId(), serviceAlliance.getId(), requestAttachments);


    }

    /**
     * 是否包括 {@link TrueOrFalseFlag#TRUE} 标记
     * */
    public final boolean isRequiredFlagSet(Byte requiredFlag){
        boolean required = false;
        if (requiredFlag != null){
            switch (TrueOrFalseFlag.fromCode(requiredFlag)){
                case TRUE:
                    required = true;
                    break;
                default:
                    break;
            }
        }
        return required;
    }

}
