package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.AddActivityTagActivity;
import com.taltevo.android.forum.activity.ForumFlowCaseActivity;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.event.ActivityModifyEvent;
import com.taltevo.android.modual.activity.rest.AttachmentDescriptorOwnerType;
import com.taltevo.android.modual.activity.utils.Md5FileNameGenerator;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.rest.forum.CheckForumModuleAppAdminRequest;
import com.taltevo.android.rest.forum.NewTopicRequest;
import com.taltevo.android.rest.scope.GetTopicSentScopesRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityPostCommand;
import com.taltevo.customsp.rest.activity.ActivityVideoSupportType;
import com.taltevo.customsp.rest.activity.VideoSupportType;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumCheckForumModuleAppAdminRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.customsp.rest.forum.CheckModuleAppAdminCommand;
import com.taltevo.customsp.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.customsp.rest.ui.forum.MediaDisplayFlag;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.hotTag.TagDTO;
import com.taltevo.rest.organization.OfficialFlag;
import com.taltevo.rest.visibility.VisibleRegionType;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddActivityActivity extends BaseFragmentActivity implements RestCallback, PermissionUtils.PermissionListener, UploadRestCallback {

    static {
        StringFog.decrypt("");
    }

    public static final String EXTRA_ACTIVITY_TYPE = StringFog.decrypt("");
    public static final String EXTRA_FLAG = StringFog.decrypt("");
    public static final String EXTRA_CATEGORY_ID = StringFog.decrypt("");
    public static final String EXTRA_FORUM_ID = StringFog.decrypt("");
    public static final String EXTRA_CATEGORY_JSON = StringFog.decrypt("");
    public static final String EXTRA_VIDEO_SUPPORT = StringFog.decrypt("");
    public static final String EXTRA_SCOPE_SELECTABLE = StringFog.decrypt("");
    public static final String EXTRA_TAG_NAME = StringFog.decrypt("");
    public static final String EXTRA_ENTRY_ID = StringFog.decrypt("");
    public static final String EXTRA_MODULE_TYPE = StringFog.decrypt("");
    public static final String EXTRA_ACTIVITY_JSON = StringFog.decrypt("");
    public static final String EXTRA_ATTACHMENTS_JSON = StringFog.decrypt("");
    public static final String EXTRA_EDIT_MODE = StringFog.decrypt("");

    public TextView imageCountText;
    public SwitchCompat allDaySwitch;
    public RelativeLayout subjectContainer;
    public View subjectDivider;
    public RelativeLayout startTimeContainer;
    public TextView startTimeText;
    public TextView endTimeText;
    public RelativeLayout endTimeContainer;
    public RelativeLayout registerDeadlineContainer;
    public TextView registerDeadlineText;
    public RelativeLayout addressContainer;
    public TextView addressText;
    public LinearLayout minCountLimitContainer;
    public LinearLayout maxCountLimitContainer;
    public TextView maxCountText;
    public TextView minCountText;
    public SwitchCompat signUpSwitch;
    public SwitchCompat confirmSwitch;
    public SwitchCompat limitSwitch;
    public SwitchCompat hideSwitch;
    public RelativeLayout scopeContainer;
    public SwitchCompat allScopeVisibleSwitch;
    public View scopeDivider;
    public View allScopeDivider;
    public LinearLayout allScopeVisibleLayout;
    public TextView scopeText;
    public RelativeLayout detailContainer;
    public TextView detailText;
    public LinearLayout liveSupportLayout;
    public SwitchCompat liveSupportSwitch;
    public TextInputLayout titleInputLayout;
    public RelativeLayout applyCountLimitContainer;
    public TextView subjectText;
    public View tagContainer;
    public TextView tagText;
    public TextView tagIconText;
    public TextView forumSendMenuItem;
    public TextView saveMenuItem;

    // 日期时间显示
    public final SimpleDateFormat formatter = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
    public final SimpleDateFormat formatter2 = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
    public final SimpleDateFormat formatter3 = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

    // 地址位置坐标
    public double longitude = 0.0d;
    public double latitude = 0.0d;
    public Address selectedAddress;

    public List<AttachmentDTO> coverAttachments = new ArrayList<>();
    public List<AttachmentDTO> detailAttachments = new ArrayList<>();
    public List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();
    public List<TagDTO> tagList = new ArrayList<>();
    public ImageViewPicker imagePicker;
    public boolean officialFlag = false;
    public VideoSupportType videoSupportType = VideoSupportType.VIDEO_BOTH;
    public Long categoryId = null;
    public TimePickerDialog startTimePicker;

    public TimePickerDialog endTimePicker;
    public TimePickerDialog registerTimePicker; //报名截止时间

    public AlertDialog publishConfirmDialog;
    // 一些在提交活动时需要的字段
    public String subject;

    // 活动分类
    public ActivityCategoryDTO category;

    public Integer maxQuantity;
    public Integer minQuantity;

    public String tagName;
    public long forumEntryId;
    public Byte moduleType;
    public int pendingUploadCount = 0;
    public boolean scopeSelectable;

    public ImageLoader imageLoader;
    public String activityJson;
    public boolean editMode;
    public ActivityDTO editingActivity;

    // 可以多选
    public List<Long> visibleRegionIds = new ArrayList<>();
    // 单选
    public byte visibleRegionType;
    public Long visibleRegionId;

    public boolean appAdmin;
    public long allScopeForumId = 0L;
    public long forumId;

    public String commandJson;
    public String scopeName;

    public static void actionActivity(Context context, int sourceFlag, boolean officialFlag, Long categoryId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TYPE, sourceFlag);
        intent.putExtra(EXTRA_FLAG, officialFlag);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, int sourceFlag, boolean officialFlag, Long categoryId, Long forumId,
                                      String tagName, long forumEntryId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TYPE, sourceFlag);
        intent.putExtra(EXTRA_FLAG, officialFlag);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_FORUM_ID, forumId);
        intent.putExtra(EXTRA_TAG_NAME, tagName);
        intent.putExtra(EXTRA_ENTRY_ID, forumEntryId);
        intent.putExtra(EXTRA_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, int sourceFlag, boolean officialFlag, Long categoryId,
                                      ActivityCategoryDTO category, Byte videoSupport, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TYPE, sourceFlag);
        intent.putExtra(EXTRA_FLAG, officialFlag);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        if (category != null) {
            intent.putExtra(EXTRA_CATEGORY_JSON, GsonHelper.toJson(category));
        }
        intent.putExtra(EXTRA_VIDEO_SUPPORT, videoSupport);
        intent.putExtra(EXTRA_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, long forumId, Byte moduleType) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra(EXTRA_FORUM_ID, forumId);
        intent.putExtra(EXTRA_SCOPE_SELECTABLE, false);
        intent.putExtra(EXTRA_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, int sourceFlag, boolean officialFlag, Long categoryId, Long forumId,
                                      String tagName, long forumEntryId, Byte moduleType, String activityJson,
                                      String attachmentsJson, boolean editMode) {
        Intent intent = new Intent(context, AddActivityActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TYPE, sourceFlag);
        intent.putExtra(EXTRA_FLAG, officialFlag);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_FORUM_ID, forumId);
        intent.putExtra(EXTRA_TAG_NAME, tagName);
        intent.putExtra(EXTRA_ENTRY_ID, forumEntryId);
        intent.putExtra(EXTRA_MODULE_TYPE, moduleType);
        intent.putExtra(EXTRA_ACTIVITY_JSON, activityJson);
        intent.putExtra(EXTRA_ATTACHMENTS_JSON, attachmentsJson);
        intent.putExtra(EXTRA_EDIT_MODE, editMode);
        context.startActivity(intent);
    }

    @Override
    public void addNavigationMenu(ZlNavigationBar zlNavigationBar) {
        if (editMode) {
            saveMenuItem = zlNavigationBar.addTextMenuView(0, R.string.button_save);

        } else {
            forumSendMenuItem = zlNavigationBar.addTextMenuView(1, R.string.menu_forum_send);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_activity);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        // 活动来源
        int activitySource = intent.getIntExtra(EXTRA_ACTIVITY_TYPE, 0);
        officialFlag = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, 0L);
        forumId = intent.getLongExtra(EXTRA_FORUM_ID, 0L);
        String categoryJson = intent.getStringExtra(EXTRA_CATEGORY_JSON);
        if (!Utils.isNullString(categoryJson)) {
            category = GsonHelper.fromJson(categoryJson, ActivityCategoryDTO.class);
            if (category.getAllFlag() == null || category.getAllFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                category = null;
            }
        }

        videoSupportType = VideoSupportType.fromCode(intent.getByteExtra(EXTRA_VIDEO_SUPPORT, VideoSupportType.VIDEO_BOTH.getCode()));
        scopeSelectable = intent.getBooleanExtra(EXTRA_SCOPE_SELECTABLE, true);
        tagName = intent.getStringExtra(EXTRA_TAG_NAME);
        forumEntryId = intent.getLongExtra(EXTRA_ENTRY_ID, 0L);
        moduleType = (Byte) intent.getSerializableExtra(EXTRA_MODULE_TYPE);
        activityJson = intent.getStringExtra(EXTRA_ACTIVITY_JSON);
        editMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false);
        if(!Utils.isNullString(activityJson)){
            editingActivity = GsonHelper.fromJson(activityJson, ActivityDTO.class);
        }
        String attachmentsJson = intent.getStringExtra(EXTRA_ATTACHMENTS_JSON);
        if (!Utils.isNullString(attachmentsJson)) {
            List<AttachmentDTO> attachmentDTOList = GsonHelper.fromJson(attachmentsJson, new TypeToken<List<AttachmentDTO>>() {
            }.getType());
            if (CollectionUtils.isNotEmpty(attachmentDTOList)) {
                for (AttachmentDTO attachmentDTO : attachmentDTOList) {
                    if (attachmentDTO.getOwnerType() != null) {
                        if (attachmentDTO.getOwnerType().byteValue() == AttachmentDescriptorOwnerType.COVER.getCode()) {
                            coverAttachments.add(attachmentDTO);
                        } else if (attachmentDTO.getOwnerType().byteValue() == AttachmentDescriptorOwnerType.DETAIL.getCode()) {
                            detailAttachments.add(attachmentDTO);
                        }
                    }
                }
            }
        }

        // 活动图片
        imageCountText = findViewById(R.id.tv_image_count);
        imagePicker = findViewById(R.id.image_view_picker);
        imagePicker.setAttachmentNumLimit(6);

        detailText = findViewById(R.id.tv_activity_detail);
        allDaySwitch = findViewById(R.id.switch_all_day);

        startTimeContainer = findViewById(R.id.start_time_container);
        startTimeText = findViewById(R.id.tv_activity_start_time);
        endTimeText = findViewById(R.id.tv_activity_end_time);
        endTimeContainer = findViewById(R.id.end_time_container);
        registerDeadlineContainer = findViewById(R.id.register_deadline_container);
        registerDeadlineText = findViewById(R.id.tv_register_deadline);
        addressContainer = findViewById(R.id.address_container);
        maxCountLimitContainer = findViewById(R.id.max_count_limit_container);
        minCountLimitContainer = findViewById(R.id.min_count_limit_container);
        maxCountText = findViewById(R.id.tv_max_count_limit);
        minCountText = findViewById(R.id.tv_min_count_limit);
        hideSwitch = findViewById(R.id.switch_hide);
        limitSwitch = findViewById(R.id.switch_limit);
        limitSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                maxQuantity = null;
                maxCountText.setText(StringFog.decrypt(""));
                minQuantity = null;
                minCountText.setText(StringFog.decrypt(""));
            }
        });
        confirmSwitch = findViewById(R.id.switch_confirm);
        signUpSwitch = findViewById(R.id.switch_sign_up);
        addressText = findViewById(R.id.tv_address);
        scopeContainer = findViewById(R.id.choose_scope_container);
        allScopeVisibleLayout = findViewById(R.id.layout_all_scope_visible);
        allScopeVisibleSwitch = findViewById(R.id.switch_all_scope_visible);
        subjectContainer = findViewById(R.id.choose_subject_container);
        titleInputLayout = findViewById(R.id.text_input_layout);
        scopeText = findViewById(R.id.tv_scope);
        detailContainer = findViewById(R.id.activity_detail_container);
        liveSupportLayout = findViewById(R.id.layout_live_support);
        liveSupportSwitch = findViewById(R.id.switch_live_support);
        applyCountLimitContainer = findViewById(R.id.apply_count_limit_container);
        subjectDivider = findViewById(R.id.divider_subject);
        scopeDivider = findViewById(R.id.divider_scope);
        allScopeDivider = findViewById(R.id.divider_all_scope_visible);
        subjectText = findViewById(R.id.tv_subject);

        tagContainer = findViewById(R.id.tag_container);
        tagText = findViewById(R.id.tv_tag);
        tagIconText = findViewById(R.id.ic_tag);


        if(editMode){
            tagContainer.setVisibility(View.VISIBLE);
        }else {
            tagContainer.setVisibility(TextUtils.isEmpty(tagName) ? View.VISIBLE : View.GONE);
        }

        if (null == category || category.getId() == null || category.getId() == 0) {
            subjectContainer.setVisibility(View.GONE);
        } else {
            subjectContainer.setVisibility(View.VISIBLE);
            subjectText.setText(category.getName());
        }
        syncSectionVisibility();

        Byte support = videoSupportType.getCode();
        videoSupportType = VideoSupportType.fromCode(support);
        if (support == null) {
            liveSupportLayout.setVisibility(View.GONE);
        } else {
            switch (VideoSupportType.fromCode(support)) {
                case NO_SUPPORT:
                    liveSupportLayout.setVisibility(View.GONE);
                    break;
                case VIDEO_BOTH:
                    liveSupportLayout.setVisibility(View.GONE);
                    liveSupportSwitch.setEnabled(true);
                    break;
                case IS_SUPPORT:
                    liveSupportLayout.setVisibility(View.GONE);
                    liveSupportSwitch.setChecked(true);
                    liveSupportSwitch.setEnabled(false);
                    break;
            }
        }

        if(editMode){
            setTitle(R.string.activity_editing_activity);
            String attachmentDtoArrayJson = getIntent().getStringExtra(EXTRA_ATTACHMENTS_JSON);
            if(!Utils.isNullString(attachmentDtoArrayJson)){
                List<AttachmentDTO> attachmentDTOS = GsonHelper.fromJson(attachmentDtoArrayJson, new TypeToken<List<AttachmentDTO>>() {
                }.getType());

                if(CollectionUtils.isNotEmpty(attachmentDTOS)) {
                    List<Image> images = new ArrayList<>();
                    imageLoader = new ImageLoader(this, coverAttachments.size());
                    for (int i = 0, size = coverAttachments.size(); i < size; i++) {
                        AttachmentDTO attachmentDTO = coverAttachments.get(i);
                        String name = new Md5FileNameGenerator().generate(attachmentDTO.getContentUrl());
                        images.add(new Image(name, attachmentDTO.getContentUrl()));
                        ImageLoader imageLoader = AddActivityActivity.this.imageLoader;
                        String contentUrl = attachmentDTO.getContentUrl();
                        showWaitingDialog();
                        // 后台加载封面图片，完成后关闭等待框
                        TaltevoApp.getThreadPool().submit(jobContext -> {
                            imageLoader.load(name, contentUrl);
                            return null;
                        }, future -> hideProgress(), true);
                    }

                    imagePicker.initImageList(images);
                    imageCountText.setText(StringFog.decrypt("") + images.size() + StringFog.decrypt(""));
                }
            }

            titleInputLayout.getEditText().setText(editingActivity.getSubject());
            description = editingActivity.getDescription();

            tagText.setText(tagName);
            tagText.setVisibility(View.VISIBLE);
            tagIconText.setText("");

            if (editingActivity.getAllDayFlag() != null) {
                allDaySwitch.setChecked(editingActivity.getAllDayFlag() == (byte) 1);
            } else {
                allDaySwitch.setChecked(false);
            }

            startTime = editingActivity.getStartTime();
            endTime = editingActivity.getStopTime();
            signUpEndTime = editingActivity.getSignupEndTime();
            try {
                Date startDate = formatter.parse(startTime);
                Date endDate = formatter.parse(endTime);
                Date reportDate = formatter.parse(signUpEndTime);
                if(editingActivity.getAllDayFlag() != null && editingActivity.getAllDayFlag() == (byte) 1){
                    startTimeText.setText(formatter3.format(startDate));
                    endTimeText.setText(formatter3.format(endDate));
                    registerDeadlineText.setText(formatter3.format(reportDate));
                }else {
                    startTimeText.setText(formatter2.format(startDate));
                    endTimeText.setText(formatter2.format(endDate));
                    registerDeadlineText.setText(formatter2.format(reportDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            selectedAddress = new Address();
            if (!Utils.isNullString(editingActivity.getLocation())) {
                selectedAddress.setName(editingActivity.getLocation());
                selectedAddress.setAddress(editingActivity.getLocation());
                addressText.setText(editingActivity.getLocation());
            }
            if (editingActivity.getLatitude() != null) {
                selectedAddress.setLatitude(editingActivity.getLatitude());
                latitude = selectedAddress.getLatitude();
            }
            if (editingActivity.getLongitude() != null) {
                selectedAddress.setLongitude(editingActivity.getLongitude());
                longitude = selectedAddress.getLongitude();
            }

            applyCountLimitContainer.setVisibility(View.GONE);


            if(editingActivity.getMaxQuantity() != null){
                maxQuantity = editingActivity.getMaxQuantity();
                maxCountText.setText(maxQuantity + "");
            }else {
                maxCountText.setText("");
                maxQuantity = null;
            }

            if(editingActivity.getMinQuantity() != null){
                minQuantity = editingActivity.getMinQuantity();
                minCountText.setText(minQuantity + "");
            }else {
                minCountText.setText("");
                minQuantity = null;
            }

            findViewById(R.id.confirm_container).setVisibility(View.GONE);
            if (editingActivity.getConfirmFlag() != null) {
                confirmSwitch.setChecked(editingActivity.getConfirmFlag() == 1);
            } else {
                confirmSwitch.setChecked(false);
            }

            findViewById(R.id.sign_up_container).setVisibility(View.GONE);
            liveSupportLayout.setVisibility(View.GONE);
            if (editingActivity.getCheckinFlag() != null) {
                signUpSwitch.setChecked(editingActivity.getCheckinFlag() == 1);
            } else {
                signUpSwitch.setChecked(false);
            }

            allScopeVisibleLayout.setVisibility(View.GONE);
            scopeContainer.setVisibility(View.GONE);
            findViewById(R.id.divider_limit).setVisibility(View.GONE);
            findViewById(R.id.divider_sign_up).setVisibility(View.GONE);

            syncSectionVisibility();
        }


        imagePicker.setCallback(imagePickerCallback);
        detailContainer.setOnClickListener(clickListener);
        startTimeContainer.setOnClickListener(clickListener);
        endTimeContainer.setOnClickListener(clickListener);
        registerDeadlineContainer.setOnClickListener(clickListener);
        addressContainer.setOnClickListener(clickListener);
        scopeContainer.setOnClickListener(clickListener);
        subjectContainer.setOnClickListener(clickListener);
        tagContainer.setOnClickListener(clickListener);

        // 限制参加人数
        minCountLimitContainer.setOnClickListener(clickListener);
        maxCountLimitContainer.setOnClickListener(clickListener);

        allDaySwitch.setOnCheckedChangeListener(allDayCheckedListener);
        allScopeVisibleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            scopeContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            allScopeDivider.setVisibility(allScopeVisibleLayout.getVisibility());
            scopeDivider.setVisibility(scopeContainer.getVisibility());
        });

        ListActivityCategoryCommand listActivityCategoryCommand = new ListActivityCategoryCommand();
        listActivityCategoryCommand.setCategoryId(categoryId);
        listActivityCategoryCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListActivityCategoryRequest listActivityCategoryRequest = new ListActivityCategoryRequest(this, listActivityCategoryCommand);
        listActivityCategoryRequest.setId(LIST_ACTIVITY_CATEGORY_ID);
        listActivityCategoryRequest.setRestCallback(AddActivityActivity.this);
        executeRequest(listActivityCategoryRequest.call());


        // 如果 不支持从圈子中选择范围 则不显示选择范围区域
        // 网络环境下需要检查是否为圈子管理员, 如果不是则也不显示选择范围区域
        if (!scopeSelectable) {
            allScopeVisibleLayout.setVisibility(View.GONE);
            scopeContainer.setVisibility(View.GONE);
            syncSectionVisibility();
            visibleRegionId = 0L;
            visibleRegionType = 0;
        } else {
            CheckModuleAppAdminCommand cmd = new CheckModuleAppAdminCommand();
            ForumModuleType forumModuleType = ForumModuleType.fromCode(this.moduleType);
            Long moduleCategoryId = null;
            if (null != forumModuleType) {
                switch (forumModuleType) {
                    case HERALD:
                        moduleCategoryId = this.forumEntryId;
                        break;
                    case ACTIVITY:
                        moduleCategoryId = this.categoryId;
                        break;
                }
            }
            cmd.setCategoryId(moduleCategoryId);
            cmd.setModuleType(this.moduleType);
            cmd.setCurrentOrgId(CommunityHelper.getCommunityId());
            CheckForumModuleAppAdminRequest request = new CheckForumModuleAppAdminRequest(this, cmd);
            request.setId(CHECK_MODULE_APP_ADMIN_ID);
            request.setRestCallback(this);
            RestRequestManager.addRequest(request.call(), this);
        }
    }

    public final void requestTopicScopes() {
        GetTopicSentScopeCommand command2 = new GetTopicSentScopeCommand();
        command2.setSceneToken(SceneHelper.getToken());
        command2.setScopeType(StringFog.decrypt(""));
        GetTopicSentScopesRequest request2 = new GetTopicSentScopesRequest(ModuleApplication.getContext(), command2);
        request2.setId(GET_TOPIC_SENT_SCOPE);
        request2.setRestCallback(this);
        executeRequest(request2.call());
    }

    @Override
    public boolean onHomeBackClick() {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
        if (null != imm) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AddActivityActivity.super.onBackPressed();
                    }
                })
                .create().show();
    }

    public CompoundButton.OnCheckedChangeListener allDayCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                if (!Utils.isNullString(startTime)) {
                    startTime = startTime.split(" ")[0];
                    startTimeText.setText(startTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    startTime = new StringBuilder().append(startTime).append("").toString();
                }

                if (!Utils.isNullString(endTime)) {
                    endTime = endTime.split(" ")[0];
                    endTimeText.setText(endTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    endTime = new StringBuilder().append(endTime).append("").toString();
                }

                if(!Utils.isNullString(signUpEndTime)) {
                    signUpEndTime = signUpEndTime.split(" ")[0];
                    registerDeadlineText.setText(signUpEndTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    signUpEndTime = new StringBuilder().append(signUpEndTime).append("").toString();
                }

            } else {
                if (!Utils.isNullString(startTime)) {
                    StringBuilder builder = new StringBuilder()
                            .append(startTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    startTimeText.setText(builder.substring(0, startTime.lastIndexOf(StringFog.decrypt(""))));
                }

                if (!Utils.isNullString(endTime)) {
                    StringBuilder builder2 = new StringBuilder()
                            .append(endTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    endTimeText.setText(builder2.substring(0, endTime.lastIndexOf(StringFog.decrypt(""))));
                }

                if (!Utils.isNullString(signUpEndTime)) {
                    StringBuilder builder3 = new StringBuilder()
                            .append(signUpEndTime.replace(StringFog.decrypt(""), StringFog.decrypt("")));
                    registerDeadlineText.setText(builder3.substring(0, signUpEndTime.lastIndexOf(StringFog.decrypt(""))));
                }
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.activity_detail_container) {
                if(CollectionUtils.isNotEmpty(detailAttachments)) {
                    ActivityUtils.addDetail(AddActivityActivity.this, description, GsonHelper.toJson(detailAttachments), 2);
                }else {
                    ActivityUtils.addDetail(AddActivityActivity.this, description, "", 2);
                }
            } else if (v.getId() == R.id.start_time_container) {
                if (startTimePicker == null) {
                    startTimePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    startTimePicker.setTimePickerDialogCallback(new TimePickerDialog.TimePickerDialogCallbackAdapter() {
                        @Override
                        public void onConfirm(long timeStamp) {
                            Date date = new Date(timeStamp);
                            String dateStr = formatter.format(date);
                            String showDateStr = allDaySwitch.isChecked() ? formatter3.format(date) : formatter2.format(date);
                            startTimeText.setText(showDateStr);
                            startTime = dateStr;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                boolean isAllDay = allDaySwitch.isChecked();
                startTimePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                startTimePicker.setStartLimitTime(System.currentTimeMillis() - 100L);
                startTimePicker.setInitialPickerTime(getPickerTimeMillis(startTime));
                if (!TextUtils.isEmpty(endTime)) {
                    try {
                        long endTimeMills = formatter.parse(endTime).getTime();
                        boolean canBeEndTimeMills = (endTimeMills >= System.currentTimeMillis() - 1000L);
                        if (canBeEndTimeMills) {
                            startTimePicker.setEndLimitTime(formatter.parse(endTime).getTime());
                        } else {
                            startTimePicker.setEndLimitTime(null);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                startTimePicker.show(AddActivityActivity.this);
            } else if (v.getId() == R.id.end_time_container) {
                if (endTimePicker == null) {
                    endTimePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    endTimePicker.setTimePickerDialogCallback(new TimePickerDialog.TimePickerDialogCallbackAdapter() {
                        @Override
                        public void onConfirm(long timeStamp) {
                            Date date = new Date(timeStamp);
                            String dateStr = formatter.format(date);
                            String showDateStr = allDaySwitch.isChecked() ? formatter3.format(date) : formatter2.format(date);
                            endTimeText.setText(showDateStr);
                            endTime = dateStr;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                boolean isAllDay = allDaySwitch.isChecked();
                endTimePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                endTimePicker.setStartLimitTime(System.currentTimeMillis() - 1000L);
                endTimePicker.setInitialPickerTime(getPickerTimeMillis(endTime));
                endTimePicker.show(AddActivityActivity.this);
            } else if (v.getId() == R.id.register_deadline_container) {
                if (registerTimePicker == null) {
                    registerTimePicker = new TimePickerDialog(AddActivityActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    registerTimePicker.setTimePickerDialogCallback(new TimePickerDialog.TimePickerDialogCallbackAdapter() {
                        @Override
                        public void onConfirm(long timeStamp) {
                            Date date = new Date(timeStamp);
                            String dateStr = formatter.format(date);
                            String showDateStr = allDaySwitch.isChecked() ? formatter3.format(date) : formatter2.format(date);
                            registerDeadlineText.setText(showDateStr);
                            signUpEndTime = dateStr;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                boolean isAllDay = allDaySwitch.isChecked();
                registerTimePicker.setPickerType(isAllDay ? TimePickerDialog.PickerType.YYYY_MM_DD : TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                registerTimePicker.setStartLimitTime(System.currentTimeMillis() - 1000L);

                registerTimePicker.setInitialPickerTime(getPickerTimeMillis(signUpEndTime));
                try {
                    if (!TextUtils.isEmpty(startTime)) {
                        long startTimeMillis = formatter.parse(startTime).getTime();
                        registerTimePicker.setStartLimitTime(Math.max(startTimeMillis, System.currentTimeMillis() - 1000L));
                    }

                    if (!TextUtils.isEmpty(endTime)) {
                        long endTimeMills = formatter.parse(endTime).getTime();
                        boolean canBeEndTimeMills = (endTimeMills >= System.currentTimeMillis() - 1000L);
                        if (canBeEndTimeMills) {
                            registerTimePicker.setEndLimitTime(endTimeMills);
                        } else {
                            registerTimePicker.setEndLimitTime(null);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                registerTimePicker.show(AddActivityActivity.this);
            } else if (v.getId() == R.id.address_container) {
                if (!PermissionUtils.hasPermissionForLocation(AddActivityActivity.this)) {
                    PermissionUtils.requestPermissions(AddActivityActivity.this, PermissionUtils.PERMISSION_LOCATION, 1, 3);
                } else {
                    openLocateAddress();
                }
            } else if (v.getId() == R.id.choose_scope_container) {
                startActivityForResult(PostVisibleScopeChosenFragment.buildIntent(AddActivityActivity.this, visibleRegionIds), 3);
            } else if (v.getId() == R.id.min_count_limit_container) {
                //最小报名人数输入框
                View dialogView = LayoutInflater.from(AddActivityActivity.this).inflate(R.layout.dialog_apply_count_limit, null);
                TextInputLayout textInputLayout = (TextInputLayout) dialogView.findViewById(R.id.text_input_layout);
                AppCompatEditText etNum = (AppCompatEditText) dialogView.findViewById(R.id.et_num);
                if(null == minQuantity){
                    etNum.setText("");
                }else {
                    etNum.setText("" + minQuantity);
                }

                if (!Utils.isNullString(etNum.getText().toString())) {
                    etNum.setSelection(etNum.getText().toString().length());
                }

                final AlertDialog dialog = new AlertDialog.Builder(AddActivityActivity.this)
                        .setView(dialogView)
                        .setTitle(getString(R.string.activity_min_sign_up_people))
                        .setNegativeButton(R.string.dialog_cancel_button_text, (dialog1, which) -> {
                            InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
                            if (null != imm) {
                                imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
                            }
                        })
                        .setPositiveButton(R.string.dialog_ok_button_text, null)
                        .create();

                dialog.show();
                //设置取消按钮确定键可否使用
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(etNum.getText()));

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String num = etNum.getText().toString();
                        if (btnSelecteClick(num)) {
                            minQuantity = Integer.parseInt(num);
                            minCountText.setText(String.valueOf(minQuantity));
                        }

                        InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
                        if (null != imm) {
                            imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
                        }
                        dialog.dismiss();
                    }
                });

                //设置编辑内容是否可用
                etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        //最小报名人数要小于等于最大报名人数
                        String num = s.toString();
                        Integer minQuantityTemp = null;
                        if (num.equals(StringFog.decrypt(""))) {
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                            textInputLayout.setError("");
                        } else {
                            if (btnSelecteClick(num)) {
                                minQuantityTemp = Integer.parseInt(num);
                            }
                            if (btnSelecteClick(num) && (maxQuantity == null || (minQuantityTemp != null && minQuantityTemp <= maxQuantity))) {
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                                textInputLayout.setError("");
                                textInputLayout.setErrorEnabled(false);
                            } else {
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                                textInputLayout.setError("");
                            }
                        }
                    }
                });

            } else if (v.getId() == R.id.max_count_limit_container) {
                //最大报名人数输入框
                View dialogView = LayoutInflater.from(AddActivityActivity.this).inflate(R.layout.dialog_apply_count_limit, null);
                TextInputLayout textInputLayout = (TextInputLayout) dialogView.findViewById(R.id.text_input_layout);
                AppCompatEditText etNum = (AppCompatEditText) dialogView.findViewById(R.id.et_num);
                if(maxQuantity == null){
                    etNum.setText("");
                }else {
                    etNum.setText("" + maxQuantity);
                }
                if (!Utils.isNullString(etNum.getText().toString())) {
                    etNum.setSelection(etNum.getText().toString().length());
                }

                final AlertDialog dialog = new AlertDialog.Builder(AddActivityActivity.this)
                        .setView(dialogView)
                        .setTitle(getString(R.string.activity_max_sign_up_people))
                        .setNegativeButton(R.string.dialog_cancel_button_text, (dialog12, which) -> {
                            InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
                            if (null != imm) {
                                imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
                            }
                        })
                        .setPositiveButton(R.string.dialog_ok_button_text, null)
                        .create();

                dialog.show();
                //设置取消按钮确定键可否使用
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(etNum.getText()));

                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String num = etNum.getText().toString();
                        if (btnSelecteClick(num)) {
                            Integer newMaxQuantity = Integer.parseInt(num);

                            if (minQuantity != null && (newMaxQuantity < minQuantity)) {
                                minQuantity = newMaxQuantity;
                                minCountText.setText(String.valueOf(minQuantity));
                            }

                            maxQuantity = newMaxQuantity;
                            maxCountText.setText(String.valueOf(maxQuantity));
                        }


                        InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
                        if (null != imm) {
                            imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
                        }
                        dialog.dismiss();
                    }
                });

                //设置编辑内容是否可用
                etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String num = s.toString();
                        Integer maxQuantityTemp = null;
                        if (num.equals(StringFog.decrypt(""))){
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                            textInputLayout.setError(getString(R.string.activity_valid_max_sign_up_number));
                        } else {
                            if (btnSelecteClick(num)) {
                                maxQuantityTemp = Integer.parseInt(num);
                            }
                            if (btnSelecteClick(num) && (minQuantity == null || (maxQuantityTemp != null && minQuantity <= maxQuantityTemp))){
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                                textInputLayout.setError("");
                                textInputLayout.setErrorEnabled(false);
                            } else {
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                                if (minQuantity == null || (maxQuantityTemp != null && minQuantity <= maxQuantityTemp)) {
                                    textInputLayout.setError(getString(R.string.activity_valid_max_sign_up_number1));
                                } else {
                                    textInputLayout.setError(getString(R.string.activity_valid_max_sign_up_number));
                                }
                            }
                        }
                    }
                });
            }else if(v.getId() == R.id.choose_subject_container){
                ActivitySubjectChooseActivity.actionActivity(AddActivityActivity.this, 5, categoryId, category != null ? category.getId() : null);
            }else if(v.getId() == R.id.tag_container){
                Long categoryId = null;
                ForumModuleType moduleType = ForumModuleType.fromCode(AddActivityActivity.this.moduleType);
                if (null != moduleType) {
                    switch (moduleType) {
                        case HERALD:
                            categoryId = forumEntryId;
                            break;
                        case ACTIVITY:
                            categoryId = AddActivityActivity.this.categoryId;
                            break;
                    }
                }
                AddActivityTagActivity.actionActivityForResult(AddActivityActivity.this, GsonHelper.toJson(tagList), HotTagServiceType.ACTIVITY.getCode(), categoryId, AddActivityActivity.this.moduleType, 4);
            }
        }

        // 校验输入的人数是否为有效整数
        private boolean btnSelecteClick(String number) {
            if (TextUtils.isEmpty(number)) {
                return false;
            }
            try {
                int num = Integer.parseInt(number);
                if (num < 0 && (long) num != Long.parseLong(number)) {
                    return false;
                }

                if(num > 10000 && (long) num < Long.parseLong(number)){
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
            return true;
        }
    };


    public String description;
    public String startTime;
    public String endTime;
    public String signUpEndTime;

    public final boolean checkPublishInput() {
        subject = titleInputLayout.getEditText().getText().toString();
        if (CollectionUtils.isEmpty(imagePicker.getAttachments())) {
            showTipDialog(this, getString(R.string.activity_upload_activity_cover));
            return false;
        }

        if(TextUtils.isEmpty(subject)){
            showTipDialog(this, getString(R.string.activity_input_activity_title));
            return false;
        }

        // 检查详情 必须要有内容或者有图片
        if (TextUtils.isEmpty(description) && CollectionUtils.isEmpty(detailAttachments)) {
            showTipDialog(this, getString(R.string.activity_content_cannot_empty));
            return false;
        }

        //没填标签提示填写标签
        if(TextUtils.isEmpty(tagName)){
            showTipDialog(this, getString(R.string.activity_tag_cannot_empty));
            return false;
        }

        // 检查是否有起止时间
        if (TextUtils.isEmpty(startTime)) {
            showTipDialog(this, getString(R.string.activity_select_start_time_tip));
            return false;
        }

        if (TextUtils.isEmpty(endTime)) {
            showTipDialog(this, getString(R.string.activity_select_end_time_tip));
            return false;
        }

        // 检查起止时间和当前是否冲突
        Date nowDate = new Date();
        try {
            Date startTime = formatter.parse(this.startTime);
            Date endTime = formatter.parse(this.endTime);
            if (allDaySwitch.isChecked()) { //选中全天
                long todayZeroTimeMills = DateUtils.getDayMinTimes(Calendar.getInstance().getTimeInMillis());
                nowDate = new Date(todayZeroTimeMills);
            }
            // 比较开始时间是否在当前时间之前
            if (startTime.before(nowDate)) {
                showTipDialog(this, getString(R.string.activity_start_time_should_late_current));
                return false;
            }
            // 比较结束时间是否在开始时间之前
            if (endTime.before(startTime)) {
                showTipDialog(this, getString(R.string.activity_end_time_should_late_start));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(signUpEndTime)){
            try {
                Date signUpEndDate = formatter.parse(this.signUpEndTime);
                Date endTime = formatter.parse(this.endTime);
                // 报名截止时间不能早于当前时间, 也不能晚于活动结束时间
                if (signUpEndDate.before(nowDate)){
                    showTipDialog(this, getString(R.string.activity_register_time_should_late_current));
                    return false;
                }
                if (signUpEndDate.after(endTime)) {
                    showTipDialog(this, getString(R.string.activity_register_time_should_late_end));
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            showTipDialog(this, getString(R.string.activity_input_register_limit_time));
            return false;
        }

        // 判断是否输入了地址
        if (selectedAddress == null) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        if (longitude == 0 || latitude == 0 || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
            showTipDialog(this, getString(R.string.activity_select_correct_location_tip));
            return false;
        }

        if(!editMode) {
            // 检查活动人数限制数
            if (null != minQuantity && minQuantity < 0) {
                showTipDialog(this, getString(R.string.activity_applicants_should_than_format, 0));
                return false;
            }

            if(null != minQuantity && minQuantity > 10000){
                showTipDialog(this, getString(R.string.activity_applicants_not_than_format, 10000));
                return false;
            }

            if (null != maxQuantity && maxQuantity < 0) {
                showTipDialog(this, getString(R.string.activity_applicants_should_than_format, 0));
                return false;
            }

            if(null != maxQuantity && maxQuantity > 10000){
                showTipDialog(this, getString(R.string.activity_applicants_not_than_format, 10000));
                return false;
            }

            if(appAdmin && allScopeVisibleSwitch.isChecked() && scopeSelectable){

            }else if (visibleRegionId == null && CollectionUtils.isEmpty(visibleRegionIds)) {
                showTipDialog(AddActivityActivity.this, getString(R.string.activity_select_visibility_range));
                return false;
            }
        }

        return true;
    }

    public final long getPickerTimeMillis(String timeStr) {
        Date defaultDate = new Date(System.currentTimeMillis());
        try {
            if (!TextUtils.isEmpty(timeStr)) {
                defaultDate = formatter.parse(timeStr);
            } else if (!TextUtils.isEmpty(startTime)) {
                defaultDate = formatter.parse(startTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return defaultDate.getTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 3: {
                List<Long> tempRegionIds = (List<Long>) GsonHelper.fromJson(data.getStringExtra(StringFog.decrypt("")), new TypeToken<List<Long>>() {
                }.getType());
                if (null != tempRegionIds) {
                    visibleRegionIds.clear();
                    visibleRegionIds.addAll(tempRegionIds);
                }
                forumId = data.getLongExtra(StringFog.decrypt(""), 0L);
                visibleRegionType = data.getByteExtra(StringFog.decrypt(""), (byte) 0);
                scopeName = data.getStringExtra(StringFog.decrypt(""));
                scopeText.setText(scopeName);
                break;
            }
            case 5: {

                String subjectJson = data.getStringExtra(StringFog.decrypt(""));
                if(!Utils.isNullString(subjectJson)){
                    category = GsonHelper.fromJson(subjectJson, ActivityCategoryDTO.class);
                    subjectText.setText(category.getName());
                }

                break;
            }

            case 4:
                String showTagJson = data.getStringExtra(StringFog.decrypt(""));
                if(!Utils.isNullString(showTagJson)){
                    TagDTO tagDTO = GsonHelper.fromJson(showTagJson, TagDTO.class);
                    tagName = tagDTO.getName();
                    tagText.setText(tagName);
                    tagText.setVisibility(View.VISIBLE);
                    tagIconText.setText("");

                    boolean isUsedTag = data.getBooleanExtra(StringFog.decrypt(""), false);

                    if(isUsedTag){
                        Iterator<TagDTO> iterator = tagList.iterator();
                        while (iterator.hasNext()) {
                            if(iterator.next().getName().equals(tagDTO.getName())){
                                iterator.remove();
                            }
                        }
                        tagList.add(0,tagDTO);
                    }
                }
                break;

            case 100:
            case 101:
            case 102:
                //选择图片的回传
                imagePicker.onActivityResult(requestCode, resultCode, data);
                if (CollectionUtils.isNotEmpty(imagePicker.getAttachments())) {
                    imageCountText.setText(StringFog.decrypt("") + imagePicker.getAttachments().size() + StringFog.decrypt(""));
                }
                break;
            case 2:
                description = data.getStringExtra(StringFog.decrypt(""));
                detailAttachments = (List<AttachmentDTO>) GsonHelper.fromJson(data.getStringExtra(StringFog.decrypt("")), new TypeToken<List<AttachmentDTO>>() {
                }.getType());
                detailText.setText(R.string.activity_edited);
                break;

            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {

        selectedAddress = address;

        if(selectedAddress != null) {
            if (!TextUtils.isEmpty(selectedAddress.getName())) {
                addressText.setText(selectedAddress.getName());
            }

            longitude = selectedAddress.getLongitude();
            latitude = selectedAddress.getLatitude();

        }
    }

    @Override
    public void onResume() {
        super.onResume();


        //判断imagePicker中是否已有图片
        if(CollectionUtils.isNotEmpty(imagePicker.getAttachments())) {
            imageCountText.setText(StringFog.decrypt("") + imagePicker.getAttachments().size() + StringFog.decrypt(""));
        }
    }

    public final void showTipDialog(Context ctx, String msg) {
        Dialog dialog = new AlertDialog.Builder(ctx)
                .setMessage(msg)
                .setPositiveButton(R.string.known, null)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public ImageViewPicker.Callback imagePickerCallback = new ImageViewPicker.Callback() {
        @Override
        public void showProgress(String msg) {
            AddActivityActivity.this.showProgress(msg);
        }

        @Override
        public void hideProgress() {
            AddActivityActivity.this.hideProgress();
        }

        @Override
        public void startActivityForResult(Intent intent, int type) {
            AddActivityActivity.this.startActivityForResult(intent, type);
        }

        @RequiresApi(api = 23)
        @Override
        public void requestPermissions(int requestCode, @NonNull String[] permissions) {
            AddActivityActivity.this.requestPermissions(permissions, requestCode);
        }

        @Override
        public void onUploading() {
            showProgress(getString(R.string.uploading));
        }


        @Override
        public void onUploadFailed() {
            hideProgress();
            showWarningTopTip(R.string.upload_failed);
        }

        @Override
        public void onUploadCompleted(ArrayList<AttachmentDTO> attachmentDTOList) {
            StringBuilder builder = new StringBuilder(StringFog.decrypt(""));
            int i = 0;
            for (AttachmentDTO dto : attachmentDTOList) {
                i++;
                builder.append(StringFog.decrypt("")).append(i).append(StringFog.decrypt(""));
                builder.append(StringFog.decrypt("")).append(dto.getContentUrl());
                builder.append(StringFog.decrypt("")).append(dto.getContentUri());
                //上传成功后，取得信息
                AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
                attachmentDescriptor.setContentType(com.taltevo.customsp.rest.forum.PostContentType.IMAGE.getCode());
                attachmentDescriptor.setContentUri(dto.getContentUri());
                attachmentDescriptor.setContentUrl(dto.getContentUrl());
                attachmentDescriptor.setOwnerType(AttachmentDescriptorOwnerType.COVER.getCode());
                builder.append("\n\n");

                //取得所有作为图片内容的附件信息
                attachmentDescriptors.add(attachmentDescriptor);

            }

            //提交话题时候的入参
            ActivityPostCommand activityPostCommand = new ActivityPostCommand();
            activityPostCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            activityPostCommand.setCheckinFlag(signUpSwitch.isChecked() ? (byte) 1 : (byte) 0);
            activityPostCommand.setConfirmFlag(confirmSwitch.isChecked() ? (byte) 1 : (byte) 0);
            activityPostCommand.setSubject(titleInputLayout.getEditText().getText().toString());
            activityPostCommand.setHideSignUpCountFlag((hideSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
            activityPostCommand.setDescription(description);
            activityPostCommand.setStartTime(startTime);
            activityPostCommand.setEndTime(endTime);

            if(TextUtils.isEmpty(signUpEndTime)){
                activityPostCommand.setSignupEndTime(startTime);
            }else {
                activityPostCommand.setSignupEndTime(signUpEndTime);
            }

            activityPostCommand.setTag(tagName);
            activityPostCommand.setLongitude(longitude);
            activityPostCommand.setLatitude(latitude);

            activityPostCommand.setLocation(selectedAddress.getName());
            activityPostCommand.setContent(description);
            activityPostCommand.setContentType(com.taltevo.customsp.rest.forum.PostContentType.TEXT.getCode());

            if (category != null) {
                activityPostCommand.setContentCategoryId(category.getId());
            }


            if (officialFlag) {
                activityPostCommand.setOfficialFlag(OfficialFlag.YES.getCode());
            }

            activityPostCommand.setCategoryId(categoryId);
            activityPostCommand.setAllDayFlag((allDaySwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());

            if(videoSupportType != null && videoSupportType != VideoSupportType.NO_SUPPORT) {
                activityPostCommand.setIsVideoSupport(liveSupportSwitch.isChecked() ? ActivityVideoSupportType.YES.getCode() : ActivityVideoSupportType.NO.getCode());
            }

            commandJson = GsonHelper.toJson(activityPostCommand);

            if (CollectionUtils.isEmpty(detailAttachments)) {
                submitTopic(SceneHelper.getToken(), forumId, null, 1010L, null, longitude, latitude, 3L, commandJson, null, attachmentDescriptors, null, visibleRegionId, visibleRegionType, maxQuantity, minQuantity);
            } else {
                pendingUploadCount = detailAttachments.size();
                showProgress(getString(R.string.uploading));
                for (AttachmentDTO attachmentDTO : detailAttachments) {
                    UploadRequest uploadRequest = new UploadRequest(AddActivityActivity.this, attachmentDTO.getContentUri(), AddActivityActivity.this);
                    uploadRequest.setNeedCompress(AttachmentUtils.isNeedCompress(attachmentDTO));
                    uploadRequest.call();
                }
            }

        }
    };

    public final void submitTopic(String sceneToken, Long forumId, String targetTag, Long contentCategory, Long actionCategory, Double longitude, Double latitude,
                             Long embeddedAppId, String embeddedJson, Byte forwardFlag, List<AttachmentDescriptor> attachments, Byte privateFlag,
                             Long visibleRegionId, Byte regionCode, Integer maxQuantity, Integer minQuantity) {
        NewTopicBySceneCommand cmd = new NewTopicBySceneCommand();
        if(editMode){
            cmd.setOldId(editingActivity.getPostId());
        }
        cmd.setSceneToken(sceneToken);
        cmd.setForumId(forumId);
        cmd.setTargetTag(targetTag);
        cmd.setContentCategory(contentCategory);
        cmd.setActionCategory(actionCategory);
        cmd.setSubject(subject);
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);
        cmd.setEmbeddedAppId(embeddedAppId);
        cmd.setEmbeddedJson(embeddedJson);
        cmd.setIsForwarded(forwardFlag);
        cmd.setAttachments(attachments);
        cmd.setPrivateFlag(privateFlag);
        cmd.setCurrentOrgId(WorkbenchHelper.getOrgId());
        cmd.setHideSignUpCountFlag((hideSwitch.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
        if (allScopeVisibleSwitch.isChecked() && appAdmin && scopeSelectable) {
            cmd.setVisibleRegionType(VisibleRegionType.ALL.getCode());
            cmd.setForumId(allScopeForumId);
        } else if (CollectionUtils.isNotEmpty(visibleRegionIds)) {
            cmd.setVisibleRegionIds(visibleRegionIds);
            cmd.setVisibleRegionType(regionCode);
        } else if (visibleRegionId != 0) {
            cmd.setVisibleRegionId(visibleRegionId);
            cmd.setVisibleRegionType(regionCode);
        }
        cmd.setMediaDisplayFlag(MediaDisplayFlag.NO.getCode());
        cmd.setContentType(PostContentType.TEXT.getCode());
        cmd.setMaxQuantity(maxQuantity);
        cmd.setMinQuantity(minQuantity);

        cmd.setForumEntryId(forumEntryId);
        Long categoryId = null;
        ForumModuleType moduleType = ForumModuleType.fromCode(this.moduleType);
        if (null != moduleType) {
            switch (moduleType) {
                case HERALD:
                    categoryId = forumEntryId;
                    break;
                case ACTIVITY:
                    categoryId = AddActivityActivity.this.categoryId;
                    break;
            }
        }
        cmd.setModuleType(this.moduleType);
        cmd.setModuleCategoryId(categoryId);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        NewTopicRequest request = new NewTopicRequest(this, cmd);
        request.setId(NEW_TOPIC_ID);
        request.setRestCallback(this);
        executeRequest(request.call());

    }



    /**
     * 选择本地地址
     */
    public final void openLocateAddress() {
        if (selectedAddress != null) {
            LocateAddressActivity.actionActivity(AddActivityActivity.this, LocateAddressActivity.buildBundle(selectedAddress.getAddress(), selectedAddress.getName(), selectedAddress.getLatitude(), selectedAddress.getLongitude()), false);
        } else {
            LocateAddressActivity.actionActivity(AddActivityActivity.this, LocateAddressActivity.buildBundle(null, null), false);
        }
    }

    private static final int NEW_TOPIC_ID = 1003;
    private static final int LIST_ACTIVITY_CATEGORY_ID = 1006;
    public static final int CHECK_MODULE_APP_ADMIN_ID = 1007;
    private static final int GET_TOPIC_SENT_SCOPE = 1005;

    @Override
    public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {
        switch (restRequest.getId()) {
            case CHECK_MODULE_APP_ADMIN_ID:
                //检查是否是版块的管理员
                ForumCheckForumModuleAppAdminRestResponse appAdminRestResponse = (ForumCheckForumModuleAppAdminRestResponse) response;
                if (appAdminRestResponse != null && appAdminRestResponse.getResponse() != null) {
                    appAdmin = TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(appAdminRestResponse.getResponse().getFlag());
                }
                requestTopicScopes();
                break;
            case GET_TOPIC_SENT_SCOPE:
                //获取可以发帖的范围
                UiForumGetTopicSentScopesRestResponse uiRestResponse = (UiForumGetTopicSentScopesRestResponse) response;
                List<TopicScopeDTO> scopeDTOS = uiRestResponse.getResponse();
                if (scopeDTOS == null || scopeDTOS.size() <= 0) {
                    break;
                }
                TopicSendScopeCache.updateAll(ModuleApplication.getContext(), scopeDTOS);

                int idx = 0;
                List<TopicScopeDTO> dtos = new ArrayList<>();
                for (TopicScopeDTO dto : scopeDTOS) {
                    if (dto.getLeafFlag() != null && dto.getLeafFlag() == 0 && getString(R.string.park_group).equals(dto.getName())) {
                        for (int i = idx + 1, size2 = scopeDTOS.size(); i < size2; i++) {
                            TopicScopeDTO child = scopeDTOS.get(i);
                            if (child.getParentId().longValue() == dto.getId().longValue()) {
                                dtos.add(child);
                            }
                        }

                        break;
                    }
                    idx++;
                }
                //通过dtos中的数据展示可选择的项
                if (CollectionUtils.isEmpty(dtos)) {
                    allScopeVisibleLayout.setVisibility(View.GONE);
                    scopeContainer.setVisibility(View.GONE);
                    syncSectionVisibility();
                } else {
                    if (appAdmin) {//管理员可选全部 or 园区
                        allScopeForumId = dtos.get(0).getForumId();
                        allScopeVisibleSwitch.setChecked(true);
                        //如果只有一个园区, 则不允许选择发布范围
                        if (dtos.size() > 1) {
                            allScopeVisibleLayout.setVisibility(View.VISIBLE);
                        } else {
                            allScopeVisibleLayout.setVisibility(View.GONE);
                        }
                        scopeContainer.setVisibility(View.GONE);
                        syncSectionVisibility();
                    } else {//普通用户只能选择园区
                        allScopeVisibleLayout.setVisibility(View.GONE);
                        scopeContainer.setVisibility(View.GONE);
                        syncSectionVisibility();
                        TopicScopeDTO chosenDTO = dtos.get(0);
                        for (TopicScopeDTO scopeDTO : dtos) {
                            //自动选择当前园区
                            if (null != scopeDTO.getVisibleRegionId() && scopeDTO.getVisibleRegionId().equals(CommunityHelper.getCommunityId())) {
                                chosenDTO = scopeDTO;
                                break;
                            }
                        }
                        forumId = chosenDTO.getForumId();

                        visibleRegionId = chosenDTO.getVisibleRegionId();
                        visibleRegionType = chosenDTO.getVisibleRegionType();
                        scopeName = chosenDTO.getName();
                        scopeText.setText(scopeName);
                    }
                }
                break;
            case NEW_TOPIC_ID:

                ForumNewTopicRestResponse newTopicRestResponse = (ForumNewTopicRestResponse) response;
                PostDTO postDTO = newTopicRestResponse.getResponse();
                //发帖成功后跳转到帖子的展示页面
                if (null != postDTO && postDTO.getIsJump() != null && postDTO.getIsJump() == (byte) 1) {
                    ForumModuleType moduleType = ForumModuleType.fromCode(AddActivityActivity.this.moduleType);
                    if (null != moduleType) {
                        if (moduleType == ForumModuleType.HERALD) {
                            ForumFlowCaseActivity.actionActivity(AddActivityActivity.this, postDTO.getForumPreviewId());
                        } else {
                            ActivityFlowCaseActivity.actionActivity(AddActivityActivity.this, postDTO.getId(), postDTO.getCategoryId(), postDTO.getCommunityId());
                        }
                    }


                } else {
                    if(editMode){
                        ToastManager.showToastShort(AddActivityActivity.this, R.string.activity_edit_success);
                        EventBus.getDefault().post(new ActivityModifyEvent());
                    }else {
                        ToastManager.showToastShort(AddActivityActivity.this, R.string.activity_publish_success);
                    }
                }

                finish();
                break;

            case LIST_ACTIVITY_CATEGORY_ID:
                ActivityListActivityCategoryRestResponse listActivityCategoryRestResponse = (ActivityListActivityCategoryRestResponse) response;
                ListActivityCategoryReponse listActivityCategoryReponse = listActivityCategoryRestResponse.getResponse();
                List<ActivityCategoryDTO> listActivityCategoryList = null;
                int cateSize = 0;
                if (null != listActivityCategoryReponse && (listActivityCategoryList = listActivityCategoryReponse.getActivityCategoryList()) != null) {
                    for(ActivityCategoryDTO dto : listActivityCategoryList) {
                        if(dto != null && (dto.getAllFlag() == null || dto.getAllFlag().equals(TrueOrFalseFlag.FALSE.getCode()))) {
                            cateSize ++;
                        }
                    }

                }

                if (cateSize <= 0) {
                    subjectContainer.setVisibility(View.GONE);
                }else {
                    subjectContainer.setVisibility(View.VISIBLE);
                }

                syncSectionVisibility();
                break;
            default:
                break;
        }
        return true;
    }

    public final synchronized void syncSectionVisibility() {
        allScopeDivider.setVisibility(allScopeVisibleLayout.getVisibility());
        scopeDivider.setVisibility(scopeContainer.getVisibility());
        subjectDivider.setVisibility(subjectContainer.getVisibility());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, final String errorDescription) {
        if (NEW_TOPIC_ID == request.getId()) {
            if(editMode) {
                saveMenuItem.setEnabled(true);
                saveMenuItem.setText(R.string.button_save);
            }else {
                forumSendMenuItem.setEnabled(true);
                forumSendMenuItem.setText(R.string.menu_forum_send);
            }
            if(request.getErrCode() == 10000){//内容涉及敏感词  屏蔽
                new AlertDialog.Builder(this)
                        .setMessage(R.string.content_contains_improper_words)
                        .setPositiveButton(R.string.forum_know, null)
                        .show();
                return true;
            }
            return false;
        } else if (CHECK_MODULE_APP_ADMIN_ID == request.getId()) {
            requestTopicScopes();
            return false;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (NEW_TOPIC_ID == request.getId()) {
                    showProgress();
                }
                break;
            case DONE:
            case QUIT:
                hideProgress();
                if(NEW_TOPIC_ID == request.getId()) {
                    if (editMode) {
                        saveMenuItem.setEnabled(true);
                        saveMenuItem.setText(R.string.button_save);
                    } else {
                        forumSendMenuItem.setEnabled(true);
                        forumSendMenuItem.setText(R.string.menu_forum_send);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if(id == 0){
            if (!checkPublishInput()) {
                return false;
            }

            if(publishConfirmDialog == null){
                publishConfirmDialog = new AlertDialog.Builder(AddActivityActivity.this)
                        .setTitle(getString(R.string.activity_published_tip_title))
                        .setMessage(R.string.activity_published_tip_message)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                //在提交前进行先上传图片
                                if (!CollectionUtils.isEmpty(imagePicker.getAttachments())) {
                                    imagePicker.uploadImage();
                                }
                            }
                        }).setNegativeButton(R.string.cancel, null).create();
            }
            publishConfirmDialog.show();
            return true;

        }else if (id == 1) {
            if (!checkPublishInput()) {
                return false;
            }
            forumSendMenuItem.setEnabled(false);
            forumSendMenuItem.setText(R.string.menu_forum_sending);
            // 先上传封面图片, 上传完成后再提交话题
            if (!CollectionUtils.isEmpty(imagePicker.getAttachments())) {
                imagePicker.uploadImage();
            }
            return true;
        }

        return super.onMenuClick(id);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode){
            case 3:
                openLocateAddress();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        switch (requestCode){
            case 3:
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 1);
                break;
            case 1:
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 2);
                break;
            case 2:
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (null == response) {
            hideProgress();
        } else {
            AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
            attachmentDescriptor.setContentType(com.taltevo.customsp.rest.forum.PostContentType.IMAGE.getCode());
            attachmentDescriptor.setContentUri(response.getResponse().getUri());
            attachmentDescriptor.setContentUrl(response.getResponse().getUrl());
            attachmentDescriptor.setOwnerType(AttachmentDescriptorOwnerType.DETAIL.getCode());
            attachmentDescriptors.add(attachmentDescriptor);

            // 全部详情图片上传完成后提交话题
            pendingUploadCount--;
            if (pendingUploadCount == 0) {
                submitTopic(SceneHelper.getToken(), forumId, null, 1010L, null, longitude, latitude,
                        3L, commandJson, null, attachmentDescriptors, null,
                        visibleRegionId, visibleRegionType, maxQuantity, minQuantity);
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String reason) {
        hideProgress();
        ToastManager.showToastShort(this, R.string.upload_failed);
        if(editMode) {
            saveMenuItem.setEnabled(true);
            saveMenuItem.setText(R.string.button_save);
        }else {
            forumSendMenuItem.setEnabled(true);
            forumSendMenuItem.setText(R.string.menu_forum_send);
        }
    }

}
