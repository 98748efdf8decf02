package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    /**
     * 图片缓存
     */
    public Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    public HashMap<String, PhotoToLoad> pendingLoads = new HashMap<String, PhotoToLoad>();
    public SparseIntArray referenceCounts = new SparseIntArray();

    /**
     * 线程池
     */
    public ExecutorService executor;

    public Activity activity;

    public int placeholderRes;

    public int thumbnailSize;

    public int currentIndex = -1;

    public ImageLoader(Activity activity, int thumbnailSize) {
        this.activity = activity;
        executor = Executors.newFixedThreadPool(5);
        placeholderRes = R.drawable.bg_transparent_grey;
        this.thumbnailSize = thumbnailSize;
    }

    public static Bitmap loadBitmap(ImageLoader imageLoader, PhotoToLoad photo) throws Exception{
        File file = FileManager.getCachePicFile(imageLoader.activity, photo.url);
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        Bitmap bitmap = null;
        if (file != null) {
            // 从本地加载
            if (file != null && file.exists()) {
                if (imageLoader.thumbnailSize != 0) {
                    bitmap = ImageUtils.decodeThumbnail(file.getAbsolutePath(),
                            imageLoader.thumbnailSize, ImageUtils.Limit.MAX_SIZE);
                } else {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                }
            }

            if (bitmap != null) {
                return bitmap;
            }

            // 本地不存在，从网络加载
            URL imageUrl = new URL(photo.url);
            conn = (HttpURLConnection) imageUrl.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setInstanceFollowRedirects(true);
            if (conn.getResponseCode() >= 400) {
                inputStream = conn.getErrorStream();
            } else {
                inputStream = conn.getInputStream();
            }

            OutputStream out = new FileOutputStream(file);
            int contentLength = conn.getContentLength();
            try {
                byte[] buffer = new byte[1024];
                int count = 0;
                int progress = 0;
                while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    progress += count;
                    out.write(buffer, 0, count);
                    if (photo.index == imageLoader.currentIndex) {
                        photo.imageView.setProgress(progress, contentLength);
                    }
                }
            } catch (Exception e) {
            }

            out.close();
            inputStream.close();

            if (photo.cancelled) {
                return null;
            }

            if (imageLoader.thumbnailSize != 0) {
                bitmap = ImageUtils.decodeThumbnail(file.getAbsolutePath(),
                        imageLoader.thumbnailSize, ImageUtils.Limit.MAX_SIZE);
            } else {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return bitmap;
    }

    public void clearCache() {
        executor.shutdown();

        for (Iterator<PhotoToLoad> iterator = pendingLoads.values().iterator(); iterator.hasNext();) {
            PhotoToLoad next = iterator.next();
            next.cancelled = true;// 清除剩余的工作
        }

        referenceCounts.clear();
        pendingLoads.clear();

        // 销毁掉所有bitmap
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }

    public void destroyImage(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        imageView.setImageResource(placeholderRes);
        if (drawable instanceof MyBitmapDrawable) {
            MyBitmapDrawable mydrawable = (MyBitmapDrawable) drawable;
            mydrawable.unused();
        }

        // 移除等待队列
        if (pendingLoads.containsKey(imageView.toString())) {
            PhotoToLoad photoToLoad = pendingLoads.remove(imageView.toString());
            photoToLoad.cancelled = true;
        }
    }

    public void displayImage(String url, PhotoViewCompat imageView, int index) {
        if(imageView == null) {
            return;
        }
        if(url == null) {
            imageView.setProgress(100, 100);
            imageView.setImageResource(R.drawable.bg_transparent_grey);
            return;
        }

        // memory cache
        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap != null) {
            imageView.setProgress(100, 100);
            imageView.setImageDrawable(new MyBitmapDrawable(activity.getResources(), url, bitmap));
            return;
        }

        String key = imageView.toString();
        if(!pendingLoads.containsKey(key)) {
            PhotoToLoad p = new PhotoToLoad(url, imageView);
            p.index = index;
            pendingLoads.put(key, p);
            executor.submit(new PhotosLoader(p));
        }
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * 任务实体类
     *
     */
    public class PhotoToLoad {

        public String url;

        public PhotoViewCompat imageView;

        public boolean cancelled;

        public int index;

        public PhotoToLoad(String u, PhotoViewCompat i) {
            url = u;
            imageView = i;
        }
    }

    /**
     * 线程池thread
     *
     */
    public class PhotosLoader implements Runnable {

        public PhotoToLoad photo;

        public PhotosLoader(PhotoToLoad photo) {
            this.photo = photo;
        }

        @Override
        public void run() {
            if (photo.cancelled)
                return;
            showLoading(photo);
            Bitmap bitmap = null;
            try {
                if(photo.url.startsWith(StringFog.decrypt(""))) {
                    bitmap = loadBitmap(ImageLoader.this, photo);
                } else {
                    bitmap = ImageUtils.decodeThumbnail(photo.url, thumbnailSize, ImageUtils.Limit.MAX_SIZE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                final PhotoToLoad failed = photo;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (!failed.cancelled) {
                                pendingLoads.remove(failed.imageView.toString());
                                failed.imageView.setProgress(100, 100);
                                failed.imageView.setImageResource(R.drawable.img_ecard_failure);
                            }
                        }
                    });
                }
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                final PhotoToLoad failed = photo;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (!failed.cancelled) {
                                pendingLoads.remove(failed.imageView.toString());
                                failed.imageView.setProgress(100, 100);
                                failed.imageView.setImageResource(R.drawable.img_ecard_failure);
                            }
                        }
                    });
                }
                return;
            }

            if (bitmap != null) {
                bitmapCache.put(photo.url, bitmap);
            }

            if (photo.cancelled) {
                return;
            }
            BitmapDisplayer bd = new BitmapDisplayer(bitmap, photo);
            activity.runOnUiThread(bd);
        }

    }

    /**
     * 任务完成更新实体类
     *
     */
    public class BitmapDisplayer implements Runnable {

        public Bitmap bitmap;

        public PhotoToLoad photo;

        public BitmapDisplayer(Bitmap b, PhotoToLoad p) {
            bitmap = b;
            photo = p;
        }

        @Override
        public void run() {
            if (photo.cancelled) {
                return;
            }

            if(bitmap != null) {
                photo.imageView.setProgress(100, 100);
                photo.imageView.setImageDrawable(new MyBitmapDrawable(activity
                        .getResources(), photo.url, bitmap));
            } else {
                photo.imageView.setProgress(100, 100);
                photo.imageView.setImageResource(R.drawable.img_ecard_loading);
            }
        }
    }

    public void showLoading(final PhotoToLoad photo) {
        if(activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                photo.imageView.setProgress(0, 100);
                photo.imageView.setImageResource(placeholderRes);
            }
        });
    }

    public Bitmap getCacheBitmap(String key) {
        return bitmapCache.get(key);
    }

    public class MyBitmapDrawable extends BitmapDrawable {

        public String cacheKey;

        public boolean recyclable;

        public MyBitmapDrawable(Resources res, String cacheKey, Bitmap bitmap) {
            super(res, bitmap);

            this.cacheKey = cacheKey;
            recyclable = true;

            int reference = referenceCounts.get(bitmap.hashCode(), 0);

            referenceCounts.put(bitmap.hashCode(), ++reference);
        }

        @Override
        public void finalize() throws Throwable {
            if (recyclable) {
                recyclable = false;
                recycleBitmapIfNeed(cacheKey, getBitmap());
            }
            super.finalize();
        }

        public void unused() {
            if (recyclable) {
                recyclable = false;
                recycleBitmapIfNeed(cacheKey, getBitmap());
            }
        }

    }

    public void recycleBitmapIfNeed(String cacheKey, Bitmap bitmap) {
        int reference = referenceCounts.get(bitmap.hashCode(), 0);
        boolean needRecycle = false;

        if (reference > 0) {
            reference--;
            if (reference == 0) {
                needRecycle = true;
                referenceCounts.delete(bitmap.hashCode());
            } else {
                referenceCounts.put(bitmap.hashCode(), reference);
            }
        } else {
            needRecycle = true;
        }

        if (needRecycle) {
            bitmapCache.remove(cacheKey);
            if (!bitmap.isRecycled()) {
                // 未被复用，那么做recycle
                bitmap.recycle();
            }
        }
    }

    /** Loads the picture at url into the cache (as the file called name beside the cache's pictures), if not there yet. */
    public void load(String name, String url) {
        File file = new File(FileManager.getCachePicFile(activity, url).getParentFile(), name);
        if (file.exists()) {
            return;
        }
        File part = new File(file.getPath() + ".part");
        saveOut(url, part.getPath());
        if (part.length() > 0) {
            part.renameTo(file);
        } else {
            part.delete();
        }
    }

    public void saveOut(String url, String path) {
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            if (url.startsWith(StringFog.decrypt(""))) {
                File file = FileManager.getCachePicFile(activity, url);
                if (file != null && file.exists()) {
                    in = new FileInputStream(file);
                } else {
                    URL imageUrl = new URL(url);
                    conn = (HttpURLConnection) imageUrl.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setInstanceFollowRedirects(true);
                    in = conn.getInputStream();
                }
            } else {
                in = new FileInputStream(url);
            }

            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.close(out);
            Utils.close(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
