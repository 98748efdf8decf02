/*
 * Stand-in: OPPO (HeyTap) push client SDK's statistics (obfuscated f.f.a.g.d_2, not served): the keys of the
 * statistic intent (a_4 the command, b the count, c the messages) and a(context), whether the phone's push
 * service that takes them is installed.
 */
package f.f.a.g;
import android.content.Context;

public final class d_2 {

    public static final String a_4 = "type";
    public static final String b = "count";
    public static final String c = "list";

    private d_2() {
    }

    public static boolean a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(f.f.a.e_2.a.a.d(), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
