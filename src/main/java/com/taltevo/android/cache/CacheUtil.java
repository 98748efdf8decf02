package com.taltevo.android.cache;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;

import com.taltevo.android.app.StringFog;

import java.io.File;

public class CacheUtil {

    public static boolean hasExternalCacheDir() {
        return true;
    }

    /**
     * 获得 剩余空间
     *
     * @return free bytes on external storage, 0 on failure
     */
    public static long diskFreeToUse() {
        File path = Environment.getExternalStorageDirectory();

        long freeToUse = 0;

        try {
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long avaliableBlock = stat.getAvailableBlocks();
            freeToUse = blockSize * avaliableBlock;

        } catch (Exception e) {
            freeToUse = 0;
        }

        return freeToUse;
    }

    public static String generateCacheDir(Context context) {
        return StringFog.decrypt("") + context.getPackageName() + StringFog.decrypt("");
    }

    public static File getExternalCacheDir(Context context) {
        return hasExternalCacheDir() ? context.getExternalCacheDir() :
                new File(Environment.getExternalStorageDirectory().getPath() + StringFog.decrypt("") + context.getPackageName() + StringFog.decrypt(""));
    }

    public static Bundle toBundle(Parcelable parcelable, String arg, String argArr[], Parcelable parcelableArr[]) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringFog.decrypt(""), parcelable);
        bundle.putString(StringFog.decrypt(""), arg);
        bundle.putStringArray(StringFog.decrypt(""), argArr);
        bundle.putParcelableArray(StringFog.decrypt(""), parcelableArr);
        return bundle;
    }

    public static String wrapString(String keyword) {
        StringBuffer wrapKeywords = new StringBuffer();
        for (char c : keyword.toCharArray()) {
            String character = String.valueOf(c);
            if (StringFog.decrypt("").equals(character)) {
                wrapKeywords.append(StringFog.decrypt(""));
            } else {
                wrapKeywords.append(c);
            }
        }
        return wrapKeywords.toString();
    }

}
