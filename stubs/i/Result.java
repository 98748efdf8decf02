/*
 * Stand-in: an obfuscated name of Kotlin's kotlin.Result as boxed on the JVM: field a is the boxed
 * value (a success value, or a failure), static a(Object) is exceptionOrNull and static b(Object)
 * is toString. The app tests a failure both as Result.Failure and as Result.a, so Failure is
 * abstract and Result.a is its only kind: create failures with new Result.a(throwable).
 * kotlin.Result and its Failure are final, so this is a plain own class with the same meaning.
 */
package i;

public final class Result<T> {

    /** The boxed value: the success value, or a {@link Result.a} for a failure. */
    public final Object a;

    public Result(Object value) {
        this.a = value;
    }

    /** exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    /** toString: "Failure(exception)" or "Success(value)". */
    public static String b(Object value) {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }

    /** Result.Failure */
    public abstract static class Failure {

        public final Throwable exception;

        private Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /** Result.Failure under its short name; the only kind of Failure. */
    public static final class a extends Failure {

        public a(Throwable exception) {
            super(exception);
        }
    }
}
