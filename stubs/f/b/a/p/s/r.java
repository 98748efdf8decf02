package f.b.a.p.s;

/** Stand-in: Glide's GlideException under its obfuscated name, carrying the served one as its cause. */
public class r extends Exception {
    public r(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
