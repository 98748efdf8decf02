package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanApi extends ApiWrapper {

    public static final String qrScanOption = StringFog.decrypt("");

    public static final String logTag = ScanApi.class.getSimpleName();

    public JsContext pendingContext;

    public ScanApi(FeatureProxy proxy) {
        super(proxy);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final JsContext jsContext = getJsContext(requestCode);
        String option = getOption(requestCode);
        expiredJsContext(requestCode);
        if(jsContext == null) return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (option.equals(qrScanOption)) {
                boolean result = data.getBooleanExtra(StringFog.decrypt(""), false);
                String content = data.getStringExtra(StringFog.decrypt(""));
                int type = data.getIntExtra(StringFog.decrypt(""), 2);

                if (result && !Utils.isNullString(content)) {
                    ELog.d(logTag,StringFog.decrypt("")+content);
                    jsContext.success(result4QrParse(content, type));
                } else {
                    jsContext.fail();
                }
            } else {
                jsContext.cancel();
            }
        } else {
            jsContext.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event){
        if(event == null || pendingContext == null){
            return;
        }
        switch (event.requestCode){
            case 4:
                JsContext context = pendingContext;
                pendingContext = null;
                qrParse(context);
                break;
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void qrParse(JsContext jsContext){
        if(!PermissionUtils.hasPermissionForCamera(getActivity())){
            PermissionEvent event = new PermissionEvent(4);
            EventBus.getDefault().post(event);
            pendingContext = jsContext;
            return;
        }
        JSONObject arg = jsContext.getArg();
        boolean simuleParse = true;
        try{
            simuleParse = arg.getBoolean(StringFog.decrypt(""));
        }catch (JSONException exception){
            ELog.e(logTag, StringFog.decrypt(""));
        }
        Intent intent = CaptureActivity.buildIntent(getActivity(),simuleParse,true);
        try {
            int requestCode = contextIdGenerator();
            newJsContext(requestCode, jsContext, qrScanOption);
            startActivityForResult(requestCode, intent);
        } catch (ActivityNotFoundException e) {
            launchError(jsContext);
        }
    }

    public JSONObject result4QrParse(String content, int type) {
        JSONObject result = new JSONObject();
        result.put(StringFog.decrypt(""), content);
        result.put(StringFog.decrypt(""), type);
        return result;
    }

}
