/*
 * Stand-in: an obfuscated short name of Kotlin's kotlin.text.StringsKt, handing on to the served
 * kotlin-stdlib. Only the members that the app calls under this name; the four-argument ones are
 * Kotlin's $default forms, where bit 2 of mask means "ignoreCase not given" (default false).
 */
package i.c0;

public final class e_2 {

    private e_2() {
    }

    /** trim(CharSequence): without leading and trailing whitespace. */
    public static CharSequence S(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank(CharSequence): empty or only whitespace. */
    public static boolean r(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** equals(String?, String?, ignoreCase). */
    public static boolean g(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** equals$default(String?, String?, ignoreCase, mask). */
    public static boolean h(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** startsWith$default(String, prefix, ignoreCase, mask). */
    public static boolean L(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
