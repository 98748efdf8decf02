package f.b.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** Stand-in: Glide's RequestBuilder under its obfuscated name, handing on to the served one. */
public class j_2<T> {
    private RequestBuilder<T> builder;

    j_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public j_2<T> apply(f.b.a.t.a<?> options) {
        builder = builder.apply(options.options);
        return this;
    }

    @SuppressWarnings("unchecked")
    public j_2<T> transition(f.b.a.p.u.e.c transition) {
        builder = builder.transition((com.bumptech.glide.TransitionOptions<?, ? super T>) (Object) transition.options);
        return this;
    }

    public ImageView into(ImageView view) {
        builder.into(view);
        return view;
    }
}
