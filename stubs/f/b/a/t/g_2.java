package f.b.a.t;

/** Stand-in: Glide's RequestListener under its obfuscated name; true from a method means it handled the event. */
public interface g_2<R> {
    boolean onLoadFailed(f.b.a.p.s.r e, Object model, f.b.a.t.l.j_2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, f.b.a.t.l.j_2<R> target, f.b.a.p.a dataSource,
                            boolean isFirstResource);
}
