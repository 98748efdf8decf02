package com.taltevo.android.vendor.modual.associationindex.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Router;
import com.taltevo.android.router.RouterErrorFragment;
import com.taltevo.android.services.OfflineAppsUpgradeService;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;

import java.net.URLEncoder;
import java.util.Set;

public class OfflinePackageHandler extends BaseAssociationHandler {
    
    public OfflinePackageHandler(Context context, Uri uri, String extraParams) {
        super(context, uri, extraParams);
    }
    
    @Override
    public Fragment getFragment() {
        if(uri == null){
            return null;
        }
        String url = uri.getQueryParameter(StringFog.decrypt(""));
        if(Utils.isNullString(url)) {
            url = uri.getQueryParameter(StringFog.decrypt(""));
        }
        
        if(Utils.isNullString(url)) {
            return new RouterErrorFragment();
        }
        
        // 配置的参数
        Set<String> nameSet = uri.getQueryParameterNames();
        if(nameSet != null) {
            for (String name : nameSet) {
                if(StringFog.decrypt("").equals(name) 
                        || StringFog.decrypt("").equals(name) 
                        || StringFog.decrypt("").equals(name)
                        || StringFog.decrypt("").equals(name)) {
                    continue;
                }
                extraParams = extraParams + (Utils.isNullString(extraParams) ? "" : StringFog.decrypt(""))
                        + name + StringFog.decrypt("") + uri.getQueryParameter(name);
            }
        }
        
        if(!Utils.isNullString(extraParams)) {
            url = UrlUtils.appendParameters(url, extraParams);
        }
        
        String replaceValue = uri.getQueryParameter(StringFog.decrypt(""));
        if (!TextUtils.isEmpty(replaceValue)) {
            url = UrlUtils.changeParamForKey(url, StringFog.decrypt(""), replaceValue);
        }
        
        String serviceParam = uri.getQueryParameter(StringFog.decrypt(""));
        OfflineAppsUpgradeService.startService(context, serviceParam);
        
        
        Fragment fragment = null;
        try {
            fragment = Router.resolveFragment(Uri.parse(StringFog.decrypt("") + URLEncoder.encode(url, StringFog.decrypt(""))));
        } catch (Exception e) {
            e.printStackTrace();
            fragment = new RouterErrorFragment();
        }
        return fragment;
    }
    
}
