package f.b.a;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Glide 4 under its obfuscated name (Glide is not on this build's class path): e(ctx) gives the
 * request-manager lookup, h(fragment) the fragment's request manager. Images are not fetched; see {@link j_2}.
 */
public class c {
    public static String j = "image_manager_disk_cache";

    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static c e(Context context) {
        return new c(context);
    }

    public k h(Fragment fragment) {
        return new k(context);
    }
}
