package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.editor.Adapter.EditImageAdapter;
import com.taltevo.android.editor.helper.EditViewUtils;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.android.forum.event.TopicImageCountEvent;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EditNewImage extends EditView implements EditImageAdapter.OnItemClickListener, PermissionUtils.PermissionListener {

    public String tagName;

    public String imagePath;

    public boolean previewOnly = false;

    public boolean required;

    public View rootView;

    public BottomDialog bottomDialog;

    public EditNewImage.AttachMediaChoosenListener mediaChoosenListener = new EditNewImage.AttachMediaChoosenListener();

    public NestedRecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public EditImageAdapter imageAdapter;
    public int maxImageCount = 9;
    public int spanCount = 3;
    public int imageWidth;

    public List<AttachmentDTO> images = new ArrayList<>();

    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            int imageSize = getImageCount();
            switch (item.id) {
                // camera
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(),
                                    PermissionUtils.PERMISSION_CAMERA, 4);
                        }
                        return;
                    }
                    if (imageSize < maxImageCount) {
                        imagePath = FileManager.createImagePath(rootView.getContext());
                        Intent intent = new Intent();
                        intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(StringFog.decrypt(""), imagePath);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num,
                                maxImageCount));
                    }
                    break;
                // album
                case 2:
                    if (!PermissionUtils.hasPermissionForStorage(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(),
                                    PermissionUtils.PERMISSION_STORAGE, 2);
                        }
                        return;
                    }
                    if (imageSize < maxImageCount) {
                        Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                        intent.putExtra(StringFog.decrypt(""), maxImageCount - imageSize);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num,
                                maxImageCount));
                    }
                    break;
            }
        }
    }

    public EditNewImage(String tag) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public EditNewImage(String tag, boolean flag) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public EditNewImage(String tag, String tagName, boolean require) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.tagName = tagName;
        this.required = require;
    }

    public void addImages(ArrayList<Image> images) {
        if (images == null || images.size() == 0) {
            return;
        }
        int size = images.size();
        Image image;
        AttachmentDTO attachment;
        for (int i = 0; i < size; i++) {
            image = images.get(i);
            if (image == null) {
                continue;
            }
            attachment = toAttachmentDTO(image);
            this.images.add(attachment);
        }
        imageAdapter.setUrls(this.images);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public final AttachmentDTO toAttachmentDTO(Image image) {
        AttachmentDTO attachment;
        String path = image.urlPath;
        String name = image.fileName;
        attachment = new AttachmentDTO();
        if (RegexUtils.isURL(path)) {
            attachment.setContentUrl(path);
            attachment.setContentUri(image.uri);
        } else {
            attachment.setContentUri(path);
        }
        attachment.setFileName(name);
        AttachmentUtils.setNeedCompress(attachment, image.needCompress);
        attachment.setContentType(PostContentType.IMAGE.getCode());
        return attachment;
    }

    @Override
    public boolean checkValid() {
        if (required && (images == null || images.size() == 0)) {
            ToastManager.showToastShort(ModuleApplication.getContext(), R.string.form_please_upload);
            return false;
        }
        return true;
    }

    public final int getImageCount() {
        if (images == null) {
            return 0;
        }
        return images.size();
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.destroy();
    }

    public List<AttachmentDTO> getImages() {
        return images;
    }

    @Override
    public String getString() {
        return "";
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.post_editor_new_image, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        gridLayoutManager = new GridLayoutManager(rootView.getContext(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        imageWidth = EditViewUtils.getImageViewWidth(rootView.getContext(), spanCount);
        imageAdapter = new EditImageAdapter(images, imageWidth, imageWidth);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public boolean isEmpty() {
        return rootView.getVisibility() != View.VISIBLE || images == null || images.isEmpty();
    }

    public boolean isNeedCompress(AttachmentDTO attachment) {
        return AttachmentUtils.isNeedCompress(attachment);
    }

    public boolean isRequire() {
        return required;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // album
            case 2:
                if (data != null) {
                    addImages(data.getParcelableArrayListExtra(StringFog.decrypt("")));
                    EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
                }
                break;
            // camera
            case 1:
                if (data != null) {
                    this.imagePath = data.getStringExtra(StringFog.decrypt(""));
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(imagePath));
                    addImages(images);
                    EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
                }
                break;
            case 0:
                ArrayList<Image> images = new ArrayList<>();
                images.add(new Image(imagePath));
                addImages(images);
                EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageAddEvent(AddImageEvent event) {
        if (event == null) {
            return;
        }
        if (bottomDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(2, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));
            bottomDialog = new BottomDialog(rootView.getContext(), items, mediaChoosenListener);
        }
        bottomDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null) {
            return;
        }
        ArrayList<Image> images;
        if (event.getImages() == null) {
            images = new ArrayList<>();
        } else {
            images = event.getImages();
        }
        int size = images.size();
        this.images.clear();
        if (size > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            Image image;
            AttachmentDTO attachment;
            for (int i = 0; i < size; i++) {
                image = images.get(i);
                if (image == null) {
                    continue;
                }
                attachment = toAttachmentDTO(image);
                this.images.add(attachment);
            }
            imageAdapter.setUrls(this.images);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
    }

    @Override
    public void onItemClick(int position) {
        List<AttachmentDTO> attachments = this.images;
        int size = attachments.size();
        AttachmentDTO attachment;
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            attachment = attachments.get(i);
            String uri = attachment.getContentUri(), urlPath = attachment.getContentUrl();
            Image image = new Image();
            image.fileName = attachment.getFileName();
            image.uri = uri;
            image.needCompress = AttachmentUtils.isNeedCompress(attachment);
            if (!TextUtils.isEmpty(urlPath)) {
                image.urlPath = urlPath;
                images.add(image);
            } else if (!TextUtils.isEmpty(uri)) {
                image.urlPath = uri;
                images.add(image);
            }
        }
        int type = previewOnly ? 0 : 2;
        ImageViewerActivity.activeActivity(rootView.getContext(), images, position, type);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (rootView.getContext() instanceof Activity) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name,
                    (Activity) rootView.getContext(), requestCode);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // camera permission
            case 4:
                if (getImageCount() < maxImageCount) {
                    imagePath = FileManager.createImagePath(rootView.getContext());
                    Intent intent = new Intent();
                    intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.decrypt(""), imagePath);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num,
                            maxImageCount));
                }
                break;
            // storage permission
            case 2:
                if (getImageCount() < maxImageCount) {
                    Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                    intent.putExtra(StringFog.decrypt(""), maxImageCount - getImageCount());
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num,
                            maxImageCount));
                }
                break;
        }
    }

    public void setRequire(boolean require) {
        required = require;
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> drafts) {

    }

    @Override
    public void useDraft(String prefix, SparseArray<String> drafts) {
        if (recyclerView == null || tagKey == null) {
            return;
        }
        String serialize = drafts.get((StringFog.decrypt("") + tagKey).hashCode());
        String contentType = drafts.get(StringFog.decrypt("").hashCode());
        String images = drafts.get(StringFog.decrypt("").hashCode());
        Type listType = new TypeToken<List<AttachmentDTO>>(){}.getType();
        List<AttachmentDTO> attachments = (List<AttachmentDTO>) GsonHelper.fromJson(serialize, listType);
        this.images.clear();
        this.images = attachments;
        imageAdapter.setUrls(attachments);
        if (!Utils.isEmpty(contentType) && StringFog.decrypt("").equals(contentType)
                && !Utils.isEmpty(images)) {
            previewOnly = true;
        }
    }
}
