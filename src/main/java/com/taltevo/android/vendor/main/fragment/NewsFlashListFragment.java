package com.taltevo.android.vendor.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SceneSwitchAddressActivity;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.vendor.modual.newsfeed.NewsHandler;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashAdapter;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.qrcode.QRCodeSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯列表
 */
public class NewsFlashListFragment extends BaseFragment implements ChangeNotifier.ContentListener, SwipeRefreshLayout.OnRefreshListener, LoaderManager.LoaderCallbacks<Cursor>, AbsListView.OnScrollListener, StandardMainFragment.OnMainPageListener, CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener, Toolbar.OnMenuItemClickListener {

    public static final String ARG_IS_MAIN_PAGE = StringFog.decrypt("");
    public static final String ARG_ACTION_DATA = StringFog.decrypt("");

    public static final String TAG = NewsFlashListFragment.class.getSimpleName();

    public ListView listView;
    public NewsFlashAdapter adapter;
    public LoadingFooter loadingFooter;

    public SwipeRefreshLayout refreshLayout;

    public UiProgress uiProgress;
    public NewsHandler newsHandler;
    public RequestHandler.OnRequestForResultListener requestResultListener;

    public ChangeNotifier changeNotifier;

    public Long pageAnchor = null;
    public boolean hasNext = true;
    public boolean scrolling = false;

    public FrameLayout topLayout;
    public Toolbar toolbar;
    public View titleView;
    public TextView titleText;

    /**目前设置为0，有的话在设置*/
    public long categoryId;

    public String widgetCode = Widget.NEWS_FLASH.getCode();
    //传递过来判断是否显示toolBar
    public boolean isMainPage = false;
    public int firstVisibleItem;
    public Handler handler = new Handler();

    public static NewsFlashListFragment newInstance(final boolean isMain, final String actionData){
        NewsFlashListFragment fragment = new NewsFlashListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_MAIN_PAGE, isMain);
        args.putString(ARG_ACTION_DATA, actionData);
        fragment.setArguments(args);
        return fragment;
    }

    public static void updateLoadingState(NewsFlashListFragment fragment){
        if(!fragment.isFinishing()) {
            if (fragment.loadingFooter.getState() != LoadingFooter.State.Loading) {
                if (fragment.adapter != null && fragment.adapter.getCount() > 0){
                    fragment.uiProgress.loadingSuccess();
                } else {
                    fragment.uiProgress.loadingSuccessButEmpty();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        isMainPage = getArguments().getBoolean(ARG_IS_MAIN_PAGE, false);
        String actionData = bundle.getString(ARG_ACTION_DATA);
        if (!android.text.TextUtils.isEmpty(actionData)){
            NewsFlashActionData data = GsonHelper.fromJson(actionData, NewsFlashActionData.class);
            ELog.d(StringFog.decrypt(""), "" + data.categoryId);
            if (!StaticUtils.isDebuggable()) {
                categoryId = data.categoryId;
            }else {
                categoryId = data.categoryId;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_news_list, container, false);
        topLayout = (FrameLayout) contentView.findViewById(R.id.top_layout);
        if(isMainPage){
            titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title,null);
            titleText = titleView.findViewById(R.id.tv_title);
            updateAddress();
            toolbar = (Toolbar) contentView.findViewById(R.id.tool_bar);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle("");
            toolbar.addView(titleView);
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.getMenu().findItem(R.id.menu_action_search).setVisible(false);
            toolbar.getMenu().findItem(R.id.menu_action_qrcode).setIcon(R.drawable.uikit_navigator_scan_btn_normal);
            contentView.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
            updateAlertBadge();
        }
        listView = (ListView) contentView.findViewById(R.id.list_shots);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        refreshLayout.setOnRefreshListener(this);

        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach(topLayout, refreshLayout);
        uiProgress.loading();

        newsHandler = new NewsHandler(getActivity()) {
            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                refreshLayout.setRefreshing(false);

                if(request.getId() == 6) {
                    hasNext = ((ListNewsBySceneRequest)request).isHasNext();
                    pageAnchor = ((ListNewsBySceneRequest)request).getNextAnchor();

                    if (!hasNext) {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    }

                    if (((ListNewsBySceneRequest) request).isEmpty()) {
                        adapter.changeCursor(null);
                        updateLoadingState(NewsFlashListFragment.this);
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                refreshLayout.setRefreshing(false);

                if (pageAnchor == null || pageAnchor == -1) {
                    uiProgress.networkblocked();
                } else {
                    loadingFooter.setState(LoadingFooter.State.Error);
                }

                return true;
            }

            @Override
            public void progressShow() {
                NewsFlashListFragment.this.showProgress();
            }

            @Override
            public void progressHide() {
                NewsFlashListFragment.this.hideProgress();
            }

            @Override
            public void call(Request request) {
                NewsFlashListFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                NewsFlashListFragment.this.cancelRequest(7);
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int reqCode) {
                requestResultListener = listener;
                NewsFlashListFragment.this.startActivityForResult(intent, reqCode);
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case RUNNING:
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case DONE:
                    case QUIT:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        refreshLayout.setRefreshing(false);
                        break;
                }
            }
        };

        adapter = new NewsFlashAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(dataSetObserver);

        loadingFooter = new LoadingFooter(getContext());
        listView.addFooterView(loadingFooter.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);

        LoaderManager lm = getActivity().getSupportLoaderManager();
        lm.initLoader(0, null, this);

        loadFirstPageAndScrollToTop();

        if(titleText != null)
            titleText.setOnClickListener(clickListener);


        if(titleText != null) {
            CommunityHelper.addOnCommunityChangedListener(this);
            AddressHelper.addAddressListener(this);
        }

        if(toolbar!=null){
            toolbar.setOnMenuItemClickListener(this);
        }
        changeNotifier = new ChangeNotifier(getContext(), new Uri[] { CacheProvider.CacheUri.CONTENT_NEWS_CACHE,
                CacheProvider.CacheUri.SESSION_STORE,
                CacheProvider.CacheUri.CONVERSATION_MESSAGE}, this).register();

        if(getActivity() instanceof MainActivity){
            StandardMainFragment mainFragment = ((MainActivity)getActivity()).getMainFragment();
            if(mainFragment!=null){
                mainFragment.registerOnMainPageListener(this, this);
            }else{
                ELog.e(TAG, StringFog.decrypt(""));
            }
        }
        return contentView;
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            News item = (News) listView.getItemAtPosition(position);
            NewsInDetailActivity.actionActivity(getContext(), item.newsToken);
        }
    };

    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateLoadingState(NewsFlashListFragment.this);
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.tv_title:
                        SceneSwitchAddressActivity.actionActivity(requireActivity());
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestResultListener != null){
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
        }else super.onActivityResult(requestCode, resultCode, data);
    }

    public final void updateAlertBadge() {
        if(toolbar==null)return;
        Menu mMenu = toolbar.getMenu();
        MenuItem alert = mMenu.findItem(R.id.menu_alert);
        MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(alert);
        actionProvider.update();
    }

    public final void loadData() {
        if(loadingFooter.getState() != LoadingFooter.State.Idle)
            return;
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        newsHandler.listNews(cmd, widgetCode);
    }

    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle); //加载数据设置为空闲状态
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = StringFog.decrypt("");
        StringBuilder builder = new StringBuilder(selection);
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageAnchor(pageAnchor);
        ListNewsBySceneRequest request = new ListNewsBySceneRequest(getContext(),cmd);
        builder.append(request.getApiKey()).append(StringFog.decrypt("")).append(StringFog.decrypt(""));
        builder.append(StringFog.decrypt(""));
        builder.append(widgetCode).append("");
        CursorLoader loader = new CursorLoader(getContext(), CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION, builder.toString(), null, null);
        return loader;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if(adapter != null)
            adapter.changeCursor(null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if(adapter != null)
            adapter.changeCursor(data);
    }

    @Override
    public void onDestroy() {
        if(changeNotifier!=null){
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if(adapter != null)
            adapter.unregisterDataSetObserver(dataSetObserver);

        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        super.onDestroy();
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (CacheProvider.CacheUri.CONTENT_NEWS_CACHE.equals(uri)) {
            if (!isFinishing()) {
                // 数据变化就更新列表
                getActivity().getSupportLoaderManager().restartLoader(0, null, this);
            }
        } else if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                || CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {
            if (toolbar == null) {
                return;
            }
            refreshHandler.removeMessages(2);
            refreshHandler.sendEmptyMessageDelayed(2, 0);
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(!AccessController.verify(getActivity(), Access.AUTH))
            return false;

        if(item.getItemId() == R.id.menu_action_search){
            SearchV2Activity.actionActivity(getContext());
            if(isMainPage)
                StatisticsUtils.logNavigationClick(StringFog.decrypt(""));
            return true;
        }else if(item.getItemId() == R.id.menu_action_qrcode){
            if(isMainPage)
                StatisticsUtils.logNavigationClick(StringFog.decrypt(""));
            if (AccessController.verify(getContext(), Access.AUTH)) {
                if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                } else {
                    QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                    CaptureActivity.actionActivity(getActivity());
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        if (loadingFooter != null) {
            loadFirstPageAndScrollToTop();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(getActivity());
            } else {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
            }
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContextHelper.setCurrentLaunchpadType(2);
    }

    @Override
    public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        if(!scrolling)
            return;

        if(loadingFooter.getState() == LoadingFooter.State.Loading ||
                loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // 是否滚动到底部
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {

            int headerCount = listView.getHeaderViewsCount();
            int footerCount = listView.getFooterViewsCount();

            if(totalItemCount == headerCount + footerCount)
                return;

            if(adapter.getCount() > 0) {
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
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
        }
    }

    @Override
    public void onCurrentPageSelected() {
        //已在顶部则刷新，否则滚动到顶部
        boolean b = firstVisibleItem == 0;
        if (b) {
            if (refreshLayout.isRefreshing() || loadingFooter.getState() == LoadingFooter.State.Loading)
                return;
            refreshLayout.setRefreshing(true);
            loadFirstPageAndScrollToTop();
        } else {
            if (adapter.getCount()>0)
                ListViewUtils.smoothScrollListViewToTop(listView);
        }
    }

    @Override
    public void onCurrentPageClick() {
        //已在顶部则刷新，否则滚动到顶部
        boolean b = firstVisibleItem == 0;
        if (b) {
            if (refreshLayout.isRefreshing() || loadingFooter.getState() == LoadingFooter.State.Loading)
                return;
            refreshLayout.setRefreshing(true);
            loadFirstPageAndScrollToTop();
        } else {
            if (adapter.getCount()>0)
                ListViewUtils.smoothScrollListViewToTop(listView);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    updateAlertBadge();
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event){
        if (getActivity() == null || getActivity().isFinishing()){
            return;
        }
        updateAddress();
    }

    public void updateAddress(){
        titleText.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleText.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
            }
        }, 50);
    }
    @Override
    public void onAddressChanged() {
        if(AddressHelper.getCurrent()==null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }
    @Override
    public void onCommunityChanged() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateAddress();
            }
        });
    }

    @Keep
    public class NewsFlashActionData {
        public long categoryId;
    }
}
