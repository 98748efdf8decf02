package f.b.a.t;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in: Glide's BaseRequestOptions under its obfuscated name, building the served RequestOptions. */
public abstract class a<T extends a<T>> {
    public RequestOptions options = new RequestOptions();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return self();
    }

    public T error(int resourceId) {
        options = options.error(resourceId);
        return self();
    }

    public T diskCacheStrategy(f.b.a.p.s.k_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return self();
    }

    public T override(int size) {
        options = options.override(size);
        return self();
    }

    public T circleCrop() {
        options = options.circleCrop();
        return self();
    }

    public T format(f.b.a.p.b format) {
        options = options.format(format.format);
        return self();
    }

    public T override(int width, int height) {
        options = options.override(width, height);
        return self();
    }

    public T priority(f.b.a.h_2 priority) {
        options = options.priority(priority.priority);
        return self();
    }

    public T fitCenter() {
        options = options.fitCenter();
        return self();
    }
}
