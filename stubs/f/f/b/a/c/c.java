/*
 * Stand-in: OPPO (HeyTap) push client SDK's statistic message (obfuscated f.f.b.a.c.c, not served): the app's
 * package, the SDK's tag and an optional value; a() is its JSON form.
 */
package f.f.b.a.c;
import org.json.JSONObject;

public class c {

    private final String packageName;
    private final String tag;
    private final String value;

    public c(String packageName, String tag, String value) {
        this.packageName = packageName;
        this.tag = tag;
        this.value = value;
    }

    public String a() {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", packageName);
            json.put("tag", tag);
            json.putOpt("value", value);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
