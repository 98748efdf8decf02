package com.taltevo.android.modual.poll;

/** The poll views' common type. */
public interface PollConstants {
}
