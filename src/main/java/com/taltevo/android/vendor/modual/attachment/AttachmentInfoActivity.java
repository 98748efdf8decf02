package com.taltevo.android.vendor.modual.attachment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class AttachmentInfoActivity extends BaseFragmentActivity {
    public File file;
    public AttachmentDTO attachment;
    public TextView nameView;
    public ImageView typeIcon;
    public Button actionButton;
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public Handler handler;
    public boolean downloading;
    public boolean downloaded;
    public boolean suppressErrorToast;
    public int iconRes;
    public DownLoadThread downloadThread;

    static {
        StringFog.decrypt("");
    }

    public static final String EXTRA_ATTACHMENT = StringFog.decrypt("");
    public static final String EXTRA_ICON_RES = StringFog.decrypt("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments_info);
        String attachJsonString = getIntent().getStringExtra(EXTRA_ATTACHMENT);
        iconRes = getIntent().getIntExtra(EXTRA_ICON_RES, R.drawable.ic_file_other);

        if (!Utils.isNullString(attachJsonString)) {
            attachment = GsonHelper.fromJson(attachJsonString, AttachmentDTO.class);
        }

        typeIcon = (ImageView) findViewById(R.id.iv_attachment_type);
        nameView = (TextView) findViewById(R.id.tv_attachment_name);
        actionButton = (Button) findViewById(R.id.btn_view);
        progressLayout = (LinearLayout) findViewById(R.id.linear_progress);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressText = (TextView) findViewById(R.id.tv_progress);

        if (null != attachment)
            nameView.setText(attachment.getName());

        typeIcon.setBackgroundResource(iconRes);
        actionButton.setOnClickListener(clickListener);

        if (null != attachment && null != attachment.getFileSize())
            progressBar.setMax(attachment.getFileSize());

        if (null != attachment && !Utils.isNullString(attachment.getName())) {
            file = resolveAttachmentFile(FileManager.getFilesDir(this), attachment.getName());
        }

        if (null != file && file.exists()) {
            downloaded = true;
        }

        handler = new Handler();

        refreshActionView();
    }

    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_view:
                    if (downloading) {
                        return;
                    }
                    if (null != file && file.exists()) {
                        openDownloadedFile(AttachmentInfoActivity.this);

                    } else {
                        if (attachment == null || Utils.isNullString(attachment.getContentUrl()) || file == null) {
                            ToastManager.show(AttachmentInfoActivity.this, R.string.invalid_url);
                        } else {
                            //下载前，先取消以前的下载任务
                            if (downloadThread != null) {
                                downloadThread.interrupt();
                                downloadThread = null;
                            }

                            downloadThread = new DownLoadThread(handler, attachment.getContentUrl(), file.getAbsolutePath(), new DownLoadThread.FileDownloadListener() {
                                @Override
                                public void onDownloadStart() {
                                    downloading = true;
                                    downloaded = false;
                                    refreshActionView();
                                }

                                @Override
                                public void onDownloadSize(int completeSize, int fileSize) {
                                    if (progressBar.getMax() != fileSize) {
                                        progressBar.setMax(fileSize);
                                    }
                                    progressBar.setProgress(completeSize);

                                    double ratio = (fileSize >= completeSize ?
                                            completeSize : fileSize) / (fileSize * 1.0);
                                    NumberFormat percentInstance = NumberFormat.getPercentInstance();
                                    percentInstance.setMaximumFractionDigits(0);
                                    progressText.setText(percentInstance.format(ratio));
                                }

                                @Override
                                public void onDownloadError() {
                                    downloaded = false;
                                    downloading = false;
                                    refreshActionView();

                                    if (!suppressErrorToast) {
                                        ToastManager.show(AttachmentInfoActivity.this, R.string.download_failed);
                                    }
                                }

                                @Override
                                public void onDownloadFinish() {
                                    downloaded = true;
                                    downloading = false;
                                    refreshActionView();

                                    if (AttachmentUtils.isAttachmentImage(file.getName())) {
                                        openDownloadedFile(AttachmentInfoActivity.this);
                                        finish();
                                    }
                                }
                            });
                            downloadThread.start();
                        }

                    }
            }
        }
    };

    public final void refreshActionView() {
        if (downloaded) {
            progressLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);

            if (AttachmentUtils.isAttachmentImage(file.getName())) {
                actionButton.setText(R.string.view);
            } else {
                actionButton.setText(R.string.open_with_other_apps);
            }
        } else {
            if (downloading) {
                actionButton.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);

                float size = attachment.getFileSize() == null ? 0 : attachment.getFileSize() * (1.0f / 1024);
                if (size == 0) {
                    actionButton.setText(R.string.download);
                } else if (size > 1024) {
                    DecimalFormat decimalFormat = new DecimalFormat(StringFog.decrypt(""));
                    actionButton.setText(getString(R.string.download_with_file_size, decimalFormat.format(size * (1.0f / 1024))  + StringFog.decrypt("")));
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat(StringFog.decrypt(""));
                    actionButton.setText(getString(R.string.download_with_file_size, decimalFormat.format(size) + StringFog.decrypt("")));
                }
            }
        }
    }

    /**
     * Start a new activity to show the details of an attachment.
     */
    public static void actionActivity(Context context, AttachmentDTO attachment, int iconRes) {
        Intent intent = new Intent();
        intent.setClass(context, AttachmentInfoActivity.class);
        intent.putExtra(EXTRA_ATTACHMENT, GsonHelper.toJson(attachment));
        intent.putExtra(EXTRA_ICON_RES, iconRes);
        context.startActivity(intent);
    }

    private static File resolveAttachmentFile(File baseDir, String name) {
        File candidate = new File(baseDir, name);
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = candidate.getCanonicalPath();
            if (targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                return candidate;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void openDownloadedFile(AttachmentInfoActivity activity) {
        if (!AttachmentUtils.isAttachmentImage(activity.file.getName())) {
            FileUtils.openFile(activity, activity.file);
        } else {
            Image image = new Image(activity.file.getName(), activity.file.getPath());
            AlbumPreviewActivity.activeActivity(activity, image);
        }
    }

    public final void confirmExit() {
        if(downloading && !downloaded) {
            new AlertDialog.Builder(this).setMessage(R.string.activity_confirm_to_exit_while_downloading).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
					suppressErrorToast = true;
					finish();
				}
			}).setNegativeButton(R.string.cancel, null).create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onHomeBackClick() {
        confirmExit();
        return true;
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			confirmExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
