package com.taltevo.android.imageloader;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.RequestQueue;
import com.taltevo.android.volley.framwork.toolbox.BasicNetwork;
import com.taltevo.android.volley.framwork.toolbox.DiskBasedCache;
import com.taltevo.android.volley.framwork.toolbox.ImageLoader;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.framwork.toolbox.OkHttpStack;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RequestManager {

    public static RequestQueue requestQueue;
    public static BitmapLruCache bitmapLruCache;
    public static ImageLoader imageLoader;
    public static final int memoryCacheSize = 1024 * 1024 * ModuleApplication.getContext().getSystemService(ActivityManager.class).getMemoryClass() / 3;

    public static List<String> ignoreCacheUrlParams;

    public static Subscriber subscriber;

    public static class Subscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event){
            ignoreCacheUrlParams = UserSystemInfoMMKV.getIgnoreParameters();
            if(imageLoader != null){
                imageLoader.setIgnoreCacheUrlParams(ignoreCacheUrlParams);
            }
        }
    }

    public static synchronized ImageLoader getImageLoader() {
        if (imageLoader == null) {
            try {
                File cacheFolder = ModuleApplication.getContext().getExternalCacheDir();
                if(cacheFolder == null){
                    ELog.w("RequestManager", StringFog.decrypt(""));
                    return null;
                }
                File videoCacheFolder = new File(cacheFolder, StringFog.decrypt(""));
                ELog.d("RequestManager", StringFog.decrypt("") + videoCacheFolder.getPath());
                ELog.d("RequestManager", StringFog.decrypt("") + memoryCacheSize / 1024 / 1024);
                if(!videoCacheFolder.isDirectory()){
                    videoCacheFolder.delete();
                }
                videoCacheFolder.mkdirs();
                DiskBasedCache diskBasedCache = new DiskBasedCache(videoCacheFolder, 52428800);
                requestQueue = new RequestQueue(diskBasedCache, new BasicNetwork(new OkHttpStack()));
                requestQueue.start();
                bitmapLruCache = new BitmapLruCache(memoryCacheSize);
                imageLoader = new ImageLoader(requestQueue, bitmapLruCache);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ignoreCacheUrlParams = UserSystemInfoMMKV.getIgnoreParameters();
            if(imageLoader != null){
                imageLoader.setIgnoreCacheUrlParams(ignoreCacheUrlParams);
            }

            if(null == subscriber){
                subscriber = new Subscriber();
            }
            if(!EventBus.getDefault().isRegistered(subscriber)){
                EventBus.getDefault().register(subscriber);
            }
        }

        return imageLoader;
    }

    public static byte[] fromDiskCache(String nodeUrl){

        nodeUrl = VolleyUtils.ignoreCacheUrlParams(nodeUrl, ignoreCacheUrlParams);

        Cache.Entry entry = RestRequestManager.mRequestQueue.getCache().get(nodeUrl);
        if(null == entry){
            return null;
        }

        return entry.data;
    }

    public static Bitmap fromCache(String nodeUrl){

        ImageLoader imageLoader = getImageLoader();
        if(null == imageLoader){
            return null;
        }
        return imageLoader.fromCacheOnly(nodeUrl);
    }

    public static void applyPortrait(NetworkImageView imageView, String nodeUrl){
        applyPortrait(imageView, 0, R.drawable.bg_default_grey, nodeUrl);
    }

    public static void applyPortrait(NetworkImageView imageView, int defaultImageResId, String nodeUrl){
        applyPortrait(imageView, 0, defaultImageResId, nodeUrl);
    }

    public static void applyPortrait(NetworkImageView imageView, int bgColorId, int defaultImageResId, String nodeUrl){
        applyPortrait(imageView,  bgColorId, defaultImageResId, defaultImageResId, nodeUrl);
    }

    public static void applyPortrait(NetworkImageView imageView, int bgColorId, int defaultImageResId, int errorImageResId, String nodeUrl){
        if(imageView == null){
            return;
        }
        if(bgColorId != 0){
            imageView.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), bgColorId));
        }else{
            imageView.setBackgroundDrawable(null);
        }
        ImageLoader imageLoader = getImageLoader();
        if(imageLoader == null){
            return;
        }
        imageView.setDefaultImageResId(defaultImageResId);
        imageView.setErrorImageResId(errorImageResId);
        imageView.setImageUrl(nodeUrl, imageLoader);
    }

    public static void clearCache(){
        if(bitmapLruCache != null){
            bitmapLruCache.trimToSize(0);
        }
    }

    public static void cancelAll(Object tag){
        if(requestQueue == null){
            return;
        }
        requestQueue.cancelAll(tag);
    }

    public static void cache(String url){

        ImageLoader imageLoader = getImageLoader();
        if(null == imageLoader){
            return;
        }
        imageLoader.get(url, null);
    }
}
