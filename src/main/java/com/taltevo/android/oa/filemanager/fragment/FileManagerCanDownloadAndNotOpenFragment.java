package com.taltevo.android.oa.filemanager.fragment;

/** The file viewer's page for a file that can be downloaded but not shown in the app: it says so. */
public class FileManagerCanDownloadAndNotOpenFragment extends FileManagerNotDownloadAndNotOpenFragment {
}
