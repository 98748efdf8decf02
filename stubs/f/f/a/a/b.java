/*
 * Stand-in: OPPO (HeyTap) push client SDK's start helper (obfuscated f.f.a.a.b, not served): what the SDK prepares
 * at start (its notification channel) is kept in channelReady.
 */
package f.f.a.a;
public class b {

    public volatile boolean channelReady;
}
