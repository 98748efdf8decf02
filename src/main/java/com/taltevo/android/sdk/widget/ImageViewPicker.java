/*
 * A four-column grid of square tiles, one per chosen Image, plus an add tile while under the
 * limit; the host drives it through Callback. The add tile asks the host to start an album pick,
 * and the host must pass the result to onActivityResult, which copies the picked content into a
 * temp file and adds it. Every change rebuilds all tiles through refresh(). uploadImage() starts
 * one compressed upload per picture in a single loop. It reports the uploaded attachments in
 * picture order once every upload has succeeded, or reports a failure once.
 */
package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the pictures the user chose (up to a limit), with a tile that adds one from the album; tapping a picture
 * removes it. {@link #uploadImage()} uploads them all and hands the host their uploaded uris and urls.
 */
public class ImageViewPicker extends GridLayout {

    /** What the picker asks of its host screen. */
    public interface Callback {
        void showProgress(String msg);

        void hideProgress();

        /**
         * Called by the add tile with REQUEST_ALBUM; the host starts the intent and hands its
         * result back to onActivityResult.
         */
        void startActivityForResult(Intent intent, int type);

        void requestPermissions(int requestCode, @NonNull String[] permissions);

        void onUploading();

        void onUploadFailed();

        void onUploadCompleted(ArrayList<AttachmentDTO> attachmentDTOList);
    }

    /** The request code of picking a picture from the album (the host hands its result back). */
    public static final int REQUEST_ALBUM = 100;

    /**
     * The chosen pictures in display and upload order; refresh() renders this list.
     */
    private final List<Image> images = new ArrayList<>();
    /**
     * The add tile shows only while the count is below this limit, so a limit of 0 never shows it.
     */
    private int attachmentNumLimit = 9;
    private Callback callback;
    private final int tileSize;

    public ImageViewPicker(Context context) {
        this(context, null);
    }

    public ImageViewPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // 72dp converted to pixels; e.g. density 3.0 gives 216 px.
        tileSize = Math.round(72 * context.getResources().getDisplayMetrics().density);
        // Built here so the add tile appears before any pictures are set.
        refresh();
    }

    public void setAttachmentNumLimit(int limit) {
        attachmentNumLimit = limit;
        refresh();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows these pictures (e.g. those of the activity being edited) as the chosen ones. */
    public void initImageList(List<Image> list) {
        images.clear();
        // The elements are copied in, so later changes to the caller's list do not reach the
        // picker.
        images.addAll(list);
        refresh();
    }

    /** The chosen pictures as attachments: each one's local file (or url) as its content. */
    public ArrayList<AttachmentDTO> getAttachments() {
        ArrayList<AttachmentDTO> attachments = new ArrayList<>();
        for (Image image : images) {
            AttachmentDTO attachment = new AttachmentDTO();
            attachment.setContentType(PostContentType.IMAGE.getCode());
            attachment.setContentUri(localPath(image));
            // urlPath passes through to contentUrl unchanged, while contentUri gets the local file
            // path from localPath.
            attachment.setContentUrl(image.urlPath);
            attachments.add(attachment);
        }
        return attachments;
    }

    /** A picture picked from the album is copied into the app's cache and added. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled picks and empty data are ignored, so the host can forward
        // every result here.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond stamp keeps the names of successive picks apart, as picked_ followed by
        // the millis and .jpg.
        File file = FileManager.getTempFile(getContext(), "picked_" + System.currentTimeMillis() + ".jpg");
        // A failed copy adds nothing and leaves the grid unchanged.
        if (copy(data.getData(), file)) {
            images.add(new Image(file.getName(), file.getPath()));
            refresh();
        }
    }

    /** Uploads every chosen picture; once all are up the host gets them in order, or hears of the first failure. */
    public void uploadImage() {
        if (callback != null) {
            callback.onUploading();
        }
        // A snapshot, so pictures removed during the upload do not shift the indexes or the count.
        final List<Image> uploading = new ArrayList<>(images);
        // With no pictures the host is told of completion at once with an empty list, and no
        // request is made.
        if (uploading.isEmpty()) {
            if (callback != null) {
                callback.onUploadCompleted(new ArrayList<AttachmentDTO>());
            }
            return;
        }
        // uploaded holds the results by index, so completions arriving in any order still come out
        // in picture order. pending counts down from the size, and failed is shared by all the
        // callbacks. One-element arrays are used because the anonymous callbacks can capture only
        // effectively final locals.
        final AttachmentDTO[] uploaded = new AttachmentDTO[uploading.size()];
        final int[] pending = {uploading.size()};
        final boolean[] failed = {false};
        for (int i = 0; i < uploading.size(); i++) {
            final int index = i;
            UploadRequest request = new UploadRequest(getContext(), localPath(uploading.get(i)), new UploadRestCallback() {
                @Override
                public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                    // After a failure, later successes are dropped, so the host never gets both a
                    // failure and a completion.
                    if (failed[0]) {
                        return;
                    }
                    AttachmentDTO attachment = new AttachmentDTO();
                    attachment.setContentType(PostContentType.IMAGE.getCode());
                    attachment.setContentUri(response.getResponse().getUri());
                    attachment.setContentUrl(response.getResponse().getUrl());
                    uploaded[index] = attachment;
                    // With three pictures, pending goes 3, 2, 1, 0, and only the completion that
                    // reaches 0 builds and hands over the list.
                    if (--pending[0] == 0 && callback != null) {
                        ArrayList<AttachmentDTO> list = new ArrayList<>();
                        for (AttachmentDTO dto : uploaded) {
                            list.add(dto);
                        }
                        callback.onUploadCompleted(list);
                    }
                }

                @Override
                public void onUploadFailed(UploadRequest request, String reason) {
                    // Only the first failure notifies the host; later failures find the flag
                    // already set.
                    if (!failed[0]) {
                        failed[0] = true;
                        if (callback != null) {
                            callback.onUploadFailed();
                        }
                    }
                }
            });
            request.setNeedCompress(true);
            request.call();
        }
    }

    /** The local file of a picture: the picked file, or the copy of a picture at a url loaded into the cache. */
    private String localPath(Image image) {
        String path = image.urlPath;
        // A url picture maps to the file named by its fileName in the folder FileManager gives for
        // that url's cached copy; any other path, null included, is returned as it is.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return new File(FileManager.getCachePicFile(getContext(), path).getParentFile(), image.fileName).getPath();
        }
        return path;
    }

    private boolean copy(Uri uri, File file) {
        // try-with-resources closes both streams on every path; the output file is opened before
        // the null check on the input.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // openInputStream may return null; then the copy reports false and no picture is
                // added.
                return false;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void refresh() {
        // All tiles are rebuilt from images on each change, so the tile order always matches the
        // list.
        removeAllViews();
        for (final Image image : images) {
            ImageView view = tile();
            view.setImageBitmap(ImageUtils.decodeThumbnail(localPath(image), tileSize, ImageUtils.Limit.MAX_SIZE));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) takes out the first element equal to this picture, and the
                    // grid is rebuilt without it.
                    images.remove(image);
                    refresh();
                }
            });
        }
        if (images.size() < attachmentNumLimit) {
            ImageView add = tile();
            add.setImageResource(R.drawable.image_view_picker_add);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The host launches the picker because it receives the result; with no
                        // callback set the tile does nothing.
                        callback.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
                    }
                }
            });
        }
    }

    private ImageView tile() {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = tileSize;
        params.height = tileSize;
        // Right and bottom margins are an eighth of the tile, e.g. 27 px for a 216 px tile after
        // integer division.
        params.setMargins(0, 0, tileSize / 8, tileSize / 8);
        addView(view, params);
        return view;
    }
}
