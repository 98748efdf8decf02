/*
 * Stand-in: OPPO (HeyTap) push client SDK's version constant holder (obfuscated f.f.b.a.a, not served): a is the SDK's
 * version code.
 */
package f.f.b.a;
public final class a {

    public static final int a = 200;

    private a() {
    }
}
