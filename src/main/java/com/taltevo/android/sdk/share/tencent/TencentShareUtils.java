/*
 * Builds a share request from a ShareContent and sends it either to QQ through the Tencent SDK or
 * to WeChat through the IWXAPI handle from WXApi. shareToQQ reads the static appIdQQ, which
 * callers set before sharing.
 */
package com.taltevo.android.sdk.share.tencent;

import android.app.Activity;
import android.os.Bundle;

import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/** Shares a link with its title, summary and picture to QQ (QQ open SDK) or to WeChat chats or moments (WeChat OpenSDK). */
public class TencentShareUtils {

    /** The app's QQ app id. */
    public static String appIdQQ;

    public static void shareToQQ(Activity activity, IUiListener listener, ShareContent content) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("targetUrl", content.url);
        params.putString("imageUrl", content.imageUrl);
        params.putString("appName", content.appName);
        // A Tencent instance is created on each call, and the listener receives the outcome of the
        // share.
        Tencent.createInstance(appIdQQ, activity).shareToQQ(activity, params, listener);
    }

    public static void shareToWeChat(Activity activity, ShareContent content, boolean toMoments) {
        IWXAPI api = WXApi.getInstance(activity);
        // WXApi.getInstance returns null only for a null context; then nothing is sent.
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.url;
        // Only the link, title and summary go into the WeChat message; imageUrl and appName are
        // not used here.
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = content.title;
        message.description = content.summary;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag carries the millisecond clock, so successive requests get different transaction
        // tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // true posts to moments (the timeline), false to a chat.
        req.scene = toMoments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
