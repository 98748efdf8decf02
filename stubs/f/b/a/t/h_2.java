package f.b.a.t;

/** Stand-in for Glide's RequestOptions (obfuscated name). */
public class h_2 extends a<h_2> {
}
