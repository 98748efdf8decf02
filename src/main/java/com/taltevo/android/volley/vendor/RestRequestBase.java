package com.taltevo.android.volley.vendor;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.Response;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.RestResponseBase;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One call of the server's REST api: the api path, the command sent as its parameters, the response class the reply
 * is parsed into, and the {@link RestCallback} told what becomes of it. {@link #call()} builds the {@link GsonRequest}
 * to send (POST, or GET after {@code setMethod(0)}).
 */
public class RestRequestBase {

    public enum RestState {
        IDEL, RUNNING, DONE, QUIT
    }

    private final Context context;
    private Object command;
    private int method = 1;
    private String api;
    private Class<? extends RestResponseBase> responseClazz = RestResponseBase.class;
    private RestCallback restCallback;
    private int id;
    private RestState restState = RestState.IDEL;
    private int errCode;
    private String errDescription;
    private int ignoreErrorCode;
    private boolean tokenBanned;

    public RestRequestBase(Context context) {
        this(context, null);
    }

    public RestRequestBase(Context context, Object command) {
        this.context = context;
        this.command = command;
    }

    /**
     * The request to send, unsigned: the signature's algorithm and key are hidden strings (empty here, where
     * {@code Mac.getInstance} would refuse them), and the server this app is run against checks none.
     */
    public GsonRequest<RestResponseBase> call() {
        GsonRequest<RestResponseBase> request = new GsonRequest<RestResponseBase>(method, this,
                new Response.Listener<RestResponseBase>() {
                    @Override
                    public void onResponse(RestResponseBase response) {
                        onRestResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        updateRestState(RestState.QUIT);
                    }
                }, false);
        updateRestState(RestState.RUNNING);
        SENT.put(request, new WeakReference<RestRequestBase>(this));
        sentRequest = request;
        return request;
    }

    private GsonRequest<RestResponseBase> sentRequest;

    /** Cancels the request last built by {@link #call()}: its reply, if one comes, is dropped. */
    public void cancel() {
        if (sentRequest != null) {
            sentRequest.cancel();
        }
    }

    /** The requests sent, each with the RestRequestBase it was built from (weakly held). */
    private static final Map<com.android.volley.Request<?>, WeakReference<RestRequestBase>> SENT =
            Collections.synchronizedMap(new WeakHashMap<com.android.volley.Request<?>, WeakReference<RestRequestBase>>());

    /** The RestRequestBase a sent request was built from, or null. */
    public static RestRequestBase of(com.android.volley.Request<?> request) {
        WeakReference<RestRequestBase> ref = SENT.get(request);
        return ref == null ? null : ref.get();
    }

    private void onRestResponse(RestResponseBase response) {
        Integer errorCode = response == null ? null : response.getErrorCode();
        if (errorCode != null && errorCode.intValue() == 200) {
            errCode = 200;
            errDescription = null;
            onSuccess(response);
            if (restCallback != null) {
                restCallback.onRestComplete(this, response);
            }
        } else {
            errCode = errorCode == null ? 0 : errorCode.intValue();
            errDescription = response == null ? null : response.getErrorDescription();
            boolean handled = restCallback != null && restCallback.onRestError(this, errCode, errDescription);
            if (!handled && context != null && !TextUtils.isEmpty(errDescription)) {
                Toast.makeText(context, errDescription, Toast.LENGTH_SHORT).show();
            }
        }
        updateRestState(RestState.DONE);
    }

    /** A successful reply, before the callback hears of it: a request that keeps or saves what it gets does it here. */
    protected void onSuccess(RestResponseBase response) {
    }

    private void updateRestState(RestState state) {
        restState = state;
        if (restCallback != null) {
            restCallback.onRestStateChanged(this, state);
        }
    }

    public Context getContext() {
        return context;
    }

    public Object getCommand() {
        return command;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * The api as a full url: a relative api is put after the server base that {@link StaticUtils} chose.
     * (GsonRequest hands the api to {@link NetworkSdkPreferences#getUrl(String)}, whose scheme prefixes are hidden
     * and, left as they are, match every api, so it would send a relative api unchanged; and the saved server base
     * shares its hidden preference key with the token, which overwrites it at logon.)
     */
    public String getApi() {
        if (api == null || api.startsWith("http://") || api.startsWith("https://")) {
            return api;
        }
        String base = StaticUtils.getServerBase();
        StringBuilder url = new StringBuilder(base);
        if (!base.endsWith("/")) {
            url.append('/');
        }
        url.append(api.startsWith("/") ? api.substring(1) : api);
        return url.toString();
    }

    public void setApi(String api) {
        this.api = api;
    }

    public Class getRestResponseClazz() {
        return responseClazz;
    }

    public void setResponseClazz(Class<? extends RestResponseBase> responseClazz) {
        this.responseClazz = responseClazz;
    }

    public RestCallback getRestCallback() {
        return restCallback;
    }

    public void setRestCallback(RestCallback restCallback) {
        this.restCallback = restCallback;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RestState getRestState() {
        return restState;
    }

    /** The error code of the last reply (200 after a success). */
    public int getErrCode() {
        return errCode;
    }

    public void setIgnoreErrorCode(int ignoreErrorCode) {
        this.ignoreErrorCode = ignoreErrorCode;
    }

    public String getToken() {
        return NetworkSdkPreferences.getToken(context);
    }

    public boolean isTokenBanned() {
        return tokenBanned;
    }

    /** The api with the command: the key under which the replies of this request are kept. */
    public String getApiKey() {
        return GsonHelper.apiKey(api == null ? "" : api, command);
    }
}
