package f.b.a.p.u.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Stand-in: Glide's DrawableTransitionOptions under its obfuscated name; b() is the cross-fade. */
public class c {
    public final DrawableTransitionOptions options;

    private c(DrawableTransitionOptions options) {
        this.options = options;
    }

    public static c b() {
        return new c(DrawableTransitionOptions.withCrossFade());
    }
}
