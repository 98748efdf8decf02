// Stand-in for the desugared JDK library's j$.util.function.Function (the L8 rename of java.util.function, not
// served under this name): it hands on to java.util.function.Function, so instances go straight into streams.
package j$.util.function;

public interface Function<T, R> extends java.util.function.Function<T, R> {
}
