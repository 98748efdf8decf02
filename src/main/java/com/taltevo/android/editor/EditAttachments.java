package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.RecordBottomDialog;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.json.JsonUtils;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditAttachments extends EditView implements GridImageContainer.OnImageKeeperChanged, PermissionUtils.PermissionListener {

    public static final String KEY_META_FIELDNAME = StringFog.decrypt("");
    public String tagName;
    public View rootView;
    public LinearLayout titleLayout;
    public TextView titleView;
    public TextView hintView;

    public View mediaTypeChooser;
    public BottomDialog mediaTypeDialog;

    public View mediaShowcaseLayout;
    public GridImageContainer imageContainer;
    public String capturePath;

    public LinearLayout audioShowcaseLayout;
    public TextView audioControlView;
    public PlayVoice playVoice;

    public AttachMediaChoosenListener chooserListener = new AttachMediaChoosenListener();
    public BottomDialog keeperAddDialog;

    public boolean showTitle = false;
    public boolean require;

    public boolean audioEnabled = false;
    public AttachmentDTO audioAttachment;
    public String mediaType = PostContentType.TEXT.getCode();
    public LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();

    public JSONObject metaData = new JSONObject();
    public int attachmentNumLimit = 9;
    /** The field whose pictures the viewer shows last: the pictures the viewer deletes are this field's. */
    public static EditAttachments previewing;
    /** The field whose media chooser was used last: a permission granted to the screen is this field's. */
    public static EditAttachments choosing;

    public EditAttachments(String fieldName) {
        super(fieldName);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public EditAttachments(String fieldName, boolean titleMode) {
        super(fieldName);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showTitle = titleMode;
    }

    public EditAttachments(String fieldName, boolean titleMode, boolean require) {
        super(fieldName);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showTitle = titleMode;
        this.require = require;
    }
    public EditAttachments(String fieldName, String tagName, boolean titleMode, boolean require) {
        super(fieldName);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.tagName = tagName;
        showTitle = titleMode;
        this.require = require;
    }
    public EditAttachments setAudioEnable(boolean enable) {
        audioEnabled = enable;
        return this;
    }

    @Override
    public void saveDraft(String projectId, SparseArray<String> drafts) {
    }
    @Override
    public void useDraft(String projectId, SparseArray<String> drafts) {
    }

    @Override
    public String getTagName() {
        return this.tagName;
    }

    @Override
    public void onInterrupt() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onInterrupt();
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        attachmentMap.clear();
        if (previewing == this) {
            previewing = null;
        }
        if (choosing == this) {
            choosing = null;
        }
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.destroy();
    }

    @Override
    public int getTitleSize() {
        return 0;
    }

    @Override
    public String getString() {
        ArrayList<AttachmentDTO> attachments = this.getAttachments();
        return GsonHelper.toJson(attachments);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(ModuleApplication.getContext().getResources().getText(resId));
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.post_editor_attachments, container, false);
        titleLayout = (LinearLayout) rootView.findViewById(R.id.linear_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        TextView mImageImportantView = (TextView) rootView.findViewById(R.id.tv_is_important);
        hintView = (TextView) rootView.findViewById(R.id.tv_hint);
        mediaTypeChooser = rootView.findViewById(R.id.media_type_chooser);
        int size = CommonHelper.calculateItemSize(
                10,
                4,
                StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(16),
                4
        );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.setMargins(
                StaticUtils.dpToPixel(16),
                StaticUtils.dpToPixel(10),
                StaticUtils.dpToPixel(10),
                StaticUtils.dpToPixel(10));
        mediaTypeChooser.setLayoutParams(layoutParams);
        mediaShowcaseLayout = rootView.findViewById(R.id.layout_media_showcase);

        imageContainer = (GridImageContainer) rootView.findViewById(R.id.image_showcase);
        imageContainer.setImageMap(attachmentMap, this);

        audioShowcaseLayout = (LinearLayout) rootView.findViewById(R.id.audio_showcase);
        audioControlView = (TextView) rootView.findViewById(R.id.audio_showcase_control);

        if (showTitle) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        bindClick(R.id.media_type_chooser);

        bindClick(R.id.audio_showcase_clear);
        bindClick(R.id.audio_showcase_control);

        return rootView;
    }

    public final void updateMediaVisibility() {
        PostContentType postType = PostContentType.fromCode(mediaType);
        switch (postType) {
            case TEXT:
                mediaTypeChooser.setVisibility(View.VISIBLE);
                mediaShowcaseLayout.setVisibility(View.GONE);
                break;

            case AUDIO:
                mediaTypeChooser.setVisibility(View.GONE);
                mediaShowcaseLayout.setVisibility(View.VISIBLE);
                audioShowcaseLayout.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.GONE);
                break;

            case IMAGE:
                mediaTypeChooser.setVisibility(View.GONE);
                mediaShowcaseLayout.setVisibility(View.VISIBLE);
                audioShowcaseLayout.setVisibility(View.GONE);
                imageContainer.setVisibility(View.VISIBLE);
                break;

            default:
                throw new IllegalArgumentException(rootView.getContext().getString(R.string.media_type_unsupported, mediaType));
        }
    }

    @Override
    public boolean isEmpty() {
        boolean result = true;

        if (rootView.getVisibility() == View.VISIBLE) {
            ArrayList<AttachmentDTO> attachments = getAttachments();
            if (attachments != null && !attachments.isEmpty()) {
                result = false;
            }
        }

        return result;
    }

    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            final String fieldName = KEY_META_FIELDNAME;
            choosing = EditAttachments.this;
            int count = getImageCount();
            switch (item.id) {
                case 0: {
                    if (!PermissionUtils.hasPermissionForCamera(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(), PermissionUtils.PERMISSION_CAMERA, 4);
                        }
                        return;
                    }
                    if (count < attachmentNumLimit) {
                        capturePath = FileManager.createImagePath(rootView.getContext());
                        Intent intent = new Intent();
                        intent.setClass(rootView.getContext(), ZlCameraActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString(StringFog.decrypt(""), capturePath);

                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentNumLimit));
                    }
                    break;
                }
                case 2: {
                    if (!PermissionUtils.hasPermissionForStorage(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(), PermissionUtils.PERMISSION_STORAGE, 2);
                        }
                        return;
                    }
                    if (count < attachmentNumLimit) {
                        Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                        intent.putExtra(StringFog.decrypt(""), attachmentNumLimit - count);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentNumLimit));
                    }
                    break;
                }
                case 1: {
                    if (!PermissionUtils.hasPermissionForAudio(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(), PermissionUtils.PERMISSION_AUDIO, 6);
                        }
                        return;
                    }
                    if (playVoice == null) {
                        playVoice = TaltevoApp.getPlayVoice();
                    }
                    new RecordBottomDialog(rootView.getContext(), playVoice, recordDoneListener).show();
                    break;
                }
            }
        }
    }

    public RecordBottomDialog.OnRecodeDone recordDoneListener = new RecordBottomDialog.OnRecodeDone() {

        @Override
        public void onRecordDone(String fullPath) {
            audioAttachment = null;
            audioAttachment = new AttachmentDTO();
            audioAttachment.setContentUri(fullPath);
            audioAttachment.setContentType(PostContentType.AUDIO.getCode());
            applyMetaData(audioAttachment);

            mediaType = PostContentType.AUDIO.getCode();
            attachmentMap.clear();
            imageContainer.notifyImageChanged();
            updateMediaVisibility();
        }
    };

    public PlayVoice.OnVoiceStatusChanged voiceStatusListener = new PlayVoice.OnVoiceStatusChanged() {
        @Override
        public void onPrepare(int total) {

        }

        @Override
        public void onStop() {
            audioControlView.setSelected(false);
        }
    };

    public void setAttachmentList(List<AttachmentDTO> attachments) {
        if (attachments != null) {
            attachmentMap.clear();
            for (AttachmentDTO attachment : attachments) {
                attachment.setContentType(PostContentType.IMAGE.getCode());

                applyMetaData(attachment);
                attachmentMap.put(UUID.randomUUID().hashCode(), attachment);
            }
            if (attachmentMap.size() == 0) {
                mediaType = PostContentType.TEXT.getCode();
            } else {
                mediaType = PostContentType.IMAGE.getCode();
            }
            updateMediaVisibility();
            imageContainer.notifyImageChanged();


            bindPreviewClicks();
        }
    }


    public void addImages(ArrayList<Image> attachments) {
        if (attachments == null || attachments.size() == 0) {
            return ;
        }

        for (int i = 0; i < attachments.size(); i++) {
            Image imageInfo = attachments.get(i);
            if (imageInfo == null) {
                continue;
            }
            int key = UUID.randomUUID().hashCode();

            if (!attachmentMap.containsKey(key)) {
                AttachmentDTO dto = createAttachment(imageInfo);
                attachmentMap.put(key, dto);
            }
        }

        mediaType = PostContentType.IMAGE.getCode();
        updateMediaVisibility();
        imageContainer.notifyImageChanged();

        bindPreviewClicks();
    }

    public final void bindPreviewClicks() {
        final ArrayList<AttachmentDTO> attachments = getAttachments();
        if (attachments == null || attachments.size() <= 0) {
            return ;
        }
        int childCount = attachments.size();
        for (int i = 0; i < childCount; i++) {
            final int index = i;
            View curImage = imageContainer.getChildAt(i);

            View preview = curImage.findViewById(R.id.preview);
            preview.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    ArrayList<AttachmentDTO> curAttachments = getAttachments();//不能直接用父类里面的了，考虑有增减情况
                    int curSize = curAttachments.size();
                    ArrayList<Image> list = new ArrayList<>();
                    for (int i = 0; i < curSize; i++) {
                        AttachmentDTO attachment = curAttachments.get(i);
                        String contentUri = attachment.getContentUri();
                        String contentUrl = attachment.getContentUrl();
                        String fileName = attachment.getFileName();
                        boolean needCompress = AttachmentUtils.isNeedCompress(attachment);
                        Image imageInfo = new Image();
                        imageInfo.fileName = fileName;
                        imageInfo.uri = contentUri;
                        imageInfo.needCompress = needCompress;

                        if (!TextUtils.isEmpty(contentUrl)) {
                            imageInfo.urlPath = contentUrl;
                            list.add(imageInfo);
                        } else if (!TextUtils.isEmpty(contentUri)) {
                            imageInfo.urlPath = contentUri;
                            list.add(imageInfo);
                        }
                    }

                    previewing = EditAttachments.this;
                    ImageViewerActivity.activeActivity(v.getContext(), list, index, 2);
                }
            });
        }
    }

    public void setAttachmentNumLimit(int number) {
        this.attachmentNumLimit = number;
        imageContainer.setMediaLimit(attachmentNumLimit);
    }
    public void setHint(String hint) {
        hintView.setVisibility(Utils.isNullString(hint) ? View.GONE : View.VISIBLE);
        this.hintView.setText(hint);
    }


    @Override
    public boolean checkValid() {
        if (require) {
            ArrayList<AttachmentDTO> attachments = getAttachments();
            if (attachments == null || attachments.isEmpty()) {
                ToastManager.showToastShort(ModuleApplication.getContext(), rootView.getContext().getString(R.string.form_please_upload_format) + titleView.getText());
                return false;
            }
        }
        return true;
    }

    public final void applyMetaData(AttachmentDTO attachment) {
        if (metaData != null) {
            JSONObject data = new JSONObject();
            String json = attachment.getMetadata();

            try {
                if (!TextUtils.isEmpty(json)) {
                    data = new JSONObject(json);
                }
            } catch (Exception e) {
                // IGNORE...
            }

            try {
                JsonUtils.copyTo(metaData, data);

                attachment.setMetadata(data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMetaData(String key, String value) {
        if (metaData == null) {
            metaData = new JSONObject();
        }
        metaData.put(key, value);
    }

    public void setFileSizeLimit(long maxSize) {
    }

    public boolean isNeedCompress(AttachmentDTO attachment) {
        return AttachmentUtils.isNeedCompress(attachment);
    }
    public final void bindClick(@IdRes int viewId) {
        rootView.findViewById(viewId).setOnClickListener(clickListener);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.media_type_chooser) {
                titleView.requestFocus();

                if (mediaTypeDialog == null) {

                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(2, R.string.picture_album));
                    dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));
                    if (audioEnabled) {
                        dialogItems.add(new BottomDialogItem(1, R.string.media_type_audio));
                    }

                    mediaTypeDialog = new BottomDialog(rootView.getContext(),
                            dialogItems,
                            chooserListener);
                }
                mediaTypeDialog.show();

            } else if (v.getId() == R.id.audio_showcase_control) {
                if (audioAttachment == null || playVoice == null) {
                    return ;
                }

                audioControlView.setSelected(false);
                if (playVoice.play(audioAttachment.getContentUri(), rootView, voiceStatusListener)) {
                    audioControlView.setSelected(true);
                } else {
                    audioControlView.setSelected(false);
                }
            } else if (v.getId() == R.id.audio_showcase_clear) {
                if (playVoice != null) {
                    playVoice.stopPlay();
                }
                audioAttachment = null;
                mediaType = PostContentType.TEXT.getCode();
                updateMediaVisibility();
            }
        }
    };

    public final AttachmentDTO createAttachment(Image imageInfo) {
        AttachmentDTO dto = new AttachmentDTO();

        String contentUri = imageInfo.urlPath;

        boolean isUrl = RegexUtils.isURL(contentUri);
        String fileName = imageInfo.fileName;

        if (isUrl) {
            dto.setContentUrl(contentUri);
            dto.setContentUri(imageInfo.uri);
        } else {
            dto.setContentUri(contentUri);
        }
        dto.setFileName(fileName);
        AttachmentUtils.setNeedCompress(dto, imageInfo.needCompress);

        dto.setContentType(PostContentType.IMAGE.getCode());
        applyMetaData(dto);
        return dto;
    }


    public ArrayList<AttachmentDTO> getAttachments() {
        ArrayList<AttachmentDTO> result = null;

        PostContentType postType = PostContentType.fromCode(mediaType);
        switch (postType) {
            case IMAGE:
                attachmentMap = imageContainer.getRealImageMap();
                result = new ArrayList<>(attachmentMap.values());
                break;

            case AUDIO:
                result = new ArrayList<>();
                result.add(audioAttachment);
                break;
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return ;
        }
        switch (requestCode) {
            case 1:
                if (data != null) {
                    capturePath = data.getStringExtra(StringFog.decrypt(""));
                    ArrayList<Image> list = new ArrayList<>();
                    list.add(new Image(capturePath));
                    addImages(list);
                }
                break;
            case 2:
                if (data != null) {
                    final String key = StringFog.decrypt("");
                    ArrayList<Image> result = data.getParcelableArrayListExtra(key);
                    addImages(result);
                }
                break;

            case 0:
                ArrayList<Image> result = new ArrayList<>();
                result.add(new Image(capturePath));
                addImages(result);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null || previewing != this) {
            return;
        }
        ArrayList<Image> images = event.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }

        LinkedHashMap<Integer, AttachmentDTO> map = imageContainer.getRealImageMap();
        int listSize = images.size();
        map.clear();

        if (listSize > 0) {
            for (int i = 0; i < listSize; i++) {
                Image imageInfo = images.get(i);
                if (imageInfo == null) {
                    continue;
                }
                AttachmentDTO dto = createAttachment(imageInfo);
                map.put(i, dto);

            }
        } else {
            mediaTypeChooser.setVisibility(View.VISIBLE);
            mediaShowcaseLayout.setVisibility(View.GONE);
        }

        imageContainer.notifyImageChanged();

        bindPreviewClicks();
    }

    @Override
    public void onImageKeeperAddClicked() {
        if (keeperAddDialog == null) {
            ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
            dialogItems.add(new BottomDialogItem(2, R.string.picture_album));
            dialogItems.add(new BottomDialogItem(0, R.string.picture_camera));

            keeperAddDialog = new BottomDialog(rootView.getContext(),
                    dialogItems,
                    chooserListener);
        }
        keeperAddDialog.show();
    }

    @Override
    public void onImageKeeperChanged() {
        if (getImageCount() == 0 && audioAttachment == null) {
            mediaType = PostContentType.TEXT.getCode();
            updateMediaVisibility();
        }
    }

    public boolean isRequire() {
        return require;
    }

    public final int getImageCount() {
        if (imageContainer == null) {
            return 0;
        }
        return imageContainer.getRealMapSize();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        StringFog.decrypt("");
        switch (requestCode) {
            case 4: {
                int count = getImageCount();
                if (count < attachmentNumLimit) {
                    capturePath = FileManager.createImagePath(rootView.getContext());
                    Intent intent = new Intent();
                    intent.setClass(rootView.getContext(), ZlCameraActivity.class);

                    Bundle bundle = new Bundle();
                    final String key = StringFog.decrypt("");
                    bundle.putString(key, capturePath);

                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentNumLimit));
                }
                break ;

            }

            case 2: {
                int count = getImageCount();
                if (count < attachmentNumLimit) {
                    Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                    final String key = StringFog.decrypt("");
                    intent.putExtra(key, attachmentNumLimit - count);
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentNumLimit));
                }
                break ;
            }

            case 6: {
                if (playVoice == null) {
                    playVoice = TaltevoApp.getPlayVoice();
                }
                new RecordBottomDialog(rootView.getContext(), playVoice, recordDoneListener).show();
                break ;
            }

        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (rootView.getContext() instanceof Activity) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, (Activity) rootView.getContext(), requestCode);
        }
    }
}
