package com.taltevo.android.browser.jssdk;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.JsLocateErrorCode;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 
 * 定位相关接口
 *
 */
public class LocationApi extends ApiWrapper {
    
    public JsContext pendingContext;
    
    public LocationApi(FeatureProxy proxy) {
        super(proxy);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * get gps location data
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void getLocation(final JsContext jsContext) {
        if (!PermissionUtils.hasPermissionForLocation(getActivity())) {
            EventBus.getDefault().post(new PermissionEvent(1));
            pendingContext = jsContext;
            return;
        }
        
        if (!PermissionUtils.isGPSProviderEnabled(getActivity())) {
            jsContext.fail(return4GetLocationFailed(JsLocateErrorCode.PERMISSION_DENIED));
            return;
        }
        
        JSONObject args = jsContext.getArg();
        String locateType = args.getString(StringFog.decrypt(""), StringFog.decrypt(""));

        MapHelper mapHelper = new MapHelper(ModuleApplication.getContext());

        showProgress(R.string.locating);

        mapHelper.setCoorType(locateType);
        mapHelper.locate(new LocateResultListener() {
            @Override
            public void locateResult(LocationMsg errmsg) {

                hideProgress();

                int locationType = errmsg.getLocateType();
                // location types accepted as a usable result
                if (locationType == 61
                        || locationType == 68
                        || locationType == 161
                        || locationType == 65
                        || locationType == 66) {
                    jsContext.success(return4GetLocation(errmsg.getLatitude(), errmsg.getLongitude()));
                } else {
                    int errorCode = JsLocateErrorCode.generateErrorCode(errmsg.getLocateType());
                    jsContext.fail(return4GetLocationFailed(errorCode));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event) {
        if (event == null || pendingContext == null) {
            return;
        }
        if (event.requestCode == 1) {
            JsContext context = pendingContext;
            pendingContext = null;
            getLocation(context);
        }
    }

    public JSONObject return4GetLocation(double lat, double lng) {
        JSONObject result = new JSONObject();
        result.put(StringFog.decrypt(""), lat);
        result.put(StringFog.decrypt(""), lng);
        return result;
    }

    public JSONObject return4GetLocationFailed(int errorCode) {
        JSONObject result = new JSONObject();
        result.put(StringFog.decrypt(""), errorCode);
        return result;
    }

}
