package f.b.a.p;

/** The app's API exception under its other short name: the same {@link ApiException}, its code also read as {@code a_4}. */
public class e_2 extends ApiException {
    public final int a_4;

    public e_2(int code, String message) {
        super(code, message);
        this.a_4 = code;
    }
}
