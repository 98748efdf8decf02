/*
 * Runs each upload on one shared background thread. call() queues upload(), which checks the file,
 * may shrink an image into a temporary JPEG, enforces the size limit, builds the multipart form
 * and posts it synchronously with the shared OkHttp client. The JSON reply is parsed with
 * GsonHelper, and only a 200 error code counts as success. Every outcome, exceptions included,
 * reaches restCallback through mainHandler on the main thread. Any temporary JPEG is deleted in
 * the finally block whatever happened.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.toolbox.OkHttpStack;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.FileStorage;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Uploads one local file (compressed first when it is an image and compression is asked for) as a multipart POST
 * to {@code <server>/upload}, with the fields {@code token}, {@code ownerType}, {@code ownerId} and the file part
 * {@code upload}. The reply is an {@link UploadRestResponse}; the {@link UploadRestCallback} hears of it on the
 * main thread.
 */
public class UploadRequest {

    public static final String API_UPLOAD = "upload";
    public static final int MAX_IMAGE_SIDE = 1920;
    public static final int DEFAULT_QUALITY = 80;

    /**
     * One thread shared by all instances, so uploads run one after another in the order call() was
     * made, never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so they run on the main thread, whichever thread did the upload.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final String ownerType;
    public final String ownerId;
    public final String filePath;
    public UploadRestCallback restCallback;
    /**
     * id and key are caller tags: this class stores and returns them but never reads them itself.
     */
    public int id;
    public String key;
    public boolean needCompress;
    public Integer quality;
    /**
     * Upper bound in bytes, checked against the file actually sent (the compressed copy when one
     * was made); the default is 10 * 1024 * 1024 = 10,485,760.
     */
    public long limitSize = 10 * 1024 * 1024;

    public UploadRequest(Context context, String filePath, UploadRestCallback restCallback) {
        this(context, null, null, filePath, restCallback);
    }

    public UploadRequest(Context context, String ownerType, String ownerId, String filePath, UploadRestCallback restCallback) {
        this.context = context;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.filePath = filePath;
        this.restCallback = restCallback;
    }

    public void setRestCallback(UploadRestCallback restCallback) {
        this.restCallback = restCallback;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setLimitSize(long limitSize) {
        this.limitSize = limitSize;
    }

    /**
     * Returns at once; the result comes later through restCallback.
     */
    public void call() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        });
    }

    private void upload() {
        File compressed = null;
        try {
            // A null or empty path, a missing file or a directory fails before any network work.
            if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
                failed("File not found: " + filePath);
                return;
            }
            String path = filePath;
            // When compress gives null (not an image, or any error), the original file is sent
            // unchanged.
            if (needCompress) {
                compressed = compress(filePath);
                if (compressed != null) {
                    path = compressed.getPath();
                }
            }
            FileStorage storage = new FileStorage(path);
            // Checked before readAll, so no file above the limit is loaded fully into memory.
            if (storage.getTotalLength() > limitSize) {
                failed("File is too large");
                return;
            }

            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            String token = NetworkSdkPreferences.getToken(context);
            // The token field is left out entirely when no token is stored.
            if (!TextUtils.isEmpty(token)) {
                body.addFormDataPart("token", token);
            }
            if (ownerType != null) {
                body.addFormDataPart("ownerType", ownerType);
            }
            if (ownerId != null) {
                body.addFormDataPart("ownerId", ownerId);
            }
            // The part keeps the original file's name even when its bytes come from the compressed
            // JPEG.
            body.addFormDataPart("upload", new File(filePath).getName(),
                    RequestBody.create(readAll(storage), MediaType.parse("application/octet-stream")));

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(uploadUrl())
                    .post(body.build())
                    .build();
            // Blocking call, made on the executor thread.
            okhttp3.Response response = OkHttpStack.client.newCall(request).execute();
            String json;
            try {
                ResponseBody responseBody = response.body();
                json = responseBody == null ? "" : responseBody.string();
            } finally {
                // Closing in finally releases the response even if reading the body throws.
                response.close();
            }
            // Gson turns an empty body into null, which leads to the "HTTP <code>" message below.
            final UploadRestResponse uploadResponse = GsonHelper.newGson().fromJson(json, UploadRestResponse.class);
            if (uploadResponse == null || uploadResponse.getErrorCode() == null
                    || uploadResponse.getErrorCode().intValue() != 200) {
                // For a parsed reply with a missing or non-200 code, the server's description is
                // passed on, and it may itself be null.
                failed(uploadResponse == null ? "HTTP " + response.code() : uploadResponse.getErrorDescription());
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // restCallback is read when the runnable runs, so a callback set after call()
                    // still hears the result.
                    if (restCallback != null) {
                        restCallback.onUploadComplete(UploadRequest.this, uploadResponse);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, from the network or from parsing, ends as a failure; its message may
            // be null.
            failed(e.getMessage());
        } finally {
            // Runs on every path, so the temporary JPEG never outlives the upload; the source file
            // is never deleted.
            if (compressed != null) {
                compressed.delete();
            }
        }
    }

    private String uploadUrl() {
        String base = StaticUtils.getServerBase();
        // Joins with exactly one slash: a base of "x" and a base of "x/" both give "x/upload".
        return base.endsWith("/") ? base + API_UPLOAD : base + "/" + API_UPLOAD;
    }

    private void failed(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (restCallback != null) {
                    restCallback.onUploadFailed(UploadRequest.this, message);
                }
            }
        });
    }

    private File compress(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass decodes only the size and no pixels, so the dimensions are known cheaply.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // A file that is not a decodable image reports no size and is left uncompressed.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // Doubles the sample size until the longer side, by integer division, is at most 1920.
            // For a 4000x3000 image this gives 4000, then 2000, then 1000, so sampleSize is 4 and
            // the bitmap is about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            // Fresh options, so inJustDecodeBounds from the first pass does not carry over and a
            // real bitmap comes back.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            // Without a context, the temporary file goes beside the source file.
            File dir = context != null ? context.getCacheDir() : new File(path).getParentFile();
            File out = new File(dir, "upload-" + System.nanoTime() + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                // A null quality means DEFAULT_QUALITY, 80.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality == null ? DEFAULT_QUALITY : quality, os);
            } finally {
                os.close();
                // Frees the pixel memory at once; the bitmap is not used after this.
                bitmap.recycle();
            }
            return out;
        } catch (Exception e) {
            // Any failure returns null, and upload then sends the original file.
            return null;
        }
    }

    /**
     * Reads the whole stream into one array in 8 KB chunks, closing the stream even on error.
     */
    private static byte[] readAll(FileStorage storage) throws Exception {
        InputStream in = storage.newInputStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
