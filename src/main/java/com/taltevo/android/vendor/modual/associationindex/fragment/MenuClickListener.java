/*
 * Handles taps on the association index toolbar's menu. Every tap first goes through
 * AccessController with Access.AUTH, and a tap that fails the check is not consumed. Search opens
 * the search screen for the current community. QR scan asks for the camera permission when it is
 * missing; otherwise it marks the index as the scan source and opens the scanner.
 */
package com.taltevo.android.vendor.modual.associationindex.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.rest.qrcode.QRCodeSource;

/** The association index's title bar menu: search, and QR scan (asking for the camera first). */
public class MenuClickListener implements Toolbar.OnMenuItemClickListener {

    private final AssociationIndexFragment fragment;

    public MenuClickListener(AssociationIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The check runs before the item is identified, so it applies to every item, including
        // ones this listener does not handle.
        if (!AccessController.verify(fragment.getActivity(), Access.AUTH)) {
            return false;
        }
        if (item.getItemId() == R.id.menu_action_search) {
            SearchV2Activity.actionActivity(fragment.getActivity(), null, CommunityHelper.getCommunityId());
            return true;
        } else if (item.getItemId() == R.id.menu_action_qrcode) {
            if (!PermissionUtils.hasPermissionForCamera(fragment.getContext())) {
                // Only the request is made here, and the tap counts as handled either way.
                PermissionUtils.requestPermissions(fragment, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
            } else {
                // This static field is set before the scanner starts.
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(fragment.getActivity());
            }
            return true;
        }
        // Any other item is left for other handlers.
        return false;
    }
}
