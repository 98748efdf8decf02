/*
 * Stand-in: an obfuscated, merged class of top-level Kotlin functions (f.b.a.p.f_2), handing on to the served
 * kotlin-stdlib. Only the members that the app calls under these names: I0 = kotlin.LazyKt.lazy(initializer);
 * d0(key) = the in-process event channel of that key, whose a(value) posts the value to its observers;
 * z(context, package) = that package's version name ("" when it is not installed).
 */
package f.b.a.p;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {

    private f_2() {
    }

    /** lazy(initializer): a synchronized lazy value, computed by the initializer on first read. */
    public static <T> Lazy<T> I0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    private static final Map<String, Channel> CHANNELS = new HashMap<>();

    /** The event channel of a key. */
    public static synchronized Channel d0(String key) {
        Channel channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    /** An event channel: observers get each value posted. */
    public static final class Channel extends MutableLiveData<Object> {
        public void a(Object value) {
            postValue(value);
        }
    }

    /** The version name of an installed package, "" when it is not installed. */
    public static String z(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
