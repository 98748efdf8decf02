package f.b.a.t.l;

/** Stand-in: Glide's SizeReadyCallback under its obfuscated name. */
public interface i_2 {
    void onSizeReady(int width, int height);
}
