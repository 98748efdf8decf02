/*
 * Stand-in: OPPO (HeyTap) push client SDK's constants (obfuscated f.f.a.c.a, not served): e separates the days of a
 * push time.
 */
package f.f.a.c;
public final class a {

    public static final String e = ",";

    private a() {
    }
}
