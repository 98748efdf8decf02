package com.taltevo.android.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VersionController {

    public static VersionController instance = null;

    public ArrayList<Listener> listeners = new ArrayList<Listener>();

    public Context context;
    public ThreadPool threadPool;
    public int pendingTasks;
    public boolean checking;
    public String cachePath;

    public float currentVersion; // 当前版本

    public static synchronized VersionController get(Context context) {
        if (instance == null) {
            instance = new VersionController(context);
        }
        return instance;
    }

    public VersionController(Context context) {
        this.context = context;
        threadPool = TaltevoApp.getThreadPool();
        SharedPreferences def = PreferenceManager.getDefaultSharedPreferences(context);
        currentVersion = def.getFloat(StringFog.decrypt(""), 1.1f);
        initCacheDir();
    }

    public interface Listener {
        public void onChanged(boolean locally);
    }

    public void addListener(Listener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public final void initCacheDir() {
        File dir = new File(context.getExternalCacheDir(), StringFog.decrypt(""));
        if (!dir.exists())
            dir.mkdirs();
        else if (!dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
        }
        cachePath = dir.getAbsolutePath();
        ELog.d("VersionController", StringFog.decrypt("") + cachePath);
    }

    // 下载文件，成功返回true，并记录文件的最后修改时间
    public final boolean downloadFile(File saveDir, FileInfo fileInfo) {
        boolean saved = false;
        try {
            HttpClient client = new DefaultHttpClient();
            String host = fileInfo.baseUrl + StringFog.decrypt("") + fileInfo.subDir
                    + StringFog.decrypt("") + fileInfo.fileName;
            File file = new File(saveDir, fileInfo.subDir + StringFog.decrypt("") + fileInfo.fileName);
            if (!isInsideDir(saveDir, file)) {
                ELog.w("VersionController", file.getPath());
                return false;
            }
            HttpGet httpGet = new HttpGet(host);
            HttpResponse response = client.execute(httpGet);
            int statusCode = response.getStatusLine().getStatusCode();
            if (200 == statusCode) {
                HttpEntity entity = response.getEntity();
                InputStream inputStream = entity.getContent();

                ELog.d("VersionController", StringFog.decrypt("") + host + StringFog.decrypt("") + file.getAbsolutePath());
                saved = Utiles.writeToFile(file, inputStream);
                if (saved)
                    fileInfo.lastModified = file.lastModified();

                ELog.i("VersionController", StringFog.decrypt("") + host + StringFog.decrypt("")
                        + (saved ? StringFog.decrypt("") : StringFog.decrypt("")));

                inputStream.close();
            } else {
                ELog.i("VersionController", StringFog.decrypt("") + host + StringFog.decrypt(""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return saved;
    }

    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    // 如果现在不在检查中，请求检查，异步返回
    public void checkVersion() {
        if (MyWebView.IS_DEBUG)
            return;

        if (!checking) {
            checking = true;
            threadPool.submit(checkJob, checkListener);
        }
    }

    public ThreadPool.Job<Void> checkJob = new ThreadPool.Job<Void>() {
        @Override
        public Void run(ThreadPool.JobContext jc) {
            initCacheDir();

            // 获取当前版本
            SharedPreferences def = PreferenceManager.getDefaultSharedPreferences(context);
            float version = def.getFloat(StringFog.decrypt(""), 0);

            JSONObject param = new JSONObject();
            param.put(StringFog.decrypt(""), version);
            return null;
        }
    };

    public FutureListener<Void> checkListener = new FutureListener<Void>() {
        @Override
        public void onFutureDone(Future<Void> future) {
            checking = false;
            notifyListeners(VersionController.this);
        }
    };

    /**
     * 通知更新状态
     */
    public static void notifyListeners(VersionController controller) {
        synchronized (controller.listeners) {
            for (Listener listener : controller.listeners)
                listener.onChanged(controller.pendingTasks > 0);
        }
    }

    public VersionController clearHistoryVersion() {
        File cachedPath = new File(cachePath);
        if (cachedPath.listFiles() == null)
            return this;

        String currentVersionDir = StringFog.decrypt("") + currentVersion;
        File[] files = new File(cachePath).listFiles();
        if (null != files) {
            for (File file : files) {
                if (!file.getName().equals(currentVersionDir))
                    Utiles.clearFile(file);
            }
        }

        // 清理原来的一些资源
        files = context.getFilesDir().listFiles();
        if (null != files) {
            for (File file : files) {
                if (file.isFile() && file.getName().startsWith(StringFog.decrypt("")) && !file.getName().equals(currentVersionDir))
                    file.delete();
            }
        }

        PathManager.clearWebHistoryVersion(context);

        return this;
    }

    public class MyThread extends Thread {

        public RemoteInfo remoteInfo;

        public MyThread(RemoteInfo remoteInfo) {
            this.remoteInfo = remoteInfo;
        }


        /**
         * 将新的文件列表合入老的文件列表
         */
        public final void mergeFileMaps(final HashMap<String, FileInfo> dest, HashMap<String, FileInfo> nativeFiles,
                                   HashMap<String, FileInfo> remoteFiles) {
            for (Map.Entry<String, FileInfo> item : nativeFiles.entrySet()) {
                // 如果新的列表中也有，则以新的为准（强制的保持强制）；新的列表中没有的，沿用老的文件
                FileInfo fileInfo = remoteFiles.remove(item.getKey());
                if (null == fileInfo) {
                    fileInfo = item.getValue();
                    fileInfo.status = FileInfo.STATUS_UNKNOW;
                    dest.put(fileInfo.fileName, fileInfo);
                } else {
                    if (FileInfo.STATUS_FORCE != fileInfo.status) {
                        fileInfo.status = FileInfo.STATUS_UPDATE;
                    }
                    dest.put(fileInfo.fileName, fileInfo);
                }
            }
            // 将剩余的新文件加入文件列表
            for (Map.Entry<String, FileInfo> item : remoteFiles.entrySet()) {
                FileInfo fileInfo = item.getValue();
                fileInfo.status = FileInfo.STATUS_UPDATE;

                dest.put(fileInfo.fileName, fileInfo);
            }
        }

        /**
         * 同步文件，状态为STATUS_UNKNOW的文件先尝试从老版本目录复制，其余的下载
         */
        public final boolean syncFiles(float fromDirContainsVersion, float toDirContainsVersion, HashMap<String, FileInfo> filesMap) {
            boolean overall = true;
            File fromDir = new File(cachePath + StringFog.decrypt("") + fromDirContainsVersion);
            File toDir = new File(cachePath + StringFog.decrypt("") + toDirContainsVersion);
            for (FileInfo fileInfo : filesMap.values()) {
                boolean done = false;
                if (fileInfo.status == FileInfo.STATUS_UNKNOW) {
                    File from = new File(fromDir, fileInfo.subDir + "" + fileInfo.fileName);
                    File to = new File(toDir, fileInfo.subDir + "" + fileInfo.fileName);
                    try {
                        if (isInsideDir(fromDir, from) && isInsideDir(toDir, to)
                                && fileInfo.md5.equals(Utiles.fileMD5(from.getAbsolutePath()))) {
                            done = Utiles.copyFile(from, to);
                            if (done) {
                                fileInfo.lastModified = to.lastModified();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (done)
                    continue;

                done = downloadFile(toDir, fileInfo);
                if (!done) {
                    overall = false;
                    break;
                }
            }
            return overall;
        }

        @Override
        public void run() {

            pendingTasks++;
            notifyListeners(VersionController.this);

            NativeInfo version1;
            if (remoteInfo.forceRemote || remoteInfo.version < remoteInfo.minVersion) {
                version1 = new NativeInfo();
            } else {
                version1 = loadNativeInfo(remoteInfo.version);
            }

            // 合并处理，并且，进行文件同步
            NativeInfo nativeInfo = new NativeInfo();
            nativeInfo.version = remoteInfo.newVersion;
            mergeFileMaps(nativeInfo.files, version1.files, remoteInfo.remoteFiles);
            mergeFileMaps(nativeInfo.subFiles, version1.subFiles, remoteInfo.remoteSubFiles);

            boolean res = true;
            res &= syncFiles(version1.version, nativeInfo.version, nativeInfo.files);
            res &= syncFiles(version1.version, nativeInfo.version, nativeInfo.subFiles);

            pendingTasks--;
            if (res) {
                // 进行文件路径管理器的和存储信息的更改。
                PathManager.updateWebConfig(context, remoteInfo.newVersion, remoteInfo.fileArray);
                notifyNewVersion(nativeInfo);
            }
            notifyListeners(VersionController.this);
        }
    }

    public final NativeInfo loadNativeInfo(float fileSerialNo) {
        File from = new File(context.getFilesDir(), StringFog.decrypt("") + fileSerialNo);
        String infoStr = Utiles.readFile(from);
        NativeInfo nativeInfo = infoStr == null ? new NativeInfo() : new NativeInfo(infoStr);
        return nativeInfo;
    }

    public String getCurrentPath() {
        StringBuilder builder = new StringBuilder(StringFog.decrypt(""));
        builder.append(cachePath).append("");
        return builder.toString();
    }

    public float getCurrentVersion() {
        return currentVersion;
    }

    public boolean isLocally() {
        return getCurrentPath().startsWith(StringFog.decrypt(""));
    }

    // 将新的版本信息存入PreferenceManager中
    public void notifyNewVersion(NativeInfo info) {
        try {
            File file = new File(context.getFilesDir(), StringFog.decrypt("") + info.version);
            String path = Utiles.writeOut(file, info.toJson().toString());
            if (path != null) {
                File to = new File(cachePath, StringFog.decrypt("") + info.version);
                Utiles.copyFile(file, to);
                currentVersion = info.version;
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putFloat(StringFog.decrypt(""), currentVersion).apply();
                ELog.i("VersionController", StringFog.decrypt("") + currentVersion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class NativeInfo {
        public float version;
        public HashMap<String, FileInfo> files;
        public HashMap<String, FileInfo> subFiles;

        public NativeInfo() {
            version = -1;
            files = new HashMap<>();
            subFiles = new HashMap<>();
        }

        public NativeInfo(String _info) {
            try {
                JSONObject json = new JSONObject(_info);
                version = json.getInt(StringFog.decrypt(""));
                files = parseFiles(json.getJSONArraySecurity(StringFog.decrypt("")));
                subFiles = parseFiles(json.getJSONArraySecurity(StringFog.decrypt("")));
            } catch (JSONException e) {
                e.printStackTrace();
                version = -1;
                files = new HashMap<>();
                subFiles = new HashMap<>();
            }
        }

        public final HashMap<String, FileInfo> parseFiles(JSONArray _filesArray) throws JSONException {
            HashMap<String, FileInfo> files = new HashMap<>();
            JSONArray filesArray = _filesArray;
            for (int i = 0, m = filesArray.length(); i < m; i++) {
                JSONObject file = filesArray.getJSONObject(i);
                FileInfo fileInfo = new FileInfo(file);
                files.put(fileInfo.fileName, fileInfo);
            }
            return files;
        }

        public JSONObject toJson() throws JSONException {
            JSONObject info = new JSONObject();
            info.put(StringFog.decrypt(""), version);

            JSONArray filesArray = new JSONArray();
            for (FileInfo fileInfo : files.values()) {
                filesArray.put(fileInfo.toJson());
            }
            JSONArray subFilesArray = new JSONArray();
            for (FileInfo fileInfo : subFiles.values()) {
                subFilesArray.put(fileInfo.toJson());
            }

            info.put(StringFog.decrypt(""), filesArray);
            info.put(StringFog.decrypt(""), subFilesArray);

            return info;
        }

    }

    public class RemoteInfo {
        public int version;
        public float newVersion; // 要升级的版本
        public int minVersion; // 所能接受的最小版本
        public boolean forceRemote;
        public String host;
        public HashMap<String, FileInfo> remoteFiles;
        public HashMap<String, FileInfo> remoteSubFiles;
        public JSONArray fileArray;

        public RemoteInfo(JSONObject json) throws JSONException {
            super();
            version = json.getInt(StringFog.decrypt(""), 0);
            newVersion = (float) json.getDouble(StringFog.decrypt(""), 0);
            minVersion = json.getInt(StringFog.decrypt(""), 0);
            forceRemote = json.getBoolean(StringFog.decrypt(""), false);

            host = json.getString(StringFog.decrypt(""), "");
            remoteFiles = parseFiles(host, StringFog.decrypt(""), json.getJSONArraySecurity(StringFog.decrypt("")));
            remoteSubFiles = parseFiles(host, StringFog.decrypt(""), json.getJSONArraySecurity(StringFog.decrypt("")));
            fileArray = json.getJSONArraySecurity(StringFog.decrypt(""));
        }

        public final HashMap<String, FileInfo> parseFiles(String host, String subDir, JSONArray filesArr) throws JSONException {
            HashMap<String, FileInfo> files = new HashMap<>();
            JSONArray filesArray = filesArr;
            for (int i = 0, m = filesArray.length(); i < m; i++) {
                JSONObject fileJson = filesArray.getJSONObject(i);
                FileInfo info = new FileInfo(host, subDir, fileJson);
                files.put(info.fileName, info);
            }
            return files;
        }
    }

    public class FileInfo {
        public String baseUrl; // 协议/主机/端口/文件核心部分
        public String subDir;
        public int status;
        public String md5;
        public String fileName;
        public long lastModified;

        public static final int STATUS_UPDATE = 1;
        public static final int STATUS_FORCE = 2;
        public static final int STATUS_UNKNOW = 4;

        public FileInfo(String _baseUrl, String _subDir, JSONObject fileJson) throws JSONException {
            baseUrl = _baseUrl;
            subDir = _subDir;
            status = fileJson.getInt(StringFog.decrypt(""), STATUS_UNKNOW);
            md5 = fileJson.getString(StringFog.decrypt(""), "");
            fileName = fileJson.getString(StringFog.decrypt(""), "");
            lastModified = fileJson.getLong(StringFog.decrypt(""), 0);
        }

        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt(""), status);
            json.put(StringFog.decrypt(""), md5);
            json.put(StringFog.decrypt(""), fileName);
            json.put(StringFog.decrypt(""), baseUrl);
            json.put(StringFog.decrypt(""), subDir);
            json.put(StringFog.decrypt(""), lastModified);
            return json;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringFog.decrypt(""));
            builder.append(subDir).append("");
            builder.append(fileName).append("");
            builder.append(lastModified).append(StringFog.decrypt(""));
            return builder.toString();
        }

        public FileInfo(JSONObject fileJson) throws JSONException {
            this(fileJson.getString(StringFog.decrypt(""), ""),
                    fileJson.getString(StringFog.decrypt(""), ""),
                    fileJson);
        }
    }
}
