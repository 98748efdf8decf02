package f.b.a.p.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in: Glide's DiskCacheStrategy under its obfuscated name; d is the strategy the app picks (automatic), c_3 the one for remote pictures, b the one for local files. */
public class k_2 {
    public static final k_2 d = new k_2(DiskCacheStrategy.AUTOMATIC);
    /** The strategy for remote pictures: keep both the data and the decoded picture. */
    public static final k_2 c_3 = new k_2(DiskCacheStrategy.ALL);
    /** The strategy for local files: keep nothing on disk. */
    public static final k_2 b = new k_2(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    private k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
