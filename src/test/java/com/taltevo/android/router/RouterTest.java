/*
 * These tests cover the Router. register binds a URL pattern to an activity class, a fragment
 * class or a callback that receives a context and extras, together with ExtraTypes naming which
 * keys become int, long or boolean. open accepts either a Route built with typed params or a URL
 * string with a query. It starts the target through the given activity, where Robolectric records
 * it, and returns whether it succeeded; a RouterCallback hears about not-found and error cases.
 * Each test first starts MainActivity through start().
 */
package com.taltevo.android.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.fragment.PostShotsPollFragment;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Each array lists the keys converted to that type, and null means no keys of that type;
     * transfer is always left null here.
     */
    private static ExtraTypes types(String[] ints, String[] longs, String[] booleans) {
        ExtraTypes types = new ExtraTypes();
        types.setTransfer(null);
        types.setIntExtra(ints);
        types.setLongExtra(longs);
        types.setBooleanExtra(booleans);
        return types;
    }

    private static MainActivity start() {
        // setup runs create, start and resume, and the idle that follows runs anything queued
        // during startup before any route is opened.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aRouteOpensItsActivityOrLauncherWithTypedExtras() {
        MainActivity activity = start();
        Router.register("test://post/detail", PostDetailActivity.class, null,
                types(new String[]{"floor"}, new String[]{"postId"}, new String[]{"pinned"}));
        List<Bundle> invoked = new ArrayList<>();
        Router.register("test://post/share", null, (context, extras) -> invoked.add(extras),
                types(null, new String[]{"postId"}, null));

        // The builder passes a long, an int, a boolean, a string and a null. The null param is
        // dropped (no "ignored" extra), while the untyped string is kept as a string.
        assertTrue(Router.open(new Route.Builder(activity).path("test://post/detail")
                .withParam("postId", 7L).withParam("floor", 3).withParam("pinned", true)
                .withParam("title", "Hello").withParam("ignored", null).build()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, started.getLongExtra("postId", 0));
        assertEquals(3, started.getIntExtra("floor", 0));
        assertTrue(started.getBooleanExtra("pinned", false));
        assertEquals("Hello", started.getStringExtra("title"));
        assertFalse(started.hasExtra("ignored"));

        // Building the detail screen from the routed intent checks that the screen starts from
        // these extras, with the title "Post".
        PostDetailActivity screen = Robolectric.buildActivity(PostDetailActivity.class, started).setup().get();
        assertEquals("Post", screen.getTitle().toString());

        // In the URL form, "9" arrives as text and becomes the long 9 because postId is listed
        // among the long extras; a callback target gets the Bundle and starts nothing.
        assertTrue(Router.open(activity, "test://post/share?postId=9"));
        assertEquals(1, invoked.size());
        assertEquals(9L, invoked.get(0).getLong("postId"));
    }

    @Test
    public void theRouteTableIsMappedOnFirstUse() {
        // Nothing is registered in this test, so the open below relies only on the built-in table
        // loaded on first use.
        MainActivity activity = start();
        // the table's route formats are hidden (empty) strings, so its last route answers every empty route
        assertTrue(Router.open(activity, "?cardId=1"));
        assertEquals(SmartCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFragmentRouteOpensInFragmentLaunch() {
        MainActivity activity = start();
        Router.register("test://forum/polls", PostShotsPollFragment.class, null,
                types(new String[]{"page"}, null, null));

        Router.open(activity, "test://forum/polls/?page=2");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A fragment target is not started itself; it opens inside FragmentLaunch, which shows it
        // with the extras as its arguments.
        assertEquals(FragmentLaunch.class.getName(), started.getComponent().getClassName());
        FragmentLaunch launch = Robolectric.buildActivity(FragmentLaunch.class, started).setup().get();
        Fragment shown = launch.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof PostShotsPollFragment);
        assertEquals(2, shown.getArguments().getInt("page"));

        // resolveFragment builds the fragment with its arguments but starts no activity.
        Fragment resolved = Router.resolveFragment(Uri.parse("test://forum/polls?page=5"));
        assertTrue(resolved instanceof PostShotsPollFragment);
        assertEquals(5, resolved.getArguments().getInt("page"));
    }

    @Test
    public void anUnknownOrFailingRouteOpensNothing() {
        MainActivity activity = start();
        // This target throws, so opening it goes down the error path with the exception's message.
        Router.register("test://broken", null, (context, extras) -> {
            throw new IllegalStateException("broken target");
        }, null);
        List<String> told = new ArrayList<>();
        RouterCallback callback = new RouterCallback() {
            @Override
            public void beforeOpen(Context context, Uri uri) {
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
                told.add("opened");
            }

            @Override
            public void notFound(Context context, Uri uri) {
                told.add("not found " + uri);
            }

            @Override
            public void error(Context context, Uri uri, Throwable e) {
                told.add("error " + e.getMessage());
            }
        };

        // An unknown path is reported through notFound with the full URI, query included, and open
        // returns false.
        assertFalse(Router.open(activity, "test://no/such/page?id=1", callback));
        // A throwing target is reported through error and not through afterOpen, so "opened" is
        // never recorded.
        assertFalse(Router.open(activity, "test://broken", callback));
        // A null URL returns false; no callback is passed here.
        assertFalse(Router.open(activity, null));
        assertNull(Router.resolveFragment(Uri.parse("test://no/such/page")));
        // None of the failed opens above started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Exactly two callback entries are expected: one not-found and one error.
        assertEquals(2, told.size());
        assertEquals("not found test://no/such/page?id=1", told.get(0));
        assertEquals("error broken target", told.get(1));
    }
}
