/*
 * Stand-in: OPPO (HeyTap) push client SDK's thread pool (obfuscated f.f.a.g.e_2, not served): a runs the SDK's
 * background tasks.
 */
package f.f.a.g;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e_2 {

    public static final Executor a = Executors.newSingleThreadExecutor();

    private e_2() {
    }
}
