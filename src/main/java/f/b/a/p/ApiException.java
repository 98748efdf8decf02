package f.b.a.p;

import java.io.IOException;

/**
 * The app's api failure (its short name): the server's error code, or -1 when the network is down and
 * -3 when it is blocked. The code reads it as {@code code} and as {@code errorCode}.
 */
public class ApiException extends IOException {
    public final int code;
    public final int errorCode;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.errorCode = code;
    }

    public ApiException(int code) {
        this(code, null);
    }
}
