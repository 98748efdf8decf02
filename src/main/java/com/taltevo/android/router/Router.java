package com.taltevo.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's URL router. The route tables (RouterMapping_*) register each route format with the
 * activity or fragment class it opens, or with a static invoker, and the types of its extras.
 * A router URL is its route format followed by query parameters, which become the target's extras; a web address
 * (http, https) that matches no route opens as a web page.
 */
public class Router {

    private static final String TAG = "Router";

    /** The route tables, by class name in this package; each is mapped once, when the router is first used. */
    private static final String[] TABLES = {"RouterMapping_base"};

    private static final List<Mapping> mappings = new ArrayList<>();
    private static boolean tablesMapped;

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

    public static boolean open(Context context, String url) {
        return open(context, url, null);
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, url, -1, callback);
    }

    public static boolean open(Route route) {
        return open(route.context, route.url, -1, null);
    }

    /** Opens the route from its activity; an activity or fragment target answers to requestCode. */
    public static boolean openForResult(Route route, int requestCode) {
        return open(route.context, route.url, requestCode, null);
    }

    /** Starts an activity with the extras, in a new task when the context is not an activity. */
    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The fragment a router URL names, with the URL's extras as its arguments; null when it names no fragment. */
    public static Fragment resolveFragment(Uri uri) {
        Mapping mapping = find(uri);
        if (mapping == null || mapping.target == null || !Fragment.class.isAssignableFrom(mapping.target)) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) mapping.target.getDeclaredConstructor().newInstance();
            fragment.setArguments(mapping.extras(uri));
            return fragment;
        } catch (ReflectiveOperationException | NumberFormatException e) {
            Log.w(TAG, "cannot create " + mapping.target.getName(), e);
            return null;
        }
    }

    private static boolean open(Context context, String url, int requestCode, RouterCallback callback) {
        Uri uri = url == null ? null : Uri.parse(url);
        Mapping mapping = find(uri);
        if (mapping == null || (mapping.invoker == null && mapping.target == null)) {
            String scheme = uri == null ? null : uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                UrlHandler.redirect(context, url); // a web page: UrlHandler opens it, never handing it back here
                return true;
            }
            Log.w(TAG, "no route for " + url);
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        if (callback != null) {
            callback.beforeOpen(context, uri);
        }
        try {
            Bundle extras = mapping.extras(uri);
            if (mapping.invoker != null) {
                mapping.invoker.invoke(context, extras);
            } else if (Fragment.class.isAssignableFrom(mapping.target)) {
                if (requestCode >= 0) {
                    FragmentLaunch.launchForResult((Activity) context, mapping.target.getName(), extras, requestCode);
                } else {
                    FragmentLaunch.launch(context, mapping.target.getName(), extras);
                }
            } else if (requestCode >= 0) {
                Intent intent = new Intent(context, mapping.target);
                intent.putExtras(extras);
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                startActivity(context, mapping.target, extras);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open " + url, e);
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    private static Mapping find(Uri uri) {
        if (uri == null) {
            return null;
        }
        mapTables();
        String route = Mapping.routeOf(uri.toString());
        synchronized (mappings) {
            for (Mapping mapping : mappings) {
                if (Mapping.routeOf(mapping.format).equals(route)) {
                    return mapping;
                }
            }
        }
        return null;
    }

    private static void mapTables() {
        synchronized (mappings) {
            if (tablesMapped) {
                return;
            }
            tablesMapped = true;
            for (String table : TABLES) {
                try {
                    Class<?> cls = Class.forName(Router.class.getPackage().getName() + "." + table);
                    ((BaseRouterMapping) cls.getDeclaredConstructor().newInstance()).map();
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, table + " is not in this build");
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "cannot map " + table, e);
                }
            }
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

        /** The route part of a URL or format: without query, fragment and trailing slash. */
        static String routeOf(String url) {
            int end = url.length();
            int query = url.indexOf('?');
            if (query >= 0) {
                end = query;
            }
            int hash = url.indexOf('#');
            if (hash >= 0 && hash < end) {
                end = hash;
            }
            while (end > 0 && url.charAt(end - 1) == '/') {
                end--;
            }
            return url.substring(0, end);
        }

        /** The URL's query parameters as extras, typed as the route's ExtraTypes say and renamed by its transfer. */
        Bundle extras(Uri uri) {
            Bundle extras = new Bundle();
            if (uri.isOpaque()) {
                return extras;
            }
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                String key = name;
                if (types != null && types.transfer != null && types.transfer.containsKey(name)) {
                    key = types.transfer.get(name);
                }
                if (types == null) {
                    extras.putString(key, value);
                } else if (has(types.intExtra, name)) {
                    extras.putInt(key, Integer.parseInt(value));
                } else if (has(types.longExtra, name)) {
                    extras.putLong(key, Long.parseLong(value));
                } else if (has(types.booleanExtra, name)) {
                    extras.putBoolean(key, Boolean.parseBoolean(value));
                } else if (has(types.byteExtra, name)) {
                    extras.putByte(key, Byte.parseByte(value));
                } else {
                    extras.putString(key, value);
                }
            }
            return extras;
        }

        private static boolean has(String[] names, String name) {
            return names != null && Arrays.asList(names).contains(name);
        }
    }
}
