package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.modual.poll.PollConstants;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollShowResultResponse;

import app.util.CommonHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Poll extends PostView implements PollConstants {

    public PollDTO poll;

    public TextView voteCountText;
    public TextView subjectText;
    public TextView contentText;
    public TextView stopTimeText;
    public View divider;

    public Poll(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_poll, null);
        view.setOnClickListener(detailClickListener);

        voteCountText = (TextView)view.findViewById(R.id.stub_object_data_vote_number);
        subjectText = (TextView)view.findViewById(R.id.tv_subject);
        TextView dateText = (TextView) view.findViewById(R.id.tv_time_delta);
        stopTimeText = (TextView)view.findViewById(R.id.stub_object_data_end);
        divider = view.findViewById(R.id.tv_divider);
        contentText = (TextView)view.findViewById(R.id.tv_content);

        return view;
    }

    @Override
    public void bindView() {
        PostDTO postDTO = post.getPostDTO();

        // 先按投票结果解析，失败再按PollDTO解析
        PollShowResultResponse response = GsonHelper.fromJson(postDTO.getEmbeddedJson(), PollShowResultResponse.class);
        if (response != null) {
            poll = response.getPoll();
        }

        if (poll == null)
            poll = (PollDTO) CommonHelper.parsePostEmbedded(post, PollDTO.class);
        if (poll == null)
            return;

        if (poll.getPollCount() != null)
            voteCountText.setText(activity.getString(R.string.stub_object_data_vote_number, poll.getPollCount().intValue()));
        else
            voteCountText.setText(activity.getString(R.string.stub_object_data_vote_number, 0));

        if (!Utils.isEmpty(postDTO.getSubject())) {
            subjectText.setText(postDTO.getSubject());
        }

        if (!Utils.isEmpty(postDTO.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            contentText.setText(postDTO.getContent());
        } else {
            contentText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if (!isPause()) {
            stopTimeText.setText(R.string.voting_has_been_suspended);
        } else if (isActive()) {
            Date date = DateUtils.changeString2DateDetail(poll.getStopTime());
            if (date != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decrypt(""));
                String date_string = sdf.format(date);
                stopTimeText.setText(activity.getString(R.string.stub_object_data_stop_time, date_string));
            }
        } else {
            stopTimeText.setText(R.string.vote_closed);
        }
    }
    public MildClickListener detailClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            PostDetailActivity.actionActivity(activity, post.getPostDTO().getForumId(), post.getPostDTO().getId());
        }
    };

    public boolean isActive() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus().intValue() != 3;
    }

    public boolean isPause() {
        return poll != null && poll.getProcessStatus() != null && poll.getProcessStatus().intValue() != 4;
    }

}
