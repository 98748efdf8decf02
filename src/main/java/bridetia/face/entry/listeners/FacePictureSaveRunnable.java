package bridetia.face.entry.listeners;

import android.graphics.Bitmap;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity.ConfirmedPictureHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public final class FacePictureSaveRunnable implements Runnable {
    public final ConfirmedPictureHandler activity;
    public final FaceEntryShotActivity.PictureData pictureData;

    @Override public final void run() {
        File tempFile = FileManager.getTempFile(activity.activity, StringFog.decrypt("") + System.currentTimeMillis() + StringFog.decrypt(""));
        activity.activity.picturePath = tempFile.getPath();
        try (OutputStream outputStream = new FileOutputStream(tempFile)) {
            pictureData.getBitamp().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            FaceEntryShotActivity.access$startPreview(activity.activity);
        } catch (IOException e) {
            Timber.e(StringFog.decrypt("") + tempFile + StringFog.decrypt("") + e);
        }
    }

    public FacePictureSaveRunnable(ConfirmedPictureHandler activity, FaceEntryShotActivity.PictureData pictureData) {
        this.activity = activity;
        this.pictureData = pictureData;
    }
}
