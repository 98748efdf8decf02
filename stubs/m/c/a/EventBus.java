/*
 * Stand-in: an obfuscated name of org.greenrobot.eventbus.EventBus (the app uses both the short
 * names c()/h/g/m/o and getDefault()/post/isRegistered/register/unregister on it). It is the facade
 * m.c.a.c, handing on to the served org.greenrobot.eventbus.EventBus.getDefault().
 */
package m.c.a;

public class EventBus extends c {

    private static final EventBus DEFAULT = new EventBus();

    EventBus() {
    }

    /** getDefault */
    public static EventBus c() {
        return DEFAULT;
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        h(event);
    }

    public void register(Object subscriber) {
        m(subscriber);
    }

    public void unregister(Object subscriber) {
        o(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return g(subscriber);
    }
}
