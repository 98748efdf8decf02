/*
 * Stand-in: an obfuscated name (f.b.a.p.DateMath) under which the app calls Kotlin's LazyKt.lazy, handing on to
 * the served kotlin-stdlib. Only the member that the app calls under this name.
 */
package f.b.a.p;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DateMath {

    private DateMath() {
    }

    /** lazy(initializer): a synchronized lazy value, computed by the initializer on first read. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
