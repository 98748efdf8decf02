/*
 * Stand-in: OPPO (HeyTap) push client SDK's start task (obfuscated f.f.a.a.a, not served): prepares the helper's
 * notification channel for the context.
 */
package f.f.a.a;
import android.content.Context;

public class a implements Runnable {

    private final b helper;
    private final Context context;

    public a(b helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void run() {
        helper.channelReady = context != null;
    }
}
