package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomDialog extends BottomSheetDialogFragment {

    public static final String ARG_ID = StringFog.decrypt("");
    public static final String ARG_CHANNEL = StringFog.decrypt("");
    public static final String ARG_SUBJECT = StringFog.decrypt("");
    public static final String ARG_SUMMARY = StringFog.decrypt("");
    public static final String ARG_URL = StringFog.decrypt("");
    public static final String ARG_IMAGE_URL = StringFog.decrypt("");
    public static final String ARG_SHOW_QQ = StringFog.decrypt("");
    public static final String ARG_TAG = StringFog.decrypt("");

    public static final String KEY_STATUS = StringFog.decrypt("");
    public static final String KEY_ID = StringFog.decrypt("");

    public static final int POST_TRANSPOND = 0;

    public static final int POST_SHARE_TO_WECHAT = 2;
    public static final int POST_SHARE_TO_MOMENTS = POST_SHARE_TO_WECHAT - 1;// 1
    public static final int POST_SHARE_TO_QQ = POST_SHARE_TO_WECHAT + 1;// 3
    public static final int POST_SHARE_TO_COPY_LINK = POST_SHARE_TO_WECHAT + 2;//4
    public static final int POST_SHARE_TO_CONTACTS = POST_SHARE_TO_WECHAT + 3;//5
    public static final int POST_SHARE_TO_SMS = POST_SHARE_TO_WECHAT + 4;//6

    public static final int POST_OTHER = -1;// 其他

    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_ERROR = -1;
    public static final int STATUS_CODE_CANCEL = -3;

    public GridView gridView;
    public MyImageTextGridAdapter gridAdapter;
    public List<Item> items = new ArrayList<>();

    public int postId;
    public String shareChannel;
    public String shareSubject;
    public String shareSummary;
    public String shareUrl;
    public String imageUrl;

    public BroadcastReceiver wxCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(EHAction.EH_LOCAL_ACTION_WX_CALLBACK)) {
                int resultCode = intent.getIntExtra(StringFog.decrypt(""), -2);
                switch (resultCode) {
                    case 0:// 分享成功
                        sendShareResult(ShareBottomDialog.this, postId, shareChannel, STATUS_CODE_SUCCESS);
                        break;
                    case -2:// 取消
                        sendShareResult(ShareBottomDialog.this, postId, shareChannel, STATUS_CODE_CANCEL);
                        break;
                    case -4: // 错误
                        sendShareResult(ShareBottomDialog.this, postId, shareChannel, STATUS_CODE_ERROR);
                        ToastManager.show(getContext(), R.string.share_failed);
                        break;
                }
                getActivity().finish();
            }
        }
    };

    public static void sendShareResult(ShareBottomDialog dialog, int id, String channel, int status) {
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WX_SHARE);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(StringFog.decrypt(""), channel);
        intent.putExtra(KEY_STATUS, status);
        LocalBroadcastManager.getInstance(dialog.getContext()).sendBroadcast(intent);
    }

    public static ShareBottomDialog newInstance(int id, String channel, String subject, String summary, String url, String imageUrl) {
        return newInstance(id, channel, subject, summary, url, imageUrl, "", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ELog.d(StringFog.decrypt(""), StringFog.decrypt(""));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxCallbackReceiver, new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK));

        Bundle bundle = getArguments();
        postId = bundle.getInt(ARG_ID);
        shareChannel = bundle.getString(ARG_CHANNEL);

        shareSubject = bundle.getString(ARG_SUBJECT);
        shareSummary = bundle.getString(ARG_SUMMARY);
        if (!TextUtils.isEmpty(shareSummary)) {
            String stripTags = StringUtils.stripTags(shareSummary.trim()).trim();
            shareSummary = TextUtils.isEmpty(stripTags) ? shareSummary : stripTags;
        }
        shareUrl = WebUrlUtils.addParameter(bundle.getString(ARG_URL), StringFog.decrypt(""), StringFog.decrypt(""));
        imageUrl = bundle.getString(ARG_IMAGE_URL);
        boolean showQQ = bundle.getBoolean(ARG_SHOW_QQ);
        boolean isShowMoments = bundle.getBoolean(StringFog.decrypt(""));
        boolean isShowCopyLink = bundle.getBoolean(StringFog.decrypt(""));
        boolean isShowSms = bundle.getBoolean(StringFog.decrypt(""));
        if (0 != POST_SHARE_TO_WECHAT) {
            Item item = new Item(R.drawable.selector_logo_wechat, R.string.dialog_share_to_wechat,
                    POST_SHARE_TO_WECHAT);
            items.add(item);
        }
        if (0 != POST_SHARE_TO_MOMENTS && isShowMoments) {
            Item item = new Item(R.drawable.selector_logo_wechatmoments, R.string.dialog_share_to_moments,
                    POST_SHARE_TO_MOMENTS);
            items.add(item);
        }
        if (showQQ) {
            Item item = new Item(R.drawable.selector_logo_qq, R.string.dialog_share_to_qq,
                    POST_SHARE_TO_QQ);
            items.add(item);
        }
        if (isShowCopyLink) {
            Item item = new Item(R.drawable.selector_action_copy, R.string.dialog_copy_link,
                    POST_SHARE_TO_COPY_LINK);
            items.add(item);
        }
        if (isShowSms) {
            Item item = new Item(R.drawable.selector_action_copy, R.string.dialog_copy_sms,
                    POST_SHARE_TO_SMS);
            items.add(item);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_post_share, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxCallbackReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridView = (GridView) view.findViewById(R.id.share_grid);
        gridAdapter = new MyImageTextGridAdapter(getContext());
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {

                String url = shareUrl;
                switch (items.get(position).type) {
                    case POST_SHARE_TO_MOMENTS:
                        shareChannel = StringFog.decrypt("");
                        break;
                    case POST_SHARE_TO_WECHAT:
                        shareChannel = StringFog.decrypt("");
                        break;
                    case POST_SHARE_TO_QQ:
                        shareChannel = StringFog.decrypt("");
                        break;
                    case POST_SHARE_TO_COPY_LINK:
                        shareChannel = StringFog.decrypt("");
                        break;
                    case POST_SHARE_TO_CONTACTS:
                        shareChannel = StringFog.decrypt("");
                        break;
                    case POST_SHARE_TO_SMS:
                        shareChannel = StringFog.decrypt("");
                        break;
                }
                ShareUtils shareUtils = new ShareUtils();
                shareUtils.action(getActivity(), false, postId, items.get(position).type, shareChannel, shareSubject, shareSummary, url, imageUrl);
                dismiss();
            }
        });
        Button btnCancel = (Button) view.findViewById(R.id.btn_share_cancel);
        btnCancel.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                sendShareResult(ShareBottomDialog.this, postId, shareChannel, STATUS_CODE_CANCEL);
                dismiss();// 取消
            }
        });
    }

    public static class Item {
        public int iconRes;
        public int titleRes;
        public int type;

        public Item(int iconRes, int titleRes, int type) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.type = type;
        }
    }

    public static ShareBottomDialog newInstance(int id, String channel, String subject, String summary, String url, String imageUrl, String tag, boolean showQq) {
        return newInstance(id, channel, subject, summary, url, imageUrl, tag, showQq, true, false, false);
    }

    public static ShareBottomDialog newInstance(int id, String channel, String subject, String summary, String url, String imageUrl, String tag, boolean showQq, boolean showSms) {
        return newInstance(id, channel, subject, summary, url, imageUrl, tag, showQq, true, false, showSms);
    }

    public static ShareBottomDialog newInstance(int id, String channel, String subject, String summary, String url, String imageUrl, String tag, boolean showQq
            , boolean showMoments, boolean showCopyLink, boolean showSms) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putString(ARG_CHANNEL, channel);
        args.putString(ARG_SUBJECT, subject);
        args.putString(ARG_SUMMARY, summary);
        args.putString(ARG_URL, url);
        args.putString(ARG_IMAGE_URL, imageUrl);
        args.putBoolean(ARG_SHOW_QQ, showQq);
        args.putString(ARG_TAG, tag);
        args.putBoolean(StringFog.decrypt(""), showMoments);
        args.putBoolean(StringFog.decrypt(""), showCopyLink);
        args.putBoolean(StringFog.decrypt(""), showSms);


        ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
        shareBottomDialog.setArguments(args);
        return shareBottomDialog;
    }

    public class MyImageTextGridAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public MyImageTextGridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.image_text_grid_item, parent, false);
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Item item = items.get(position);
            holder.icon.setImageResource(item.iconRes);
            holder.text.setText(item.titleRes);
            return convertView;
        }
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView text;
    }
}
