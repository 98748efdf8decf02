package com.taltevo.android.sdk.widget.mildlistener;

import com.taltevo.android.sdk.widget.MildClickListener;

/** The OA screens' click listener: one click goes through, the repeats that follow it too soon are ignored. */
public abstract class OAMildClickListener extends MildClickListener {
}
