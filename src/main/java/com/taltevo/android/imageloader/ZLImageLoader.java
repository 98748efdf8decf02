package com.taltevo.android.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;

public class ZLImageLoader {

    @SuppressLint("StaticFieldLeak")
    public static volatile ZLImageLoader instance;
    public final Context context;
    public final Bitmap.Config config;

    public ZLImageLoader(Context context, Bitmap.Config config) {
        this.context = context;
        this.config = config;
    }

    public static ZLImageLoader get(){
        if (instance == null) {
            synchronized (ZLImageLoader.class) {
                if (instance == null) {
                    Context context = ImageLoaderProvider.context;
                    if (context == null) {
                        throw new IllegalStateException(StringFog.decrypt(""));
                    }
                    instance = new ZLImageLoader.Builder(context).build();
                }
            }
        }
        return instance;
    }

    public static void initialize(ImageLoaderStrategy strategy) {
        RequestCreator.initialize(strategy);
    }

    public Context getContext() {
        return context;
    }

    public RequestCreator load(@Nullable String path) {
        if (path == null) {
            return new RequestCreator(this, null, 0);
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException(StringFog.decrypt(""));
        }
        return load(Uri.parse(path));
    }

    public RequestCreator load(@Nullable Uri uri) {
        return new RequestCreator(this, uri, 0);
    }

    public void trimMemory(int level) {
        RequestCreator.trimMemory(level);
    }

    public void clearMemory() {
        RequestCreator.clearMemory();
    }

    public void clearDiskCache() {
        RequestCreator.clearDiskCache();
    }

    public void pause() {
        RequestCreator.pause();
    }

    public void resume() {
        RequestCreator.resume();
    }

    public static class Builder {

        public final Context context;
        public Bitmap.Config config;

        public Builder(@NonNull Context context) {
            if (context == null) {
                throw new IllegalArgumentException(StringFog.decrypt(""));
            }
            this.context = context.getApplicationContext();
        }

        public Builder defaultBitmapConfig(@NonNull Bitmap.Config config) {
            if (config == null) {
                throw new IllegalArgumentException(StringFog.decrypt(""));
            }
            this.config = config;
            return this;
        }

        public ZLImageLoader build() {
            Context context = this.context;
            return new ZLImageLoader(context, config);
        }
    }
}
