/*
 * Takes, confirms and uploads a member's face photo. The member arrives as JSON in the intent, and
 * onCreate wires the shot, retake and confirm buttons before starting the preview. startPreview
 * starts a FaceDetectThread only while detecting is false. That thread runs one FaceCheckRunnable,
 * which shows or hides the shot button on the UI thread, then posts FaceDetectFlagResetRunnable to
 * the UI thread. Confirming wraps pictureBytes, saves them through FacePictureSaveRunnable and
 * uploads only if picturePath is then set. The upload result comes back through
 * FacePhotoStatusObserver.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;

import bridetia.face.entry.listeners.FaceDetectFlagResetRunnable;
import bridetia.face.entry.listeners.FacePhotoStatusObserver;
import bridetia.face.entry.listeners.FacePictureSaveRunnable;
import bridetia.face.entry.listeners.FacePictureTakenCallback;
import bridetia.face.entry.listeners.FaceShotHideUiRunnable;
import bridetia.face.entry.listeners.FaceShotShowUiRunnable;
import bridetiacamera.StandInFaceCamera;

/**
 * Takes a member's face photo: the shot is allowed while a face is in the frame; the picture is confirmed, saved
 * and uploaded. The camera is a stand-in (stubs/bridetiacamera).
 */
public final class FaceEntryShotActivity extends BaseFragmentActivity {

    private static final String EXTRA_USER = "user";

    public View confirmLayout;
    public View btnShot;
    public View btnLeft;
    public View btnRight;
    public TextView tvTip;
    public TextView tvSubTip;
    public View faceFrame;
    public String picturePath;
    /**
     * Bytes of the last picture taken; if they are null when the confirm button wraps them,
     * getBitamp throws NullPointerException.
     */
    public byte[] pictureBytes;
    /**
     * Set on the UI thread in startPreview; while it is true, no further detection thread is
     * started.
     */
    public boolean detecting;
    public FindUserByPhoneResponse response;
    /**
     * Package-private so the nested classes can reach it through their this$0 reference.
     */
    final StandInFaceCamera camera = new StandInFaceCamera();
    private FaceEntryViewModel viewModel;

    public static void actionActivity(Context context, String userJson) {
        Intent intent = new Intent(context, FaceEntryShotActivity.class);
        intent.putExtra(EXTRA_USER, userJson);
        context.startActivity(intent);
    }

    /** The face check of the preview, run on its own thread; the next check waits until this one is done. */
    public static final class FaceDetectThread extends Thread {
        public final FaceEntryShotActivity this$0;

        public FaceDetectThread(FaceEntryShotActivity activity) {
            this$0 = activity;
        }

        @Override
        public void run() {
            // Runs the check inline on this thread; only the view changes are posted to the UI
            // thread.
            new FaceCheckRunnable(this$0).run();
            this$0.runOnUiThread(new FaceDetectFlagResetRunnable(this));
        }
    }

    /** A picture taken, as JPEG bytes. */
    public static final class PictureData {
        private final byte[] bytes;

        public PictureData(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * Decodes the whole array on each call; BitmapFactory returns null if the bytes are not a
         * decodable image.
         */
        public Bitmap getBitamp() {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /**
     * Static route to the private startPreview for code outside this class.
     */
    public static void access$startPreview(FaceEntryShotActivity activity) {
        activity.startPreview();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_face_entry_shot);
        setTitle(R.string.bridetia_face_action_shot);
        // response is dereferenced a few lines below, so the extra must hold a member's JSON.
        response = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_USER), FindUserByPhoneResponse.class);
        confirmLayout = findViewById(R.id.confirm_layout);
        btnShot = findViewById(R.id.btn_shot);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvTip = findViewById(R.id.tv_tip);
        tvSubTip = findViewById(R.id.tv_sub_tip);
        faceFrame = findViewById(R.id.face_frame);
        viewModel = new ViewModelProvider(this).get(FaceEntryViewModel.class);
        viewModel.getPhotoStatus().observe(this, new FacePhotoStatusObserver(this, response.getPhone(), response));
        btnShot.setOnClickListener(v -> camera.takePicture(new FacePictureTakenCallback(this)));
        // Retake hides the confirm layout and returns to the live preview.
        btnLeft.setOnClickListener(v -> startPreview());
        btnRight.setOnClickListener(v -> new ConfirmedPictureHandler(this).onPicture(new PictureData(pictureBytes)));
        startPreview();
    }

    /** The preview runs again and the face is looked for. */
    private void startPreview() {
        confirmLayout.setVisibility(View.GONE);
        btnShot.setVisibility(View.VISIBLE);
        camera.startPreview();
        // A retake while detecting is still true starts no new thread, so at most one check thread
        // is started at a time from here.
        if (!detecting) {
            detecting = true;
            new FaceDetectThread(this).start();
        }
    }

    public void stopPreview() {
        camera.stopPreview();
    }

    /** The confirmed picture was saved: it is uploaded and set as the member's photo. */
    void upload() {
        // Sends the member and the saved file path to the view model; the outcome arrives through
        // getPhotoStatus.
        viewModel.uploadPhoto(response, picturePath);
    }

    /** One face check: the shot button is offered only while a face is in the preview. */
    public static final class FaceCheckRunnable implements Runnable {

        public final FaceEntryShotActivity this$0;

        public FaceCheckRunnable(FaceEntryShotActivity activity) {
            this$0 = activity;
        }

        @Override
        public void run() {
            // faceInPreview is called on the detection thread; only the show or hide of the shot
            // UI is posted to the UI thread.
            this$0.runOnUiThread(this$0.camera.faceInPreview() ? new FaceShotShowUiRunnable(this) : new FaceShotHideUiRunnable(this));
        }
    }

    /** The confirmed picture: saved to a file, then uploaded. */
    public static final class ConfirmedPictureHandler {

        public final FaceEntryShotActivity activity;

        public ConfirmedPictureHandler(FaceEntryShotActivity activity) {
            this.activity = activity;
        }

        public void onPicture(FaceEntryShotActivity.PictureData pictureData) {
            // run is called directly, so the save finishes on the caller's thread, the UI thread
            // for the confirm button, before the path check below.
            new FacePictureSaveRunnable(this, pictureData).run();
            // If the save leaves picturePath null, nothing is uploaded.
            if (activity.picturePath != null) {
                activity.upload();
            }
        }
    }
}
