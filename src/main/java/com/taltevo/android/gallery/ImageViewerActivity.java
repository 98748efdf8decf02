package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.event.CheckImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.util.ImageGalleryUtils;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.image.IMGEditActivity;
import com.taltevo.android.sdk.widget.CheckView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zlimageview.ProgressInterceptor;
import com.taltevo.android.sdk.widget.zlimageview.ProgressListener;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureUtils;
import com.taltevo.android.support.qrcode.ZlDecoder;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import okhttp3.HttpUrl;

import org.apache.commons.collections4.CollectionUtils;

public class ImageViewerActivity extends BaseFragmentActivity {
    public static final String KEY_SHOW_ORIGINAL = StringFog.decrypt(""),
            KEY_ORIGINAL_ENABLE = StringFog.decrypt(""),
            KEY_MAX_FILE_SIZE = StringFog.decrypt(""),
            KEY_EDITABLE = StringFog.decrypt(""),
            KEY_SOURCE_TYPE = StringFog.decrypt(""),
            ACTION_IMAGES = StringFog.decrypt(""),
            ACTION_IMAGE_INDEX = StringFog.decrypt(""),
            ACTION_TYPE = StringFog.decrypt(""),
            ACTION_NEED_DEL = StringFog.decrypt(""),
            KEY_EXTRA_SPARE = StringFog.decrypt("");

    public static final String TAG = ImageViewerActivity.class.getSimpleName();
    public static final int ACTION_TYPE_BROWSE = 0;
    public static final int ACTION_TYPE_SEND = 1;
    public static final int ACTION_TYPE_DELETE = 2;
    public static final int ACTION_TYPE_CHOOSE = 3;

    public static final int CHOOSE_REQUEST_CODE = 100;

    public boolean editable;
    public ViewGroup mainLayout;
    public HackyViewPager viewPager;
    public ViewerPagerAdapter pagerAdapter;
    public ArrayList<Image> images;
    public Image currentImage;
    public int currentIndex;
    public ZlNavigationBar navigationBar;
    public ImageLoader imageLoader;
    public FrameLayout bottomToolbar;
    public CheckView checkView;
    public MaterialButton applyButton;
    public int actionType;
    public boolean needDelete = false; // true - 退出时删除所有图片  false - 退出时不删除所有图片
    public int sourceType;
    public BottomDialog saveDialog;
    public BottomDialog menuDialog;
    public int maxFileSize = 10 * 1024 * 1024; // 上传的原图最大值 单位：byte 默认10M
    public boolean showOriginal; // 是否开启原图功能, 默认true
    public boolean unusedFlag;
    public LinearLayout originalLayout;
    public CheckBox originalCheckBox;
    public TextView originalText;
    public boolean originalEnabled; // 原图选项默认状态, 默认true
    public int maxSelectCount;
    public ArrayList<Image> selectedImages = new ArrayList<>();

    public SparseArray<String> qrResults = new SparseArray<>();
    public int screenSize;
    public Handler handler = new Handler();

    public static List<Image> mStaticImages;

    public static void activeActivity(Context context, ArrayList<Image> images, int imageIndex, int actionType) {
        activeActivity(context, images, imageIndex, actionType, true, 0);
    }

    public static void activeActivity(Context context, ArrayList<Image> images, int imageIndex,
                                      int actionType, boolean editable, int soureType) {
        if (context == null)
            return;
        Intent intent = new Intent(context, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        putImagesToBundle(images, bundle);
        bundle.putInt(ACTION_IMAGE_INDEX, imageIndex);
        bundle.putInt(ACTION_TYPE, actionType);
        bundle.putBoolean(KEY_EDITABLE, editable);
        bundle.putInt(KEY_SOURCE_TYPE, soureType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void activeActivity(Context context, String currentImage, ArrayList<Image> images,
                                      int imageIndex, int actionType, boolean needDelete) {
        if (context == null)
            return;

        Intent intent = new Intent(context, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        putImagesToBundle(images, bundle);
        bundle.putString(StringFog.decrypt(""), currentImage);
        bundle.putInt(ACTION_IMAGE_INDEX, imageIndex);
        bundle.putInt(ACTION_TYPE, actionType);
        bundle.putBoolean(ACTION_NEED_DEL, needDelete);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void activeActivity(Context context, Param param) {
        if (context != null && param != null) {

            Intent intent = new Intent(context, ImageViewerActivity.class);
            Bundle bundle = new Bundle();
            putImagesToBundle(param.images, bundle);
            bundle.putInt(ACTION_IMAGE_INDEX, param.imageIndex);
            if (param.maxSelectCount != null) {
                bundle.putInt(StringFog.decrypt(""), param.maxSelectCount);
            }
            bundle.putInt(KEY_MAX_FILE_SIZE, param.maxFileSize);
            bundle.putInt(ACTION_TYPE, param.actionType);
            bundle.putBoolean(KEY_SHOW_ORIGINAL, param.showOriginal);
            bundle.putBoolean(KEY_ORIGINAL_ENABLE, param.originalEnabled);
            bundle.putBoolean(KEY_EDITABLE, param.editable);
            bundle.putInt(KEY_SOURCE_TYPE, 0);
            intent.putExtras(bundle);

            if (param.requestCode == null) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, param.requestCode);
            }
        }
    }

    public static class Param {
        public ArrayList<Image> images;
        public int imageIndex = 0;
        public Integer maxSelectCount;
        public int maxFileSize;
        public int actionType;
        public boolean showOriginal;
        public boolean originalEnabled = true;
        public Integer requestCode;
        public boolean editable = true;
    }

    // 图片过多时通过静态变量传递，避免超出 Bundle 大小限制
    public static void putImagesToBundle(ArrayList<Image> images, Bundle bundle) {
        if (images != null && images.size() > 100) {
            mStaticImages = new ArrayList<>(images);
        } else {
            bundle.putParcelableArrayList(ImageViewerActivity.ACTION_IMAGES, images);
            mStaticImages = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        this.showOriginal = getIntent().getBooleanExtra(KEY_SHOW_ORIGINAL, true);
        this.originalEnabled = getIntent().getBooleanExtra(KEY_ORIGINAL_ENABLE, true);
        this.maxFileSize = getIntent().getIntExtra(KEY_MAX_FILE_SIZE, 10 * 1024 * 1024);
        this.editable = getIntent().getBooleanExtra(KEY_EDITABLE, true);
        // 状态栏黑色背景
        ImmersionBar.with(this)
                .autoStatusBarDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.black)
                .init();

        initViews();
        initData();
        initListener();

        if (this.actionType == ACTION_TYPE_BROWSE || this.actionType == ACTION_TYPE_DELETE) { // actionType==0表示预览，==2表示删除
            this.mainLayout.setPadding(0, this.navigationBar.getBarDefaultHeight(), 0, 0);
            this.bottomToolbar.setVisibility(View.GONE);
        } else { // actionType==1表示发送图片，actionType==3表示选择图片
            this.mainLayout.setPadding(0, 0, 0, 0);
            this.bottomToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }


    @Override
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        if (this.actionType == ACTION_TYPE_DELETE) {
            navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_delete_btn_normal);
        } else if (this.actionType == ACTION_TYPE_CHOOSE) { // 多图选择

            View menuView = navigationBar.addCustomMenuView(LayoutInflater.from(this)
                    .inflate(R.layout.layout_menu_checkbox, null));

            checkView = (CheckView) menuView.findViewById(R.id.check_view);

            if (checkView == null || this.images == null ||
                    this.viewPager.getCurrentItem() < 0 || this.viewPager.getCurrentItem() >= this.images.size()) {
                return;
            }

            Image currentPagerImage = this.images.get(this.viewPager.getCurrentItem());

            // init CheckView
            checkView.setCountable(true);
            if (currentPagerImage.index == Integer.MIN_VALUE || currentPagerImage.index > 0) {

                checkView.setCheckedNum(currentPagerImage.index);
            }

            checkView.setOnClickListener(clickListener);
        }

    }

    public final void handleScanResult(int position, String result) {
        if (!Utils.isNullString(result)) {
            qrResults.append(position, result);
            String url = result;
            ELog.d(TAG, StringFog.decrypt("") + result);
            try {
                if (CodeUtils.isBase64String(url)) {
                    url = CodeUtils.base64ToString(url);
                    ELog.d(TAG, StringFog.decrypt("") + url);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            if (CaptureUtils.isRouterUrl(url)) {
                Router.open(this, url);
            } else if (CaptureUtils.isUrl(url)) {
                UrlHandler.redirect(this, url);
            } else { // 其他协议
                if (!ZlDecoder.getInstance().handleResult(this, result)) {
                    ToastManager.show(this, R.string.unsupport_qrcode);
                }
            }
        } else {
            ToastManager.showToastShort(this, R.string.scan_qrcode_fail);
        }
    }

    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.button_back) {
                onBackPressed();
            } else if (v.getId() == R.id.button_edit) {
                currentImage = images.get(viewPager.getCurrentItem());
                File sourceFile = new File(currentImage.urlPath);

                String targetPath = ImageGalleryUtils.mEditImageMaps.get(currentImage.urlPath);
                File targetFile;
                if (!Utils.isNullString(targetPath) && new File(targetPath).exists()) {
                    // 继续编辑已编辑过的图片
                    sourceFile = new File(targetPath);
                    targetFile = sourceFile;
                } else {
                    int i = 0;

                    targetFile = FileManager.getTempFile(ImageViewerActivity.this, sourceFile.getName());
                    String targetFileName = FileUtils.getFileName(sourceFile.getAbsolutePath());
                    if (targetFileName.contains(StringFog.decrypt(""))) {
                        targetFileName = targetFileName.substring(0, targetFileName.lastIndexOf(StringFog.decrypt("")));
                    }
                    while (targetFile.exists()) {
                        i++;
                        StringBuilder stringBuilder = new StringBuilder(targetFileName);
                        stringBuilder.append(StringFog.decrypt("")).append(i).append(StringFog.decrypt(""));
                        targetFile = FileManager.getTempFile(ImageViewerActivity.this, stringBuilder.toString());
                    }
                    ImageGalleryUtils.mEditImageMaps.put(currentImage.urlPath, targetFile.getAbsolutePath());
                }
                Uri sourceUri = Uri.fromFile(sourceFile);
                IMGEditActivity.actionActivityForResult(ImageViewerActivity.this, sourceUri, targetFile.getAbsolutePath(), 0);
            } else if (v.getId() == R.id.originalLayout) {
                originalCheckBox.setChecked(!originalCheckBox.isChecked());
            } else if (v.getId() == R.id.button_apply) {
                // 多选模式需要把编辑过的图片路径的image的属性都修改一下
                if (actionType != ACTION_TYPE_CHOOSE) { // 不为多选模式
                    setResult(RESULT_OK, getIntent());
                } else {
                    if (CollectionUtils.isNotEmpty(selectedImages)) {
                        for (Image image : selectedImages) {
                            String targetFilePath = ImageGalleryUtils.mEditImageMaps.get(image.urlPath);
                            if (!Utils.isNullString(targetFilePath) && new File(targetFilePath).exists()) {
                                image.urlPath = targetFilePath;
                            }
                            image.needCompress = !originalCheckBox.isChecked();
                        }
                        Intent intent = getIntent();
                        intent.putParcelableArrayListExtra(StringFog.decrypt(""), selectedImages);
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
            } else if (v.getId() == R.id.check_view) {
                Image currentPagerImage = images.get(viewPager.getCurrentItem());
                if (currentPagerImage.isChecked) { // 取消勾选
                    int index = selectedImages.indexOf(currentPagerImage);
                    if (index != -1) {
                        currentPagerImage.isChecked = false;
                        for (Image image : images) {
                            if (image.index > currentPagerImage.index) {
                                image.index = image.index - 1;
                            }
                        }
                        currentPagerImage.index = Integer.MIN_VALUE;
                        checkView.setCheckedNum(currentPagerImage.index);
                        selectedImages.remove(currentPagerImage);
                        updateSelectionState(selectedImages.size());
                    }
                } else { // 勾选
                    File sourceFile = new File(currentPagerImage.urlPath);
                    if (originalCheckBox.isChecked() && sourceFile.length() > maxFileSize) {
                        ToastManager.showToastShort(ImageViewerActivity.this, R.string.toast_image_size_exceed_the_limit);
                        return;
                    }
                    if (selectedImages.size() >= maxSelectCount) {
                        ToastManager.showToastShort(ImageViewerActivity.this, getString(R.string.toast_image_multi_chooser, maxSelectCount));
                        return;
                    }

                    int index = selectedImages.indexOf(currentPagerImage);
                    if (index == -1) {
                        currentPagerImage.isChecked = true;
                        selectedImages.add(currentPagerImage);
                        currentPagerImage.index = selectedImages.size();
                        checkView.setCheckedNum(currentPagerImage.index);
                        updateSelectionState(selectedImages.size());
                        applyButton.setText(getString(R.string.finish_image_multi_chooser, selectedImages.size()));
                    }
                }
                EventBus.getDefault().post(new CheckImageEvent(viewPager.getCurrentItem(), originalCheckBox.isChecked()));
            }
        }
    };

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            if (this.menuDialog == null) {
                ArrayList<BottomDialogItem> menus = new ArrayList<>();
                menus.add(new BottomDialogItem(0, StringFog.decrypt(""), 1));
                this.menuDialog = new BottomDialog(this, menus, new DeleteDialogListener(this));
                this.menuDialog.setMessage(StringFog.decrypt(""));
            }
            this.menuDialog.show();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    public void initViews() {
        navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar);

        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.alpha_black_percent_80));

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        mainLayout = (ViewGroup) findViewById(R.id.image_viewer_main_layout);
        bottomToolbar = (FrameLayout) findViewById(R.id.bottom_toolbar);

        originalLayout = (LinearLayout) findViewById(R.id.originalLayout);
        originalLayout.setVisibility(showOriginal ? View.VISIBLE : View.GONE);

        originalCheckBox = (CheckBox) findViewById(R.id.original);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.image_edit_preview_original_selector);
        if (null != drawable) {
            ColorStateList colorList = ContextCompat.getColorStateList(this, R.color.image_edit_preview_original_statelist);
            drawable = TintUtils.tintDrawableStateList(drawable, colorList);
            originalCheckBox.setButtonDrawable(drawable);
        }
        originalText = (TextView) findViewById(R.id.tv_original);
        originalLayout.setOnClickListener(clickListener);

        applyButton = (MaterialButton) findViewById(R.id.button_apply);

        originalCheckBox.setChecked(this.originalEnabled);


        findViewById(R.id.button_edit).setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            this.pagerAdapter = new ViewerPagerAdapter();
            this.viewPager.setAdapter(this.pagerAdapter);
            this.viewPager.setCurrentItem(this.currentIndex);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void initData() {
        Intent intent = getIntent();
        if (StringFog.decrypt("").equalsIgnoreCase(intent.getStringExtra(StringFog.decrypt("")))) {
            try {
                JSONObject params = new JSONObject(intent.getStringExtra(StringFog.decrypt("")));
                this.images = new ArrayList<Image>();

                String curUrl = params.getString(StringFog.decrypt(""), null);
                JSONArray urls = params.getJSONArraySecurity(StringFog.decrypt(""));
                int len = urls.length();
                for (int i = 0; i < len; i++) {
                    this.images.add(new Image(urls.getString(i)));
                }
                if (this.images.size() == 0 && curUrl != null) {
                    this.images.add(new Image(curUrl));
                }
                this.currentIndex = params.getInt(StringFog.decrypt(""), 0);
                if (!(curUrl == null || this.currentIndex < 0 || this.currentIndex >= this.images.size()
                        || curUrl.equals(this.images.get(this.currentIndex).urlPath))) {
                    this.currentIndex = -1;
                    for (int i = 0; i < this.images.size() && this.currentIndex < 0; i++) {
                        if (curUrl.equals(this.images.get(i).urlPath)) {
                            this.currentIndex = i;
                        }
                    }
                }
                if (this.currentIndex < 0) {
                    ToastManager.showToastShort(this, R.string.toast_wrong_params);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastManager.showToastShort(this, R.string.toast_wrong_params);
                finish();
            }
        } else {
            this.maxSelectCount = getIntent().getIntExtra(StringFog.decrypt(""), 9);
            ArrayList<Image> images = getIntent().getParcelableArrayListExtra(ImageViewerActivity.ACTION_IMAGES);
            if (CollectionUtils.isEmpty(images) && CollectionUtils.isNotEmpty(mStaticImages)) {
                images = new ArrayList<>(mStaticImages);
                mStaticImages.clear();
                mStaticImages = null;
            }
            this.images = images;
            this.currentIndex = intent.getIntExtra(ImageViewerActivity.ACTION_IMAGE_INDEX, 0);
            this.actionType = intent.getIntExtra(ImageViewerActivity.ACTION_TYPE, ACTION_TYPE_BROWSE);
            this.needDelete = intent.getBooleanExtra(ImageViewerActivity.ACTION_NEED_DEL, false);
            this.sourceType = intent.getIntExtra(KEY_SOURCE_TYPE, 0);
        }

        this.screenSize = Math.max(getResources().getDisplayMetrics().heightPixels, getResources().getDisplayMetrics().widthPixels);
        this.imageLoader = new ImageLoader(this, screenSize);
        this.imageLoader.setCurrentIndex(currentIndex);

        this.pagerAdapter = new ViewerPagerAdapter();
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.currentIndex);

        if( this.images == null )
            this.images = new ArrayList<>();

        for (Image image : images) {
            if (image.isChecked) {
                selectedImages.add(image);
            }
        }
        updateTitle(currentIndex);
        updateSelectionState(selectedImages.size());

    }

    public void initListener() {
        findViewById(R.id.button_edit).setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ImageViewerActivity.this.currentIndex = position;
                ImageViewerActivity.this.updateTitle(ImageViewerActivity.this.viewPager.getCurrentItem());
                ImageViewerActivity.this.invalidateOptionsMenu();
                if (actionType == ACTION_TYPE_CHOOSE) {
                    if (checkView != null) {
                        Image currentPagerImage = images.get(ImageViewerActivity.this.viewPager.getCurrentItem());

                        // init CheckView
                        if (currentPagerImage.index == Integer.MIN_VALUE || currentPagerImage.index > 0) {
                            checkView.setCheckedNum(currentPagerImage.index);
                        }
                    }
                }
            }
        });

        originalCheckBox.setOnCheckedChangeListener(new OriginalCheckListener(this));
    }

    public final void updateSelectionState(int count) {
        if (count == 0) {
            originalLayout.setEnabled(false);
            originalCheckBox.setAlpha(0.5f);
            originalCheckBox.setEnabled(false);
            originalCheckBox.setChecked(false);
            originalText.setEnabled(false);
            applyButton.setText(R.string.confirm_image_multi_chooser);
            applyButton.setEnabled(false);
        } else {
            originalLayout.setEnabled(true);
            originalCheckBox.setAlpha(1.0f);
            originalCheckBox.setEnabled(true);
            originalText.setEnabled(true);
            applyButton.setText(getString(R.string.finish_image_multi_chooser, count));
            applyButton.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {

        if (needDelete && this.images != null) {
            for (Image image : images) {
                File file = new File(image.urlPath);
                if (file.exists())
                    file.delete();
            }
        }

        this.imageLoader.clearCache();
        recycleView(this.mainLayout);
        System.gc();

        super.onDestroy();
    }

    public class ViewerPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Image image = images.get(position);
            String urlPath = rewriteUrl(image.urlPath);
            String editImagePath = ImageGalleryUtils.mEditImageMaps.get(image.urlPath);

            boolean isGif = (!Utils.isNullString(image.fileName) && image.fileName.toLowerCase().endsWith(StringFog.decrypt("")))
                    || (!Utils.isNullString(image.urlPath) && image.urlPath.toLowerCase().endsWith(StringFog.decrypt("")));

            // 编辑过的图片优先显示
            if (!Utils.isNullString(editImagePath) && new File(editImagePath).exists()) {
                urlPath = ImageViewerActivity.this.rewriteUrl(editImagePath);
                isGif = false;
            }

            PhotoViewCompat photoView = new PhotoViewCompat(ImageViewerActivity.this);

            if (actionType == ACTION_TYPE_SEND || actionType == ACTION_TYPE_CHOOSE) {
                photoView.setOnPhotoTapListener(new ToggleBarsTapListener(this));
            }

            if (urlPath == null) {
                urlPath = "";
            }

            // 远程图片
            boolean remote = urlPath.startsWith(StringFog.decrypt(""))
                    || urlPath.startsWith(StringFog.decrypt(""));

            if (remote) {
                String imageUrl = urlPath;
                HttpUrl httpUrl = HttpUrl.get(imageUrl);
                ProgressInterceptor.addListener(ModuleApplication.getApplication(), httpUrl.toString(), new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        photoView.setLoading(true);
                        photoView.setProgress(progress, 100);
                    }
                });
            }

            if (isGif) {
                photoView.setOnLongClickListener(new GifLongClickListener(this));

                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                com.bumptech.glide.Glide.with(getApplicationContext())
                        .asGif()
                        .skipMemoryCache(!urlPath.startsWith(StringFog.decrypt(""))
                                && !urlPath.startsWith(StringFog.decrypt("")))
                        .load(urlPath)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        )
                        .into(new GifLoadTarget(ImageViewerActivity.this, photoView));
                return photoView;
            }

            photoView.setOnLongClickListener(new ImageLongClickListener(this));
            if (actionType == ACTION_TYPE_BROWSE || actionType == ACTION_TYPE_DELETE ||
                    actionType == ACTION_TYPE_CHOOSE) {

                ImageViewerActivity.this.updateTitle(ImageViewerActivity.this.viewPager.getCurrentItem());
                ImageViewerActivity.this.invalidateOptionsMenu();

                RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(ImageViewerActivity.this)
                        .load(urlPath)
                        .diskCacheStrategy(remote ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                        .skipMemoryCache(!remote);

                final String loadUrl = urlPath;
                request.apply(new RequestOptions()
                        .priority(com.bumptech.glide.Priority.HIGH)
                        .fitCenter()
                )
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                handler.post(new ImageLoadFailedRunnable(remote, loadUrl, photoView));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                handler.post(new ImageLoadedRunnable(remote, loadUrl, photoView));
                                return false;
                            }
                        })
                        .into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            if (actionType == ACTION_TYPE_SEND) {
                Bitmap thumbnail = ImageUtils.decodeThumbnail(images.get(0).urlPath, screenSize);
                photoView.setImageBitmap(thumbnail);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return ImageViewerActivity.this.images == null ? 0 : ImageViewerActivity.this.images.size();
        }
    }

    public final void showSaveDialog() {
        if (this.saveDialog == null) {
            ArrayList<BottomDialogItem> menus = new ArrayList<>();
            menus.add(new BottomDialogItem(0, R.string.button_save_img, 0));
            this.saveDialog = new BottomDialog(this, menus,new SaveDialogListener(this));
        }
        this.saveDialog.show();
    }

    public final String rewriteUrl(String urlPath) {
        if (urlPath != null && urlPath.startsWith(StringFog.decrypt(""))) {
            if ((this.actionType == ACTION_TYPE_DELETE || this.actionType == ACTION_TYPE_BROWSE) && urlPath.contains(StringFog.decrypt(""))) {
                urlPath = urlPath.replaceAll(StringFog.decrypt(""), StringFog.decrypt(""));
            }
        }
        return urlPath;
    }

    public final void updateTitle(int position) {
        if (Utils.isNullString(this.customTitle)) {
            setTitle((position + 1) + StringFog.decrypt("") + this.images.size());
        } else {
            setTitle(this.customTitle);
        }
    }

    public final void recycleView(View view) {
        // 释放背景
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                recycleView(vg.getChildAt(i));
            }
            vg.removeAllViews();
        }
    }
}
