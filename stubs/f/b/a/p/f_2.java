/*
 * Stand-in: an obfuscated, merged class of top-level Kotlin functions (f.b.a.p.f_2), handing on to the served
 * kotlin-stdlib. Only the member that the app calls under this name: I0 = kotlin.LazyKt.lazy(initializer).
 */
package f.b.a.p;

import i.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {

    private f_2() {
    }

    /** lazy(initializer): a synchronized lazy value, computed by the initializer on first read. */
    public static <T> Lazy<T> I0(Function0<? extends T> initializer) {
        kotlin.Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
