package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.modual.form.custom.OnRequestForResultListener;
import com.taltevo.android.modual.form.custom.button.BasePostFormButtonLayout;
import com.taltevo.android.modual.form.custom.button.PostFormButtonLayoutMapping;
import com.taltevo.android.modual.form.custom.post.BasePostFormHandler;
import com.taltevo.android.modual.form.custom.post.PostFormCallbackMapping;
import com.taltevo.android.modual.form.rest.CheckGeneralFormLimitRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormDraftValuesRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormValuesRequest;
import com.taltevo.android.modual.form.rest.ReplaceGeneralFormRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.rest.GetCurrentNodeFormRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;
import com.taltevo.rest.generalformv2.GeneralFormDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSupportDraftType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;

import app.util.CommonHelper;
import app.ui.form.edit.dialog.listener.InputConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @description:表单编辑页
 */
@Deprecated
public class FormEditActivity extends BaseFragmentActivity implements FormLayoutController.OnFormListener, UiProgress.Callback, BasePostFormButtonLayout.OnPostGeneralFormValuesCallback {
    public static final int REST_GET_FORM = 0;
    public static final int REST_GET_FORM_VALUE = 1;
    public static final int REST_POST_FORM = 2;
    public static final int REST_GET_CURRENT_NODE_FORM = 3;
    public static final int REST_POST_FORM_DRAFT = 4;
    public static final int REST_REPLACE_FORM = 5;
    public static final int REST_CHECK_FORM_LIMIT = 6;

    public UiProgress uiProgress;
    public ScrollView scrollView;
    public View updateFormTipLayout;
    public TextView updateFormTextView;
    //表单是否可更新，为TRUE时显示更新提示
    public Byte formReplaceType;

    public FormLayoutController formLayoutController;
    public BasePostFormButtonLayout buttonLayout;
    public BasePostFormHandler postFormHandler;

    public List<GeneralFormFieldDTO> formFields = new ArrayList<>();
    public Map<String, UploadedUri> uploadedUris = new HashMap<>();
    public List<UploadRequest> pendingUploads = new ArrayList<>();

    public String businessData;
    public Long moduleId;
    public String moduleType;
    public Long organizationId;
    public Long formId;//表单id
    public Long formValueId;//表单值id
    public Long templateFormId;
    public Byte formValueFlag;
    public Long flowCaseId;
    public Byte formRouteType;
    public boolean postFormValuesSuccess;
    public boolean savingDraft;
    public Byte supportDraftType; //草稿保存方式

    public static void actionActivity(Context context, long id, String businessData, String embedData) {
        Intent intent = new Intent();
        intent.setClass(context, FormEditActivity.class);
        intent.putExtra(StringFog.decrypt(""), businessData);
        intent.putExtra(StringFog.decrypt(""), id);
        intent.putExtra(StringFog.decrypt(""), embedData);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context) {
        new ZlInputDialog(context).setTitle(StringFog.decrypt(""))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new InputConfirmListener(context))
                .show();

    }

    public static void actionActivityForResult(int requestCode, Activity activity, Long formId, Long formValueId, String businessData, Long sourceId) {
        Intent intent = new Intent(activity, FormEditActivity.class);
        if (businessData != null) {
            intent.putExtra(StringFog.decrypt(""), businessData);
        }
        if (formId != null && formId > 0) {
            intent.putExtra(StringFog.decrypt(""), formId);
        }
        if (formValueId != null) {
            intent.putExtra(StringFog.decrypt(""), formValueId);
        }
        intent.putExtra(StringFog.decrypt(""), (byte) 1);
        PunchFormV2Parameter formV2Parameter = new PunchFormV2Parameter();

        if (sourceId != null) {
            formV2Parameter.setSourceId(sourceId);
        }

        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(formV2Parameter));
        activity.startActivityForResult(intent, requestCode);
    }

    private void initPostFormHandler() {
        if (postFormHandler == null) {
            postFormHandler = PostFormCallbackMapping.getMapping().getPostFormHandler(this, flowCaseId, moduleId, moduleType, activityCallback);
        }
    }

    //提供给表单按钮和提交处理器使用的页面回调
    public ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void progressShow(String tips) {
            showProgress(tips);
        }

        @Override
        public void progressHide() {
            hideProgress();
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void finish() {
            if (!isFinishing()) {
                FormEditActivity.this.finish();
            }
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            requestForResultListener = listener;
            startActivityForResult(intent, requestCode);
        }
    };

    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

            switch (request.getId()) {
                case REST_GET_FORM_VALUE:
                    GeneralFormV2GetGeneralFormValueByIdRestResponse formValueRestResponse = (GeneralFormV2GetGeneralFormValueByIdRestResponse) response;
                    GeneralFormValueDTO formValueResponse = formValueRestResponse.getResponse();
                    if (formValueResponse != null) {
                        applyFormValue(formValueResponse);
                    } else {
                        uiProgress.apiError();
                    }
                    break;
                case REST_GET_FORM:
                    GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse formRestResponse = (GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse) response;
                    GeneralFormDTO formResponse = formRestResponse.getResponse();
                    if (formResponse != null) {
                        moduleId = formResponse.getModuleId();
                        moduleType = formResponse.getModuleType();
                        if (CollectionUtils.isEmpty(formResponse.getFormFields())) {
                            uiProgress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                        } else {
                            organizationId = formResponse.getOrganizationId();
                            formId = formResponse.getId();
                            formValueId = formResponse.getFormValueId();
                            formFields.addAll(formResponse.getFormFields());
                            supportDraftType =  formResponse.getSupportDraftType();
                            FormLayoutController.Config config = new FormLayoutController.Config();
                            config.isEditMode = true;
                            boolean isVerticalViewer = formResponse.getEditLayoutType() != null && formResponse.getEditLayoutType() == (byte) 1;
                            config.isVerticalViewer = isVerticalViewer;
                            config.orgId = formResponse.getOrganizationId();
                            scrollView.addView(formLayoutController.inflateLayout(formFields, config));

                            initButtonLayout();
                            if (buttonLayout != null) {
                                buttonLayout.updateBtnSubmit(formLayoutController.checkRequireInput() ? 1 : 0);
                            }

                            uiProgress.loadingSuccess();
                            if (!formLayoutController.isNeedUpdateApp()) {
                                checkFormSubmitLimit(formResponse.getOwnerId(), formResponse.getOwnerType(), formResponse.getProjectId(), formResponse.getProjectType());
                            }
                        }
                    } else {
                        uiProgress.apiError();
                    }
                    break;
                case REST_POST_FORM:
                    hideProgress();
                    setPostFormValuesSuccess(true);
                    GeneralFormV2PostGeneralFormValuesRestResponse postFormRestResponse = (GeneralFormV2PostGeneralFormValuesRestResponse) response;
                    GeneralFormValueDTO resultResponse = postFormRestResponse.getResponse();
                    if (buttonLayout != null) {
                        buttonLayout.updateBtnSubmit(1);
                    }

                    uploadedUris.clear();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormSuccess(resultResponse);
                    }
                    break;
                case REST_GET_CURRENT_NODE_FORM:
                    FlowGetCurrentNodeFormRestResponse nodeFormRestResponse = (FlowGetCurrentNodeFormRestResponse) response;
                    GeneralFormDTO nodeFormResponse = nodeFormRestResponse.getResponse();
                    if (nodeFormResponse != null) {
                        moduleId = nodeFormResponse.getModuleId();
                        moduleType = nodeFormResponse.getModuleType();
                        if (CollectionUtils.isEmpty(nodeFormResponse.getFormFields())) {
                            uiProgress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                        } else {
                            organizationId = nodeFormResponse.getOrganizationId();
                            formId = nodeFormResponse.getId();
                            formValueId = nodeFormResponse.getFormValueId();
                            formFields.addAll(nodeFormResponse.getFormFields());
                            supportDraftType = nodeFormResponse.getSupportDraftType();
                            FormLayoutController.Config config = new FormLayoutController.Config();
                            config.isEditMode = true;
                            config.orgId = nodeFormResponse.getOrganizationId();
                            scrollView.addView(formLayoutController.inflateLayout(formFields, config));

                            initButtonLayout();
                            if (buttonLayout != null) {
                                buttonLayout.updateBtnSubmit(formLayoutController.checkRequireInput() ? 1 : 0);
                            }

                            uiProgress.loadingSuccess();
                        }
                    } else {
                        uiProgress.apiError();
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    savingDraft = false;
                    GeneralFormV2PostGeneralFormDraftValuesRestResponse postFormDraftRestResponse = (GeneralFormV2PostGeneralFormDraftValuesRestResponse) response;
                    GeneralFormValueDTO postFormDraftRestResponseResponse = postFormDraftRestResponse.getResponse();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftSuccess(postFormDraftRestResponseResponse);
                    }
                    break;
                case REST_REPLACE_FORM:
                    GeneralFormV2ReplaceGeneralFormRestResponse replaceResponse = (GeneralFormV2ReplaceGeneralFormRestResponse) response;
                    GeneralFormValueDTO formDTO = replaceResponse.getResponse();
                    if (formDTO != null) {
                        applyFormValue(formDTO);
                    } else {
                        showUpdateFailed();
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                    GeneralFormV2CheckGeneralFormLimitRestResponse restResponse = (GeneralFormV2CheckGeneralFormLimitRestResponse) response;
                    CheckGeneralFormLimitResponse checkFormLimitResponse = restResponse.getResponse();
                    if (checkFormLimitResponse != null) {
                        if (TrueOrFalseFlag.fromCode(checkFormLimitResponse.getFlag()) == TrueOrFalseFlag.TRUE) {
                            AlertDialog dialog = new AlertDialog.Builder(FormEditActivity.this)
                                    .setMessage(Utils.isNullString(checkFormLimitResponse.getContent()) ? getString(R.string.form_submit_max_limit) : checkFormLimitResponse.getContent())
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.forum_know, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            if (!isFinishing()) {
                                                FormEditActivity.this.finish();
                                            }
                                        }
                                    }).create();

                            if (!Utils.isNullString(checkFormLimitResponse.getTitle())) {
                                dialog.setTitle(checkFormLimitResponse.getTitle());
                            }
                            dialog.show();
                        }
                    }
                    break;

                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            boolean processed = false;
            switch (request.getId()) {
                case REST_POST_FORM:
                    if (buttonLayout != null) {
                        buttonLayout.updateBtnSubmit(1);
                    }
                    setPostFormValuesSuccess(false);
                    hideProgress();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormError(errorCode, errorMessage);// 送审流程产生的提交错误自己单独处理
                        processed = true;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    savingDraft = false;
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftError(errorCode, errorMessage);
                        processed = true;
                    }
                    break;
                case REST_REPLACE_FORM:
                    showUpdateFailed();
                    processed = true;
                    break;
                case REST_GET_FORM_VALUE:
                case REST_GET_FORM:
                case REST_GET_CURRENT_NODE_FORM:
                    uiProgress.apiError();
                    break;
            }
            return processed;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (request.getId()) {
                case REST_GET_FORM_VALUE:
                case REST_GET_FORM:
                case REST_GET_CURRENT_NODE_FORM:
                    switch (state) {
                        case RUNNING:
                            uiProgress.loading();
                            break;
                        case QUIT:
                            uiProgress.networkblocked();
                            break;
                    }
                    break;
                case REST_POST_FORM:
                    switch (state) {
                        case RUNNING:
                            showProgress();
                            if (buttonLayout != null) {
                                buttonLayout.updateBtnSubmit(2);
                            }
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            if (buttonLayout != null) {
                                buttonLayout.updateBtnSubmit(1);
                            }
                            break;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    switch (state) {
                        case RUNNING:
                            showProgress();
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            break;
                    }
                    break;
                case REST_REPLACE_FORM:
                    switch (state) {
                        case RUNNING:
                            uiProgress.loading();
                            break;
                        case QUIT:
                            showUpdateFailed();
                            break;
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                    switch (state) {
                        case RUNNING:
                            showProgress();
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            break;
                    }
                    break;
            }
        }
    };

    //检查表单提交次数限制
    private void checkFormSubmitLimit(Long ownerId, String ownerType, Long projectId, String projectType) {
        CheckGeneralFormLimitCommand cmd = new CheckGeneralFormLimitCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setBusinessData(businessData);
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setProjectId(projectId);
        cmd.setProjectType(projectType);
        CheckGeneralFormLimitRequest request = new CheckGeneralFormLimitRequest(this, cmd);
        request.setId(REST_CHECK_FORM_LIMIT);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public final boolean uploadImages(List<Image> waitingUploadImages) {
        UploadRequest uploadRequest;
        boolean bReturn = false;

        //请求上传
        for (Image image : waitingUploadImages) {
            if (!Utils.isNullString(image.urlPath) && !uploadedUris.containsKey(image.urlPath)) {
                uploadRequest = new UploadRequest(this, image.urlPath, uploadCallback);
                uploadRequest.setNeedCompress(image.needCompress);
                uploadRequest.setLimitSize(2147483647L);
                uploadRequest.setKey(image.urlPath);
                pendingUploads.add(uploadRequest);
            }
        }
        if (CollectionUtils.isNotEmpty(pendingUploads)) {
            bReturn = true;
            showProgress(getString(R.string.form_uploading_file));
            uploadRequest = pendingUploads.remove(0);
            uploadRequest.call();
        }
        return bReturn;
    }

    public UploadRestCallback uploadCallback = new UploadRestCallback() {
        @Override
        public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
            if (response.getResponse() != null) {
                uploadedUris.put(request.getKey(), response.getResponse());
            }
            UploadRequest uploadRequest = null;
            if (CollectionUtils.isNotEmpty(pendingUploads)) {
                uploadRequest = pendingUploads.remove(0);
            }
            if (uploadRequest != null) {
                //继续提交其他图片
                uploadRequest.call();
            } else {
                // 设置所有上传成功的附件
                formLayoutController.setAttachmentUriUrlMaps(uploadedUris);

                //提交表单 POST_FORM
                if (savingDraft) {
                    postDraftValues();
                } else {
                    if (buttonLayout != null) {
                        buttonLayout.postGeneralFormValues(buildPostFormValuesCommand());
                    }
                }
            }
        }

        @Override
        public void onUploadFailed(UploadRequest request, String errorDescription) {
            hideProgress();
            ToastManager.show(FormEditActivity.this, R.string.form_upload_image_fail);
        }
    };


    //页面结果回调监听
    public OnRequestForResultListener requestForResultListener;

    public final void initButtonLayout() {
        if (buttonLayout == null) {
            //创建buttonLayout
            buttonLayout = PostFormButtonLayoutMapping.getMapping().getPostFormButtonLayout(this, formLayoutController, flowCaseId, moduleId, moduleType, businessData, this, activityCallback);
        }
        //刷新布局
        if (buttonLayout != null && buttonLayout.getView() != null) {
            FrameLayout btnLayoutContainer = findViewById(R.id.layout_button);
            btnLayoutContainer.removeAllViews();
            btnLayoutContainer.addView(buttonLayout.getView());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_edit);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            formId = CommonHelper.getLongDecrypted("", bundle);
            templateFormId = formId;
            formValueId = CommonHelper.getLongDecrypted("", bundle);
            businessData = bundle.getString(StringFog.decrypt(""));
            formValueFlag = bundle.getByte(StringFog.decrypt(""), (byte) 0);
            flowCaseId = CommonHelper.getLongDecrypted("", bundle);
            formRouteType = CommonHelper.getBundleByte("", bundle);
        }
        if (Utils.isNullString(title)) {
            setTitle(getString(R.string.form_edit_title));
        } else {
            setTitle(title);
        }
        scrollView = findViewById(R.id.scrollView);

        updateFormTipLayout = findViewById(R.id.layout_update_form_tip);
        updateFormTextView = findViewById(R.id.tv_update_form);
        updateFormTextView.setText(Html.fromHtml(getString(R.string.form_update_tip_title)));
        updateFormTextView.setMovementMethod(LinkMovementMethod.getInstance());
        updateFormTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));

        CharSequence charSequence = updateFormTextView.getText();
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spannableString = (Spannable) updateFormTextView.getText();
            URLSpan[] urls = spannableString.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = CommonHelper.clearSpansCopy(charSequence);
            for (URLSpan url : urls) {
                style.setSpan(new UrlSpan(), spannableString.getSpanStart(url), spannableString.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            updateFormTextView.setText(style);
        }

        FrameLayout root = findViewById(R.id.layout_root);
        RelativeLayout content = findViewById(R.id.layout_content);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(root, content);
        uiProgress.loading();
        formLayoutController = new FormLayoutController(this, businessData);
        formLayoutController.setOnFormListener(this);
        loadForm();
    }


    /**
     * 更新表单链接的点击样式，确认后替换为最新表单
     */
    public class UrlSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            new ActionPanelDialog.Builder(FormEditActivity.this)
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.form_update), ActionPanelDialog.Item.OperationStyle.WARN))
                    .setTitle(getString(R.string.form_update_will_delete_content))
                    .setDismissAfterClick(true)
                    .setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            ReplaceGeneralFormCommand cmd = new ReplaceGeneralFormCommand();
                            if (templateFormId != null && templateFormId != 0) {
                                cmd.setFormId(templateFormId);
                            }
                            if (formValueId != null && formValueId != 0) {
                                cmd.setFormValueId(formValueId);
                            }
                            cmd.setBusinessData(businessData);
                            cmd.setBusinessVariableFillFlag((byte) 1);

                            ReplaceGeneralFormRequest request = new ReplaceGeneralFormRequest(FormEditActivity.this, cmd);
                            request.setId(REST_REPLACE_FORM);
                            request.setRestCallback(restCallback);
                            executeRequest(request.call());
                        }
                    }).show();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.sdk_color_099));
            ds.setUnderlineText(false);
        }

    }

    public final void loadForm() {
        if (flowCaseId != null && flowCaseId != 0) {
            //获取工作流表单
            GetCurrentNodeFormFieldsCommand cmd = new GetCurrentNodeFormFieldsCommand();
            cmd.setFlowCaseId(flowCaseId);
            GetCurrentNodeFormRequest request = new GetCurrentNodeFormRequest(this, cmd);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_CURRENT_NODE_FORM);
            executeRequest(request.call());
        } else {
            if (formValueId != null && formValueId != 0) {
                // 获取值
                GetGeneralFormValueByIdCommand cmd = new GetGeneralFormValueByIdCommand();
                cmd.setFormValueId(formValueId);
                cmd.setBusinessData(businessData);
                cmd.setBusinessVariableFillFlag((byte) 1);
                if (templateFormId != null && templateFormId != 0) {
                    cmd.setFormId(templateFormId);
                }
                if (formValueFlag == null || formValueFlag != 1) {
                    cmd.setLatestVersionFlag((byte) 1);
                }
                GetGeneralFormValueByIdRequest request = new GetGeneralFormValueByIdRequest(this, cmd);
                request.setRestCallback(restCallback);
                request.setId(REST_GET_FORM_VALUE);
                executeRequest(request.call());
            } else {
                //获取草稿表单
                GetGeneralFormDraftValueCommand cmd = new GetGeneralFormDraftValueCommand();
                cmd.setFormId(formId);
                cmd.setBusinessData(businessData);
                cmd.setBusinessVariableFillFlag((byte) 1);
                GetGeneralFormByIdRequest request = new GetGeneralFormByIdRequest(this, cmd);//GetGeneralFormDraftValueCommand
                request.setRestCallback(restCallback);
                request.setId(REST_GET_FORM);
                executeRequest(request.call());
            }
        }
    }

    @Override
    public void submit() {
        savingDraft = false;
        if (formLayoutController.checkInput(true).isValid) {

            TopTip.dismiss();

            List<Image> waitingUpImgs = formLayoutController.getWaitingUploadImages();
            if (!uploadImages(waitingUpImgs)) {
                if (buttonLayout != null) {
                    buttonLayout.postGeneralFormValues(buildPostFormValuesCommand());
                }
            }
        }
    }

    @Override
    public void postGeneralFormValues(PostGeneralFormValuesCommand command) {
        PostGeneralFormValuesRequest request = new PostGeneralFormValuesRequest(this, buildPostFormValuesCommand());
        request.setId(REST_POST_FORM);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public final PostGeneralFormValuesCommand buildPostFormValuesCommand() {
        PostGeneralFormValuesCommand cmd = new PostGeneralFormValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setBusinessData(businessData);
        cmd.setFormFields(formLayoutController.getInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        return cmd;
    }

    public final void postDraftValues() {
        PostGeneralFormDraftValuesCommand cmd = new PostGeneralFormDraftValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setFormFields(formLayoutController.getDraftDataInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);

        PostGeneralFormDraftValuesRequest request = new PostGeneralFormDraftValuesRequest(FormEditActivity.this, cmd);
        request.setId(REST_POST_FORM_DRAFT);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    @Override
    public void setPostFormValuesSuccess(boolean postFormValuesSuccess) {
        this.postFormValuesSuccess = postFormValuesSuccess;
        if (postFormValuesSuccess) {
            uploadedUris.clear();
        }
    }

    @Override
    public void onRequireInputCheck(boolean requireInputVaild) {
        if (buttonLayout != null) {
            buttonLayout.onRequireInputCheck(requireInputVaild);
        }
    }

    private void applyFormValue(GeneralFormValueDTO formValue) {
        moduleId = formValue.getModuleId();
        moduleType = formValue.getModuleType();
        //设置是否需要更新表单
        formReplaceType = formValue.getFormReplaceType();
        TrueOrFalseFlag needUpdateTipFlag = TrueOrFalseFlag.fromCode(formReplaceType);
        if (needUpdateTipFlag == TrueOrFalseFlag.TRUE) {
            updateFormTipLayout.setVisibility(View.VISIBLE);
        } else {
            updateFormTipLayout.setVisibility(View.GONE);

        }
        if (CollectionUtils.isEmpty(formValue.getFormFields())) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
        } else {
            organizationId = formValue.getOrganizationId();
            formId = formValue.getFormId();
            formValueId = formValue.getId();
            formFields.clear();
            formFields.addAll(formValue.getFormFields());
            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = true;
            boolean isVerticalViewer = formValue.getEditLayoutType() != null && formValue.getEditLayoutType() == (byte) 1;
            config.isVerticalViewer = isVerticalViewer;

            config.orgId = formValue.getOrganizationId();
            scrollView.removeAllViews();
            if (formLayoutController != null) {
                formLayoutController.onDestroy();
                formLayoutController = null;
            }
            if (buttonLayout != null) {
                buttonLayout.onDestroy();
                buttonLayout = null;
            }
            formLayoutController = new FormLayoutController(FormEditActivity.this, businessData);
            formLayoutController.setOnFormListener(FormEditActivity.this);
            scrollView.addView(formLayoutController.inflateLayout(formFields, config));

            initButtonLayout();
            if (buttonLayout != null) {
                buttonLayout.updateBtnSubmit(formLayoutController.checkRequireInput() ? 1 : 0);
            }
            uiProgress.loadingSuccess();
        }
    }

    private void showUpdateFailed() {
        uiProgress.loadingSuccess();
        TopTip.Param param = new TopTip.Param();
        param.message = getString(R.string.form_update_failed);
        param.pin = false;
        TopTip.show(this, param);
    }

    @Override
    public void onDestroy() {
        formLayoutController.onDestroy();
        if (postFormHandler != null) {
            postFormHandler.onDestroy();
            postFormHandler = null;
        }
        if (buttonLayout != null) {
            buttonLayout.onDestroy();
            buttonLayout = null;
        }
        requestForResultListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        //fragmentLayout内部处理返回
        if (!formLayoutController.onBackPressed()) {
            if (shouldSaveDraft()) {
                GeneralFormSupportDraftType draftEditType = GeneralFormSupportDraftType.fromCode(supportDraftType);
                switch (draftEditType) {
                    case HAS_TOOLTIPS_AND_ASK_TO_SAVE: //选择是否保存草稿弹窗
                        new AlertDialog.Builder(this).setMessage(R.string.form_keep_edit).setPositiveButton(R.string.form_keep, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveDraftOrExit();
                            }
                        }).setNegativeButton(R.string.form_not_keep, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FormEditActivity.super.onBackPressed();
                            }
                        }).create().show();
                        break;
                    case NO_TOOLTIPS_AND_SAVE_DIRECTLY:
                        saveDraftOrExit();
                        break;
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    public final boolean shouldSaveDraft() {
        GeneralFormSupportDraftType draftEditType = supportDraftType == null ? GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE : GeneralFormSupportDraftType.fromCode(supportDraftType);
        return !postFormValuesSuccess && !formLayoutController.isEmptyAllInput() && draftEditType != null && draftEditType != GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE;
    }

    public final void saveDraftOrExit() {
        if (shouldSaveDraft()) {
            savingDraft = true;

            List<Image> waitingUpImgs = formLayoutController.getWaitingUploadImages();
            if (!uploadImages(waitingUpImgs)) {
                postDraftValues();
            }
        }
    }

    @Override
    public void todoAfterError() {
        loadForm();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadForm();
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!formLayoutController.onActivityResult(requestCode, resultCode, data)) {
            if (requestForResultListener == null || !requestForResultListener.onActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!formLayoutController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
