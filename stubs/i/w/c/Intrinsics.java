/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.jvm.internal.Intrinsics, handing on to the
 * served kotlin-stdlib. Only the members that the app calls under this name.
 */
package i.w.c;

public final class Intrinsics {

    private Intrinsics() {
    }

    /** checkNotNullExpressionValue: throws NullPointerException when value is null. */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: throws NullPointerException when value is null. */
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** stringPlus: self + String.valueOf(other). */
    public static String l(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** throwUninitializedPropertyAccessException: always throws (lateinit property not set). */
    public static void n(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
