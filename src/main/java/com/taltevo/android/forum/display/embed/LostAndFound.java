package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.rest.forum.UpdateLostAndFoundRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.LostAndFoundCommand;
import com.taltevo.customsp.rest.forum.LostAndFoundDTO;
import com.taltevo.customsp.rest.forum.LostAndFoundStatus;
import com.taltevo.rest.RestResponseBase;

import app.util.CommonHelper;

public class LostAndFound extends PostView implements RestCallback {

    public LostAndFoundDTO dto;
    public TextView statusText;

    public boolean isCreator = false;

    public LostAndFound(Activity activity, PostHandler handler, byte contentType) {
        super(activity, handler, contentType);
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_onoff, null);

        statusText = (TextView) view.findViewById(R.id.tv_onoff);
        statusText.setOnClickListener(onOffClickListener);

        return view;
    }

    @Override
    public void bindView() {
        dto = (LostAndFoundDTO) CommonHelper.parsePostEmbedded(post, LostAndFoundDTO.class);
        if (dto == null) {
            return;
        }

        isCreator = post.getPostDTO().getCreatorUid().longValue() == UserInfoCache.getUid();

        //未处理（进行中-绿底）  已处理（灰底）
        applyStatus(dto.getStatus());

    }

    public MildClickListener onOffClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch(v.getId()) {
                case R.id.tv_onoff:
                    if (isCreator && dto != null) {
                        switch(LostAndFoundStatus.fromCode(dto.getStatus())) {
                            case CLOSE://已处理
                                updateStatus(true);
                                break;
                            case OPEN://未完结
                                updateStatus(false);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    };

    public final void applyStatus(byte status) {
        switch(LostAndFoundStatus.fromCode(status)) {
            case CLOSE://已处理
                if (isCreator) {
                    statusText.setText(activity.getString(R.string.deal_reopen));
                    statusText.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                    statusText.setSelected(true);
                } else {
                    statusText.setText(activity.getString(R.string.deal_done));
                    statusText.setBackgroundResource(R.color.bg_deal_done);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
                }
                break;
            case OPEN://未完结
                if (isCreator) {
                    statusText.setText(activity.getString(R.string.deal_closed));
                    statusText.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
                    statusText.setSelected(false);
                } else {
                    statusText.setText(activity.getString(R.string.deal_in_progress));
                    statusText.setBackgroundResource(R.color.bg_deal_in_progress);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                }
                break;
            default:
                break;
        }
    }

    public void updateStatus(boolean isOpen) {
        LostAndFoundCommand cmd = new LostAndFoundCommand();
        cmd.setId(post.getPostDTO().getId());
        if (isOpen) {
            cmd.setStatus(LostAndFoundStatus.OPEN.getCode());
        } else {
            cmd.setStatus(LostAndFoundStatus.CLOSE.getCode());
        }

        UpdateLostAndFoundRequest request = new UpdateLostAndFoundRequest(activity, cmd, post);
        if (isOpen) {
            request.setId(1);
        } else {
            request.setId(2);
        }
        request.setRestCallback(this);
        handler.call(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                dto.setStatus(LostAndFoundStatus.OPEN.getCode());
                applyStatus(LostAndFoundStatus.OPEN.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_opened));
                break;
            case 2:
                dto.setStatus(LostAndFoundStatus.CLOSE.getCode());
                applyStatus(LostAndFoundStatus.CLOSE.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_closed));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                handler.progressShow();
                break;
            case QUIT:
            case DONE:
                handler.progressHide();
                break;
            default:
                break;
        }
    }
}
