package app.forum.fragment.listener;

import android.net.Uri;

import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityForumContentListener implements ChangeNotifier.ContentListener {
    public final CommunityForumFragment fragment;

    public CommunityForumContentListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onContentDirty(Uri uri) {
        // Message changes trigger a single pending update
        if (Intrinsics.areEqual(CacheProvider.CacheUri.CONVERSATION_MESSAGE, uri)
                || Intrinsics.areEqual(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, uri)) {
            fragment.handler.removeMessages(1);
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
