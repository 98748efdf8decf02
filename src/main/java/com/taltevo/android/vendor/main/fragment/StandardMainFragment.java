/*
 * Builds the main screen from a fixed list of tabs, each with its own page fragment, and switches
 * pages by hiding and showing child fragments instead of replacing them. onViewCreated fills the
 * tabs and pages lists in index order, reusing a child fragment the manager already holds under
 * that index's tag, then selects the first tab. showPage records the current index, so choosing
 * the page already shown does nothing, and tells the page's registered listener that it is now
 * visible. A reselected tab calls its page's click callback instead.
 */
package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The main screen: a bar of tabs at the bottom, each showing its own page fragment. */
public class StandardMainFragment extends BaseFragment {

    /** A main page that wants to know when its tab is selected or tapped again. */
    public interface OnMainPageListener {
        void onCurrentPageSelected();

        void onCurrentPageClick();
    }

    /** Posted when the server's tab list is empty. */
    public static class EmptyIndexEvent {
    }

    /** A tab: its label and the class name of its page fragment. */
    public static class Tab {
        final int label;
        final String page;

        public Tab(int label, String page) {
            this.label = label;
            this.page = page;
        }
    }

    private TabLayout tabLayout;
    /**
     * Parallel to pages: tabs.get(i), pages.get(i) and the tab at position i all describe the same
     * tab.
     */
    private final List<Tab> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Keyed by fragment instance, so a page must register with the exact object held in pages for
     * showPage and onTabReselected to find it.
     */
    private final Map<Fragment, OnMainPageListener> pageListeners = new HashMap<>();
    /**
     * Starts at -1 so the first showPage(0) is not skipped as already current.
     */
    private int current = -1;

    /** The main tabs: launchpad, activities, news, association index and "me". */
    public static List<Tab> defaultTabs() {
        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(R.string.main_tab_home, "com.taltevo.android.vendor.main.fragment.container.OpaqueNavigatorLaunchpadFragment"));
        tabs.add(new Tab(R.string.main_tab_activities, "com.taltevo.android.vendor.main.fragment.ActivitiesFragment"));
        tabs.add(new Tab(R.string.main_tab_news, "com.taltevo.android.vendor.main.fragment.NewsFlashListFragment"));
        tabs.add(new Tab(R.string.main_tab_association, "com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment"));
        tabs.add(new Tab(R.string.main_tab_mine, "com.taltevo.android.vendor.main.fragment.AccountFragment"));
        return tabs;
    }

    /** A page fragment, or an empty one while its class is not part of the build yet. */
    private Fragment newPage(String className) {
        // The child manager's FragmentFactory loads the class through the app's class loader; a
        // class that cannot be found or built throws Fragment.InstantiationException.
        try {
            // the pages read their arguments unchecked; a main page gets empty ones (all defaults)
            Fragment page = getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), className);
            page.setArguments(new Bundle());
            return page;
        } catch (Fragment.InstantiationException e) {
            // A plain Fragment has no view, so the tab still works but shows an empty content
            // area.
            return new Fragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standard_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.main_tabs);
        tabs.clear();
        tabs.addAll(defaultTabs());
        FragmentManager fm = getChildFragmentManager();
        for (int i = 0; i < tabs.size(); i++) {
            // After a state restore the child manager already holds pages under their tags, so
            // those are reused and not added a second time.
            Fragment page = fm.findFragmentByTag(tag(i));
            if (page == null) {
                page = newPage(tabs.get(i).page);
            }
            pages.add(page);
            // false leaves the tab unselected; the first tab is selected below, after the listener
            // is attached.
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i).label), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The tab position indexes pages directly; a page without a listener ignores the
                // repeated tap.
                OnMainPageListener listener = pageListeners.get(pages.get(tab.getPosition()));
                if (listener != null) {
                    listener.onCurrentPageClick();
                }
            }
        });
        if (!tabs.isEmpty()) {
            TabLayout.Tab first = tabLayout.getTabAt(0);
            if (first != null) {
                // Selecting the first tab runs onTabSelected and so showPage(0). The direct call
                // below then returns at once, because current is already 0, and only does work if
                // select() fired no selection callback.
                first.select();
            }
            showPage(0);
        }
    }

    private static String tag(int index) {
        return "main_page_" + index;
    }

    private void showPage(int index) {
        // Skips the page already shown and any position outside pages, e.g. index 5 when there are
        // five pages.
        if (index == current || index < 0 || index >= pages.size()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            // Only pages that are added and visible get hidden; pages never chosen stay unadded
            // until their tab is first selected.
            if (i != index && pages.get(i).isAdded() && !pages.get(i).isHidden()) {
                transaction.hide(pages.get(i));
            }
        }
        Fragment page = pages.get(index);
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            // A first visit adds the page under tag(index), the tag onViewCreated looks up after a
            // restore.
            transaction.add(R.id.main_content, page, tag(index));
        }
        // Commits synchronously even after state is saved, so the page is attached or shown before
        // current changes and the listener runs.
        transaction.commitNowAllowingStateLoss();
        current = index;
        OnMainPageListener listener = pageListeners.get(page);
        if (listener != null) {
            listener.onCurrentPageSelected();
        }
    }

    /** The tab index of a page, or -1 when it is not a main page. */
    public int getFragmentIndex(Fragment fragment) {
        // Fragment.equals is identity, so only the exact instance held in pages matches.
        return pages.indexOf(fragment);
    }

    public void registerOnMainPageListener(Fragment owner, OnMainPageListener listener) {
        // A second registration for the same page replaces the first; nothing in this class
        // removes entries.
        pageListeners.put(owner, listener);
    }
}
