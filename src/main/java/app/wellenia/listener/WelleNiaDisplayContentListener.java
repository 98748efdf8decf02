package app.wellenia.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.vendor.module.wellenia.WelleNiaLayoutController;

import java.util.ArrayList;

public final class WelleNiaDisplayContentListener implements Gallery.DisplayContentListener {
    public final WelleNiaLayoutController welleNiaLayout;

    public WelleNiaDisplayContentListener(WelleNiaLayoutController welleNiaLayout) {
        this.welleNiaLayout = welleNiaLayout;
    }

    @Override
    public final void displayContent(int i, View[] views) {
        ArrayList<QrKey> qrKeys = welleNiaLayout.qrKeys;
        if (qrKeys != null && qrKeys.size() != 0 && i < welleNiaLayout.qrKeys.size()) {
            ImageView qrImageView = (ImageView) views[0];
            TextView doorNameView = (TextView) views[1];
            QrKey key = welleNiaLayout.qrKeys.get(i);
            if (key != null) {
                String qrDriver = key.getQrDriver();
                if (qrDriver == null) {
                    ToastManager.showToastShort(welleNiaLayout.context, StringFog.decrypt(""));
                } else {
                    // ZUOLIN_V3 and union doors display the key as it is; other doors need it wrapped.
                    if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN.getCode())) {
                        if (key.getDoorType() != DoorAccessType.ZUOLIN_V3.getCode()
                                && key.getDoorType() != DoorAccessType.ZLACLINK_UNION.getCode()) {
                            QRCodeUtil.displayQRImage(qrImageView, QrCodeUtil.createZlQrCode(key.getQrCodeKey()));
                        } else {
                            QRCodeUtil.displayQRImage(qrImageView, key.getQrCodeKey());
                        }
                    } else if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                        if (key.getDoorType() != DoorAccessType.ZUOLIN_V3.getCode()
                                && key.getDoorType() != DoorAccessType.ZLACLINK_UNION.getCode()) {
                            QRCodeUtil.displayQRImage(qrImageView,
                                    QrCodeUtil.createZlQrCodeForFlapDoor(key.getQrCodeKey(),
                                            welleNiaLayout.refreshInterval));
                        } else {
                            QRCodeUtil.displayQRImage(qrImageView,
                                    QrCodeUtil.createZlQrCodeForFlapDoorNew(key.getQrCodeKey(), key.getCurrentTime(),
                                            welleNiaLayout.refreshInterval));
                        }
                    } else {
                        ToastManager.showToastShort(welleNiaLayout.context, R.string.bridetia_unknow_qrcode_type);
                    }
                    String doorName = welleNiaLayout.qrKeys.get(i).getDoorName() == null
                            ? welleNiaLayout.context.getString(R.string.bridetia_unknown)
                            : welleNiaLayout.qrKeys.get(i).getDoorName();
                    if (doorNameView != null) {
                        doorNameView.setText(doorName);
                    }
                }
            }
        }
    }
}
