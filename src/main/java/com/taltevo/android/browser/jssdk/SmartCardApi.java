package com.taltevo.android.browser.jssdk;

import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SmartCardHandlerItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartCardApi extends ApiWrapper {

    public JsContext pendingContext;

    public SmartCardApi(FeatureProxy featureProxy) {
        super(featureProxy);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        pendingContext = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmartCardCloseEvent(SmartCardCloseEvent event){
        if(pendingContext != null){
            pendingContext.success(new JSONObject());
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void showSmartCard(JsContext jsContext){
        if (getContext() == null) {
            return;
        }
        pendingContext = jsContext;
        JSONObject jsonObject = jsContext.getArg();
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringFog.decrypt(""), jsonObject.getBoolean(StringFog.decrypt("")));
            bundle.putString(StringFog.decrypt(""), jsonObject.getString(StringFog.decrypt("")));
            bundle.putString(StringFog.decrypt(""), jsonObject.getString(StringFog.decrypt("")));
            bundle.putBoolean(StringFog.decrypt(""), jsonObject.getBoolean(StringFog.decrypt("")));
            bundle.putBoolean(StringFog.decrypt(""), jsonObject.getBoolean(StringFog.decrypt("")));
            bundle.putString(StringFog.decrypt(""), jsonObject.getString(StringFog.decrypt("")));
            List<SmartCardHandlerItem> list = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray(StringFog.decrypt(""));
            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    if (item != null) {
                        SmartCardHandlerItem cardHandlerItem = new SmartCardHandlerItem();
                        cardHandlerItem.setTitle(item.getString(StringFog.decrypt("")));
                        cardHandlerItem.setRouterUrl(item.getString(StringFog.decrypt("")));
                        list.add(cardHandlerItem);
                    }
                }
            }
            bundle.putString(StringFog.decrypt(""), GsonHelper.toJson(list));
            SmartCardActivity.actionActivity(getContext(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
