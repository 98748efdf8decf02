package f.b.a.p;

/** Stand-in for Glide's DecodeFormat (obfuscated name); b is the format the app picks. */
public class b {
    public static final b b = new b();
}
