package f.b.a;

import com.bumptech.glide.Priority;

/** Stand-in: Glide's Priority under its obfuscated name; b is HIGH. */
public class h_2 {
    public static final h_2 b = new h_2(Priority.HIGH);

    public final Priority priority;

    private h_2(Priority priority) {
        this.priority = priority;
    }
}
