package f.b.a.p.u.e;

/** Stand-in for Glide's DrawableTransitionOptions (obfuscated name); b() is the cross-fade. */
public class c {
    public static c b() {
        return new c();
    }
}
