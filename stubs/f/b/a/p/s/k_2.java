package f.b.a.p.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in: Glide's DiskCacheStrategy under its obfuscated name; c_3 is the one for remote pictures. */
public class k_2 {
    /** The strategy for remote pictures: keep both the data and the decoded picture. */
    public static final k_2 c_3 = new k_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
