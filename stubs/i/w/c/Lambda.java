/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.jvm.internal.Lambda (base class of compiled
 * lambdas), handing on to the served kotlin-stdlib class.
 */
package i.w.c;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
