package f.b.a;

import com.bumptech.glide.RequestManager;

/** Stand-in: Glide's RequestManager under its obfuscated name, handing on to the served one. */
public class k {
    private final RequestManager manager;

    k(RequestManager manager) {
        this.manager = manager;
    }

    /** Loads GIFs as animations (f.b.a.p.u.g.c). */
    public j_2<f.b.a.p.u.g.c> asGif() {
        return new j_2<>(manager.asGif());
    }
}
