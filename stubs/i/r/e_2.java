/*
 * Stand-in: an obfuscated short name of Kotlin's kotlin.collections.CollectionsKt, handing on to the
 * served kotlin-stdlib. Only the member that the app calls under this name.
 */
package i.r;

import java.util.List;

public final class e_2 {

    private e_2() {
    }

    /** mutableListOf(vararg elements): a new mutable (Array)List of the elements. */
    @SafeVarargs
    public static <T> List<T> b(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
