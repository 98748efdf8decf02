package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment;
import com.taltevo.customsp.rest.forum.vo.TopicVO;

import kotlin.jvm.internal.Intrinsics;

public final class TopicFollowToggleTask implements Runnable {
    public final TopicVO topic;
    public final TopicListFragment fragment;

    public TopicFollowToggleTask(TopicVO topic, TopicListFragment topicListFragment) {
        this.topic = topic;
        this.fragment = topicListFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(topic, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        if (topic.getIsFollow() != null && topic.getIsFollow().intValue() == 1) {
            TopicListFragment._access$getMHandler(fragment).unFollowTopic(topic);
        } else {
            TopicListFragment._access$getMHandler(fragment).followTopic(topic);
        }
    }
}
