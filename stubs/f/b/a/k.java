package f.b.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Stand-in: Glide's RequestManager under its obfuscated name, handing on to the served one. */
public class k {
    private final RequestManager manager;

    k(RequestManager manager) {
        this.manager = manager;
    }

    public j_2<Drawable> load_4(String url) {
        return new j_2<>(manager.load(url));
    }

    /** Loads GIFs as animations (f.b.a.p.u.g.c). */
    public j_2<f.b.a.p.u.g.c> asGif() {
        return new j_2<>(manager.asGif());
    }
}
