package com.taltevo.android.developer;

import android.content.Context;
import android.os.Environment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.common.tools.CrashHandler;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.FileConstants;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Controller {

    public static final String outPathCrash = CrashHandler.getInstance().getCrashFileSavePath();
    public static final String outPathRoot = Environment.getExternalStorageDirectory().getAbsolutePath()
            + StringFog.decrypt("") + FileConstants.PATH_ROOT + "";
    public static final String outPathDb = outPathRoot + "";
    public static final String outPathSharedPrefs = outPathRoot + "";
    public static final String OUT_PATH_LOG = outPathRoot + StringFog.decrypt("") + TaltevoApp.getBaseConfig().getApplicationId() + StringFog.decrypt("");
    public static Controller instance;

    public static String getOutPathDb() {
        return outPathDb;
    }

    public final Context context;

    public static String getOutPathSharedPrefs() {
        return outPathSharedPrefs;
    }

    public Controller(Context context) {
        this.context = context;
    }

    public synchronized static Controller getInstance(Context context) {
        if (instance == null) {
            instance = new Controller(context);
        }
        return instance;
    }

    public File logFile = new File(OUT_PATH_LOG);

    public void writeOutDB() {
        String databases[] = context.databaseList();
        File file = new File(outPathDb);
        file.mkdirs();
        for (String db : databases) {
            File alf = context.getDatabasePath(db);
            copyFile(alf.getPath(), file + StringFog.decrypt("") + db);
        }
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_write_out_database));
    }

    public void writeOutSharedPrefs() {
        String path = StringFog.decrypt("") + TaltevoApp.getBaseConfig().getApplicationId() + StringFog.decrypt("");
        File file = new File(outPathSharedPrefs);
        file.mkdirs();
        copyDirectory(new File(path), file);
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_write_out_sharedprefs));
    }

    public String getServer() {
        return StaticUtils.getServerBase();
    }

    public void writeOutLog(String content) {
        if (logFile == null) {
            logFile = new File(OUT_PATH_LOG);
        }
        if (logFile.getParentFile() != null && !logFile.getParentFile().exists()) {
            logFile.getParentFile().mkdirs();
        }
        if (logFile.exists()) {
            if (logFile.length() > 1024 * 1024 * 2) {
                logFile.delete();
            }
        }
        FileUtils.addContentToFile(logFile.getPath(), content);
    }

    public final void copyDirectory(File srcDir, File desDir) {
        if (srcDir.isFile()) {
            copyFile(srcDir.toString(), desDir.toString());
        } else {
            File[] files = srcDir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    copyFile(file.toString(), desDir.toString() + StringFog.decrypt("")
                            + file.getName());

                } else {
                    File file1 = new File(desDir.toString() + StringFog.decrypt("") + file.getName());
                    file1.mkdirs();
                    copyDirectory(file, file1);
                }
            }
        }
    }

    public final void copyFile(String srcPath, String desPath) {
        ELog.d("Controller", StringFog.decrypt("") + srcPath + StringFog.decrypt("") + desPath);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(srcPath);
            fos = new FileOutputStream(desPath);
            byte[] buf = new byte[1024];
            int n = 0;
            while (-1 != (n = fis.read(buf))) {
                fos.write(buf, 0, n);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
        ELog.d("Controller", StringFog.decrypt("") + fileOrDirectory);
    }

    public void delAll() {
        deleteRecursive(new File(outPathCrash));
        deleteRecursive(new File(outPathRoot));
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_all));
    }

    public void delOutSharedPrefs() {
        deleteRecursive(new File(outPathSharedPrefs));
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_out_sharedprefs));
    }

    public void delOutDB() {
        deleteRecursive(new File(outPathDb));
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_out_database));
    }
}
