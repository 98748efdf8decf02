package com.taltevo.android.volley.vendor.tools;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VolleyUtils {

    public static String fitImageDisplay(Context context, String url, NetworkImageView.Config config, Integer width, Integer height) {
        if (config == null) {
            config = new NetworkImageView.Config(1);
        }
        String imgUrl = url;
        if (isTaltevoUrl(imgUrl) && (imgUrl.toLowerCase().startsWith(StringFog.decrypt("")) || imgUrl.toLowerCase().startsWith(StringFog.decrypt("")))) {
            Uri imgUri = Uri.parse(imgUrl);
            int urlWidth = 0;
            int urlHeight = 0;
            if (imgUri != null && imgUri.getQueryParameter(StringFog.decrypt("")) != null && imgUri.getQueryParameter(StringFog.decrypt("")) != null) {
                try {
                    urlWidth = Integer.parseInt(imgUri.getQueryParameter(StringFog.decrypt("")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    urlHeight = Integer.parseInt(imgUri.getQueryParameter(StringFog.decrypt("")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            HashMap<String, String> params = new HashMap<>();
            switch (config.getType()) {
                case 1:
                    if (urlWidth <= 0 && urlHeight <= 0) {
                        params.put(StringFog.decrypt(""), String.valueOf(width));
                        params.put(StringFog.decrypt(""), String.valueOf(height));
                    } else {
                        if (width != null) {
                            if (width < urlWidth) {
                                params.put(StringFog.decrypt(""), String.valueOf(width));
                            }
                        }
                        if (height != null) {
                            if (height < urlHeight) {
                                params.put(StringFog.decrypt(""), String.valueOf(height));
                            }
                        }
                    }
                    break;
                case 3:
                    if (urlWidth > 0 && urlWidth > 750) {
                        params.put(StringFog.decrypt(""), String.valueOf(750));
                        params.put(StringFog.decrypt(""), String.valueOf(750 * urlHeight / urlWidth));
                    }
                    break;
            }
            // lower the image quality on slow networks when not on wifi
            int curNetworkClass = new NetStateHelper(context).getNetworkClass();
            switch (curNetworkClass) {
                case 3:
                    if (!NetStateHelper.isWifiConnected(context)) {
                        params.put(StringFog.decrypt(""), String.valueOf(85));
                    }
                    break;
                case 1:
                case 2:
                    if (!NetStateHelper.isWifiConnected(context)) {
                        params.put(StringFog.decrypt(""), String.valueOf(80));
                    }
                    break;
            }
            imgUrl = UrlUtils.appendParameters(imgUrl, params);
        }
        return imgUrl;
    }


    /**
     * 去掉换行符；含有控制字符或非ASCII字符时整体做URL编码
     */
    public static String getValueEncoded(String value){
        if (value == null) return StringFog.decrypt("");
        value = value.replace("\n","");
        int len = value.length();
        boolean useUft8 = false;
        for (int i = 0; i < len; i++) {
            if(value.charAt(i) < 32 || value.charAt(i) >= 127){
                useUft8 = true;
                break;
            }
        }

        if(useUft8){
            try {
                value = URLEncoder.encode(value, StringFog.decrypt(""));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    public static String ignoreCacheUrlParams(String url, List<String> params) {
        if (url == null || CollectionUtils.isEmpty(params)) {
            return "";
        }
        if (!isTaltevoUrl(url)) {
            return url;
        }
        for (String param : params) {
            url = url.replaceAll(StringFog.decrypt("") + param + StringFog.decrypt(""), "");
        }
        return url;
    }

    public static boolean isTaltevoUrl(String url) {
        if (null == url) {
            return false;
        }

        Context context = VolleyTrigger.getContext();
        String content = NetworkSdkPreferences.getContentServer(context);
        if (!content.contains(StringFog.decrypt(""))) {
            content = new StringBuilder().append(content).append("").toString();
        }

        try {
            String host = Uri.parse(url).getHost();
            if (host.endsWith(StringFog.decrypt(""))) {
                return true;
            }

            //与服务器域名一致
            String serverBase = NetworkSdkPreferences.getServerBase(context);
            if (host.equalsIgnoreCase(Uri.parse(serverBase).getHost())) {
                return true;
            }

            if (host.equalsIgnoreCase(Uri.parse(content).getPath())) {
                return true;
            }

            if (host.equalsIgnoreCase(Uri.parse(content).getHost())) {
                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }
}
