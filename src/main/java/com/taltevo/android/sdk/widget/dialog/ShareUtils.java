package com.taltevo.android.sdk.widget.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.forum.Post;
import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.TencentShareUtils;
import com.taltevo.android.utils.AppUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareUtils {
    static {
        StringFog.decrypt("");
    }

    public static final String EXTRA_POST_ID = StringFog.decrypt("");
    public static final String EXTRA_POST_JSON = StringFog.decrypt("");

    @Router("share/default")
    public static void action(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShareActivity.class);
        bundle.putInt(EXTRA_POST_ID, Integer.valueOf(bundle.getString(StringFog.decrypt(""))));
        Post post = new Post();
        PostDTO postDTO = new PostDTO();
        post.setPostDTO(postDTO);
        postDTO.setSubject(bundle.getString(StringFog.decrypt("")));
        postDTO.setContent(bundle.getString(StringFog.decrypt("")));
        bundle.putString(EXTRA_POST_JSON, GsonHelper.toJson(post));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void composeMmsMessage(Context context, String body) {
        Intent intent = new Intent(StringFog.decrypt(""));
        intent.setData(Uri.parse(StringFog.decrypt("")));
        intent.putExtra(StringFog.decrypt(""), body);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void shareToQQ(final Activity activity, String title, String summary, String url, String imageUrl) {
        String appName = AppUtils.getAppName(activity);
        ShareContent shareContent = new ShareContent();
        shareContent.title = title;
        shareContent.summary = summary;
        shareContent.url = url;
        shareContent.imageUrl = imageUrl;
        shareContent.appName = appName;

        TencentShareUtils.shareToQQ(activity, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastManager.showToastShort(activity, R.string.share_success);
            }

            @Override
            public void onError(UiError uiError) {
                ToastManager.showToastShort(activity, R.string.share_failed);
            }

            @Override
            public void onCancel() {
                ToastManager.showToastShort(activity, R.string.canceled);
            }
        }, shareContent);
    }

    public void toWeChatShare(final Activity activity, int postType, String title, String summary, String url, String imageUrl) {
        ShareContent shareContent = new ShareContent();
        shareContent.title = title;
        shareContent.summary = summary;
        shareContent.url = url;
        shareContent.imageUrl = imageUrl;
        TencentShareUtils.shareToWeChat(activity, shareContent, postType == ShareBottomDialog.POST_SHARE_TO_MOMENTS);
    }

    public void action(Activity activity, boolean isGroupEnabled, int postId, int postType, String shareChannel, String shareText, String shareSubject, String shareUrl, String shareImageUrl) {
        switch (postType) {
            default: {
                String content = activity.getString(R.string.dialog_share_item_content, activity.getString(R.string.flavor_vi), shareText, shareUrl);
                Intent intent = new Intent(StringFog.decrypt(""));
                intent.setType(StringFog.decrypt(""));
                intent.putExtra(StringFog.decrypt(""), content);
                activity.startActivityForResult(intent, 1);
            }
            break;
            case ShareBottomDialog.POST_SHARE_TO_MOMENTS:
            case ShareBottomDialog.POST_SHARE_TO_WECHAT:
                toWeChatShare(activity, postType, shareText, shareSubject, shareUrl, shareImageUrl);
                break;
            case ShareBottomDialog.POST_SHARE_TO_QQ:
                shareToQQ(activity, shareText, shareSubject, shareUrl, shareImageUrl);
                break;
            case ShareBottomDialog.POST_SHARE_TO_COPY_LINK:
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringFog.decrypt(""));
                ClipData clipData = ClipData.newPlainText(StringFog.decrypt(""), shareUrl);
                clipboardManager.setPrimaryClip(clipData);
                ToastManager.showToastShort(activity, R.string.copy_success);
                break;
            case ShareBottomDialog.POST_SHARE_TO_SMS:
                composeMmsMessage(activity, activity.getString(R.string.dialog_share_item_content, activity.getString(R.string.flavor_vi), shareText, shareUrl));
                break;
        }
    }
}
