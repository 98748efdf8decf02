package com.taltevo.android.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.ProgressChangedEvent;
import com.taltevo.android.events.webview.ReceivedTitleEvent;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.FileUtils2;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import web.chooser.browser.listener.FileChooserCancelListener;
import web.chooser.browser.listener.FileChooserItemListener;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import org.apache.commons.lang.ArrayUtils;

/**
 * 支持视频全屏播放的WebChromeClient
 * 支持 alert,confirm,prompt
 * 支持 console.log()
 * 支持进度变化
 */
public class MyWebChromeClient extends WebChromeClient {

    public static final String TAG = MyWebChromeClient.class.getSimpleName();

    public View customView;
    public FullscreenHolder fullscreenHolder;
    public CustomViewCallback customViewCallback;
    public ValueCallback uploadMessage;
    public String cameraImagePath = null;

    public static final int CHOOSE_FILE_REQUEST_CODE = 888;

    public Activity activity;

    public static android.widget.FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(StaticUtils.getDisplayHeight(), StaticUtils.getDisplayWidth());

    public final void setFullscreen(boolean flag) {
        int newType = flag ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (activity != null && !activity.isFinishing())
            activity.getWindow().setFlags(newType, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CHOOSE_FILE_REQUEST_CODE && uploadMessage != null) {

            Uri uri = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;

            Uri[] result;
            if (!TextUtils.isEmpty(cameraImagePath) && new File(cameraImagePath).exists() && resultCode == Activity.RESULT_OK) {
                uri = Uri.fromFile(new File(cameraImagePath));
                result = new Uri[]{uri};
                uploadMessage.onReceiveValue(result);
            } else if (uri != null) {
                String path = FileUtils2.getPath(ModuleApplication.getContext(), uri);
                uri = Uri.fromFile(new File(path));
                result = new Uri[]{uri};
                uploadMessage.onReceiveValue(result);
            } else {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessage = null;
            cameraImagePath = null;
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        switch (msg.messageLevel()) {
            case TIP:
                ELog.i(TAG, StringFog.decrypt("") + msg.message());
                break;
            case LOG:
                ELog.d(TAG, StringFog.decrypt("") + msg.message());
                break;
            case DEBUG:
                ELog.d(TAG, StringFog.decrypt("") + msg.message());
                break;
            case ERROR:
                ELog.e(TAG, StringFog.decrypt("") + msg.message());
                break;
            case WARNING:
                ELog.w(TAG, StringFog.decrypt("") + msg.message());
                break;
            default:
                ELog.i(TAG, StringFog.decrypt("") + msg.message());
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        // the platform refuses the parent as host of its own popup: a new view hosts it and hands its page to the parent
        WebView popup = new WebView(view.getContext());
        popup.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView popupView, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        transport.setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (customView == null) return;

        if (activity != null && !activity.isFinishing()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullscreen(true);
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            decorView.removeView(fullscreenHolder);
        }

        fullscreenHolder = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.warning);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_title_hint);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.input_info).setMessage(message);
        final EditText inputView = new EditText(view.getContext());
        inputView.setSingleLine();
        inputView.setText(defaultValue);
        builder.setView(inputView)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String value = inputView.getText().toString();
                                result.confirm(value);
                            }
                        })
                .setNeutralButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        CrashReport.setJavascriptMonitor(view, true);

        EventBus.getDefault().post(new ProgressChangedEvent(view, newProgress));
        if (activity != null && !activity.isFinishing()) {
            activity.setProgress(newProgress * 100);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (activity != null && !activity.isFinishing() && !Utils.isNullString(title)) {
           if (view.getUrl() != null && WebUrlUtils.isUrlTitle(view.getUrl(), title)) {

               EventBus.getDefault().post(new ReceivedTitleEvent(view, ""));// app设置默认值
               return;
           }

            EventBus.getDefault().post(new ReceivedTitleEvent(view, title));
        }

    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if (activity != null && !activity.isFinishing()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            fullscreenHolder = new FullscreenHolder(activity);
            fullscreenHolder.addView(view, fullscreenLayoutParams);
            decorView.addView(fullscreenHolder, fullscreenLayoutParams);
        }
        customView = view;
        setFullscreen(false);
        customViewCallback = callback;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.activity = currentActivity;
    }

    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        uploadMessage = filePathCallback;

        final Context context = webView.getContext();

        if (activity == null || activity.isFinishing() || context == null) {
            uploadMessage = null;
            return false;
        }

        // 读写SD卡，相机三个权限
        boolean isSuccess = true;
        if (!(PermissionUtils.hasPermissionForCamera(ModuleApplication.getContext()) && PermissionUtils.hasPermissionForStorage(ModuleApplication.getContext()))) {
            if (PermissionUtils.hasPermissionForCamera(ModuleApplication.getContext()))
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);
            else if (PermissionUtils.hasPermissionForStorage(ModuleApplication.getContext())) {
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
            }
            else
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);

            isSuccess = false;
        }

        if (!isSuccess) {
            uploadMessage = null;
            return false;
        }

        final String[] acceptTypeArray = fileChooserParams.getAcceptTypes();
        String acceptType;
        if (!org.apache.commons.lang.ArrayUtils.isEmpty(acceptTypeArray) && acceptTypeArray.length <= 1)
            acceptType = acceptTypeArray[0];
        else
            acceptType = StringFog.decrypt("");
        if (Utils.isNullString(acceptType))
            acceptType = StringFog.decrypt("");

        ArrayList<BottomDialogItem> bottomDialogItemList = new ArrayList<>();
        bottomDialogItemList.add(new BottomDialogItem(1, R.string.picture_file_explorer));
        if (acceptType.startsWith(StringFog.decrypt("")))
            bottomDialogItemList.add(new BottomDialogItem(2, R.string.picture_camera));
        else if (acceptType.startsWith(StringFog.decrypt("")))
            bottomDialogItemList.add(new BottomDialogItem(3, R.string.picture_video));
        Dialog dialog = new BottomDialog(context, bottomDialogItemList, new FileChooserItemListener(this, acceptType));
        dialog.setOnCancelListener(new FileChooserCancelListener(this));
        dialog.show();

        return true;
    }
}
