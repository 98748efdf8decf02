package f.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestManager (obfuscated name): load_4(url) starts a request for a drawable. */
public class k {
    private final Context context;

    k(Context context) {
        this.context = context;
    }

    public j_2<Drawable> load_4(String url) {
        return new j_2<>(context, url);
    }
}
