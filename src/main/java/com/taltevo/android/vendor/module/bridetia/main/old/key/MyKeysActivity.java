/*
 * Lists the user's lock keys or face keys, whichever keyType picks, one page at a time into one
 * list. load sets the footer to Loading and sends the request. onRestComplete appends the page and
 * stores its next anchor in the cursor that matches the request's class. The footer state then
 * gates paging: the scroll listener asks for the next page only while it is Idle. Item taps and
 * pull-to-refresh go to their own listener classes.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;

import app.bridetia.keys.listener.MyKeysItemClickListener;
import app.bridetia.keys.listener.MyKeysRefreshListener;

/** The old "my keys" list: lock keys (keyType 0) or face keys, page by page; a tap opens the key. */
public class MyKeysActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Cursor for the next lock-key page; null asks for the first page and is also set after the
     * last page.
     */
    public Long keyPageAnchor;
    /**
     * The face-key cursor; it is kept apart from the lock-key cursor so each request type pages on
     * its own.
     */
    public Long facePageAnchor;
    public LoadingFooter loadingFooter;
    public final ArrayList<AesUserKeyDTO> keyList = new ArrayList<>();
    public BaseAdapter keyAdapter;
    /**
     * Set once in onCreate; 0 loads lock keys, any other value face keys.
     */
    public int keyType;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_my_keys);
        setTitle(R.string.bridetia_my_keys);
        // A missing extra gives 0, the lock keys.
        keyType = getIntent().getIntExtra(StringFog.decrypt(""), 0);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        ListView listView = findViewById(R.id.list_view);
        loadingFooter = new LoadingFooter(this);
        // The footer shows the load state; passing false for isSelectable keeps it out of item
        // clicks.
        listView.addFooterView(loadingFooter.getView(), null, false);
        keyAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return keyList.size();
            }

            @Override
            public Object getItem(int position) {
                return keyList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused; new rows are inflated from the item layout, whose root
                // must be a TextView.
                TextView view = convertView != null ? (TextView) convertView
                        : (TextView) getLayoutInflater().inflate(R.layout.bridetia_item_old_key, parent, false);
                view.setText(keyList.get(position).getDoorName());
                return view;
            }
        };
        listView.setAdapter(keyAdapter);
        listView.setOnItemClickListener(new MyKeysItemClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new MyKeysRefreshListener(this));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // the footer came into view: the next page, if there is one
                if (total > 1 && first + visible >= total && loadingFooter.getState() == LoadingFooter.State.Idle) {
                    if (keyType == 0) {
                        listAdminAesUserKey();
                    } else {
                        listFacialRecognitionKeyByUser();
                    }
                }
            }
        });
        // The first page of the chosen type; both cursors start null.
        if (keyType == 0) {
            listAdminAesUserKey();
        } else {
            listFacialRecognitionKeyByUser();
        }
    }

    public void listAdminAesUserKey() {
        ListAesUserKeyByUserCommand command = new ListAesUserKeyByUserCommand();
        // Sends the current cursor, null for the first page.
        command.setPageAnchor(keyPageAnchor);
        load(new ListAesUserKeyByUserRequest(this, command));
    }

    public void listFacialRecognitionKeyByUser() {
        ListAesUserKeyByUserCommand command = new ListAesUserKeyByUserCommand();
        command.setPageAnchor(facePageAnchor);
        // The face request reuses the lock-key command type, carrying the face cursor.
        load(new ListFacialRecognitionKeyByUserRequest(this, command));
    }

    private void load(RestRequestBase request) {
        // Loading is set before sending, which blocks the scroll trigger until a callback changes
        // it.
        loadingFooter.setState(LoadingFooter.State.Loading);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Ends a pull-to-refresh spinner, if one is showing.
        swipeRefreshLayout.setRefreshing(false);
        ListAesUserKeyByUserResponse page = ((ListAesUserKeyByUserRestResponse) response).getResponse();
        if (page != null && page.getAesUserKeys() != null) {
            // Pages are appended; the list is not cleared here.
            keyList.addAll(page.getAesUserKeys());
        }
        Long next = page == null ? null : page.getNextPageAnchor();
        // The request's class picks the cursor, so a face response never moves the lock-key
        // cursor.
        if (request instanceof ListFacialRecognitionKeyByUserRequest) {
            facePageAnchor = next;
        } else {
            keyPageAnchor = next;
        }
        keyAdapter.notifyDataSetChanged();
        // No next anchor marks the last page, and TheEnd stops the scroll trigger; otherwise Idle
        // re-arms it.
        loadingFooter.setState(next == null ? LoadingFooter.State.TheEnd : LoadingFooter.State.Idle);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        swipeRefreshLayout.setRefreshing(false);
        // Error is not Idle, so scrolling asks for no more pages after a failure.
        loadingFooter.setState(LoadingFooter.State.Error);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
