package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import app.util.CommonHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaExceptionDTO;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoResponse;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse;
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.multiimagechooser.Util;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionDetailActivityBinding;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public final class ExceptionDetailActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    // 日期格式
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

    public String videoUrl; // 录像地址
    public BridetiaExceptionDTO exception; // 异常实体

    public BridetiaAdminMonitorExceptionDetailActivityBinding binding;

    // 接口返回处理
    public final MonitorHandler handler = new MonitorHandler(this) {
        @Override
        public void call(Request<?> request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request<?> request) {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // 视频回放
            if (request.getId() == 0) {
                ListCurrentVideoResponse resp = ((ListCurrentVideoRestResponse) response).getResponse();
                if (resp != null && CollectionUtils.isNotEmpty(resp.getVideos())) {
                    BridetiaCameraVideoDTO dto = resp.getVideos().get(0);
                    // 播放地址
                    if (dto != null && !Utils.isNullString(dto.getUrl())) {
                        videoUrl = dto.getUrl();
                    }
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            boolean handle = false;
            // 视频回放
            if (request.getId() == 0) {
                handle = true;
            }
            return handle;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    public final void openVideo(View v) {
        UrlHandler.redirect(this, videoUrl);
    }

    public final void savaBitmap(String imageName, byte[] bits) {
        String sdStatus = Environment.getExternalStorageState();
        if (!Intrinsics.areEqual(sdStatus, StringFog.decrypt(""))) {
            ToastManager.showToastLong(this, R.string.bridetia_check_sdcard_available);
            return;
        }
        FileOutputStream fos = null;
        String imagePath = StringFog.decrypt("");
        try {
            // 检测是否有目录，不存在创建目录
            imagePath = Environment.getExternalStorageDirectory().getCanonicalPath() + imagePath;
            File dirFile = new File(imagePath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // 图片存储
            fos = new FileOutputStream(imagePath + "/" + imageName);
            fos.write(bits);
            ToastManager.showToastLong(this, getString(R.string.bridetia_photo_path, imagePath));
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    public final void save(View v) {
        Glide.with(this)
                .asBitmap()
                .load(exception.getImgUrl())
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(new Target<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        savaBitmap(StringFog.decrypt("")+System.currentTimeMillis(), Util.bmpToByteArray(resource, true));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void getSize(@NonNull SizeReadyCallback cb) {
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {
                    }

                    @Override
                    public void setRequest(@Nullable com.bumptech.glide.request.Request request) {

                    }

                    @Nullable
                    @Override
                    public com.bumptech.glide.request.Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionDetailActivityBinding binding =
                com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionDetailActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        //statusbar color
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        }
        String json = getIntent().getStringExtra(StringFog.decrypt(""));
        exception = GsonHelper.fromJson(json != null ? json : "", BridetiaExceptionDTO.class);
        // 异常类型
        if (exception.getExceptionType() != null && 
                ExceptionType.fromCode(exception.getExceptionType()) != null) {
            String exceptionType = ExceptionType.fromCode(exception.getExceptionType()).getDescription();
            if (!Utils.isNullString(exceptionType)) {
                binding.tvType.setText(exceptionType);
                binding.tvType.setVisibility(View.VISIBLE);
            }else {
                binding.tvType.setVisibility(View.GONE);
            }
        }else{
            binding.tvType.setVisibility(View.GONE);
        }
        // 异常发生时间
        long createTime = exception.getCreateTime().getTime();
        binding.tvCreateTime.setText(timeFormat.format(createTime));
        // 异常图片
        Glide.with(this)
                .load(exception.getImgUrl())
                .placeholder(R.drawable.default_bg)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
                .into(binding.img);
        // 摄像头
        String camera = exception.getCameraName();
        String door = exception.getDoorAccessName();
        if (!Utils.isNullString(camera)) {
            if (!Utils.isNullString(door)) {
                binding.tvCameraInfo.setText(camera+""+door+"");
            }else{
                binding.tvCameraInfo.setText(camera);
            }
        }else{
            if (!Utils.isNullString(door)) {
                binding.tvCameraInfo.setText(door);
            }
        }
        // 开门对象
        if (!Utils.isNullString(exception.getOwnerName())) {
            binding.tvOwnerName.setText(exception.getOwnerName());
        }
        // 视频回放
        handler.listCurrentVideo("", exception.getCameraId(), null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void actionActivity(Context context, String exception) {
            Intent indent = CommonHelper.createStartIntent("", context, context, ExceptionDetailActivity.class);
            CommonHelper.putExtraAndStart("", indent, exception, context, indent);
        }
    }

    public static final void actionActivity(Context context, String exception) {
        Companion.actionActivity(context, exception);
    }

}
