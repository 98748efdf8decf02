package f.b.a.t;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in: Glide's BaseRequestOptions under its obfuscated name, building the served RequestOptions. */
public abstract class a<T extends a<T>> {
    public RequestOptions options = new RequestOptions();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T diskCacheStrategy(f.b.a.p.s.k_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return self();
    }

    public T override(int width, int height) {
        options = options.override(width, height);
        return self();
    }
}
