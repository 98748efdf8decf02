package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.base.BaseFragment;

/** Host of the file viewer's page for a file that can be downloaded and shown in the app; it gets the viewer's arguments. */
public class FileManagerCanDownloadAndCanOpenFragment extends BaseFragment {
}
