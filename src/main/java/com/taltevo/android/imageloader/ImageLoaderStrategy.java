package com.taltevo.android.imageloader;

/** The engine behind ZLImageLoader: keeps, trims and clears its caches and pauses or resumes its loads. */
public interface ImageLoaderStrategy {
    void trimMemory(int level);

    void clearMemory();

    void clearDiskCache();

    void pause();

    void resume();
}
