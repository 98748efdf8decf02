package f.b.a.p;

/** Stand-in: Glide's DataSource under its obfuscated name: where a loaded picture came from. */
public enum a {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public static a from(com.bumptech.glide.load.DataSource source) {
        return source == null ? null : valueOf(source.name());
    }
}
