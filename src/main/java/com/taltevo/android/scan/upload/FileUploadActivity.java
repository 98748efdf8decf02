/*
 * Shows an EditFile editor for a business form: the intent carries a JSON BusinessUploadInfo whose
 * title and earlier files seed the editor, and a confirm button returns the editor's file list as
 * JSON with RESULT_OK. The editor asks for other screens through onRequest, which remembers its
 * listener and starts the activity for result; onActivityResult forwards results to that listener.
 * Only one listener is held, so a newer request replaces the older callback.
 */
package com.taltevo.android.scan.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * Uploads files for a business form: opened with a {@link BusinessUploadInfo} (title, files so far), it lets the user
 * add files (each uploaded at once) and hands the whole list back as JSON on confirm.
 */
public class FileUploadActivity extends BaseFragmentActivity implements OnRequest {
    public EditFile fileEditor;
    public OnRequest.OnRequestListener pendingRequestListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this yields null the screen still opens, with no title and no preset files.
        BusinessUploadInfo info = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), BusinessUploadInfo.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        fileEditor = new EditFile(null, true, false);
        // Registering this activity lets the editor's requests reach onRequest below.
        fileEditor.setOnEditViewRequest(this);
        root.addView(fileEditor.getView(LayoutInflater.from(this), root));
        if (info != null) {
            setTitle(info.getTitle());
            fileEditor.setTitle(info.getTitle());
            if (info.getInfos() != null) {
                // Skipped when the list is null, leaving the editor empty.
                fileEditor.addUploadFiles(info.getInfos());
            }
        }
        Button confirm = new Button(this);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // The list is read at confirm time; leaving by back returns RESULT_CANCELED with no
            // data.
            setResult(RESULT_OK, new Intent().putExtra(StringFog.decrypt(""), GsonHelper.toJson(fileEditor.getUploadFileInfoList())));
            finish();
        });
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    public void onRequest(OnRequest.OnRequestListener listener, Intent intent, int requestCode) {
        // Kept so onActivityResult can pass the result back; a second request before the first
        // returns replaces it.
        pendingRequestListener = listener;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not filtered by request code, so the listener must check requestCode itself.
        if (pendingRequestListener != null) {
            pendingRequestListener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
