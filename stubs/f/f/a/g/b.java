/*
 * Stand-in: OPPO (HeyTap) push client SDK's log (obfuscated f.f.a.g.b, not served): c, d and f turn its kinds of
 * lines on; a(text) and b(text) write debug and error lines, c(tag, text) a tagged one.
 */
package f.f.a.g;
import android.util.Log;

public final class b {

    public static boolean c;
    public static boolean d;
    public static boolean f;

    private b() {
    }

    public static void a(String text) {
        if (d) {
            Log.d("OPush", text);
        }
    }

    public static void b(String text) {
        if (f) {
            Log.e("OPush", text);
        }
    }

    public static void c(String tag, String text) {
        if (c) {
            Log.i(tag, text);
        }
    }
}
