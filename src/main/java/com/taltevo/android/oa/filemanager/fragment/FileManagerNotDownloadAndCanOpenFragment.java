package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the file viewer's page for a file that can be shown in the app but not downloaded; it gets the viewer's arguments. */
public class FileManagerNotDownloadAndCanOpenFragment extends BaseFragment {
}
