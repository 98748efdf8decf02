package bridetia.face.entry.listeners;

import android.content.DialogInterface;

import com.taltevo.android.volley.vendor.UploadRequest;

public final class FaceUploadConfirmListener implements DialogInterface.OnClickListener {
    public final UploadRequest uploadRequest;

    @Override public final void onClick(DialogInterface dialogInterface, int n) {
        uploadRequest.call();
    }

    public FaceUploadConfirmListener(UploadRequest uploadRequest) {
        this.uploadRequest = uploadRequest;
    }
}
