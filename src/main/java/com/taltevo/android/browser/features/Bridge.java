package com.taltevo.android.browser.features;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureConfig;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.utils.DateUtils;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.util.EncodingUtils;

public class Bridge extends Feature {
    public final MyWebView webView;

    public Bridge(FeatureProxy proxy) {
        super(proxy);
        webView = proxy.getWebView();
    }

    @JavascriptInterface
    public String getFeatureList() {
        return FeatureConfig.getFeatureList();
    }

    @JavascriptInterface
    public String getFeatureCode(String name) {
        return FeatureConfig.getJsCode(name);
    }

    public static class InvokeInfo {
        public Handler caller;
        public String featureName;
        public String methodName;
        public int argCount;
        public String arguments;
        public Object result;

        public InvokeInfo(Handler caller, String featureName, String methodName, int argCount, String arguments) {
            this.caller = caller;
            this.featureName = featureName;
            this.methodName = methodName;
            this.argCount = argCount;
            this.arguments = arguments;
        }

        public void setResult(Object value) {
            result = value;
            synchronized (caller) {
                caller.notifyAll();
            }
        }
    }

    public static class MHandler extends Handler {
        private static final int MESSAGE_PROXY_INVOKE = 2;
        public WeakReference<Bridge> bridgeRef;

        public MHandler(Bridge bridge) {
            bridgeRef = new WeakReference<>(bridge);
        }

        @Override
        public void handleMessage(Message msg) {
            Bridge bridge = bridgeRef.get();
            if (bridge == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_PROXY_INVOKE: {
                    InvokeInfo info = (InvokeInfo) msg.obj;
                    info.setResult(bridge.getProxy().invokeDirect(info.featureName, info.methodName, info.argCount, info.arguments));
                    break;
                }
                default:
                    super.handleMessage(msg);
                    break;
            }
        }

        // Posts the call to this handler's thread and blocks until the result is set.
        public Object proxyInvoke(String featureName, String methodName, int argCount, String arguments) {
            InvokeInfo obj = new InvokeInfo(this, featureName, methodName, argCount, arguments);
            Message msg = obtainMessage(MESSAGE_PROXY_INVOKE, obj);
            synchronized (this) {
                sendMessage(msg);
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
            return obj.result;
        }
    }

    public MHandler handler = new MHandler(this);

    public Object direct(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        ELog.i("Bridge", StringFog.decrypt("") + argCount + StringFog.decrypt("") + featureName + StringFog.decrypt("") + methodName + StringFog.decrypt("") + arguments + StringFog.decrypt(""));
        if (viaHandler) {
            return handler.proxyInvoke(featureName, methodName, argCount, arguments);
        } else {
            return getProxy().invokeDirect(featureName, methodName, argCount, arguments);
        }
    }

    @JavascriptInterface
    public String getStringDirect(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        Object obj = direct(viaHandler, featureName, methodName, argCount, arguments);
        return (String) obj;
    }

    @JavascriptInterface
    public boolean getBooleanDirect(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        Object obj = direct(viaHandler, featureName, methodName, argCount, arguments);
        return (boolean) obj;
    }

    @JavascriptInterface
    public long getLongDirect(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        Object obj = direct(viaHandler, featureName, methodName, argCount, arguments);
        return Long.valueOf(obj.toString());
    }

    @JavascriptInterface
    public double getDoubleDirect(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        Object obj = direct(viaHandler, featureName, methodName, argCount, arguments);
        return Double.valueOf(obj.toString());
    }

    @JavascriptInterface
    public void getVoidDirect(boolean viaHandler, String featureName, String methodName, int argCount, String arguments) {
        direct(viaHandler, featureName, methodName, argCount, arguments);
    }

    @JavascriptInterface
    public void indirect(boolean viaHandler, final String featureName, final String methodName, String arguments) {
        ELog.i("Bridge", StringFog.decrypt("") + featureName + StringFog.decrypt("") + methodName + StringFog.decrypt("") + arguments + StringFog.decrypt(""));
        final JsContext jsContext = new JsContext(webView, arguments);
        if (viaHandler) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    getProxy().invokeIndirect(featureName, methodName, jsContext);
                }
            });
        } else {
            getProxy().invokeIndirect(featureName, methodName, jsContext);
        }
    }

    @JavascriptInterface
    public void log(int level, String tag, String msg) {
        switch (level) {
            case 0:
                ELog.v(StringFog.decrypt("") + tag, msg);
                break;
            case 1:
                ELog.d(StringFog.decrypt("") + tag, msg);
                break;
            case 2:
                ELog.i(StringFog.decrypt("") + tag, msg);
                break;
            case 3:
                ELog.w(StringFog.decrypt("") + tag, msg);
                break;
            case 4:
                ELog.e(StringFog.decrypt("") + tag, msg);
                break;
            default:
                ELog.d(StringFog.decrypt("") + tag, msg);
                break;
        }
    }

    @JavascriptInterface
    public void copy(String content) {
        ClipboardManager clip = (ClipboardManager) getContext().getSystemService(StringFog.decrypt(""));
        ClipData clipData = ClipData.newPlainText(StringFog.decrypt(""), content);
        clip.setPrimaryClip(clipData);
    }

    @JavascriptInterface
    public String digestMD5(String content) {
        return EncryptUtils.digestMD5(content);
    }

    @JavascriptInterface
    public String digestSHA256(String content) {
        return EncryptUtils.digestSHA256(content);
    }

    @JavascriptInterface
    public void phoneCall(String number) {
        DeviceUtils.call(getContext(), number);
    }

    /** Stands for the asset folder, whose names are relative: an asset name is read below it. */
    private static final String ASSETS = "/android_asset";

    /**
     * The path, when it stays inside the folder once "." and ".." are resolved (an asset name is taken below the
     * folder, a file path as it stands); a path leading out of the folder reads as a missing file.
     */
    private static String inFolder(String folder, String path) throws FileNotFoundException {
        String resolved;
        try {
            resolved = new URI(null, null, folder.equals(ASSETS) ? ASSETS + "/" + path : path, null).normalize().getPath();
        } catch (URISyntaxException e) {
            resolved = null;
        }
        if (resolved == null || !resolved.startsWith(folder + "/")) {
            throw new FileNotFoundException(path);
        }
        return path;
    }

    @JavascriptInterface
    public String loadFile(String path) {
        String ret = null;
        InputStream stream = null;
        try {
            if (path.startsWith(StringFog.decrypt(""))) {
                stream = getContext().getAssets().open(inFolder(ASSETS, path.substring(StringFog.decrypt("").length())));
            } else if (path.startsWith(StringFog.decrypt(""))) {
                stream = new FileInputStream(inFolder(webView.getVersionController().cachePath, path.substring(StringFog.decrypt("").length())));
            } else {
                String root = webView.getVersionController().getCurrentPath() + StringFog.decrypt("");
                String fullPath = root + path;
                if (fullPath.startsWith(StringFog.decrypt(""))) {
                    ret = Utiles.readRemoteFile(webView.getVersionController().getCurrentPath() + StringFog.decrypt("") + path);
                    return ret;
                }
                if (fullPath.startsWith(StringFog.decrypt(""))) {
                    stream = getContext().getAssets().open(inFolder(ASSETS, fullPath.substring(StringFog.decrypt("").length())));
                } else if (fullPath.startsWith(StringFog.decrypt(""))) {
                    stream = new FileInputStream(inFolder(webView.getVersionController().cachePath, fullPath.substring(StringFog.decrypt("").length())));
                } else {
                    ELog.d("Bridge", StringFog.decrypt("") + fullPath);
                }
            }
            StringBuffer res = new StringBuffer();
            if (stream != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = stream.read(buf)) != -1) {
                    bytes.write(buf, 0, len);
                }
                res.append(EncodingUtils.getString(bytes.toByteArray(), StringFog.decrypt("")));
            }
            return res.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    @JavascriptInterface
    public String getFontSize() {
        return StringFog.decrypt("");
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (isActivityAvailable()) {
            getProxy().getActivityProxy().setTitle(title);
        }
    }

    @JavascriptInterface
    public void finishCurrentPage() {
        getProxy().finish();
    }

    @JavascriptInterface
    public void enableLoadingBar(boolean enabled) {
        getProxy().enableLoadingBar(enabled);
    }

    @JavascriptInterface
    public void showWaitingDialog(String msg) {
        if (isActivityAvailable()) {
            getProxy().getActivityProxy().showWaitingDialog(msg);
        }
    }

    @JavascriptInterface
    public void dismissWaitingDialog() {
        if (isActivityAvailable()) {
            getProxy().getActivityProxy().dismissWaitingDialog();
        }
    }

    @JavascriptInterface
    public void showTitleBar(boolean show) {
        getProxy().getActivityProxy().showTitleBar(show);
    }

    @JavascriptInterface
    public boolean isSupportLoadImage() {
        if (isActivityAvailable()) {
            return Utiles.supportLoadImge(getContext());
        }
        return false;
    }

    @JavascriptInterface
    public String writeOut(String type, String content) {
        return Utiles.writeOut(getContext(), type, content);
    }

    @JavascriptInterface
    public String formatHintTime(long timestamp) {
        return DateUtils.formatHintTime(timestamp);
    }
}
