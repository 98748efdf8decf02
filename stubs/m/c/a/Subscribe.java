/*
 * Stand-in: an obfuscated name of EventBus's @Subscribe (org.greenrobot.eventbus.Subscribe). The
 * served EventBus 3.1.1 does not see this annotation; the facade m.c.a.c registers methods that
 * carry it through its adapter (see m.c.a.p and m.c.a.c). Only threadMode is used by the app.
 */
package m.c.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    ThreadMode threadMode() default ThreadMode.POSTING;
}
