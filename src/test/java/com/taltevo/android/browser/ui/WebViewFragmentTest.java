/*
 * Robolectric tests of WebViewFragment against a LocalServer from TestServer, which names the
 * business page to load. The fragment is hosted either in FragmentLaunch, which creates it from
 * its class name, or in WebViewActivity. The tests then poll the WebView shadow for its last
 * loaded URL. The back test fills the shadow's history by hand. The last test names no page and
 * expects the empty progress state with nothing loaded. The @After method stops each server.
 */
package com.taltevo.android.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    private LocalServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private WebViewFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class);
        // FragmentLaunch creates the fragment from this class name, and it becomes the first
        // fragment in the activity's manager.
        intent.putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, WebViewFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        return (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void opensTheBusinessPageTheServerNames() {
        server = TestServer.start();
        String page = server.getBase() + "/mall/index.html";
        server.browser.setBusinessPage(page, "mall");

        WebViewFragment fragment = open();
        // Loading is asynchronous, so the test polls for the named page. Afterwards exactly one
        // listTreasure call must have reached the server, and no login may be required.
        TestServer.await(() -> page.equals(shadowOf(fragment.getWebView()).getLastLoadedUrl()));
        assertEquals(1, server.callsOf("/user/listTreasure").size());
        assertFalse(fragment.loginRequired);
    }

    @Test
    public void webViewActivityStartsWithThePageTheServerNames() {
        server = TestServer.start();
        String page = server.getBase() + "/mall/index.html";
        server.browser.setBusinessPage(page, "mall");

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> page.equals(shadowOf(fragment.getWebView()).getLastLoadedUrl()));
    }

    @Test
    public void backGoesOnePageBack() {
        server = TestServer.start();
        String page = server.getBase() + "/mall/index.html";
        server.browser.setBusinessPage(page, "mall");

        WebViewFragment fragment = open();
        TestServer.await(() -> page.equals(shadowOf(fragment.getWebView()).getLastLoadedUrl()));
        // the pages the user has gone through
        shadowOf(fragment.getWebView()).pushEntryToHistory(page);
        shadowOf(fragment.getWebView()).pushEntryToHistory(server.getBase() + "/mall/list.html");
        shadowOf(fragment.getWebView()).pushEntryToHistory(server.getBase() + "/mall/item.html");

        // History runs index, list, item. The first back press lands on list, and the second on
        // index.html with the activity still running.
        fragment.getActivity().onBackPressed();
        assertEquals(server.getBase() + "/mall/list.html", fragment.getWebView().getUrl());
        fragment.getActivity().onBackPressed();
        assertFalse(fragment.getActivity().isFinishing());
        // on the first page, back closes the screen
        fragment.getActivity().onBackPressed();
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void withoutABusinessPageItSaysComingSoon() {
        server = TestServer.start();

        WebViewFragment fragment = open();
        // With no page named there is no URL to wait for, so the test waits for the progress
        // view's empty state.
        TestServer.await(() -> fragment.webViewProgress.getProgress() == WebViewProgress.PROGRESS_EMPTY);
        assertEquals(null, shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }
}
