/*
 * Stand-in: an obfuscated short name of Kotlin's kotlin.Result as boxed on the JVM: field a is the
 * boxed value (a success value, or a j_2.a holding the failure), nested class a is Result.Failure
 * and static a(Object) is exceptionOrNull. kotlin.Result and its Failure are final, so this is a
 * plain own class with the same meaning.
 */
package i;

public final class j_2 {

    /** The boxed value: the success value, or a {@link j_2.a} for a failure. */
    public final Object a;

    public j_2(Object value) {
        this.a = value;
    }

    /** exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object value) {
        return value instanceof a ? ((a) value).exception : null;
    }

    /** Result.Failure */
    public static final class a {

        public final Throwable exception;

        public a(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
