package f.b.a.t;

/** Stand-in: Glide's RequestOptions under its obfuscated name (see {@link a}). */
public class h_2 extends a<h_2> {
}
