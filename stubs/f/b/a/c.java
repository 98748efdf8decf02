package f.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Stand-in: Glide (com.bumptech.glide.Glide) under its obfuscated name, handing on to the served Glide. Only the image
 * viewer's GIF load still calls it (see j_2).
 */
public class c {
    private c() {
    }

    /** Glide.with(context). */
    public static k j(Context context) {
        return new k(Glide.with(context));
    }
}
