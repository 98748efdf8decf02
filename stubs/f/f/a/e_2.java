/*
 * Stand-in: OPPO (HeyTap) push client SDK's push manager (obfuscated f.f.a.e_2, not served), with the push service of
 * the phone that it talks to. The phone's push service (a system app) is not here: this stand-in answers the
 * commands itself. e_2.a.a is the manager; b_3 the app's context, e and f_4 the app key and secret, h the
 * callback; f() says whether push is supported (a context is given), g() whether the app can register (key and
 * secret set), h() whether it is registered; b(command, value, extra) runs a command and answers the callback:
 * 12289 register (the id is made from the package and app key), 12290 unregister, 12298 push time, 12299 pause,
 * 12300 resume, 12306 push status (0 on, 1 paused).
 */
package f.f.a;
import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONObject;

public class e_2 {

    public static final String i = "OPushStandIn";

    public Context b_3;
    public String e;
    public String f_4;
    public f.f.b.a.b.a h;
    private String registerId;
    private boolean paused;

    public static final class a {

        public static final e_2 a = new e_2();
    }

    public boolean f() {
        return b_3 != null;
    }

    public boolean g() {
        return f() && !TextUtils.isEmpty(e) && !TextUtils.isEmpty(f_4);
    }

    public boolean h() {
        return g() && registerId != null;
    }

    /** The action of the phone's push service. */
    public String e() {
        return "push.service.standin.MESSAGE";
    }

    /** The package of the phone's push service. */
    public String d() {
        return "push.service.standin";
    }

    public void b(int command, String value, JSONObject extra) {
        switch (command) {
            case 12289:
                registerId = UUID.nameUUIDFromBytes((b_3.getPackageName() + e).getBytes(StandardCharsets.UTF_8))
                        .toString();
                if (h != null) {
                    h.onRegister(0, registerId);
                }
                break;
            case 12290:
                registerId = null;
                if (h != null) {
                    h.onUnRegister(0);
                }
                break;
            case 12298:
                if (h != null) {
                    h.onSetPushTime(0, value);
                }
                break;
            case 12299:
                paused = true;
                break;
            case 12300:
                paused = false;
                break;
            case 12306:
                if (h != null) {
                    h.onGetPushStatus(0, paused ? 1 : 0);
                }
                break;
            default:
                break;
        }
    }
}
