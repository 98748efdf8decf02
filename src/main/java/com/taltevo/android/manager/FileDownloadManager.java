package com.taltevo.android.manager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import app.util.CommonHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Description:文件下载管理, 系统本身提供DownlaodManager,只需要dowload的url即可
 */

public class FileDownloadManager {
    public DownloadManager downloadManager;
    public BroadcastReceiver downloadReceiver;
    public Context context;
    public List<Long> downloadIds = new ArrayList<>();
    
    public FileDownloadManager(Context context) {
        downloadReceiver = new BroadcastReceiver() {
      
            @Override
            public void onReceive(Context context, Intent intent) {
                Long foundId = null;
                for (Long downloadId : downloadIds) {
                    if (downloadId == null) {
                        continue;
                    }

                    Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                    if (!c.moveToFirst()) {
                        c.close();
                        continue;
                    }
                    int columnIndex = c.getColumnIndex(StringFog.decrypt(""));
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                        foundId = downloadId;
                        String filePath = null;
                        File file = null;
                        //Android 7.0需要兼容处理
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            String uriString = CommonHelper.getCursorString("", c);
                            if(uriString != null){
                                file = new File(Uri.parse(uriString).getPath());
                            }
                            filePath = file != null ? file.getAbsolutePath() : null;
                        } else {
                            //获取文件路径
                            filePath = CommonHelper.getCursorString("", c);
                        }
                        if (!TextUtils.isEmpty(filePath)) {
                            String title = FileUtils.getFileName(filePath);

                            if(isVideoFile(filePath)){
                                // 针对视频文件，提示视频保存目录
                                try{
                                    String storage = filePath.substring(0, filePath.lastIndexOf(File.separator));
                                    ToastManager.showToastLong(FileDownloadManager.this.context, FileDownloadManager.this.context.getString(R.string.video_saved,storage));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastManager.show(FileDownloadManager.this.context, FileDownloadManager.this.context.getString(R.string.file_download_finish, title));
                                }
                            }else{
                                ToastManager.show(FileDownloadManager.this.context, FileDownloadManager.this.context.getString(R.string.file_download_finish, title));
                            }

                            Uri uri = Uri.parse(StringFog.decrypt("") + filePath);
                            Intent mediaScanIntent = new Intent(StringFog.decrypt(""));
                            Uri contentUri = uri;
                            mediaScanIntent.setData(contentUri);
                            FileDownloadManager.this.context.sendBroadcast(mediaScanIntent);
                        }
                    }else if(DownloadManager.STATUS_FAILED == c.getInt(columnIndex)){
                        foundId = downloadId;
                        ToastManager.show(FileDownloadManager.this.context, R.string.download_failed);
                    }
                    c.close();
                }
                if(foundId != null){
                    downloadIds.remove(foundId);
                }
            }
        };
        
        this.context = context;
        context.registerReceiver(downloadReceiver, new IntentFilter(StringFog.decrypt("")));
    }
    
    public static boolean hasDownloadManager(Context context) {
        PackageInfo packageInfo = null;
        String packageName = StringFog.decrypt("");
        int flag = 0;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, flag);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null)
            return true;
        else
            return false;
    }
    
    public static boolean isDownloadManagerAvailable(final Context context) {
        String packageName = StringFog.decrypt("");
        int state = context.getPackageManager().getApplicationEnabledSetting(packageName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            new AlertDialog.Builder(context).setTitle(R.string.warm_prompt)
                    .setMessage(R.string.filedownload_manager_need_turn_on_manually)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                String action = StringFog.decrypt("");
                                Intent launchIntent = new Intent(action);
                                Uri dataUri = Uri.parse(StringFog.decrypt(""));
                                launchIntent.setData(dataUri);
                                context.startActivity(launchIntent);
                            } catch (ActivityNotFoundException e) {
                                Intent launchIntent = new Intent(StringFog.decrypt(""));
                                context.startActivity(launchIntent);
                            }
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            return false;
        }
        return true;
    }
    
    /**
     * @param fileName 文件名
     * 是否为照片文件
     */
    public static boolean isPhotoFile(String fileName){
        fileName = fileName.toLowerCase();
        return (fileName.endsWith(StringFog.decrypt("")) || fileName.endsWith(StringFog.decrypt("")) ||
                fileName.endsWith(StringFog.decrypt("")) || fileName.endsWith(StringFog.decrypt("")));
    }
    
    /**
     * @param fileName 文件名
     * 是否为视频文件
     */
    public static boolean isVideoFile(String fileName){
        fileName = fileName.toLowerCase();
        return (fileName.endsWith(StringFog.decrypt("")) || fileName.endsWith(StringFog.decrypt("")) ||
                fileName.endsWith(StringFog.decrypt("")));
    }
    
    /**
     * @param url 下载文件的url
     * @param fileName 保存的文件名
     */
    public void download(String url, String fileName) {
        List<String> segments = Uri.parse(url).getPathSegments();
        if (Utils.isNullString(fileName)) {
            if (!CollectionUtils.isEmpty(segments)) {
                fileName = (String)CommonHelper.getFromEnd(segments, 1);
            } else {
                fileName = System.currentTimeMillis() + "";
            }
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        //设置通知栏标题
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(ModuleApplication.getContext().getString(R.string.file_download));
        request.setDescription(ModuleApplication.getContext().getString(R.string.download_ongoing) + fileName);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        
        request.setMimeType(FileUtils.getMimeType(fileName));
        if (Environment.getExternalStorageState().equals(StringFog.decrypt(""))) {
            //是否为照片或者视频文件, 是放在DCIM目录, 否则放在Download目录
            if(isPhotoFile(fileName)||isVideoFile(fileName)){
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, fileName);
            }else{
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            }
        }
        
        downloadManager = (DownloadManager) context.getSystemService(StringFog.decrypt(""));
        long downloadId = downloadManager.enqueue(request);
        downloadIds.add(downloadId);
        ToastManager.show(context, R.string.start_download);
    }
    
    
    public void onDestroy() {
        context.unregisterReceiver(downloadReceiver);
    }
}
