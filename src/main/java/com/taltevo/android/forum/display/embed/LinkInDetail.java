package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.link.LinkDTO;

import app.util.CommonHelper;

import java.util.WeakHashMap;

public class LinkInDetail extends PostView {

    public String tag = LinkInDetail.class.getSimpleName();

    public WeakHashMap<Future, Void> futures;

    public ViewStub linkStub;
    public ViewStub richTxtStub;
    public TextView contentText;

    public FrameLayout webViewLayout;

    public ThreadPool threadPool;

    public LinkDTO link;
    public RequestProxy.RequestResult pendingResult;
    public WebPage webPage;
    public MyWebView webView;

    public LinkInDetail(Activity activity, PostHandler handler, byte contentType) {
        super(activity, handler, contentType);
        futures = new WeakHashMap<>();
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_link_in_detail, null);

        linkStub = (ViewStub) view.findViewById(R.id.view_stub_link);
        richTxtStub = (ViewStub) view.findViewById(R.id.view_stub_rich_txt);

        return view;
    }

    @Override
    public void bindView() {
        link = (LinkDTO) CommonHelper.parsePostEmbedded(post, LinkDTO.class);
        if (link == null) {
            return;
        }

        if (!Utils.isNullString(link.getContentType()) && StringFog.decrypt("").equals(link.getContentType())) {
            try {
                richTxtStub.inflate();
            } catch (Exception e) {
            }

            webViewLayout = (FrameLayout) rootView.findViewById(R.id.layout_webview);
            webPage = Controller.get().createPage();
            webView = webPage.getWebView();
            if (webView == null) {
                webView = new MyWebView(activity.getApplicationContext());
                webPage.init(webView);
            } else {
                if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
            }

            webView.setActivityProxy(activityProxy);
            FrameLayout.LayoutParams webViewLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            webViewLayout.addView(webView, webViewLP);

            JSONObject object = new JSONObject();
            object.put(StringFog.decrypt(""), link.getContent());
            webView.loadPage(0, object.toString());
        } else {
            try {
                linkStub.inflate();
            } catch (Exception e) {
            }


            contentText = (TextView) rootView.findViewById(R.id.tv_content);
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (link != null && link.getContent() != null) {
                        UrlHandler.redirect(activity, link.getContent());
                    }
                }
            });

            contentText.setText(link.getTitle());
        }
    }

    public boolean canGoBack() {
        boolean isWebKitGoBack = false;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            isWebKitGoBack = true;
        }
        return isWebKitGoBack;
    }

    public ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public void startActivity(Intent intent) {
            if (activity != null) {
                activity.startActivity(intent);
            }
        }

        @Override
        public void finish() {
            if (webPage != null) {
                Controller.get().recycle(webPage);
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
        public void setTitle(String title) {
        }

        @Override
        public void showTitleBar(boolean show) {
        }

        @Override
        public void onBackPressed() {
            if (canGoBack()) {
                return;
            }

            if (webPage != null) {
                Controller.get().recycle(webPage);
            }

            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void showWaitingDialog(String message) {
        }

        @Override
        public void dismissWaitingDialog() {
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {
        }

        @Override
        public void startActivityForResult(RequestProxy.RequestResult requestResult) {
            pendingResult = requestResult;
            try {
                Activity activity = getActivity();
                if (requestResult != null && activity != null && !activity.isFinishing()) {
                    activity.startActivityForResult(requestResult.getIntent(), 999);
                }
            } catch (ActivityNotFoundException e) {
                //startActivity错误提示
                Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                pendingResult.setResultData(0, null);
                pendingResult = null;
            }
        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> jc, FutureListener<T> listener, boolean isUiThreadCallback, int uiThreadCallbackDelay) {
            if (threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }
            Future<T> future = threadPool.submit(jc, listener, isUiThreadCallback, uiThreadCallbackDelay | 0x40000000);
            if (!activity.isFinishing()) {
                futures.put(future, null);
            } else {
                ELog.w(tag, StringFog.decrypt(""));
            }

            return future;
        }
    };
}
