package com.taltevo.android.support.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;

import com.taltevo.android.app.StringFog;

import app.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 截屏监听
 */
public final class ScreenshotDetector {

    public static final String logTag = StringFog.decrypt("");

    public static final String[] projection = new String[]{
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""), StringFog.decrypt("")
    };

    public static final String[] pathColumns = new String[]{
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };

    /**
     * 截屏判断的关键字,增加关键字即可.
     */
    public static final String[] screenshotKeywords = {
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
    };

    public final List<String> recentShots = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Context context;
    public long lastStartTime = 0;
    public MediaContentObserver internalObserver;
    public MediaContentObserver externalObserver;
    public OnScreenShotListener listener;
    public static Point screenSize;

    public ScreenshotDetector(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringFog.decrypt(""));
        }
        this.context = context;

        if (screenSize == null) {
            screenSize = null;
            try {
                screenSize = new Point();
                WindowManager windowManager = (WindowManager) this.context.getSystemService(StringFog.decrypt(""));
                windowManager.getDefaultDisplay().getRealSize(screenSize);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (screenSize != null) {
                StringFog.decrypt("");
                StringFog.decrypt("");
                int x = screenSize.x;
                StringFog.decrypt("");
                int y = screenSize.y;
            } else {
                StringFog.decrypt("");
                StringFog.decrypt("");
            }
        }
    }

    /**
     * 检测当前线程
     */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String msg = null;
            if (elements != null && elements.length >= 4) {
                msg = elements[3].toString();
            }
            throw new IllegalStateException(CommonHelper.concat("", new StringBuilder(), msg));
        }
    }

    /**
     * 在主线程中创建实例
     */
    public static ScreenshotDetector newInstance(Context context) {
        assertMainThread();
        return new ScreenshotDetector(context);
    }

    /**
     * 注册内容观察者,开始监听图片库的变化.
     */
    public void startListen() {
        assertMainThread();

        recentShots.clear();

        lastStartTime = System.currentTimeMillis();


        internalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        externalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
                internalObserver);
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
                externalObserver);
    }

    //注销内容观察者
    public void stopListen() {
        assertMainThread();

        if (internalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(internalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            internalObserver = null;
        }
        if (externalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(externalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            externalObserver = null;
        }
        lastStartTime = 0;
        recentShots.clear();
    }

    //设置截屏监听者
    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    /**
     * 读取图片大小
     *
     * @param imagePath 虽然是图片路径,但是不会占用图片内存
     * @return 返回图片的宽,高
     */
    public final Point readImageSize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return new Point(options.outWidth, options.outHeight);
    }

    /**
     * 判断是否是截屏:时间须在开始监听之后且不超过10秒,宽高不超过屏幕尺寸(横竖均可),路径须含关键字
     * 在读取媒体内容数据之后使用
     *
     * @param imagePath 本地存储路径
     * @param dateTaken 创建时间 因为要跟开始监听时间比较,太久以前的截屏也不管
     * @param width     图片宽度
     * @param height    图片高度
     */
    public final void checkScreenshot(String imagePath, long dateTaken, int width, int height) {
        boolean isScreenshot = false;
        if (dateTaken >= lastStartTime && System.currentTimeMillis() - dateTaken <= 10 * 1000) {
            boolean sizeMatches = screenSize == null
                    || (width <= screenSize.x && height <= screenSize.y)
                    || (height <= screenSize.x && width <= screenSize.y);
            if (sizeMatches && !TextUtils.isEmpty(imagePath)) {
                String lowerPath = imagePath.toLowerCase();
                for (String keyword : screenshotKeywords) {
                    if (lowerPath.contains(keyword)) {
                        isScreenshot = true;
                        break;
                    }
                }
            }
        }
        if (isScreenshot) {
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            if (listener != null) {
                boolean isRecent = recentShots.contains(imagePath);
                if (!isRecent) {
                    int count = recentShots.size();
                    if (count >= 20) {
                        for (int i = 0; i < 5; i++) {
                            recentShots.remove(0);
                        }
                    }
                    recentShots.add(imagePath);
                } else {
                    return;
                }
                listener.onShot(imagePath);
            }
        } else {
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
        }
    }

    public class MediaContentObserver extends ContentObserver {

        public Uri uri;

        public MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            String tag = logTag;
            Cursor cursor = null;

            try {
                cursor = context.getContentResolver().query(
                        uri,
                        projection,
                        null,
                        null,
                        StringFog.decrypt(""));

                if (cursor == null) {
                    StringFog.decrypt("");
                    return;
                }
                if (!cursor.moveToFirst()) {
                    StringFog.decrypt("");
                    return;
                }

                int index = cursor.getColumnIndex(StringFog.decrypt(""));
                int dateTakenIndex = cursor.getColumnIndex(StringFog.decrypt(""));
                int widthIndex = cursor.getColumnIndex(StringFog.decrypt(""));
                int heightIndex = cursor.getColumnIndex(StringFog.decrypt(""));

                String data = cursor.getString(index);
                long dateTaken = cursor.getLong(dateTakenIndex);
                int width, height;

                if (widthIndex >= 0 && heightIndex >= 0) {
                    width = cursor.getInt(widthIndex);
                    height = cursor.getInt(heightIndex);
                } else {
                    // Some devices don't have WIDTH & HEIGHT
                    Point size = readImageSize(data);
                    width = size.x;
                    height = size.y;
                }

                checkScreenshot(data, dateTaken, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * 截屏监听
     */
    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
