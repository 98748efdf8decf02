package com.taltevo.android.vendor.modual.newsflash;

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
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.vendor.modual.newsfeed.NewsHandler;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;

import app.util.CommonHelper;

@Router(value = {"park-service/newsflash", "news-feed/index"}, stringParams = "displayName", longParams = "categoryId")
public class NewsFlashListActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener,
        SwipeRefreshLayout.OnRefreshListener, LoaderManager.LoaderCallbacks<Cursor>
        , AbsListView.OnScrollListener
        , UiProgress.Callback{
    public static final String EXTRA_TITLE = StringFog.decrypt("");
    public static final String EXTRA_CATEGORY_ID = StringFog.decrypt("");
    public ListView listView;
    public NewsFlashAdapter adapter;
    public LoadingFooter footer;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NewsHandler newsHandler;
    public UiProgress uiProgress;
    public RequestHandler.OnRequestForResultListener resultListener;
    public ChangeNotifier changeNotifier;
    public Long pageAnchor = null;
    public boolean hasNext = true;
    public boolean scrolling = false;
    public long categoryId;
    public String widget = Widget.NEWS_FLASH.getCode();
    public FrameLayout topLayout;

    public static void refreshContentState(NewsFlashListActivity activity) {
        if (!activity.isFinishing()) {
            if (activity.footer.getState() == LoadingFooter.State.Loading) {
                return;
            }
            if (activity.adapter != null && activity.adapter.getCount() > 0) {
                activity.uiProgress.loadingSuccess();
            } else {
                activity.uiProgress.loadingSuccessButEmpty();
            }
        }
    }
    /**
     * 加载分页数据
     */
    public final void loadData() {
        if (footer.getState() != LoadingFooter.State.Idle) {
            return;
        }
        //设置请求内容
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(8);

        newsHandler.listNews(cmd, widget);
    }
    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != resultListener) {
            RequestHandler.OnRequestForResultListener hookLocal = resultListener;
            resultListener = null;
            hookLocal.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (uri == CacheProvider.CacheUri.CONTENT_NEWS_CACHE && !isFinishing()) {
            getSupportLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, 0);

        if (Utils.isNullString(title)) {
            title = getString(R.string.news_feed);
        }
        setTitle(title);
        topLayout = (FrameLayout) findViewById(R.id.top_layout);

        listView = (ListView) findViewById(R.id.list_shots);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(topLayout, swipeRefreshLayout);
        uiProgress.loadingSuccess();

        newsHandler = new NewsHandler(this) {

            @Override
            public void call(Request request) {
                NewsFlashListActivity.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                NewsFlashListActivity.this.executeCancel(request);
            }

            @Override
            public void progressShow() {
                NewsFlashListActivity.this.showProgress();
            }

            @Override
            public void progressHide() {
                NewsFlashListActivity.this.hideProgress();
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                swipeRefreshLayout.setRefreshing(false);
                int what = request.getId();
                if (what == 6) {
                    hasNext = ((ListNewsBySceneRequest) request).isHasNext();
                    pageAnchor = ((ListNewsBySceneRequest) request).getNextAnchor();
                    if (!hasNext) {
                        footer.setState(LoadingFooter.State.TheEnd);
                    } else {
                        footer.setState(LoadingFooter.State.Idle);
                    }
                    if (((ListNewsBySceneRequest) request).isEmpty()) {
                        adapter.changeCursor(null);
                        refreshContentState(NewsFlashListActivity.this);
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                swipeRefreshLayout.setRefreshing(false);
                footer.setState(LoadingFooter.State.Error);
                return true;
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                resultListener = listener;
                NewsFlashListActivity.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState newState) {
                switch (newState) {
                    case RUNNING:
                        footer.setState(LoadingFooter.State.Loading);
                        break;
                    case DONE:
                    case QUIT:
                        footer.setState(LoadingFooter.State.Idle);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                    default:
                        break;
                }
            }
        };
        adapter = new NewsFlashAdapter(this, listView);
        adapter.registerDataSetObserver(dataSetObserver);
        footer = new LoadingFooter(this);
        listView.addFooterView(footer.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);
        getSupportLoaderManager().initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.CONTENT_NEWS_CACHE}, this).register();
        loadFirstPageAndScrollToTop();
    }
    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            News news = (News) listView.getItemAtPosition(position);
            NewsInDetailActivity.actionActivity(NewsFlashListActivity.this,news.newsToken);
        }
    };
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshContentState(NewsFlashListActivity.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    /**
     * 从缓存加载新闻列表
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt(""));
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageSize(8);
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(this, cmd);

        builder.append(request.getApiKey());
        builder.append(StringFog.decrypt(""));
        builder.append(StringFog.decrypt(""));
        builder.append(StringFog.decrypt(""));
        String where = CommonHelper.appendPlainDecrypted(builder,widget,"");

        return new CursorLoader(this, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION, where, null, null);

    }
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (null != adapter) {
            adapter.changeCursor(data);
        }
    }
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (null != adapter)
            adapter.changeCursor(null);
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
    public void onRefresh() {
        if (null == footer) {
            return;
        }
        loadFirstPageAndScrollToTop();
    }
    //ui
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }
        if (footer.getState() == LoadingFooter.State.Loading
                || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {
            // only header and footer views, no data rows
            int headerViews = listView.getHeaderViewsCount();
            int footerViews = listView.getFooterViewsCount();
            if (totalItemCount == headerViews + footerViews) {
                return;
            }

            if (adapter.getCount() > 0) {
                loadData();
            }
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // mended: qualified like the cases above (unqualified it names no type)
            default:
                break;
        }

    }
}
