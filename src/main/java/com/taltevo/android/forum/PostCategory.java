package com.taltevo.android.forum;

/** The kind of post an editor writes: a general topic or a vote (poll). */
public enum PostCategory {
    GENERAL,
    VOTE
}
