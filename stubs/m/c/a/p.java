/*
 * Stand-in: an obfuscated name of EventBus's SubscriberMethodFinder. The served EventBus 3.1.1 finds
 * only methods annotated with org.greenrobot.eventbus.Subscribe; this finds the methods annotated
 * with the obfuscated @m.c.a.Subscribe / @m.c.a.m_2, which the facade m.c.a.c hands on to the
 * served bus through its adapter. b is the method cache (METHOD_CACHE) the app clears.
 */
package m.c.a;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;

public class p {

    /** METHOD_CACHE: subscriber class to its methods with an obfuscated @Subscribe. */
    public static final Map<Class<?>, List<Method>> b = new ConcurrentHashMap<>();

    private p() {
    }

    /**
     * The public, non-static, one-parameter methods of the class and its superclasses that carry
     * the obfuscated annotation; an overriding method hides the one it overrides, as in EventBus.
     */
    static List<Method> find(Class<?> subscriberClass) {
        List<Method> cached = b.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        List<Method> found = new ArrayList<>();
        Set<String> signatures = new HashSet<>();
        for (Class<?> type = subscriberClass; type != null && !isSystemClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                if (threadMode(method) == null || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)
                        || Modifier.isAbstract(modifiers) || method.isBridge() || method.isSynthetic()
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (signatures.add(method.getName() + '>' + method.getParameterTypes()[0].getName())) {
                    method.setAccessible(true);
                    found.add(method);
                }
            }
        }
        found = Collections.unmodifiableList(found);
        b.put(subscriberClass, found);
        return found;
    }

    /** Whether the class or a superclass has a method with the served @Subscribe. */
    static boolean hasServedSubscribe(Class<?> subscriberClass) {
        for (Class<?> type = subscriberClass; type != null && !isSystemClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The thread mode of an obfuscated @Subscribe, or null when the method has none. */
    static ThreadMode threadMode(Method method) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        if (subscribe != null) {
            return subscribe.threadMode();
        }
        m_2 shortSubscribe = method.getAnnotation(m_2.class);
        return shortSubscribe != null ? shortSubscribe.threadMode() : null;
    }

    private static boolean isSystemClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }
}
