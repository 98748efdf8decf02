package f.b.a.t;

/** Stand-in: Glide's Request under its obfuscated name (the app's targets keep none). */
public interface d_2 {
}
