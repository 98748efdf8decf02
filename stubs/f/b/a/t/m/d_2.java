package f.b.a.t.m;

/** Stand-in: Glide's Transition under its obfuscated name (handed to targets; the app's targets ignore it). */
public interface d_2<R> {
}
