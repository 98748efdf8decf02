/*
 * Downloads a URL into a file on its own thread and reports to the listener through the handler,
 * so callbacks run on the handler's thread. The body is written to a sibling path with a .part
 * suffix and renamed to the target only after the whole stream is read. A non-2xx status, an I/O
 * failure, an interruption or a failed rename deletes the part file and reports an error; success
 * reports finish. An opened connection is disconnected in every outcome.
 */
package com.taltevo.android.vendor.modual.attachment.utils;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url into a file, telling its listener on the handler's thread when it starts, how far it got, and
 * whether it finished or failed. An interrupted download stops and leaves no partial file.
 */
public class DownLoadThread extends Thread {

    public interface FileDownloadListener {
        void onDownloadStart();

        void onDownloadSize(int completeSize, int fileSize);

        void onDownloadError();

        void onDownloadFinish();
    }

    private final Handler handler;
    private final String url;
    private final String path;
    private final FileDownloadListener listener;

    public DownLoadThread(Handler handler, String url, String path, FileDownloadListener listener) {
        this.handler = handler;
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Start is posted before any network work, so it always precedes the size, finish and
        // error callbacks.
        handler.post(listener::onDownloadStart);
        File target = new File(path);
        File part = new File(path + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Integer division keeps only the status class. For example, 204/100 = 2 passes, while
            // 302/100 = 3 and 404/100 = 4 fail.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length.
            int fileSize = connection.getContentLength();
            int completeSize = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    // Interruption is checked once per chunk. It is turned into an IOException so
                    // it takes the same cleanup path as a failure.
                    if (isInterrupted()) {
                        throw new IOException("interrupted");
                    }
                    out.write(buf, 0, len);
                    completeSize += len;
                    // The counts are copied into final locals because the posted lambda runs
                    // later, after completeSize has moved on.
                    final int done = completeSize;
                    // With no known length, total equals what was read so far. For example, after
                    // 16384 bytes it reports 16384 of 16384.
                    final int total = fileSize > 0 ? fileSize : completeSize;
                    handler.post(() -> listener.onDownloadSize(done, total));
                }
            }
            // The rename happens after try-with-resources has closed the output stream, so the
            // target receives a fully written file.
            if (!part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            handler.post(listener::onDownloadFinish);
        } catch (IOException e) {
            // Deleting the part file keeps any partial download from remaining on disk.
            part.delete();
            handler.post(listener::onDownloadError);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
