/*
 * Wraps a ZlNavigationBar so that it shows either a title or, after openSearch on a searchable
 * bar, a single-line keyword field in its custom container. Text changes in that field are
 * forwarded to the keyword listener. closeSearch empties the container, restores the remembered
 * title and tells the close listener. Whether a search is open is read from the container's child
 * count rather than a flag, and both afterTextChanged and closeSearch rely on that.
 */
package com.taltevo.android.vendor.modual.communityenterprise.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity;

/**
 * The navigation bar of the enterprise list: its title, or, while searching, a keyword field whose changes go to
 * the keyword listener; closing the search tells the close listener.
 */
public class BuildingActionBar {

    public interface OnKeywordChangeListener {
        void beforeKeywordChanged(CharSequence s, int start, int count, int after);

        void onKeywordChanged(CharSequence s, int start, int before, int count);

        void afterKeywordChanged(Editable s);
    }

    public interface OnCloseListener {
        void onClose();
    }

    public final ZlNavigationBar navigationBar;
    public final EditText keywordView;
    public final boolean searchable;
    /**
     * Either listener may stay null; every call site checks before calling.
     */
    public OnKeywordChangeListener keywordChangeListener;
    public OnCloseListener closeListener;
    /**
     * Remembered here because openSearch clears the bar's title, and closeSearch needs it to put
     * the title back.
     */
    public String title;

    public BuildingActionBar(Activity activity, ZlNavigationBar navigationBar, boolean searchable) {
        this.navigationBar = navigationBar;
        this.searchable = searchable;
        keywordView = new EditText(activity);
        keywordView.setSingleLine();
        keywordView.setHint(R.string.search);
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (keywordChangeListener != null) keywordChangeListener.beforeKeywordChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (keywordChangeListener != null) keywordChangeListener.onKeywordChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterKeywordChanged fires only while the field is in the container, so
                // setKeyword with the search closed changes the text without it; the before and
                // during callbacks fire either way.
                if (keywordChangeListener != null && navigationBar.customContainer.getChildCount() > 0) {
                    keywordChangeListener.afterKeywordChanged(s);
                }
            }
        });
        // When the host is a CommunityEnterprisesActivity, the bar registers itself there as the
        // screen's action bar.
        if (activity instanceof CommunityEnterprisesActivity) {
            ((CommunityEnterprisesActivity) activity).setSupportActionBar(this);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        navigationBar.setTitle(title);
    }

    public void setOnKeywordChangeLisetener(OnKeywordChangeListener listener) {
        keywordChangeListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void setKeyword(String keyword) {
        keywordView.setText(keyword);
    }

    public void openSearch() {
        // A bar built as not searchable ignores the call and keeps its title.
        if (searchable) {
            navigationBar.setTitle(null);
            navigationBar.setCustomView(keywordView);
            keywordView.requestFocus();
        }
    }

    /** Leaves the search: the keyword field goes and the title comes back; the close listener is told. */
    public void closeSearch() {
        // Does nothing, and does not call the close listener, when no search is open, so closing
        // twice notifies once.
        if (navigationBar.customContainer.getChildCount() > 0) {
            navigationBar.customContainer.removeAllViews();
            navigationBar.customContainer.setVisibility(View.GONE);
            navigationBar.titleView.setVisibility(View.VISIBLE);
            navigationBar.setTitle(title);
            if (closeListener != null) closeListener.onClose();
        }
    }
}
