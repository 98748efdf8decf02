package f.b.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Glide's RequestBuilder (obfuscated name). With no image loader on the class path (and no network
 * for pictures here), into() shows the request's placeholder drawable in the view.
 */
public class j_2<T> {
    private final Context context;
    public final String model;
    private f.b.a.t.a<?> options;

    j_2(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public j_2<T> apply(f.b.a.t.a<?> options) {
        this.options = options;
        return this;
    }

    public j_2<T> transition(f.b.a.p.u.e.c transition) {
        return this;
    }

    public ImageView into(ImageView view) {
        if (options != null && options.placeholderId != 0) {
            view.setImageResource(options.placeholderId);
        }
        return view;
    }
}
