package com.taltevo.android.tools;

import android.app.Activity;
import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.dialog.ShareUtils;
import com.taltevo.android.sdk.widget.dialog.model.Item;

import java.util.ArrayList;

/**
 * The share entries of a {@link com.taltevo.android.sdk.widget.dialog.BottomGridDialog} and the sharing of a picked
 * one, handed on to {@link ShareUtils}. The entries' ids are apart from the small ids that screens give their own
 * entries (report, delete, quit...).
 */
public class ShareHelper {

    public static final int ITEM_WECHAT = 1000 + ShareBottomDialog.POST_SHARE_TO_WECHAT;
    public static final int ITEM_MOMENTS = 1000 + ShareBottomDialog.POST_SHARE_TO_MOMENTS;
    public static final int ITEM_QQ = 1000 + ShareBottomDialog.POST_SHARE_TO_QQ;
    public static final int ITEM_COPY_LINK = 1000 + ShareBottomDialog.POST_SHARE_TO_COPY_LINK;

    private final ShareUtils shareUtils = new ShareUtils();

    /** The share entries: WeChat, Moments, QQ (when asked for) and copy link. */
    public ArrayList<Item> shareItems(boolean showQQ) {
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item(ITEM_WECHAT, R.drawable.selector_logo_wechat, R.string.dialog_share_to_wechat));
        items.add(new Item(ITEM_MOMENTS, R.drawable.selector_logo_wechatmoments, R.string.dialog_share_to_moments));
        if (showQQ) {
            items.add(new Item(ITEM_QQ, R.drawable.selector_logo_qq, R.string.dialog_share_to_qq));
        }
        items.add(new Item(ITEM_COPY_LINK, R.drawable.selector_action_copy, R.string.dialog_copy_link));
        return items;
    }

    /** Shares to the channel of the picked entry; an id that is no share entry is ignored. */
    public void share(Context context, int itemId, int postId, String shareChannel, String subject, String content,
                      String url, String imageUrl, boolean isGroupEnabled) {
        if (itemId < ITEM_MOMENTS || itemId > ITEM_COPY_LINK) {
            return;
        }
        shareUtils.action((Activity) context, isGroupEnabled, postId, itemId - 1000, shareChannel, subject, content,
                url, imageUrl);
    }
}
