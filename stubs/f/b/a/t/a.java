package f.b.a.t;

/** Stand-in for Glide's BaseRequestOptions (obfuscated name): keeps the options a request is made with. */
public abstract class a<T extends a<T>> {
    public int placeholderId;
    public int errorId;
    public int overrideSize;
    public boolean circleCrop;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        return self();
    }

    public T diskCacheStrategy(f.b.a.p.s.k_2 strategy) {
        return self();
    }

    public T override(int size) {
        overrideSize = size;
        return self();
    }

    public T circleCrop() {
        circleCrop = true;
        return self();
    }

    public T format(f.b.a.p.b format) {
        return self();
    }
}
