package f.b.a.p.s;

/** Stand-in for Glide's DiskCacheStrategy (obfuscated name); d is the strategy the app picks. */
public class k_2 {
    public static final k_2 d = new k_2();
}
