package f.b.a.p;

import com.bumptech.glide.load.DecodeFormat;

/** Stand-in: Glide's DecodeFormat under its obfuscated name; b is the format the app picks (the default). */
public class b {
    public static final b b = new b(DecodeFormat.DEFAULT);

    public final DecodeFormat format;

    private b(DecodeFormat format) {
        this.format = format;
    }
}
