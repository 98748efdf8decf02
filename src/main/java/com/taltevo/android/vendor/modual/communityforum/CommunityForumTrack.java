/*
 * Records taps on the forum's filter and sort buttons by writing a fixed event name per button to
 * the Android log at info level under the CommunityForumTrack tag. Callers reach the methods
 * through the single static Companion instance, whose private constructor stops others from
 * creating more.
 */
package com.taltevo.android.vendor.modual.communityforum;

import android.util.Log;

/** The forum's usage events: each filter choice is logged under its name. */
public final class CommunityForumTrack {

    public static final Companion Companion = new Companion();

    private static final String TAG = "CommunityForumTrack";

    public static final class Companion {

        private Companion() {
        }

        /**
         * Every public method goes through here, so changing where events are sent means changing
         * only this method.
         */
        private void track(String event) {
            Log.i(TAG, event);
        }

        public void trackForumFilterButtonAllClick() {
            track("forum_filter_all");
        }

        public void trackForumFilterButtonArticleClick() {
            track("forum_filter_article");
        }

        public void trackForumFilterButtonDynamicClick() {
            track("forum_filter_dynamic");
        }

        public void trackForumFilterButtonVoteClick() {
            track("forum_filter_vote");
        }

        public void trackForumFilterButtonDefaultSortClick() {
            track("forum_filter_default_sort");
        }

        public void trackForumFilterButtonLatestSortClick() {
            track("forum_filter_latest_sort");
        }

        public void trackForumFilterButtonHeatSortClick() {
            track("forum_filter_heat_sort");
        }

        public void trackForumFilterButtonRecommendedClick() {
            track("forum_filter_recommended");
        }

        public void trackForumFilterButtonFollowClick() {
            track("forum_filter_follow");
        }
    }
}
