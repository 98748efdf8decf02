package com.taltevo.android.vendor.modual.newsfeed;

import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.widget.TimeWidgetStyle;

@Deprecated
@Router(value = "park-service/news-feed", longParams = { "categoryId" }, stringParams = { "timeWidgetStyle", "displayName" })
public class NewsListActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener, SwipeRefreshLayout.OnRefreshListener,
        LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    public static final String EXTRA_TITLE = StringFog.decrypt("");

    public static final String EXTRA_CATEGORY_ID = StringFog.decrypt("");

    public static final String EXTRA_TIME_WIDGET_STYLE = StringFog.decrypt("");

    public FrameLayout topLayout;

    public ListView listView;

    public NewsAdapter adapter;
    public LoadingFooter loadingFooter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public UiProgress uiProgress;

    public NewsHandler newsHandler;

    public RequestHandler.OnRequestForResultListener requestResultListener;

    public ChangeNotifier changeNotifier;
    public Long pageAnchor = null;
    public long categoryId;
    public boolean hasMore = true;
    public boolean userScrolling = false;
    public String widgetCode = Widget.NEWS.getCode();
    public TimeWidgetStyle timeWidgetStyle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, 0L);
        String timeStyle = getIntent().getStringExtra(EXTRA_TIME_WIDGET_STYLE);
        timeWidgetStyle = TimeWidgetStyle.fromCode(timeStyle);

        setTitle(Utils.isNullString(title) ? getString(R.string.news_feed) : title);

        topLayout = (FrameLayout) findViewById(R.id.top_layout);
        listView = (ListView) findViewById(R.id.list_shots);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);

        uiProgress = new UiProgress(this, null);
        uiProgress.attach(topLayout, swipeRefreshLayout, 8);
        uiProgress.loading();

        newsHandler = new NewsHandler(this) {

            @Override
            public void progressShow() {
                showProgress();
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                executeCancel(request);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                swipeRefreshLayout.setRefreshing(false);
                if (request.getId() == 6) {
                    ListNewsBySceneRequest newsByTokenRequest = (ListNewsBySceneRequest) request;
                    hasMore = newsByTokenRequest.isHasNext();
                    pageAnchor = newsByTokenRequest.getNextAnchor();
                    if (!hasMore) {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    }

                    if (newsByTokenRequest.isEmpty()) {
                        adapter.changeCursor(null);
                        updateEmptyState(NewsListActivity.this);
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                if (null == pageAnchor || -1L == pageAnchor) {
                    uiProgress.networkblocked();
                } else {
                    loadingFooter.setState(LoadingFooter.State.Error);
                }
                swipeRefreshLayout.setRefreshing(false);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                }
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                requestResultListener = listener;
                startActivityForResult(intent, requestCode);
            }

        };

        adapter = new NewsAdapter(this, listView);

        adapter.setmTimeWidgetStyle(timeWidgetStyle);

        adapter.registerDataSetObserver(dataSetObserver);

        loadingFooter = new LoadingFooter(this);
        listView.addFooterView(loadingFooter.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        getSupportLoaderManager().initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.CONTENT_NEWS_CACHE}, this).register();

        // 加载第一页数据，并且滚动到顶部
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestResultListener != null) {
            RequestHandler.OnRequestForResultListener l = requestResultListener;
            requestResultListener = null;
            l.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public DataSetObserver dataSetObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            updateEmptyState(NewsListActivity.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    public static void updateEmptyState(NewsListActivity activity) {
        if (!activity.isFinishing()) {
            if (activity.loadingFooter.getState() != LoadingFooter.State.Loading) {
                if (null == activity.adapter || activity.adapter.getCount() <= 0) {
                    activity.uiProgress.loadingSuccessButEmpty();
                } else {
                    activity.uiProgress.loadingSuccess();
                }
            }
        }
    }

    public final void loadData() {
        if (loadingFooter.getState() != LoadingFooter.State.Idle) {
            return;
        }
        ListNewsBySceneCommand command = new ListNewsBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setCategoryId(categoryId);
        command.setPageAnchor(pageAnchor);
        command.setPageSize(8);

        newsHandler.listNews(command, widgetCode);
    }

    /**
     * 加载第一页，并且滚动到顶部
     */
    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasMore = true;
        loadData();
    }

    @Override
    public void onContentDirty(Uri id) {
        if (id == CacheProvider.CacheUri.CONTENT_NEWS_CACHE) {
            if (!isFinishing()) {
                getSupportLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (loadingFooter != null) {
            loadFirstPageAndScrollToTop();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder selection = new StringBuilder(StringFog.decrypt(""));
        ListNewsBySceneCommand command = new ListNewsBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setCategoryId(categoryId);
        command.setPageSize(8);
        selection.append(new ListNewsBySceneRequest(this, command).getApiKey());
        selection.append(StringFog.decrypt("")).append(StringFog.decrypt("")).append(StringFog.decrypt(""));
        selection.append(widgetCode).append("");
        return new CursorLoader(this, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION, selection.toString(), null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (adapter != null) {
            adapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    @Override
    public void onDestroy() {
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        News object = (News) listView.getItemAtPosition(position);
        if (object != null) {
            if (!Utils.isNullString(object.newsToken)) {
                NewsInDetailActivity.actionActivity(this, object.newsToken);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                userScrolling = false;
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!userScrolling) { // 防滚动穿透处理
            return;
        }

        if (loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        int lastInScreen = firstVisibleItem + visibleItemCount;
        if ((lastInScreen >= totalItemCount) && totalItemCount != 0) {
            int count = listView.getHeaderViewsCount();
            if (totalItemCount != (count + listView.getFooterViewsCount()) && adapter.getCount() > 0) {
                loadData();
            }
        }
    }
}
