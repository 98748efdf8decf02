package com.taltevo.android.router;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's URL router. The route tables (RouterMapping_*) register each route format with the
 * activity or fragment class it opens, or with a static invoker, and the types of its extras.
 */
public class Router {

    private static final List<Mapping> mappings = new ArrayList<>();

    /**
     * Registers one route. format is the route URL pattern; exactly one of target and invoker is
     * normally given. A format registered again replaces the earlier mapping.
     */
    public static void register(String format, Class target, MethodInvoker invoker, ExtraTypes types) {
        synchronized (mappings) {
            for (int i = 0; i < mappings.size(); i++) {
                if (mappings.get(i).format.equals(format)) {
                    mappings.remove(i);
                    break;
                }
            }
            mappings.add(new Mapping(format, target, invoker, types));
        }
    }

    public static class Mapping {
        public final String format;
        public final Class target;
        public final MethodInvoker invoker;
        public final ExtraTypes types;

        public Mapping(String format, Class target, MethodInvoker invoker, ExtraTypes types) {
            this.format = format == null ? "" : format;
            this.target = target;
            this.invoker = invoker;
            this.types = types;
        }
    }
}
