package f.b.a.p;

import java.io.IOException;

/** The app's API exception (short name): an error code ({@code a_4}) and its message. */
public class e_2 extends IOException {
    public final int a_4;

    public e_2(int code, String message) {
        super(message);
        this.a_4 = code;
    }
}
