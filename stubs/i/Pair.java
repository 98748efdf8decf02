/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.Pair (a_4 = first, b = second). kotlin.Pair is
 * final with private fields, so this is a plain holder of the two values.
 */
package i;

public final class Pair<A, B> {

    /** first */
    public final A a_4;
    /** second */
    public final B b;

    public Pair(A first, B second) {
        this.a_4 = first;
        this.b = second;
    }
}
