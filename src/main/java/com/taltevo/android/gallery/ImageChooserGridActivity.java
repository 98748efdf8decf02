package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.util.ImageGalleryUtils;
import com.taltevo.android.gallery.widget.MediaGridInset;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.multiimagechooser.AlbumMediaAdapter;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;
import com.taltevo.android.sdk.widget.multiimagechooser.GridItem;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageChooserGridActivity extends BaseFragmentActivity {
    public static final String EXTRA_ORIGINAL_ENABLED = StringFog.decrypt("");
    public static final String EXTRA_PREVIEW_EDITABLE = StringFog.decrypt("");

    public static final String EXTRA_MAX_COUNT = StringFog.decrypt("");
    public static final String EXTRA_MAX_FILE_SIZE = StringFog.decrypt("");
    public static final String EXTRA_TRAVERSAL = StringFog.decrypt("");

    public RecyclerView recyclerView;
    public ArrayList<GridItem> items = new ArrayList<>();
    public ArrayList<GridItem> selectedItems = new ArrayList<>();
    public AlbumMediaAdapter mediaAdapter;
    public GridLayoutManager gridLayoutManager;
    public int itemWidth;
    public TextView previewButton;
    public TextView applyButton;
    public boolean originalEnabled;
    public int maxFileSize = 10 * 1024 * 1024;

    public FileTraversal traversal;
    public Bundle extras;
    public static FileTraversal pendingTraversal = null;

    public LinearLayout originalLayout;
    public CheckBox originalCheckBox;
    public TextView originalLabel;
    public boolean previewEditable;
    public int maxSelectCount;

    public static void activeActivity(Activity activity, int maxCount, int maxSize, boolean originalEnabled, boolean editable, FileTraversal traversal) {
        Intent intent = new Intent(activity, ImageChooserGridActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_MAX_FILE_SIZE, maxSize);
        intent.putExtra(EXTRA_ORIGINAL_ENABLED, originalEnabled);
        intent.putExtra(EXTRA_PREVIEW_EDITABLE, editable);

        Bundle bundle = new Bundle();
        // fileContents
        if (null != traversal) {
            List<String> fileContents = traversal.filecontent;
            if (null != fileContents && fileContents.size() > 100) {
                // the data is too large, can not use bundle, set it to static
                pendingTraversal = traversal;
            } else {
                bundle.putParcelable(EXTRA_TRAVERSAL, traversal);
            }
        }
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, 10003);
    }

    public AlbumMediaAdapter.OnMediaGridClickListener gridClickListener = new AlbumMediaAdapter.OnMediaGridClickListener() {
        @Override
        public void onCheckViewClicked(int position) {
            int selectedNum = selectedItems == null ? 0 : selectedItems.size();
            GridItem item = items.get(position);
            if (!item.isChecked) {
                File file = new File(item.path);

                //校验相册中已选的原图的size
                if (originalCheckBox.isChecked()) {
                    long size = file.length();
                    if (size > maxFileSize) {
                        ToastManager.showToastShort(ImageChooserGridActivity.this, R.string.toast_image_size_exceed_the_limit);
                        return;
                    }
                }
                if (selectedNum >= maxSelectCount) {
                    ToastManager.showToastShort(ImageChooserGridActivity.this, getString(R.string.toast_image_multi_chooser, maxSelectCount));
                    return;
                }
                item.isChecked = true;
                item.index = ++selectedNum;
                selectedItems.add(item);
            } else {
                item.isChecked = false;
                --selectedNum;
                for (GridItem gridItem : items) {
                    if (gridItem.index > item.index) {
                        gridItem.index = gridItem.index - 1;
                    }
                }
                item.index = Integer.MIN_VALUE;
                selectedItems.remove(item);
            }
            mediaAdapter.notifyDataSetChanged();
            updateActionButtons(selectedNum);
        }

        /**
         * 点击图片进入大图浏览界面
         */
        @Override
        public void onThumbnailClicked(int position, String path) {
            // 点击大图浏览
            ImageViewerActivity.Param param = new ImageViewerActivity.Param();
            ArrayList<Image> images = new ArrayList<>();
            for (GridItem item : items) {
                Image image = new Image();
                String editPath = ImageGalleryUtils.mEditImageMaps.get(item.path);
                if (!Utils.isNullString(editPath) && new File(editPath).exists()) {
                    image.urlPath = editPath;
                } else {
                    image.urlPath = item.path;
                }
                image.isChecked = item.isChecked;
                image.index = item.index;
                image.needCompress = !originalCheckBox.isChecked();
                images.add(image);
            }
            param.images = images;
            param.imageIndex = position;
            param.maxSelectCount = maxSelectCount;
            param.maxFileSize = maxFileSize;
            param.actionType = 3;
            param.showOriginal = originalEnabled;
            param.requestCode = 100;
            param.originalEnabled = originalCheckBox.isChecked();
            param.editable = previewEditable;
            ImageViewerActivity.activeActivity(ImageChooserGridActivity.this, param);
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.button_apply) {
                Intent data = new Intent();
                Bundle extras = new Bundle();
                extras.putParcelableArrayList(StringFog.decrypt(""), getCheckedImages());
                data.putExtras(extras);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else if (v.getId() == R.id.originalLayout) {
                originalCheckBox.setChecked(!originalCheckBox.isChecked());
            } else if (v.getId() == R.id.button_preview) {
                // 点击预览跳转到大图浏览界面
                ImageViewerActivity.Param param = new ImageViewerActivity.Param();
                param.images = getCheckedImages();
                param.imageIndex = 0;
                param.actionType = 3;
                param.showOriginal = originalEnabled;
                param.maxFileSize = maxFileSize;
                param.originalEnabled = originalCheckBox.isChecked();
                param.editable = previewEditable;
                param.requestCode = 100;
                ImageViewerActivity.activeActivity(ImageChooserGridActivity.this, param);
            }
        }
    };

    public final ArrayList<Image> getCheckedImages() {
        ArrayList<Image> images = new ArrayList<>();
        for (GridItem item : selectedItems) {
            Image image = new Image();
            String editPath = ImageGalleryUtils.mEditImageMaps.get(item.path);
            if (!Utils.isNullString(editPath) && new File(editPath).exists()) {
                image.urlPath = editPath;
            } else {
                image.urlPath = item.path;
            }
            image.isChecked = item.isChecked;
            image.index = item.index;
            image.needCompress = !originalCheckBox.isChecked();
            images.add(image);
        }
        return images;
    }

    public final void updateActionButtons(int selectNum) {
        if (selectNum == 0) {
            previewButton.setEnabled(false);

            originalLayout.setEnabled(false);
            originalCheckBox.setAlpha(0.5f);
            originalCheckBox.setChecked(false);
            originalCheckBox.setEnabled(false);
            originalLabel.setEnabled(false);

            applyButton.setEnabled(false);
            applyButton.setText(R.string.confirm_image_multi_chooser);
        } else {
            previewButton.setEnabled(true);

            originalLayout.setEnabled(true);
            originalCheckBox.setAlpha(1.0f);
            originalCheckBox.setEnabled(true);
            originalLabel.setEnabled(true);

            applyButton.setEnabled(true);
            applyButton.setText(getString(R.string.finish_image_multi_chooser, selectNum));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 编辑图片返回后
            if (requestCode == 100) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckImageEvent(CheckImageEvent event) {
        if (event.position >= 0 && event.position < items.size()) {
            gridClickListener.onCheckViewClicked(event.position);
        }
        //选择原图提醒 change status
        originalCheckBox.setChecked(event.originalEnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_multi_chooser_grid);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        originalEnabled = getIntent().getBooleanExtra(EXTRA_ORIGINAL_ENABLED, true);
        maxFileSize = getIntent().getIntExtra(EXTRA_MAX_FILE_SIZE, 10 * 1024 * 1024);

        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        int screenWidth = DensityUtils.displayWidth(this) - 2 * spacing;
        int columnNum = screenWidth / (DensityUtils.dp2px(this, 120));
        if (columnNum < 4) {
            columnNum = 4;
        }
        itemWidth = (screenWidth - (columnNum - 1) * spacing) / columnNum;

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(ImageChooserGridActivity.this, columnNum);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new MediaGridInset(columnNum, spacing, false));

        previewButton = findViewById(R.id.button_preview);
        applyButton = findViewById(R.id.button_apply);

        //原图
        originalLayout = findViewById(R.id.originalLayout);
        originalLayout.setVisibility(originalEnabled ? View.VISIBLE : View.GONE);
        originalCheckBox = findViewById(R.id.original);
        Drawable selectorDrawable = ContextCompat.getDrawable(this, R.drawable.image_edit_preview_original_selector);
        if (null != selectorDrawable) {
            Drawable drawable = TintUtils.tintDrawableStateList(selectorDrawable, ContextCompat.getColorStateList(this, R.color.image_edit_preview_original_statelist));
            originalCheckBox.setButtonDrawable(drawable);
        }
        originalLabel = findViewById(R.id.tv_original);
        originalLayout.setOnClickListener(clickListener);


        previewButton.setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);
        previewButton.setEnabled(false);
        applyButton.setEnabled(false);

        //监听是否选部原图check
        originalCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // selected images must stay within the size limit when sent as originals
                for (GridItem item : selectedItems) {
                    if (new File(item.path).length() > maxFileSize) {
                        ToastManager.showToastShort(this, R.string.toast_image_size_exceed_the_limit);
                        buttonView.setChecked(false);
                        return;
                    }
                }
            }
        });

        previewEditable = getIntent().getBooleanExtra(EXTRA_PREVIEW_EDITABLE, true);
        maxSelectCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);

        // get traversal data
        extras = getIntent().getExtras();
        if (null != extras) {
            traversal = extras.getParcelable(EXTRA_TRAVERSAL);
        }
        if (traversal == null) {
            // none data, try to use pending data
            traversal = new FileTraversal();
            if (pendingTraversal != null) {
                List<String> fileContents = pendingTraversal.filecontent;
                traversal.filename = pendingTraversal.filename;
                if (CollectionUtils.isNotEmpty(fileContents)) {
                    traversal.filecontent = new ArrayList<>(fileContents);
                }
                pendingTraversal = null;
            }
        }

        List<String> mylist = traversal.filecontent;
        ArrayList<GridItem> nList = new ArrayList<>();
        for (String image : mylist) {
            GridItem album = new GridItem();
            album.isChecked = false;
            album.path = image;
            album.index = Integer.MIN_VALUE;
            nList.add(album);
        }
        this.items = nList;

        mediaAdapter = new AlbumMediaAdapter(this, items, gridClickListener);
        mediaAdapter.setItemWidth(itemWidth);
        recyclerView.setAdapter(mediaAdapter);

        int seletedNum = selectedItems == null ? 0 : selectedItems.size();
        updateActionButtons(seletedNum);

        if (null != traversal && !Utils.isNullString(traversal.filename)) {
            setTitle(traversal.filename);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        recyclerView.setVisibility(View.GONE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
