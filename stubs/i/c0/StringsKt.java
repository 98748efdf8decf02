/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.text.StringsKt, handing on to the served
 * kotlin-stdlib. Only the members that the app calls under this name.
 */
package i.c0;

public final class StringsKt {

    private StringsKt() {
    }

    /** trim(CharSequence): without leading and trailing whitespace. */
    public static CharSequence S(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank(CharSequence): empty or only whitespace. */
    public static boolean r(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
