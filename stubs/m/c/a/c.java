/*
 * Stand-in: an obfuscated name of org.greenrobot.eventbus.EventBus, handing on to the served
 * org.greenrobot.eventbus.EventBus.getDefault(), so that events posted here reach subscribers
 * registered on the served bus and the other way round.
 *
 * The served EventBus 3.1.1 only finds methods annotated with org.greenrobot.eventbus.Subscribe.
 * Methods annotated with the obfuscated @m.c.a.Subscribe / @m.c.a.m_2 are registered through an
 * adapter: for each thread mode in use, one catch-all subscriber (onEvent(Object), with that
 * thread mode) is registered on the served bus, which so does the threading itself, and hands
 * each event to the adapted methods whose parameter type accepts it.
 */
package m.c.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class c {

    /** defaultInstance */
    public static final c s = new c();

    /** eventTypesCache: clearing it clears the served bus's caches (EventBus.clearCaches()). */
    public static final Map<Class<?>, List<Class<?>>> u = new ConcurrentHashMap<Class<?>, List<Class<?>>>() {
        private static final long serialVersionUID = 1L;

        @Override
        public void clear() {
            super.clear();
            EventBus.clearCaches();
        }
    };

    /** Adapted methods by subscriber; guarded by c.class. */
    private static final Map<Object, List<Target>> adaptedBySubscriber = new HashMap<>();
    /** The catch-all subscribers registered on the served bus, by thread mode; guarded by c.class. */
    private static final Map<ThreadMode, Dispatcher> dispatchers = new EnumMap<>(ThreadMode.class);

    c() {
    }

    /** getDefault */
    public static c c() {
        return s;
    }

    /** post */
    public void h(Object event) {
        try {
            bus().post(event);
        } catch (EventBusException e) {
            throw wrap(e);
        }
    }

    /** postSticky */
    public void k(Object event) {
        try {
            bus().postSticky(event);
        } catch (EventBusException e) {
            throw wrap(e);
        }
    }

    /** register */
    public void m(Object subscriber) {
        Class<?> subscriberClass = subscriber.getClass();
        List<Method> methods = p.find(subscriberClass);
        synchronized (c.class) {
            if (!methods.isEmpty() && adaptedBySubscriber.containsKey(subscriber)) {
                throw new e_2("Subscriber " + subscriberClass + " already registered");
            }
            // Served annotations, or none at all: the served bus registers (or refuses) as usual.
            if (methods.isEmpty() || p.hasServedSubscribe(subscriberClass)) {
                try {
                    bus().register(subscriber);
                } catch (EventBusException e) {
                    throw wrap(e);
                }
            }
            if (methods.isEmpty()) {
                return;
            }
            List<Target> targets = new ArrayList<>();
            for (Method method : methods) {
                Target target = new Target(subscriber, method);
                targets.add(target);
                Dispatcher dispatcher = dispatchers.get(target.threadMode);
                if (dispatcher == null) {
                    dispatcher = Dispatcher.create(target.threadMode);
                    dispatchers.put(target.threadMode, dispatcher);
                    bus().register(dispatcher);
                }
                dispatcher.targets.add(target);
            }
            adaptedBySubscriber.put(subscriber, targets);
        }
    }

    /** unregister */
    public void o(Object subscriber) {
        synchronized (c.class) {
            List<Target> targets = adaptedBySubscriber.remove(subscriber);
            if (targets != null) {
                for (Target target : targets) {
                    Dispatcher dispatcher = dispatchers.get(target.threadMode);
                    dispatcher.targets.remove(target);
                    if (dispatcher.targets.isEmpty()) {
                        dispatchers.remove(target.threadMode);
                        bus().unregister(dispatcher);
                    }
                }
            }
            // Not adapted at all: the served bus logs that it was not registered.
            if (targets == null || bus().isRegistered(subscriber)) {
                bus().unregister(subscriber);
            }
        }
    }

    /** isRegistered */
    public boolean g(Object subscriber) {
        synchronized (c.class) {
            if (adaptedBySubscriber.containsKey(subscriber)) {
                return true;
            }
        }
        return bus().isRegistered(subscriber);
    }

    private static EventBus bus() {
        return EventBus.getDefault();
    }

    private static e_2 wrap(EventBusException e) {
        return e instanceof e_2 ? (e_2) e : new e_2(e);
    }

    /** One adapted subscriber method. */
    private static final class Target {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final ThreadMode threadMode;

        Target(Object subscriber, Method method) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.threadMode = p.threadMode(method);
        }
    }

    /**
     * A catch-all subscriber on the served bus: gets every event in its thread mode and hands it
     * to the adapted methods that take it. The first exception of a method is thrown on after all
     * methods ran, so the served bus logs it and posts its SubscriberExceptionEvent.
     */
    public abstract static class Dispatcher {
        final List<Target> targets = new CopyOnWriteArrayList<>();

        static Dispatcher create(ThreadMode threadMode) {
            switch (threadMode) {
                case MAIN:
                    return new MainDispatcher();
                case MAIN_ORDERED:
                    return new MainOrderedDispatcher();
                case BACKGROUND:
                    return new BackgroundDispatcher();
                case ASYNC:
                    return new AsyncDispatcher();
                default:
                    return new PostingDispatcher();
            }
        }

        final void deliver(Object event) {
            Throwable failure = null;
            for (Target target : targets) {
                if (!target.eventType.isInstance(event)) {
                    continue;
                }
                try {
                    target.method.invoke(target.subscriber, event);
                } catch (InvocationTargetException e) {
                    if (failure == null) {
                        failure = e.getCause();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            if (failure != null) {
                throw new RuntimeException(failure);
            }
        }
    }

    public static final class PostingDispatcher extends Dispatcher {
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(Object event) {
            deliver(event);
        }
    }

    public static final class MainDispatcher extends Dispatcher {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Object event) {
            deliver(event);
        }
    }

    public static final class MainOrderedDispatcher extends Dispatcher {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onEvent(Object event) {
            deliver(event);
        }
    }

    public static final class BackgroundDispatcher extends Dispatcher {
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(Object event) {
            deliver(event);
        }
    }

    public static final class AsyncDispatcher extends Dispatcher {
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void onEvent(Object event) {
            deliver(event);
        }
    }
}
