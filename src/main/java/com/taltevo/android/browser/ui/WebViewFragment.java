package com.taltevo.android.browser.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.event.HideMenuEvent;
import com.taltevo.android.browser.event.ShowMenuEvent;
import com.taltevo.android.browser.event.StartLoadUrlEvent;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.browser.oauth.FragmentFilter;
import com.taltevo.android.browser.oauth.Oauth;
import com.taltevo.android.browser.oauth.OauthController;
import com.taltevo.android.browser.oauth.OauthHelper;
import com.taltevo.android.browser.utils.WebUtils;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.NetworkBlockedEvent;
import com.taltevo.android.events.webview.OauthRedirectCancelEvent;
import com.taltevo.android.events.webview.PageFinishedEvent;
import com.taltevo.android.events.webview.PageStartedEvent;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedErrorEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.events.webview.VisitedHistoryUpdateEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.events.webview.WebViewH5ConfigTitleEvent;
import com.taltevo.android.rest.user.GetBizSignatureRequest;
import com.taltevo.android.rest.user.ListTreasureRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.tools.ActivityUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.WhiteListUtils;
import com.taltevo.android.vendor.main.ComboType;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageMenuView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.taltevo.rest.user.ListTreasureResponse;
import com.taltevo.rest.user.ListTreasureRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(
    value = {"browser/i"},
    stringParams = {"url"},
    booleanParams = {"key_index"},
    byteParams = {"declareFlag"}
)
public class WebViewFragment extends BaseFragment implements RestCallback, MyWebView.OnScrollListener, WebViewProgress.Callback, TaltevoApp.OnAppListener {
    public static final String ARG_URL = StringFog.decrypt("");
    public static final String ARG_CACHE_KEY = StringFog.decrypt("");
    public static final String ARG_NESTED = StringFog.decrypt("");
    public static final String ARG_DECLARE_FLAG = StringFog.decrypt("");
    public static final String ARG_TITLE = StringFog.decrypt("");
    public static final String ARG_SHOW_TITLE_BAR = StringFog.decrypt("");
    public static final String TAG = WebViewFragment.class.getSimpleName();
    public WeakHashMap<Future, Void> futures = new WeakHashMap<Future, Void>();
    public Handler handler = new Handler();
    public String url;
    public String cacheKey;
    public CountDownTimer loadTimer;
    public WebViewProgress webViewProgress;
    public MyWebView webView;
    public String pageTitle;
    public String title;
    public Boolean showTitleBar;
    /**
     * flag. resume state.
     */
    public boolean resumed;
    public WebPage webPage;
    public ProgressBar progressBar;
    public ThreadPool threadPool;
    /**
     * 标记urlLoading
     */
    public String loadingUrl;
    public ZlNavigationBar navigationBar;
    public ChangeNotifier changeNotifier;
    public MessageMenuView messageMenuView;
    public FrameLayout frameRoot;
    public LinearLayout container;
    public boolean nested;
    public boolean loginRequired = false;
    public boolean menuVisible = true;
    public RequestProxy.RequestResult pendingResult;
    public static final int REQUEST_JS = 999;

    public static void showNavigation(WebViewFragment f) {
        if (f.getActivity() != null) {
            if (f.getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) f.getActivity()).showNavigationBar();
            } else if (f.getActivity() instanceof AppCompatActivity && ((AppCompatActivity) f.getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) f.getActivity()).getSupportActionBar().show();
            }
        }
    }

    public static void hideNavigation(WebViewFragment f) {
        if (f.getActivity() != null) {
            if (f.getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) f.getActivity()).hideNavigationBar();
            } else if (f.getActivity() instanceof AppCompatActivity && ((AppCompatActivity) f.getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) f.getActivity()).getSupportActionBar().hide();
            }
        }
    }

    /**
     * 通知消息菜单刷新
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (messageMenuView != null) {
                        messageMenuView.update();
                    }
                    break;
            }
        }

    };
    public final ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job,
                                      FutureListener<T> listener, boolean lowPriority, int priority) {
            if (threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }

            // 0x40000000 marks a foreground job
            if (resumed) {
                priority |= 0x40000000;
            } else {
                priority &= 0xbfffffff;
            }
            Future<T> future = threadPool.submit(job, listener, lowPriority, priority);

            if (WebViewFragment.this.isFinishing()) {
                ELog.w(TAG, StringFog.decrypt(""));
            } else {
                futures.put(future, null);
            }

            return future;
        }

        @Override
        public Activity getActivity() {
            return WebViewFragment.this.getActivity();
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public void showTitleBar(boolean show) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                if (show) {
                    showNavigation(WebViewFragment.this);
                    if (getActivity() instanceof MainActivity) {
                        getView().setPadding(0, DensityUtils.getActionBarHeight(getActivity()) + DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                    }
                } else {
                    hideNavigation(WebViewFragment.this);
                    if (getActivity() instanceof MainActivity) {
                        getView().setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                    }
                }
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTitleBar(show);
                    }
                });
            }
        }

        @Override
        public void setTitle(String title) {
            EventBus.getDefault().post(new ReceivedTitleEvent(webView, title));
        }

        @Override
        public void finish() {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.invalidateOptionsMenu();
            }
        }

        @Override
        public void showWaitingDialog(String message) {
            showProgress(message);
        }

        @Override
        public void dismissWaitingDialog() {
            hideProgress();
        }

        @Override
        public void onBackPressed() {
            if (canGoBack()) {
                return;
            }

            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void setDataForResult(int resultCode, Intent data) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(resultCode, data);
            }
        }

        @Override
        public void startActivity(Intent intent) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.startActivity(intent);
            }
        }

        @Override
        public void startActivityForResult(RequestProxy.RequestResult result) {
            pendingResult = result;
            try {
                Activity activity = getActivity();
                if (result != null && activity != null && !activity.isFinishing()) {
                    activity.startActivityForResult(result.getIntent(), REQUEST_JS);
                }
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                pendingResult.setResultData(Activity.RESULT_CANCELED, null);
                pendingResult = null;
            }
        }

    };

    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested) {
        WebViewFragment f = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_CACHE_KEY, cacheKey);
        args.putBoolean(ARG_NESTED, nested);
        f.setArguments(args);
        return f;
    }

    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested, String title) {
        WebViewFragment f = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_CACHE_KEY, cacheKey);
        args.putBoolean(ARG_NESTED, nested);
        args.putString(ARG_TITLE, title);
        f.setArguments(args);
        return f;
    }

    /**
     * @param declareFlag: 是否需要显示免责声明
     */
    public static WebViewFragment newInstance(String url, String cacheKey, boolean nested, boolean showTitleBar, byte declareFlag) {
        WebViewFragment f = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_CACHE_KEY, cacheKey);
        args.putBoolean(ARG_NESTED, nested);
        args.putBoolean(ARG_SHOW_TITLE_BAR, showTitleBar);
        args.putByte(ARG_DECLARE_FLAG, declareFlag);
        f.setArguments(args);
        return f;
    }


    public boolean canGoBack() {
        if (webView != null && webView.canGoBack()) {
            if (ActivityUtils.checkNotNull(webViewProgress).getProgress() == 5 ||
                    ActivityUtils.checkNotNull(webViewProgress).getProgress() == 4) {
                ActivityUtils.checkNotNull(webViewProgress).loading();
            }
            if (getActivity() != null && !(getActivity() instanceof MainActivity)) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }


    public MyWebView getWebView() {
        return webView;
    }

    public final void cancelLoadTimer() {
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
    }

    public final void refreshNavigationBar() {
        navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        if (navigationBar == null) {
            return;
        }
        navigationBar.clearMenu();

        if (menuVisible) {
            navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
            messageMenuView = navigationBar.addCustomMenuView(new MessageMenuView(getContext()));
            navigationBar.addOnMenuClickListener(menuId -> {
                if (menuId == 0 && getActivity() != null) {
                    getActivity().onSearchRequested();
                }
            });

            changeNotifier = new ChangeNotifier(getContext(), new Uri[]{
                    CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.SESSION_STORE
            }, new ChangeNotifier.ContentListener() {
                @Override
                public void onContentDirty(Uri uri) {
                    if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)
                            || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)
                            || CacheProvider.CacheUri.SESSION_STORE.equals(uri)) {
                        if (navigationBar != null) {
                            messageHandler.removeMessages(1);
                            messageHandler.sendEmptyMessageDelayed(1, 0);
                        }
                    }
                }
            }).register();

            if (messageMenuView != null) {
                messageMenuView.update();
            }
        }
    }

    public final void loadPage() {
        if (url == null) {
            return;
        }

        if (!isAdded()
                || getActivity() == null
                || getActivity().isFinishing()) {
            return;
        }

        ELog.d(TAG, StringFog.decrypt("") + url);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(ARG_URL, url);
        EventBus.getDefault().post(new StartLoadUrlEvent(getActivity(), System.currentTimeMillis()));
        if (null == webView) {
            webView = new MyWebView(getContext());
            webPage.init(webView);
        }
        webView.loadPage(0, jsonObject.toString());
    }

    public final void showLoginRequiredError() {
        setWebTitle("");
        cancelLoadTimer();
        ActivityUtils.checkNotNull(webViewProgress).error(R.drawable.uikit_blankpage_error_interface_icon,
                getString(R.string.webview_login_require), getString(R.string.webview_goto_login), false);
    }

    public final void loadAuthorizedUrl() {
        boolean isAuthRequired = false;
        if (url != null && FragmentFilter.parse(url).equalsIgnoreCase(Oauth.SIGN_SUFFIX.getFragment())) {
            isAuthRequired = true;
        }
        if (isAuthRequired) {
            boolean isGuestAccessLink = false;
            if (url != null && !LogonHelper.isLoggedIn()) {
                String guest = Uri.parse(url).getQueryParameter(StringFog.decrypt(""));
                if (!Utils.isNullString(guest) && StringFog.decrypt("").equals(guest)) {
                    isGuestAccessLink = true;
                }
            }

            if (!isGuestAccessLink) {
                if (showTitleBar && !LogonHelper.isLoggedIn()) {
                    loginRequired = true;
                    showLoginRequiredError();
                } else {
                    loginRequired = false;
                    RestRequestBase request = new GetBizSignatureRequest(getActivity());
                    request.setId(2);
                    request.setRestCallback(this);
                    request.setIgnoreErrorCode(401);
                    executeRequest(request.call());
                }

                return;
            }
        }

        if (!OauthController.handle(getActivity(), webView, url)) {
            loadPage();
        }
    }

    @Override
    public void onBack() {
        // goes back in the page's history when it has one, else closes the screen
        if (!canGoBack()) {
            super.onBack();
        }
    }

    public boolean onBackPressedInterceptSupport() {
        if (webView != null && webView.isValid() && webView.isOnBackPressedInterceptSupport() && getActivity() != null) {
            Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WEBVIEW_BACK_PRESSED);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onBackgroundToForeground() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WEBVIEW_BACKGROUND_TO_FOREGROUND);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void onForegroundToBackground() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseFileResultEvent(WebViewChooseFileResultEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (888 == event.requestCode) {
            webView.onActivityResult(event.requestCode, event.resultCode, event.intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        nested = getArguments().getBoolean(ARG_NESTED, false);
        title = getArguments().getString(ARG_TITLE, "");
        showTitleBar = getArguments().getBoolean(ARG_SHOW_TITLE_BAR, true);
        // 解析传过来的通用参数
        String json = getArguments().getString(StringFog.decrypt(""));
        if (!Utils.isNullString(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                nested = jsonObject.optBoolean(ARG_NESTED);
                showTitleBar = jsonObject.optBoolean(ARG_SHOW_TITLE_BAR);
                title = jsonObject.optString(ARG_TITLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        View view = null;
        if (nested) {
            view = inflater.inflate(R.layout.fragment_webview_nested, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_webview, container, false);
            if (ComboType.STATION.isShowActionBar()) {
                if (getActivity() instanceof MainActivity) {
                    view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                }
            } else {
                if (getActivity() instanceof MainActivity && showTitleBar) {
                    view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                }
            }
        }

        webPage = Controller.get().createPage();
        frameRoot = (FrameLayout) view.findViewById(R.id.frame_root);
        this.container = (LinearLayout) view.findViewById(R.id.layout_container);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Controller.get().recycle(webPage);
        webPage = null;
        webView = null;
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        TaltevoApp.removeOnAppListener(this);
        cancelLoadTimer();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.cancel();
            }
        }
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMenuEvent(HideMenuEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (getActivity() instanceof MainActivity && resumed && event.mWebView != null && event.mWebView == webView && showTitleBar) {
            menuVisible = false;
            refreshNavigationBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsCallbackEvent(JsCallbackEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (REQUEST_JS == event.requestCode) {
            if (pendingResult != null) {
                pendingResult.setResultData(event.resultCode, event.intent);
                pendingResult = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkBlocked(NetworkBlockedEvent event) {
        if (event == null || event.webView == null || isFinishing()) {
            return;
        }
        if (event.webView == webView) {
            cancelLoadTimer();
            ActivityUtils.checkNotNull(webViewProgress).networkblocked();
            ActivityUtils.checkNotNull(webViewProgress).setBackEnable(webView.canGoBack());

            activityProxy.setTitle("");
        }
    }

    @Override
    public void todoWhileNetworkBlocked() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOauthRedirectCancelEvent(OauthRedirectCancelEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (event.webView == webView) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageFinished(PageFinishedEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (resumed && event.webView == webView) {
            if (!webView.canGoBack()) {
                if (!Utils.isNullString(pageTitle)) {
                    setWebTitle(pageTitle);
                } else {
                    setWebTitle(Utils.isNullString(title) ? "" : title);
                }
            }

            cancelLoadTimer();
            if (ActivityUtils.checkNotNull(webViewProgress).getProgress() != 1) {
                return;
            }
            handler.postDelayed(() -> ActivityUtils.checkNotNull(webViewProgress).loadingSuccess(), 200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStarted(final PageStartedEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (resumed && event.webView == webView) {
            loadingUrl = event.startUrl;
            cancelLoadTimer();
            loadTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (webViewProgress.getProgress() == 2 || webViewProgress.getProgress() == 3) {
                            return;
                        }

                        setWebTitle("");
                        webViewProgress.error(-1, getString(R.string.load_error), getString(R.string.webview_retry));
                        cancelLoadTimer();
                    }
                }
            };

            if (loadTimer != null) {
                loadTimer.start();
            }
            Uri uri = Uri.parse(loadingUrl);
            if (!Utils.isNullString(uri.getHost())) {
                String disableResize = uri.getQueryParameter(StringFog.decrypt(""));
                if (!Utils.isNullString(disableResize)) {
                    webView.getSettings().setSupportZoom(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setDisplayZoomControls(false);
                }
            }
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.removeFlag(0x40000000);
            }
        }
        webPage.onPause();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(ProgressChangedEvent event) {
        if (event == null || event.webView == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (event.webView == webView) {
            if (progressBar != null) {
                progressBar.setProgress(event.progress);
                if (progressBar.getProgress() == progressBar.getMax()) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedError(ReceivedErrorEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        String errorUrl = event.errorUrl;

        if (isFinishing()) {
            return;
        }

        if (resumed && event.webView == webView) {
            if (null != loadingUrl && errorUrl.equals(loadingUrl)) {
                loginRequired = false;
                cancelLoadTimer();

                ActivityUtils.checkNotNull(webViewProgress).error(R.drawable.uikit_blankpage_error_interface_icon, event.errorDesc, getString(R.string.webview_retry), webView.canGoBack());
                activityProxy.setTitle("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedTitle(ReceivedTitleEvent event) {
        if (event == null || event.webView == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (event.webView == webView) {
            if (!webView.canGoBack()) {
                if (!Utils.isNullString(title)) {
                    setWebTitle(title);
                } else {
                    setWebTitle(pageTitle = event.title);
                }
            } else {
                setWebTitle(pageTitle = event.title);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                ListTreasureRestResponse restResponse = (ListTreasureRestResponse) response;
                if (null != restResponse) {
                    ListTreasureResponse listTreasureResponse = restResponse.getResponse();
                    if (null != listTreasureResponse) {
                        url = listTreasureResponse.getBusinessUrl();
                        BasePreferences.saveString(getActivity(), StringFog.decrypt(""), url);
                        BasePreferences.saveString(getActivity(), StringFog.decrypt(""), listTreasureResponse.getBusinessRealm());
                    }
                }
                if (Utils.isNullString(url)) {
                    cancelLoadTimer();
                    ActivityUtils.checkNotNull(webViewProgress).loadingSuccessButEmpty(R.drawable.uikit_blankpage_coming_soon_icon, getString(R.string.webview_coming_soon), null);
                } else {
                    loadAuthorizedUrl();
                }
                break;
            case 2:
                url = OauthHelper.sign(url, ((GetBizSignatureRequest) request).getQueryParameters());
                if (!Utils.isNullString(cacheKey)) {
                    BasePreferences.saveString(getActivity(), cacheKey, url);
                }
                loadPage();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        boolean canGoBack = webView != null && webView.canGoBack();
        switch (request.getId()) {
            case 1:
                loginRequired = false;
                cancelLoadTimer();
                ActivityUtils.checkNotNull(webViewProgress).error(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.webview_api_error), getString(R.string.webview_retry), canGoBack);
                activityProxy.setTitle("");

                break;

            case 2:
                if (showTitleBar && !LogonHelper.isLoggedIn()) {
                    loginRequired = true;
                    showLoginRequiredError();
                } else {
                    loginRequired = false;
                    cancelLoadTimer();
                    ActivityUtils.checkNotNull(webViewProgress).error(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.webview_auth_failed), getString(R.string.webview_retry), canGoBack);
                }
                activityProxy.setTitle("");
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (TaltevoApp.getNetHelper().isConnected()) {
                    break;
                }
                if (request.getId() != 2) {
                    cancelLoadTimer();
                    ActivityUtils.checkNotNull(webViewProgress).networkblocked();
                    activityProxy.setTitle("");
                } else if (null != url) {
                    // Authorized request has network error. So try load page without sign.
                    url = url.replace(StringFog.decrypt("") + Oauth.SIGN_SUFFIX.getFragment(), "");
                    loadPage();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        resumed = true;
        webPage.onResume();
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.addFlag(0x40000000);
            }
        }
        super.onResume();
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        if (getActivity() != null && getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).updateNavigatorByAlpha(t > DensityUtils.dp2px(getActivity(), 64) ? 255 : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMenuEvent(ShowMenuEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (getActivity() instanceof MainActivity && resumed && event.mWebView != null && event.mWebView == webView && showTitleBar) {
            menuVisible = true;
            refreshNavigationBar();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = new MyWebView(getContext());
        webPage.init(webView);
        webView.setActivityProxy(activityProxy);
        LinearLayout.LayoutParams layoutParams;
        if (nested) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xl);
            layoutParams.setMargins(margin, margin, margin, margin);
        } else {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (webView != null) {
            container.addView(webView, layoutParams);
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        webViewProgress = new WebViewProgress(getActivity(), this).attach(frameRoot, container);
        webView.setOnScrollListener(this);

        if (nested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webView.setPictureListener((pictureView, picture) -> {
                if (webView != null) {
                    webView.requestLayout();
                }
            });
        }

        TaltevoApp.addOnAppListener(this);
        refresh();
        if (getArguments().getByte(ARG_DECLARE_FLAG, TrueOrFalseFlag.FALSE.getCode()) == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
            showDisclaimerDialog(getContext(), url);
        }
        ImmersionBar.with(requireActivity())
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitedHistoryUpdate(VisitedHistoryUpdateEvent event) {
        if (event == null || event.webView == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (event.webView == webView) {
            if (ActivityUtils.checkNotNull(webViewProgress).getProgress() == 4 || ActivityUtils.checkNotNull(webViewProgress).getProgress() == 5) {
                ActivityUtils.checkNotNull(webViewProgress).setBackEnable(webView.canGoBack());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebviewConfigTitleEvent(WebViewH5ConfigTitleEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (getActivity() instanceof MainActivity && resumed && event.webView != null && event.webView == webView && showTitleBar) {
            refreshNavigationBar();
            if (navigationBar != null) {
                navigationBar.setVisibility(View.VISIBLE);
                navigationBar.setTitle(event.title);
                if (getView() != null) {
                    getView().setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
                }
            }
        }
    }

    public void refresh() {
        Bundle arg = getArguments();
        String json = null;
        if (arg == null) {
            json = "";
        } else {
            json = arg.getString(StringFog.decrypt(""));
        }
        if (!Utils.isNullString(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                url = jsonObject.optString(ARG_URL);
                cacheKey = jsonObject.optString(ARG_CACHE_KEY);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (arg != null) {
            url = arg.getString(ARG_URL);
            cacheKey = arg.getString(ARG_CACHE_KEY);
        }

        ELog.d(TAG, StringFog.decrypt("") + url);
        ELog.d(TAG, StringFog.decrypt("") + cacheKey);

        if (!Utils.isNullString(cacheKey)) {
            url = BasePreferences.getString(getActivity(), cacheKey, "");
        }

        if (null != url) {
            url = url.replace(" ", "");
            Uri uri = Uri.parse(url);
            if (uri.getQueryParameterNames().contains(StringFog.decrypt(""))) {
                webView.getSettings().setUserAgentString(webView.getDefaultWebSettingUserAgent() + " " + StaticUtils.getUserAgent(false));
            }

        }

        if (!Utils.isNullString(url)) {
            loadAuthorizedUrl();
        } else {
            ELog.d(TAG, StringFog.decrypt(""));
            // fetch url first.
            RestRequestBase request = new ListTreasureRequest(getActivity());
            request.setId(1);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    public void reloadCurrentPage() {
        if (webView != null) {
            if (getActivity() != null && !(getActivity() instanceof MainActivity)) {
                ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if(supportActionBar != null){
                    supportActionBar.setDisplayShowTitleEnabled(true);
                }
            }

            if (ActivityUtils.checkNotNull(webViewProgress).getProgress() == 4 ||
                    ActivityUtils.checkNotNull(webViewProgress).getProgress() == 5) {
                ActivityUtils.checkNotNull(webViewProgress).loading();
                setWebTitle(getString(R.string.loading));
            } else {
                ActivityUtils.checkNotNull(webViewProgress).loadingSuccess();
            }

            if (Utils.isNullString(webView.getUrl())) {
                refresh();
            } else {
                webView.reload();
            }
        }
    }

    /**
     * 需要登录时跳转登录，否则重新加载
     */
    @Override
    public void todoAfterError() {
        if (loginRequired) {
            LogonActivity.fromTourist(getContext());
        } else {
            reloadCurrentPage();
        }
    }

    @Override
    public void todoWhileReconnect() {

    }

    /**
     * 刷新网页
     */
    @Override
    public void todoAfterNetworkBlocked() {
        reloadCurrentPage();
    }

    @Override
    public void todoAfterEmpty() {

    }

    public void setWebTitle(String title) {
        if (nested) {
            return;
        }

        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity && !(getActivity() instanceof MainActivity)) {
            ((BaseFragmentActivity) getActivity()).setTitle(title);
        }
    }

    public boolean showDisclaimerDialog(Context context, String url) {
        if (Utils.isNullString(url)) {
            return false;
        }

        if (!WhiteListUtils.isOfficial(url) && !WebUtils.isDisclaimerAccepted(url)) {
            Dialog dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.browser_disclaimer_title)
                    .setMessage(R.string.browser_disclaimer_dialog_hint)
                    .setPositiveButton(R.string.known, (dialogInterface, which) -> WebUtils.acceptDisclaimer(url))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        return false;
    }

}
