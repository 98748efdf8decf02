package com.taltevo.android.oa.filemanager.fragment;

/** The file viewer's page for a file that is shown in the app but may not be downloaded: the same viewer. */
public class FileManagerNotDownloadAndCanOpenFragment extends FileManagerCanDownloadAndCanOpenFragment {
}
