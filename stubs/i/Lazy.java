/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.Lazy. The app only reads getValue(); a served
 * kotlin.Lazy can be handed on as an instance of it with `kotlinLazy::getValue`.
 */
package i;

public interface Lazy<T> {

    T getValue();
}
