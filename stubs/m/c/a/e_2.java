/*
 * Stand-in: an obfuscated short name of org.greenrobot.eventbus.EventBusException. The facade
 * m.c.a.c throws it for an EventBusException of the served EventBus, so code catching either
 * type catches it.
 */
package m.c.a;

import org.greenrobot.eventbus.EventBusException;

public class e_2 extends EventBusException {

    private static final long serialVersionUID = 1L;

    public e_2(String detailMessage) {
        super(detailMessage);
    }

    public e_2(Throwable throwable) {
        super(throwable);
    }
}
