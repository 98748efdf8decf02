package com.taltevo.android.vendor.modual.task.fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;

/** Base of the task list screens. */
public abstract class BaseTaskManageFragment extends BaseFragment {

    /** Argument key of the list's relation type (to do, done, applied, ...). */
    public static final String KEY_RELATION_TYPE = StringFog.decrypt("");
}
