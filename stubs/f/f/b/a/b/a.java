/*
 * Stand-in: OPPO (HeyTap) push client SDK's callback (obfuscated f.f.b.a.b.a, not served): the push service's answers
 * to the app's commands.
 */
package f.f.b.a.b;
public interface a {

    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);
}
