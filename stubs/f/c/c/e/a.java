/*
 * Stand-in for FastBle 2.x (com.clj.fastble, not served), under its obfuscated name: BleException, the reason a
 * scan, connection, indication or write failed.
 */
package f.c.c.e;

public class a {
    public final int code;
    public final String description;

    public a(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description=" + description + "}";
    }
}
