package com.taltevo.android.browser.jssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.support.json.JSONObject;

public class ShareApi extends ApiWrapper {

    public static final String shareOption = StringFog.decrypt("");

    public ShareApi(FeatureProxy featureProxy) {
        super(featureProxy);
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(wxShareReceiver,new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_SHARE));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxShareReceiver);
        super.onDestroy();
    }

    public BroadcastReceiver wxShareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(EHAction.EH_LOCAL_ACTION_WX_SHARE)){
                Bundle bundle = intent.getExtras();
                int requestCode = bundle.getInt(StringFog.decrypt(""),0);
                if(requestCode == 0) {
                    return;
                }
                final JsContext jsContext = getJsContext(requestCode);
                if(jsContext == null) {
                    return;
                }
                String option = getOption(requestCode);
                expiredJsContext(requestCode);
                String transaction = bundle.getString(StringFog.decrypt(""));
                int errorCode = bundle.getInt(StringFog.decrypt(""));
                if(option.equals(StringFog.decrypt(""))){
                    switch (errorCode){
                        case 0:
                            JSONObject hashMap = new JSONObject();
                            if(!TextUtils.isEmpty(transaction)) {
                                hashMap.put(StringFog.decrypt(""), transaction);
                            }
                            jsContext.success(hashMap);
                            break;
                        case -3:
                            jsContext.cancel();
                            break;
                        case -1:
                            jsContext.fail();
                            break;
                    }
                }
            }

        }
    };

    @JsInterface(RunOnType.UI_THREAD)
    public void share(JsContext jsContext){
        JSONObject jsonObject = jsContext.getArg();
        String shareType = jsonObject.optString(StringFog.decrypt(""));
        String content = jsonObject.optString(StringFog.decrypt(""));
        String title = jsonObject.optString(StringFog.decrypt(""));
        String url = jsonObject.optString(StringFog.decrypt(""));
        String pictureUrl = jsonObject.optString(StringFog.decrypt(""));
        int requestCode = contextIdGenerator();
        newJsContext(requestCode, jsContext, shareOption);
        if(StringFog.decrypt("").equals(shareType)){
            new ShareUtils().toWeChatShare(getContext(),2,content, title, url, pictureUrl);
        }else if(StringFog.decrypt("").equals(shareType)) {
            new ShareUtils().toWeChatShare(getContext(),1, content, title, url, pictureUrl);
        }else if(StringFog.decrypt("").equals(shareType)){
            new ShareUtils().shareToQQ(getContext(),content, title, url, pictureUrl);
        }else if(StringFog.decrypt("").equals(shareType)){
            new ShareUtils().composeMmsMessage(getContext(),title);
        }else {
            DialogFragment dialogFragment = ShareBottomDialog.newInstance(requestCode,shareType,content,title,url,pictureUrl);
            if(getContext() instanceof FragmentActivity){
                dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), StringFog.decrypt(""));
            }else if(getActivity() instanceof FragmentActivity){
                dialogFragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), StringFog.decrypt(""));
            }
        }
    }
}
