package f.b.a;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Stand-in: Glide (com.bumptech.glide.Glide) under its obfuscated name, handing on to the served Glide: e(ctx) gives
 * the request-manager lookup, h(fragment) the fragment's request manager.
 */
public class c {
    public static String j = DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;

    private c() {
    }

    public static c e(Context context) {
        return new c();
    }

    /** Glide.with(context). */
    public static k j(Context context) {
        return new k(Glide.with(context));
    }

    /** Glide.with(activity). */
    public static k l(Activity activity) {
        return new k(Glide.with(activity));
    }

    public k h(Fragment fragment) {
        return new k(Glide.with(fragment));
    }
}
