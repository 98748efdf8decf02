package com.taltevo.android.oa.filemanager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.router.Route;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.io.File;

public class FileManagerViewerFragment extends BaseFragment {
    public boolean canDownload;
    public String fileName;
    public String contentUri;
    public byte deleteCache;

    @Router(value = "file-management/preview-details", longParams = "fileSize", stringParams = {"name", "fileType", "contentUrl", "contentUri", "iconName" }, byteParams = {"operationType", "deleteCache"})
    public static void launcherFragment(Context context, Bundle args) {
        String name = args.getString(StringFog.decrypt(""));

        args.getString(StringFog.decrypt(""));

        String contentUrl = args.getString(StringFog.decrypt(""));

        String contentUri = args.getString(StringFog.decrypt(""));

        String iconName = args.getString(StringFog.decrypt(""));

        long fileSize = args.getLong(StringFog.decrypt(""));

        byte operationType = args.getByte(StringFog.decrypt(""));

        byte deleteCache = args.getByte(StringFog.decrypt(""));

        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decrypt(""), name);
        contentUrl = Utils.isNullString(contentUrl) ? "" : new String(Base64.decode(contentUrl.getBytes(), Base64.NO_WRAP));
        bundle.putString(StringFog.decrypt(""), contentUrl);
        try {
            contentUri = Utils.isNullString(contentUri) ? "" : new String(Base64.decode(contentUri.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putString(StringFog.decrypt(""), contentUri);
        try {
            iconName = Utils.isNullString(iconName) ? "" : new String(Base64.decode(iconName.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        bundle.putString(StringFog.decrypt(""), iconName);
        bundle.putLong(StringFog.decrypt(""), fileSize);
        boolean canDownload = true;
        switch (operationType) {
            case 1:
            case 4:
            case 5:
            case 7:
                break;
            default:
                canDownload = false;
                break;
        }
        bundle.putBoolean(StringFog.decrypt(""), canDownload);
        bundle.putByte(StringFog.decrypt(""), deleteCache);

        FragmentLaunch.launch(context, FileManagerViewerFragment.class.getName(), bundle);
    }

    public static void openFileByRoute(Context context, String name, String fileType, String contentUrl, String contentUri, String iconName, Long fileSize, Byte operationType, Byte deleteCache) {
        Route.Builder builder = new Route.Builder(context);
        builder.path(StringFog.decrypt(""));
        builder.withParam(StringFog.decrypt(""), name);
        builder.withParam(StringFog.decrypt(""), fileType);
        contentUrl = Utils.isNullString(contentUrl) ? "" : new String(Base64.encode(contentUrl.getBytes(), Base64.NO_WRAP));
        builder.withParam(StringFog.decrypt(""), contentUrl);
        contentUri = Utils.isNullString(contentUri) ? "" : new String(Base64.encode(contentUri.getBytes(), Base64.NO_WRAP));
        builder.withParam(StringFog.decrypt(""), contentUri);
        iconName = Utils.isNullString(iconName) ? "" : new String(Base64.encode(iconName.getBytes(), Base64.NO_WRAP));
        builder.withParam(StringFog.decrypt(""), iconName);
        builder.withParam(StringFog.decrypt(""), fileSize);
        builder.withParam(StringFog.decrypt(""), operationType);
        builder.withParam(StringFog.decrypt(""), deleteCache);
        com.taltevo.android.router.Router.open(builder.build());
    }

    public static void openFileByRoute(Context context, String name, String fileType, String contentUrl, String contentUri, String iconName, Long fileSize, Byte operationType) {
        openFileByRoute(context, name, fileType, contentUrl, contentUri, iconName, fileSize, operationType, (byte) 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filemanager_viewer, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //如果需要删除缓存
        if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(deleteCache)) {
            StringBuilder path = new StringBuilder();
            String tempFilePath = path.append(FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH).append(FileManagerUtil.getKeyByUri(contentUri)).toString();

            File tempFile = new File(tempFilePath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            canDownload = bundle.getBoolean(StringFog.decrypt(""));
            bundle.getLong(StringFog.decrypt(""));
            bundle.getLong(StringFog.decrypt(""));
            fileName = bundle.getString(StringFog.decrypt(""));
            bundle.getString(StringFog.decrypt(""));
            contentUri = bundle.getString(StringFog.decrypt(""));
            bundle.getLong(StringFog.decrypt(""));
            bundle.getLong(StringFog.decrypt(""));
            deleteCache = bundle.getByte(StringFog.decrypt(""));
        }

        setTitle(fileName);
        boolean canOpen = FileManagerUtil.canOpen(fileName);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (canOpen) {
            if (canDownload) {
                FileManagerCanDownloadAndCanOpenFragment fragment = new FileManagerCanDownloadAndCanOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            } else {
                FileManagerNotDownloadAndCanOpenFragment fragment = new FileManagerNotDownloadAndCanOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }
        } else {
            if (canDownload) {
                FileManagerCanDownloadAndNotOpenFragment fragment = new FileManagerCanDownloadAndNotOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            } else {
                FileManagerNotDownloadAndNotOpenFragment fragment = new FileManagerNotDownloadAndNotOpenFragment();
                fragment.setArguments(getArguments());
                fragmentTransaction.replace(R.id.frame_filemanager_container, fragment).commitAllowingStateLoss();
            }
        }
    }


}
