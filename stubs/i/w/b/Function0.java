/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.jvm.functions.Function0 (R invoke()), handing on
 * to the served kotlin-stdlib interface, so an instance can be passed to kotlin-stdlib (e.g. lazy).
 */
package i.w.b;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
