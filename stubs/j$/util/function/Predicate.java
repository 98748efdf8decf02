// Stand-in for the desugared JDK library's j$.util.function.Predicate (the L8 rename of java.util.function, not
// served under this name; com.android.tools:desugar_jdk_libs is served with java.* names). It hands on to
// java.util.function.Predicate, so instances go straight into java.util.stream filters.
package j$.util.function;

public interface Predicate<T> extends java.util.function.Predicate<T> {
}
